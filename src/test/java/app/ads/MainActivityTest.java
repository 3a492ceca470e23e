/*
 * Drives MainActivity through Robolectric: a launch runs the three tasks and shows the rating
 * dialog, "Later" counts launches up to three and then stores a flag, and any stored flag makes
 * later launches show no dialog. The launch helper resets the dialog shadow first, so a null
 * latest dialog means onCreate returned before showing one.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private AlertDialog launch() {
        ShadowAlertDialog.reset();
        Robolectric.setupActivity(MainActivity.class);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The main looper is idled after the click so that posted work, including the listener's call,
     * has run before the test reads the preferences.
     */
    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchRunsTasksAndAsksForRating() throws Exception {
        Settings.Secure.putString(
                RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The tasks run one after another: this one ends after the three.
        FutureTask<Object> done = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(done);
        done.get();
        // The report holds both the registration ID that sync produced and the device ID that load
        // read, which is only possible if report ran after both.
        assertTrue(activity.helper.ˎ.getParams().containsValue(activity.helper.ʻ));
        assertTrue(activity.helper.ˎ.getParams().containsValue("device-1"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void laterCountsUpThenStopsAsking() {
        // Each launch reads the stored integer and the listener stores it plus one, so three
        // clicks go 0 to 1, 1 to 2 and 2 to 3.
        for (int launches = 0; launches < 3; launches++) {
            click(launch(), DialogInterface.BUTTON_NEGATIVE);
        }
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rating", 0);
        // A single value shows that every click rewrote the same key.
        assertEquals(Collections.singletonList(3), new ArrayList<>(prefs.getAll().values()));
        // The fourth launch passes count 3, and from three on the listener stores true instead, so
        // the next launch returns before building the dialog and gives null.
        click(launch(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(prefs.getAll().containsValue(Boolean.TRUE));
        assertNull(launch());
    }

    @Test
    public void rateNowStopsAsking() {
        // "Rate now" stores the flag at once, with no counting.
        click(launch(), DialogInterface.BUTTON_POSITIVE);
        assertNull(launch());
    }
}
