/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by Maven Central: marker for a
 * page that keeps the system density.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
