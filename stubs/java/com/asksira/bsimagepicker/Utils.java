// Stand-in for com.asksira.bsimagepicker.Utils (image picker helpers): dp to px conversion.
package com.asksira.bsimagepicker;

import android.content.res.Resources;

public class Utils {

    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
