/*
 * Background task that invokes helper method ˊ with the Context read from helper field ˋ, then
 * stores the returned value in field ʼ, all by reflection on o.ᵎ. It returns an empty string on
 * success, or a decoded prefix plus the message when an Exception occurs; any other Throwable is
 * rethrown unchecked.
 */
package app.ads;

import android.content.Context;
import android.os.AsyncTask;

public final class PluginLoadTask extends AsyncTask {

    private static final byte[] encodedStrings = {12, 15, -82, -72, -63, -18, -15, -21, 64, -44, -12, -26, -13};

    private static int seed = 41;

    private Object helper;

    public PluginLoadTask(Object helper) {
        this.helper = helper;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadPlugin();
    }

    private String loadPlugin() {
        try {
            String result = "";
            try {
                Object appContext = ReflectUtil.forName("o.\u1d4e").getDeclaredField("\u02cb").get(helper);
                Object value;
                try {
                    // The value read from field ˋ is passed as the Context argument. The method's
                    // return value is written into field ʼ below.
                    value = ReflectUtil.forName("o.\u1d4e").getMethod("\u02ca", Context.class).invoke(helper, appContext);
                } catch (Throwable e) {
                    // Unwrapping the cause lets an Exception from the method reach the catch
                    // below; Errors go on to the outer handler.
                    throw e.getCause();
                }
                // Field ʼ is written only if the invocation returned normally.
                ReflectUtil.forName("o.\u1d4e").getDeclaredField("\u02bc").set(helper, value);
                int length = seed & 7;
                decodeString(length, length, length - 1).intern();
            } catch (Exception e) {
                // Only Exception subclasses land here; a null message is appended as the text
                // null.
                result = decodeString(0, 0, 1).intern() + e.getMessage();
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rebuilds an encoded string from the byte table.
    private static String decodeString(int seedA, int seedB, int length) {
        // Output length is 3*length + 4. The first byte is 2*seedA + 69, and each next byte
        // subtracts table[dataIndex] + 18, starting at index 6*seedB + 4. For example, seedA =
        // seedB = 0 and length = 1 build 7 bytes and read indexes 4 to 9.
        int value = seedA * 2 + 69;
        int outIndex = 0;
        byte[] data = encodedStrings;
        int dataIndex = seedB * 6 + 4;
        int size = length * 3 + 4;
        byte[] output = new byte[size];
        while (true) {
            output[outIndex++] = (byte) value;
            if (outIndex == size) {
                return new String(output, 0);
            }
            int delta = -data[dataIndex];
            dataIndex++;
            value = delta + value - 18;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the throwable unchanged and bypasses checked-exception
        // declarations.
        throw (T) thrown;
    }
}
