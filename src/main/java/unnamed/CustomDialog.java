/*
 * Builds an app-styled alert dialog through a fluent API. create inflates the layout and hides
 * every part. The set methods fill in text and raise flags for the parts that are wanted. show
 * then turns those flags into visibility and button backgrounds before displaying the dialog.
 * create must run first, because every setter writes to views and to the Dialog it builds.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;

@SuppressLint("NewApi")
public class CustomDialog {
    private Context context;
    private Display display;
    /**
     * Package-private so the click listener classes can dismiss it directly.
     */
    Dialog dialog;
    private boolean titleEnabled = false;
    private boolean messageEnabled = false;
    private boolean positiveEnabled = false;
    private boolean negativeEnabled = false;

    private TextView titleView;
    private TextView messageView;
    private Button positiveButton;
    private Button negativeButton;
    private ImageView dividerImage;
    private LinearLayout contentLayout;

    public CustomDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is captured once here and read by create to size the dialog.
        display = windowManager.getDefaultDisplay();
    }

    public CustomDialog create() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alertdialog, null);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        dividerImage = (ImageView) view.findViewById(R.id.img_line);
        dividerImage.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // The width is 85% of the screen width; for example, 1080 px gives (int) 918.0 = 918 px.
        // The height wraps its content.
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public CustomDialog setMessage(String message) {
        messageEnabled = true;
        // Only an exact empty string gets the fixed fallback text. A null message goes to setText
        // unchanged.
        if ("".equals(message)) {
            messageView.setText("内容");
        } else {
            messageView.setText(message);
        }
        return this;
    }

    public CustomDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public CustomDialog setPositiveButton(String text,
                                          final View.OnClickListener listener) {
        positiveEnabled = true;
        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }
        // The caller's listener is wrapped so the dialog dismisses after it runs.
        positiveButton.setOnClickListener(new PositiveClickListener(this, listener));
        return this;
    }

    public CustomDialog setNegativeButton(String text,
                                          final View.OnClickListener listener) {
        negativeEnabled = true;
        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new NegativeClickListener(this, listener));
        return this;
    }

    /**
     * Runs from show, so setters may be called in any order after create; only the flags at show
     * time matter.
     */
    private void applyVisibility() {

        // With neither title nor message set, the title view shows a fixed default text so the
        // dialog is never blank.
        if (!titleEnabled && !messageEnabled) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (titleEnabled) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (messageEnabled) {
            messageView.setVisibility(View.VISIBLE);
        }
        // With no buttons set, a single full-width confirm button is shown. Its click only
        // dismisses and runs no caller code.
        if (!positiveEnabled && !negativeEnabled) {
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton
                    .setBackgroundResource(R.drawable.selector_main_function_dialog_bottom_btn);
            positiveButton.setOnClickListener(new DismissClickListener(this));
        }
        // Two buttons get the left and right backgrounds plus the divider. A single button gets
        // the bottom background in the cases below.
        if (positiveEnabled && negativeEnabled) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton
                    .setBackgroundResource(R.drawable.selector_main_function_dialog_left_btn);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton
                    .setBackgroundResource(R.drawable.selector_main_function_dialog_right_btn);
            dividerImage.setVisibility(View.VISIBLE);
        }
        if (positiveEnabled && !negativeEnabled) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton
                    .setBackgroundResource(R.drawable.selector_main_function_dialog_bottom_btn);
        }
        if (!positiveEnabled && negativeEnabled) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton
                    .setBackgroundResource(R.drawable.selector_main_function_dialog_bottom_btn);
        }
    }

    public void show() {
        applyVisibility();
        dialog.show();
    }

}
