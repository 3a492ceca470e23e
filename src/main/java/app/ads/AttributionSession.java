/*
 * Keeps an application ID for a session and rejects a null ID when constructed; the token, expiry
 * and refresh fields start as null or zero.
 */
package app.ads;

import android.net.Uri;

public final class AttributionSession {

    private String appId;

    private String accessToken = null;

    static {
        // Parses a fixed content URI once when the class loads and does not keep the result.
        Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");
    }

    private final Object lock = new Object();

    private long tokenExpiresAt = 0L;

    private long lastRefresh = 0L;

    @Deprecated
    public AttributionSession(String appId) {
        if (appId == null) {
            throw new IllegalArgumentException("You must specify your application ID when instantiating a Facebook object. See README for details.");
        }
        this.appId = appId;
    }
}
