// Stand-in for the ad SDK's ad screen, which no registry here serves: it shows no ad, only the
// close button layout that the app gives it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

import app.ads.CloseButtonLayout;

public class AdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new CloseButtonLayout(this, 32));
    }
}
