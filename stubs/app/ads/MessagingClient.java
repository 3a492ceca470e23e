// Stand-in for the push-messaging client, whose service can't be had here: registration computes
// the ID on the device instead of asking the service for it.
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MessagingClient {

    private final Context context;

    private MessagingClient(Context context) {
        this.context = context;
    }

    public static MessagingClient getInstance(Context context) {
        return new MessagingClient(context.getApplicationContext());
    }

    // The same package name and sender IDs always give the same registration ID.
    public String register(String... senderIds) throws IOException {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            throw new IOException("no active network connection");
        }
        String input = context.getPackageName() + ":" + String.join(",", senderIds);
        return UUID.nameUUIDFromBytes(input.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
