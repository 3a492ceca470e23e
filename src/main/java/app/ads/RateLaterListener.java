/*
 * Dialog click handler that counts deferrals in SharedPreferences. Once the count reaches three it
 * sets a boolean flag; below that it stores the count plus one. Each key is rebuilt from the byte
 * table, and the dialog is dismissed afterwards.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class RateLaterListener implements DialogInterface.OnClickListener {

    private static final byte[] encodedStrings = {
        58, 15, 126, -113, 18, -18, 16, 2, -14, 1, 18, -12, 12, -19, 8, 12, -4, 10, -3, -11, -5, 8, -5
    };

    private Object helper;
    private int clickCount;
    private SharedPreferences prefs;

    public RateLaterListener(Object helper, int clickCount, SharedPreferences prefs) {
        this.helper = helper;
        this.clickCount = clickCount;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // clickCount is the value given at construction and is not changed here. For example, 2
        // stores 3, while 3 or more sets the flag instead.
        if (clickCount >= 3) {
            SharedPreferences.Editor editor = prefs.edit();
            int index = encodedStrings[9] - 1;
            String key = decodeString(index, index, encodedStrings[9]).intern();
            editor.putBoolean(key, true);
            // commit writes synchronously, so the preference is saved before the dialog is
            // dismissed.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            int index = encodedStrings[9];
            String key = decodeString(index, index, index - 1).intern();
            editor.putInt(key, clickCount + 1);
            editor.commit();
        }
        dialog.dismiss();
    }

    // Rebuilds an encoded string from the byte table.
    private static String decodeString(int seedA, int seedB, int length) {
        // Output length is 11*seedA + 5. The first byte is 17*length + 97, and each next byte
        // subtracts table[keyIndex] − 1, with keyIndex starting at 4*seedB + 4. For example, seedA
        // = 0 gives 5 bytes and reads four table entries.
        int keyIndex = seedB * 4 + 4;
        int outputSize = seedA * 11 + 5;

        byte[] output = new byte[outputSize];
        int i = 0;
        int value = length * 17 + 97;

        while (true) {
            output[i] = (byte) value;
            i++;
            if (i == outputSize) {
                break;
            }
            value = value - encodedStrings[keyIndex] + 1;
            keyIndex++;
        }

        return new String(output, 0);
    }
}
