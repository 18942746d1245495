/*
 * Bound to the main looper whatever thread builds it, so messages sent from a worker thread reach
 * the fragment on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prinevel.gzcollagesystemmanager.fragment.MainPageFragment;

/**
 * Hands the home page's admin reply (msg.obj) to MainPageFragment.getAllMsgFromJson on the main
 * thread, while the page is still attached.
 */
public class MainPageHandler extends Handler {

	private final MainPageFragment fragment;

	public MainPageHandler(MainPageFragment fragment) {
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// A message that arrives after the fragment has lost its activity is dropped. msg.obj must
		// be a String, or the cast throws.
		if (fragment.getActivity() != null) {
			fragment.getAllMsgFromJson((String) msg.obj);
		}
	}
}
