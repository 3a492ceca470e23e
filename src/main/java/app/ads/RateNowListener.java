/*
 * Dialog click handler that starts an Intent whose action and URI prefix are rebuilt from the byte
 * table, with the app's package name appended to the URI. It then sets a boolean flag in
 * SharedPreferences and dismisses the dialog. The Activity used to start the Intent and to find
 * the package name is read by reflection from helper field ˊ.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class RateNowListener implements DialogInterface.OnClickListener {

    private static final byte[] encodedStrings = {
        95, 124, 9, -12, 18, -5, 19, 2, -1, 0, -49, 64, 10, 11, -10, 14, 11, -65, 56,
        7, 22, -6, 11, 4, -59, 45, -8, 1, 23, -7, 22, -2, -1, 20, -53, -6, 5, 58, 6,
        20, -14, 13, 8, 12, -47, 47, 0, -34, -12, 24, -10, 4
    };

    private Object helper;
    private SharedPreferences prefs;

    public RateNowListener(Object helper, SharedPreferences prefs) {
        this.helper = helper;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            Activity activity = (Activity) ReflectUtil.forName("o.\u1d4e").getDeclaredField("\u02ca").get(helper);
            String action = decodeString(17, encodedStrings[19], encodedStrings[8]).intern();
            int base = encodedStrings[36];
            String prefix = decodeString(base, base, encodedStrings[49]).intern();
            // Field ˊ is read a second time; the package name comes from that Activity's
            // application context.
            Activity hostActivity = (Activity) ReflectUtil.forName("o.\u1d4e").getField("\u02ca").get(helper);
            Context context = hostActivity.getApplicationContext();
            String packageName = context.getPackageName();
            Uri uri = Uri.parse(prefix + packageName);
            // If startActivity throws, for example when no activity handles the Intent, the catch
            // rethrows it, so the flag is not written and the dialog stays open.
            activity.startActivity(new Intent(action, uri));
            SharedPreferences.Editor editor = prefs.edit();
            // The flag is set only after startActivity has returned.
            editor.putBoolean(decodeString(0, 0, 43).intern(), true);
            editor.commit();
            dialog.dismiss();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rebuilds an encoded string from the byte table.
    private static String decodeString(int seedA, int seedB, int length) {
        int initialKey = 114 - seedA;
        // Output length is 3*seedB + 5. The first byte is 114 − seedA, and each next byte adds
        // table[dataIndex] − 5, with the first read at index length + 5. For example, seedB = 0
        // gives 5 bytes and reads four entries.
        int outputSize = seedB * 3 + 5;
        int index = 0;

        byte[] output = new byte[outputSize];
        int i = index;
        int key = initialKey;
        int dataIndex = length + 4;
        int lastIndex = outputSize - 1;

        while (true) {
            dataIndex++;
            output[i] = (byte) key;

            if (i == lastIndex) {
                return new String(output, 0);
            }

            i++;
            key = encodedStrings[dataIndex] + key - 5;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The erased cast rethrows the throwable unchanged and bypasses checked-exception
        // declarations.
        throw (T) t;
    }
}
