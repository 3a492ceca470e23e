/*
 * Background task that first invokes helper method ʼ, then copies up to two string fields of the
 * helper into the BlueKai client held in helper field ˎ, each under a key rebuilt from the byte
 * table. All helper access goes through reflection on o.ᵎ. The two blocks are independent, so
 * neither, one or both values may be written.
 */
package app.ads;

import android.os.AsyncTask;

import com.bluekai.sdk.BlueKai;

public final class BlueKaiReportTask extends AsyncTask {

    private static final byte[] encodedStrings = {
        15, -34, 73, -78, 18, -24, -9, 45, 6, 41, -59, 38, 59, 26, 1, -9, 39, 25, 18, 6, -24, -9, 6
    };

    private static int seed = 87;

    private Object helper;

    public BlueKaiReportTask(Object helper) {
        this.helper = helper;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        try {
            try {
                // Method ʼ runs before either field check below.
                ReflectUtil.forName("o.\u1d4e").getMethod("\u02bc").invoke(helper);
            } catch (Throwable e) {
                // Reflection wraps the invoked method's exception in InvocationTargetException;
                // rethrowing getCause passes the method's own exception on to the outer handler.
                throw e.getCause();
            }
            // The value is written only when field ˎ is non-null and field ʽ is non-empty; a null
            // ʽ would throw NullPointerException at equals.
            if (ReflectUtil.forName("o.\u1d4e").getField("\u02ce").get(helper) != null) {
                if (!((String) ReflectUtil.forName("o.\u1d4e").getDeclaredField("\u02bd").get(helper)).equals("")) {
                    int seedA = seed & 0xd;
                    byte seedB = encodedStrings[0];
                    decodeString(seedA, seedB, seedB & 0x15);
                    byte seedA2 = encodedStrings[14];
                    byte seedB2 = encodedStrings[4];
                    decodeString(seedA2, seedB2, seedB2 & 0xf);
                    BlueKai blueKai = (BlueKai) ReflectUtil.forName("o.\u1d4e").getField("\u02ce").get(helper);
                    // The key's arguments come from table entry 14, so the key is fixed by the
                    // table alone.
                    int keyA = encodedStrings[14] - 1;
                    int keyB = keyA + 4;
                    String key = decodeString(keyA, keyB, keyB - 2);
                    blueKai.put(key, (String) ReflectUtil.forName("o.\u1d4e").getField("\u02bd").get(helper));
                }
            }
            // Repeats the same check for field ͺ, writing its value under a key built from
            // different arguments.
            if (ReflectUtil.forName("o.\u1d4e").getField("\u02ce").get(helper) != null) {
                if (!((String) ReflectUtil.forName("o.\u1d4e").getDeclaredField("\u037a").get(helper)).equals("")) {
                    int seedA = seed & 0xd;
                    byte seedB = encodedStrings[0];
                    decodeString(seedA, seedB, seedB & 0x15);
                    byte seedA2 = encodedStrings[14];
                    int seedB2 = seedA2 + 2;
                    decodeString(seedA2, seedB2, seedB2 - 3);
                    BlueKai blueKai = (BlueKai) ReflectUtil.forName("o.\u1d4e").getField("\u02ce").get(helper);
                    int keyIndex = encodedStrings[14] - 1;
                    String key = decodeString(keyIndex, keyIndex, keyIndex);
                    blueKai.put(key, (String) ReflectUtil.forName("o.\u1d4e").getField("\u037a").get(helper));
                }
            }
            // An empty string is the task result on success.
            return "";
        } catch (Throwable throwable) {
            // Any failure, including reflection errors, is rethrown unchecked through sneakyThrow,
            // so it leaves doInBackground without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rebuilds an encoded string from the byte table.
    private static String decodeString(int seedA, int seedB, int length) {
        // Output length is 2 + 2*seedA. The first byte is 110 − 6*length, and each next byte adds
        // table[keyIndex] − 17, with keyIndex first read at 22 − seedB. For example, seedA = 1
        // gives 4 bytes and reads three table entries.
        byte[] data = encodedStrings;
        int offset = 110 - (length * 6);
        int size = 2 + seedA * 2;
        int keyIndex = 21 - seedB;
        int index = 0;
        byte[] output = new byte[size];
        int value = offset;
        while (true) {
            output[index] = (byte) value;
            index++;
            keyIndex++;
            if (index == size) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to one char;
                // intern returns the canonical instance.
                return new String(output, 0).intern();
            }
            value += data[keyIndex] + -17;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) t;
    }
}
