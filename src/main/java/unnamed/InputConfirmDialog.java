/*
 * Prompt dialog with a message, a text field and yes/no buttons; a non-empty entry on yes closes
 * the dialog and passes the text to the listener. Views are looked up in initResourceViewOnCreate,
 * filled in initTransactionOnCreate and wired in initListenerOnCreate. The base title bar is
 * hidden.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;

public class InputConfirmDialog extends BaseDialog implements
        View.OnClickListener {

    LinearLayout container;
    TextView inputEdit;
    TextView confirmButton;
    TextView cancelButton;
    TextView messageText;

    private String text = "";
    private InputConfirmListener listener;

    public InputConfirmDialog(Context context, String text) {
        super();
        // This text replaces the layout's message only when it is non-empty.
        this.text = text;
    }

    public void setListener(InputConfirmListener listener) {
        this.listener = listener;
    }


    int selectedIndex = -1;

    @Override
    public int getLayoutResID() {
        return R.layout.fill_in_alertdialog;
    }

    @Override
    public TitleController initTitleOnCreate() {
        return new InputDialogHiddenTitle(this);
    }

    @Override
    public void initResourceViewOnCreate(View view) {
        container = (LinearLayout) view.findViewById(R.id.ll_feedback_content);
        inputEdit = (EditText) view.findViewById(R.id.et_notice);
        confirmButton = (TextView) view.findViewById(R.id.btn_positiveButton);
        cancelButton = (TextView) view.findViewById(R.id.bt_cancel);
        messageText = (TextView) view.findViewById(R.id.txt_title);
        // A click on the root view that no child consumes cancels the dialog.
        view.setOnClickListener(new DismissOnClickListener(this));
    }

    @SuppressLint("NewApi")
    @Override
    public void initTransactionOnCreate() {
        if (!text.isEmpty())
            messageText.setText(text);
        confirmButton.setText("是");
        cancelButton.setText("否");
    }

    @Override
    public void initListenerOnCreate() {
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    protected String getTitle() {
        return "提示";
    }

    @Override
    protected String getMessage() {
        return null;
    }

    @Override
    protected void onPositiveClick(Dialog dialog, View clickView) {

    }

    @Override
    protected void onNegativeClick(Dialog dialog, View clickView) {

    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // Every click reaches BaseDialog first; the two buttons are then handled here.
        super.onClick(v);
        if (v.getId() == R.id.btn_positiveButton) {
            // Empty input keeps the dialog open and shows a toast. setListener must have been
            // called before a confirm with text, because onConfirm is invoked on it directly.
            if (!inputEdit.getText().toString().isEmpty()) {
                // The dialog is cancelled before the listener runs.
                dialog.cancel();
                listener.onConfirm(inputEdit.getText().toString());
            } else {
                ToastUtil.showToast(context, "请填写内容");
            }
        } else if (v.getId() == R.id.bt_cancel) {
            dialog.cancel();
        }

    }
}
