/*
 * Background task that makes sure the helper holds a MessagingClient, registers with one sender ID
 * rebuilt from the byte table, and stores the returned registration ID in helper field ˻. It then
 * invokes helper method ˻ and static method ˊ, passing the helper, its Context and that ID, all by
 * reflection on o.ᵎ. The result is a decoded prefix joined with the stored ID, or, on IOException,
 * another prefix plus the message. Other failures are rethrown unchecked.
 */
package app.ads;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;

public final class PluginSyncTask extends AsyncTask {

    private static final byte[] encodedStrings = {
        35, -10, -56, 123, 45, 0, -3, 3, -82, 26, -13, 2, -30, 27, 33, 17, -13, -6, 2, -69, 82, -13, 2, 2,
        10, 1, -15, 13, -13, -1, -56, -12, 82, -13, 2, 2, 10, 1, -2, -17, 19, -11, 6, -1, -78, 73, -5, -39,
        -8, 8, -7, -1, 4, -1, 3, 1, -2, -1, 4
    };

    private Object helper;

    public PluginSyncTask(Object helper) {
        this.helper = helper;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return fetchAndSync();
    }

    private String fetchAndSync() {
        try {
            String result;
            try {
                // The client is created from the Context in field ˋ only while field ˏ is null, so
                // later runs reuse the stored one.
                if (ReflectUtil.forName("o.\u1d4e").getDeclaredField("\u02cf").get(helper) == null) {
                    MessagingClient created = MessagingClient.getInstance(
                            (Context) ReflectUtil.forName("o.\u1d4e").getField("\u02cb").get(helper));
                    ReflectUtil.forName("o.\u1d4e").getField("\u02cf").set(helper, created);
                }
                MessagingClient client = (MessagingClient) ReflectUtil.forName("o.\u1d4e").getField("\u02cf").get(helper);
                String[] senderIds = new String[1];
                byte seedA = encodedStrings[5];
                int seedB = seedA | 0x16;
                senderIds[0] = decodeString(seedA, seedB, seedB + 1).intern();
                // An IOException from this point on, including one rethrown from the reflective
                // calls, jumps to the handler below and skips every remaining step.
                String registrationId = client.register(senderIds);
                ReflectUtil.forName("o.\u1d4e").getDeclaredField("\u02bb").set(helper, registrationId);
                String prefix = decodeString(-encodedStrings[31], -encodedStrings[46], encodedStrings[5]).intern();
                // The ID is read back from field ˻ instead of from the local registrationId.
                result = prefix + ReflectUtil.forName("o.\u1d4e").getField("\u02bb").get(helper);
                decodeString(58, encodedStrings[7], -encodedStrings[12]).intern();
                try {
                    // Invoked only after field ˻ has been set to the new ID.
                    ReflectUtil.forName("o.\u1d4e").getMethod("\u02bb").invoke(helper);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                Object appContext = ReflectUtil.forName("o.\u1d4e").getField("\u02cb").get(helper);
                Object storedRegistrationId = ReflectUtil.forName("o.\u1d4e").getField("\u02bb").get(helper);
                try {
                    // The method is static, so invoke gets null as its target and the helper is
                    // passed as an ordinary first argument.
                    ReflectUtil.forName("o.\u1d4e")
                            .getDeclaredMethod("\u02ca", ReflectUtil.forName("o.\u1d4e"), Context.class, String.class)
                            .invoke(null, helper, appContext, storedRegistrationId);
                } catch (Throwable e) {
                    throw e.getCause();
                }
            } catch (IOException e) {
                byte seedA = encodedStrings[27];
                byte seedB = encodedStrings[5];
                // A null message from the IOException is appended as the text null.
                result = decodeString(seedA, seedB, seedB | 0x1c).intern() + e.getMessage();
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The erased cast rethrows the throwable unchanged and bypasses checked-exception
        // declarations.
        throw (T) t;
    }

    // Rebuilds an encoded string from the byte table.
    private static String decodeString(int seedA, int seedB, int length) {
        byte[] data = encodedStrings;
        // Output length is 35 − length. The first byte is seedA + 56, and each next byte adds
        // table[offset], with offset starting at 2*seedB + 4 and rising by one. For example,
        // length = 34 gives a single byte and reads no table entry.
        int offset = seedB * 2 + 4;
        int index = 0;
        int size = 35 - length;
        int key = seedA + 56;
        byte[] output = new byte[size];
        while (true) {
            output[index] = (byte) key;
            if (++index == size) {
                return new String(output, 0);
            }
            key += data[offset];
            offset++;
        }
    }
}
