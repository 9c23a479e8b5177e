/*
 * Pairs a plugin file path with the PackageInfo read for it, both as public mutable fields.
 */
package com.sylavex.mybean;

import android.content.pm.PackageInfo;

public class PluginItem {
    public String pluginPath;
    public PackageInfo packageInfo;
}
