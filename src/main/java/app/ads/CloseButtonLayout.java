/*
 * Frame layout holding a centred, transparent close button whose size is given in dp. A tap on
 * either the frame or the button finishes the ad activity the layout was built with.
 */
package app.ads;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdActivity;

public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {
    private final AdActivity adActivity;
    final ImageButton closeButton;

    public CloseButtonLayout(AdActivity adActivity, int crossSizeDp) {
        super(adActivity);
        this.adActivity = adActivity;
        // The frame itself listens too, so taps outside the button also close the activity.
        setOnClickListener(this);
        this.closeButton = new ImageButton(adActivity);
        this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        this.closeButton.setBackgroundColor(Color.TRANSPARENT);
        this.closeButton.setOnClickListener(this);
        this.closeButton.setPadding(0, 0, 0, 0);
        int crossSize = DisplayUtil.toPixels(adActivity, crossSizeDp);
        // Width and height share one size from DisplayUtil.toPixels, so the button is square.
        addView(this.closeButton, new FrameLayout.LayoutParams(crossSize, crossSize, Gravity.CENTER));
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored, because both the frame and the button lead here.
        this.adActivity.finish();
    }
}
