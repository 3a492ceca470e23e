package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.bluekai.sdk.BlueKai;

import o.ᵎ;

/**
 * Launcher activity: creates the helper, runs the three tasks on it and asks for a rating.
 */
public final class MainActivity extends Activity {

    ᵎ helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new ᵎ(this);
        helper.ˎ = new BlueKai();
        // The default executor runs these in order, so the report sees what the other two produced.
        new PluginLoadTask(helper).execute();
        new PluginSyncTask(helper).execute();
        new BlueKaiReportTask(helper).execute();

        // Only the two listeners write this file, under hidden keys, so it is read by type.
        SharedPreferences prefs = getSharedPreferences("rating", MODE_PRIVATE);
        int count = 0;
        for (Object value : prefs.getAll().values()) {
            if (value instanceof Boolean) {
                return;
            }
            if (value instanceof Integer) {
                count = (Integer) value;
            }
        }
        new AlertDialog.Builder(this)
                .setMessage("Enjoying the game? Please rate it.")
                .setPositiveButton("Rate now", new RateNowListener(helper, prefs))
                .setNegativeButton("Later", new RateLaterListener(helper, count, prefs))
                .show();
    }
}
