/*
 * Runs the three helper tasks directly on a fresh helper built around a Robolectric activity,
 * waiting on each with get so that their effects on the helper's public fields can be checked.
 * Load fills the device-ID field, sync fills the messaging client and registration ID and copies
 * the ID into the reported field, and report writes the non-empty reported values into the BlueKai
 * object.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.bluekai.sdk.BlueKai;

import java.util.Map;

import o.ᵎ;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperTasksTest {

    private Activity activity;
    private ᵎ helper;

    /**
     * Each test gets a new helper, so the registration ID starts null and the two reported values
     * start empty.
     */
    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        helper = new ᵎ(activity);
    }

    @Test
    public void loadKeepsDeviceIdOrReportsError() throws Exception {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // A successful load gives an empty string as its result.
        assertEquals("", new PluginLoadTask(helper).execute().get());
        assertEquals("device-1", helper.ʼ);

        // With the application context set to null the load must fail; the expected message comes
        // from calling the device-ID loader with a null context, so the test does not depend on
        // the platform's wording.
        ᵎ noContext = new ᵎ(activity);
        noContext.ˋ = null;
        String message = null;
        try {
            noContext.ˊ((Context) null);
        } catch (NullPointerException e) {
            message = e.getMessage();
        }
        String result = (String) new PluginLoadTask(noContext).execute().get();
        // The result is longer than the exception message and ends with it, so some text precedes
        // the message; the device ID stays unset.
        assertTrue(result.length() > message.length() && result.endsWith(message));
        assertNull(noContext.ʼ);
    }

    @Test
    public void syncKeepsPassesOnAndStoresRegistrationId() throws Exception {
        String result = (String) new PluginSyncTask(helper).execute().get();
        assertNotNull(helper.ˏ);
        assertNotNull(helper.ʻ);
        assertTrue(result.endsWith(helper.ʻ));
        assertEquals(helper.ʻ, helper.ͺ);
        assertTrue(activity.getSharedPreferences("registration", Context.MODE_PRIVATE).getAll().containsValue(helper.ʻ));
        // The stored client is reused, and the same input gives the same ID.
        MessagingClient client = helper.ˏ;
        String first = helper.ʻ;
        new PluginSyncTask(helper).execute().get();
        assertEquals(client, helper.ˏ);
        assertEquals(first, helper.ʻ);
    }

    @Test
    public void syncWithoutNetworkGivesErrorAndKeepsNoId() throws Exception {
        // With no active network, register throws its IOException and the task's result ends with
        // that message; the reported value staying empty rather than null shows the copy step was
        // skipped as well.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String result = (String) new PluginSyncTask(helper).execute().get();
        assertTrue(result.endsWith("no active network connection"));
        assertNull(helper.ʻ);
        assertEquals("", helper.ͺ);
    }

    @Test
    public void reportPutsNonEmptyValuesUnderTwoKeys() throws Exception {
        // Worked case: device "device-1" and registration "registration-1" are both non-empty, so
        // exactly two entries land under two distinct keys.
        helper.ˎ = new BlueKai();
        helper.ʼ = "device-1";
        helper.ͺ = "registration-1";
        new BlueKaiReportTask(helper).execute().get();
        Map<String, String> params = helper.ˎ.getParams();
        assertEquals(2, params.size());
        assertTrue(params.containsValue("device-1") && params.containsValue("registration-1"));

        // A null device ID is copied as an empty string, which the report skips, so only the
        // registration value remains.
        helper.ˎ = new BlueKai();
        helper.ʼ = null;
        new BlueKaiReportTask(helper).execute().get();
        assertEquals(1, helper.ˎ.getParams().size());
        assertTrue(helper.ˎ.getParams().containsValue("registration-1"));

        // A null BlueKai object means no report, and the task still completes with an empty
        // result.
        helper.ˎ = null;
        assertEquals("", new BlueKaiReportTask(helper).execute().get());
    }
}
