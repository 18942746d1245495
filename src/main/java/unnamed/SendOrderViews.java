package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;

/**
 * Holds the views of one dispatch row. dispatchButton is where the type picker writes its choice.
 */
public class SendOrderViews {
    ImageView imageView;
    TextView typeText;
    TextView timeText;
    TextView statusText;
    TextView addressText;
    TextView nameText;
    TextView phoneText;
    Button dispatchButton;
    Button traceButton;
    final SendOrdeFragment fragment;
    Button stateButton;

    SendOrderViews(final SendOrdeFragment fragment) {
        this.fragment = fragment;
    }
}
