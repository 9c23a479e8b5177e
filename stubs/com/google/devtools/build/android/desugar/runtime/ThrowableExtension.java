/*
 * Stand-in for the desugar runtime's ThrowableExtension (added to Android builds by the desugaring
 * tool, not served as a package): the one member the code calls.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
