/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by Maven Central: the global
 * settings that the app sets. Density math is in AutoSizeCompat.
 */
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean customFragment;
    private int designWidthInDp;
    private float initDensity = -1;
    private int initDensityDpi;
    private float initScaledDensity;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments may declare their own adaptation (CancelAdapt). */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    /** The design width from the manifest meta-data "design_width_in_dp"; 0 when none. */
    public int getDesignWidthInDp() {
        Context context = currentApplication();
        if (designWidthInDp == 0 && context != null) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return designWidthInDp;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The system's own density values, read once before any adaptation. */
    void rememberInitDensity() {
        if (initDensity < 0) {
            android.util.DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            initDensity = dm.density;
            initDensityDpi = dm.densityDpi;
            initScaledDensity = dm.scaledDensity;
        }
    }

    float getInitDensity() {
        return initDensity;
    }

    int getInitDensityDpi() {
        return initDensityDpi;
    }

    float getInitScaledDensity() {
        return initScaledDensity;
    }
}
