package app.ads;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    // Turns a size in dp into pixels at the display's density.
    public static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
