package me.jessyan.autosize;

import android.content.res.Resources;

/**
 * Stands in for AndroidAutoSize's AutoSizeCompat (me.jessyan:autosize, not served). AutoSize scales the
 * density to the design width the manifest declares in its "design_width_in_dp" meta-data; this app's
 * manifest declares none, so the density stays the system's and there is nothing to convert.
 */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
