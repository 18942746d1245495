/*
 * Builds ScanActivity under a plain Application, so the app's own application class is not
 * created, then taps the cancel button and checks that the activity is finishing.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.valredex.ScanActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FinishClickListenerTest {

    @Test
    public void theCancelButtonClosesTheScanScreen() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();

        activity.findViewById(com.valredex.R.id.btn_cancel_scan).performClick();

        assertTrue(activity.isFinishing());
    }
}
