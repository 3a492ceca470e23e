/*
 * Base for stores that save, restore and clear session state through Bundles, plus a helper that
 * reads a stored time as a Date.
 */
package app.ads;

import android.os.Bundle;

import java.util.Date;

public abstract class BaseSessionStore {
    static Date readDate(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        // Long.MIN_VALUE marks an absent key, so a null bundle or a missing key both give null.
        long time = bundle.getLong(key, Long.MIN_VALUE);
        return time == Long.MIN_VALUE ? null : new Date(time);
    }

    public abstract Bundle saveState();

    public abstract void restoreState(Bundle state);

    public abstract void clear();
}
