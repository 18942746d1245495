/*
 * Drives NetworkController against the Backend rule's server. A posted form must arrive decoded as
 * UTF-8, with null-valued fields left out, and the reply must reach the RequestCallback on the
 * main thread. An HTTP 500 must arrive as onFailure, also on the main thread, and a request
 * cancelled right after it starts must report nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.prinevel.gzcollagesystemmanager.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NetworkControllerTest {
    @Rule
    public Backend backend = new Backend();

    /** Records what a request reported, and on which thread. */
    static class Recorder implements RequestCallback {
        String body;
        Exception failure;
        boolean onMainThread;

        @Override
        public void onProgress(int count, int currentCount, int totalCount) {
        }

        @Override
        public void onSuccess(String content) {
            body = content;
            // Set in both callbacks, so whichever one runs records its thread.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFailure(Exception e, String message) {
            failure = e;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Test
    public void formIsPostedAsUtf8AndTheBodyComesBackOnTheMainThread() {
        // The echo action returns the reason and whether "unset" arrived; false means a null form
        // value was not sent at all.
        backend.server.on("echo", (form, server) -> form.get("reason") + "|" + form.containsKey("unset"));
        Map<String, String> form = new HashMap<>();
        // Chinese text, spaces and & test the UTF-8 form encoding; an unencoded & would cut the
        // value short.
        form.put("reason", "灯不亮 & 门坏了");
        form.put("unset", null);
        Recorder recorder = new Recorder();
        new NetworkController(RuntimeEnvironment.getApplication()).post(ApiUrls.getBaseUrl() + "echo.do", form, recorder);
        Backend.waitFor(() -> recorder.body != null);
        assertEquals("灯不亮 & 门坏了|false", recorder.body);
        assertTrue(recorder.onMainThread);
    }

    @Test
    public void serverErrorIsAFailureAndACancelledRequestReportsNothing() throws Exception {
        // From here on every .do action answers 500 with an empty body.
        backend.server.setFailStatus(500);
        Recorder failed = new Recorder();
        NetworkController controller = new NetworkController(RuntimeEnvironment.getApplication());
        controller.request(ApiUrls.getLoginUrl(), Collections.<String, String>emptyMap(), failed);
        Backend.waitFor(() -> failed.failure != null);
        assertNull(failed.body);
        assertTrue(failed.onMainThread);

        Recorder cancelled = new Recorder();
        controller.request(ApiUrls.getLoginUrl(), Collections.<String, String>emptyMap(), cancelled);
        // Cancels straight after starting, before the callback could have run.
        controller.cancel();
        Recorder last = new Recorder();
        // A request from another controller, which does complete, marks when the server has
        // answered; the sleep and the last waitFor give a cancelled callback time to show up if it
        // were going to run.
        new NetworkController(RuntimeEnvironment.getApplication())
                .request(ApiUrls.getLoginUrl(), Collections.<String, String>emptyMap(), last);
        Backend.waitFor(() -> last.failure != null);
        Thread.sleep(200);
        Backend.waitFor(() -> true);
        assertNull(cancelled.failure);
        assertNull(cancelled.body);
    }
}
