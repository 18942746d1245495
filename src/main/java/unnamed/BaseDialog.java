/*
 * Holds a dialog's content for DialogBuilder. DialogBuilder sets the protected fields, then calls
 * getLayoutResID, initTitleOnCreate and the three init hooks in that order.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The content of a dialog that DialogBuilder shows: its layout, title bar and hooks. The builder
 * fills dialog, context and rootView before the hooks run. The texts and the two buttons' hooks
 * go by several names in the subclasses; each does nothing until a subclass gives it a body.
 */
public abstract class BaseDialog implements View.OnClickListener {

	/**
	 * DialogBuilder.create sets these before any hook runs; until then they are null, so a
	 * subclass constructor must not read them.
	 */
	protected Dialog dialog;
	protected Context context;
	protected View rootView;

	public abstract int getLayoutResID();

	public abstract TitleController initTitleOnCreate();

	public abstract void initResourceViewOnCreate(View rootView);

	public abstract void initTransactionOnCreate();

	public abstract void initListenerOnCreate();

	public Dialog getDialog() {
		return dialog;
	}

	/**
	 * Does nothing here; a subclass that registers itself as a click listener overrides this to
	 * react.
	 */
	@Override
	public void onClick(View v) {
	}

	protected String getTitle() {
		return null;
	}

	protected String getMessage() {
		return null;
	}

	protected String getConfirmText() {
		return null;
	}

	protected String getReason() {
		return null;
	}

	protected String getDispatchType() {
		return null;
	}

	protected void onConfirm(Dialog dialog, View v) {
	}

	protected void onCancel(Dialog dialog, View v) {
	}

	protected void onPositiveClick(Dialog dialog, View v) {
	}

	protected void onNegativeClick(Dialog dialog, View v) {
	}
}
