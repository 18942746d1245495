/*
 * Collects a BaseDialog, a window theme and an optional title resource, and create wires them into
 * a new Dialog. Every setter returns the builder for chaining. A content must be set before
 * create, which calls it directly.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prinevel.gzcollagesystemmanager.R;

/**
 * Builds a Dialog around a BaseDialog: inflates its layout, hands it the dialog, context and root
 * view, binds its title bar and runs its hooks. The content is given by setController and its
 * other names; create and build are the same step.
 */
public class DialogBuilder {

	private final Context context;
	private BaseDialog content;
	private int themeResId = R.style.AlertDialogStyle;
	private int titleResId;

	public DialogBuilder(Context context) {
		this.context = context;
	}

	public DialogBuilder setController(BaseDialog content) {
		this.content = content;
		return this;
	}

	public DialogBuilder setContent(BaseDialog content) {
		return setController(content);
	}

	public DialogBuilder setListener(BaseDialog content) {
		return setController(content);
	}

	public DialogBuilder setView(BaseDialog content) {
		return setController(content);
	}

	/** The dialog's window style. */
	public DialogBuilder setLayoutId(int themeResId) {
		this.themeResId = themeResId;
		return this;
	}

	public DialogBuilder setTitleRes(int titleResId) {
		this.titleResId = titleResId;
		return this;
	}

	public DialogBuilder setTitle(int titleResId) {
		return setTitleRes(titleResId);
	}

	public DialogBuilder setMessage(int messageResId) {
		return this;
	}

	public Dialog build() {
		return create();
	}

	public Dialog create() {
		Dialog dialog = new Dialog(context, themeResId);
		// A title resource of 0, the default, sets no title.
		if (titleResId != 0) {
			dialog.setTitle(titleResId);
		}
		// Inflating against a FrameLayout without attaching gives root the layout params from its
		// XML attributes, which setContentView then uses.
		View root = LayoutInflater.from(context).inflate(content.getLayoutResID(), new FrameLayout(context), false);
		// These are set before any hook, so initTitleOnCreate and the later hooks can use dialog,
		// context and rootView.
		content.dialog = dialog;
		content.context = context;
		content.rootView = root;
		// The title bar is bound and initialised before the content's own hooks, so those hooks
		// see a ready title.
		TitleController title = content.initTitleOnCreate();
		if (title != null) {
			title.bind(root);
			title.initTransactionOnCreate();
			title.initListenerOnCreate();
		}
		content.initResourceViewOnCreate(root);
		content.initTransactionOnCreate();
		content.initListenerOnCreate();
		dialog.setContentView(root, root.getLayoutParams());
		return dialog;
	}
}
