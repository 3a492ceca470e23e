package o;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import app.ads.MessagingClient;

import com.bluekai.sdk.BlueKai;

/**
 * Helper whose members BlueKaiReportTask, PluginLoadTask, PluginSyncTask and RateNowListener
 * reach by name through ReflectUtil.
 */
public final class ᵎ {

    // The host activity.
    public Activity ˊ;

    // The application context.
    public Context ˋ;

    // Where BlueKaiReportTask reports; null means no report.
    public BlueKai ˎ;

    public MessagingClient ˏ;

    // The registration ID.
    public String ʻ;

    // The loaded device ID.
    public String ʼ;

    // The two values that BlueKaiReportTask reports; an empty one is skipped.
    public String ʽ = "";
    public String ͺ = "";

    public ᵎ(Activity activity) {
        ˊ = activity;
        ˋ = activity.getApplicationContext();
    }

    // Loads the device's ID.
    public String ˊ(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void ʼ() {
        ʽ = ʼ == null ? "" : ʼ;
    }

    public void ʻ() {
        ͺ = ʻ;
    }

    // Stores the registration ID so that it outlives the process.
    public static void ˊ(ᵎ helper, Context context, String registrationId) {
        context.getSharedPreferences("registration", Context.MODE_PRIVATE)
                .edit()
                .putString("registration_id", registrationId)
                .commit();
    }
}
