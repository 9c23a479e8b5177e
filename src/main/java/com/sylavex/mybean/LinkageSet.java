package com.sylavex.mybean;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Thread-safe set of strings; adding a string already present has no effect.
 */
public class LinkageSet extends CopyOnWriteArraySet<String> {
}
