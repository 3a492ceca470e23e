/*
 * Checks under Robolectric at xhdpi density that the ad screen's content is a CloseButtonLayout
 * whose close button is a centred 64-pixel square, and that clicking either the button or the
 * layout itself finishes the activity. The helper starts a fresh AdActivity and returns the first
 * child of its content frame, which is the layout AdActivity sets with a 32 dp button.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdScreenTest {

    /**
     * Each call sets up a new AdActivity, so every check starts from an activity that is not yet
     * finishing.
     */
    private CloseButtonLayout openAdScreen() {
        AdActivity activity = Robolectric.setupActivity(AdActivity.class);
        return (CloseButtonLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void closeButtonIsSquareCentredAndEitherClickFinishes() {
        CloseButtonLayout layout = openAdScreen();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.closeButton.getLayoutParams();
        // 32 dp at xhdpi's density of 2.
        assertEquals(64, params.width);
        assertEquals(64, params.height);
        assertEquals(Gravity.CENTER, params.gravity);

        layout.closeButton.performClick();
        assertTrue(((AdActivity) layout.getContext()).isFinishing());

        // A second screen is needed because the first activity is already finishing; clicking the
        // layout itself tests its own click path apart from the button's.
        CloseButtonLayout other = openAdScreen();
        other.performClick();
        assertTrue(((AdActivity) other.getContext()).isFinishing());
    }
}
