/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by Maven Central: sets a
 * Resources' density so that the screen width equals the design width in dp, or puts the
 * system density back.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /** Adapts the given resources to the global design width (no change when none is set). */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        config.rememberInitDensity();
        int designWidthInDp = config.getDesignWidthInDp();
        if (designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = dm.widthPixels * 1.0f / designWidthInDp;
        float scaledDensity = density * (config.getInitScaledDensity() / config.getInitDensity());
        dm.density = density;
        dm.densityDpi = (int) (density * 160);
        dm.scaledDensity = scaledDensity;
    }

    /** Puts the system density back on the given resources. */
    public static void cancelAdapt(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        config.rememberInitDensity();
        DisplayMetrics dm = resources.getDisplayMetrics();
        dm.density = config.getInitDensity();
        dm.densityDpi = config.getInitDensityDpi();
        dm.scaledDensity = config.getInitScaledDensity();
    }
}
