/*
 * Calls the two rating listeners directly on a dialog shown over a plain activity, checking what
 * each writes to the "rating" preferences and that each dismisses the dialog. "Later" takes the
 * count read at launch: below three it stores the count plus one, from three on it stores true.
 * "Rate now" stores true and starts the store page.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Map;

import o.ᵎ;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingListenersTest {

    private Activity activity;
    private SharedPreferences prefs;
    private AlertDialog dialog;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        prefs = activity.getSharedPreferences("rating", Context.MODE_PRIVATE);
        dialog = new AlertDialog.Builder(activity).setMessage("rate").show();
    }

    @Test
    public void laterCountsUpBelowThree() {
        // Worked case: count 1 gives a single stored value of 2; the helper is null, so this path
        // does not touch it.
        new RateLaterListener(null, 1, prefs).onClick(dialog, 0);
        Map<String, ?> stored = prefs.getAll();
        assertEquals(1, stored.size());
        assertEquals(2, stored.values().iterator().next());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterStoresFlagFromThreeOn() {
        // At 3 the listener stores Boolean.TRUE, which MainActivity treats as a reason never to
        // show the dialog again.
        new RateLaterListener(null, 3, prefs).onClick(dialog, 0);
        Map<String, ?> stored = prefs.getAll();
        assertEquals(1, stored.size());
        assertEquals(Boolean.TRUE, stored.values().iterator().next());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateNowOpensStorePageOfThisPackage() {
        // A real helper is needed because this listener starts the store page through the activity
        // the helper holds; the started intent's data ends with this package's name.
        new RateNowListener(new ᵎ(activity), prefs).onClick(dialog, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(started.getDataString().endsWith(activity.getPackageName()));
        assertEquals(Boolean.TRUE, prefs.getAll().values().iterator().next());
        assertFalse(dialog.isShowing());
    }
}
