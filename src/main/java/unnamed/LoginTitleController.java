/*
 * Fills the shared title bar for the log-in page: it sets the title text and hides the left
 * button, the right image and the right button.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.LoginActivity;

/**
 * The log-in page's title: its name alone, without the side buttons.
 */
public class LoginTitleController extends TitleController {
	final LoginActivity activity;

	public LoginTitleController(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void initTransactionOnCreate() {
		titleText.setText("登录");
		leftButton.setVisibility(View.GONE);
		rightImage.setVisibility(View.GONE);
		rightButton.setVisibility(View.GONE);
	}

	/**
	 * All buttons are hidden, so no listeners are attached.
	 */
	@Override
	public void initListenerOnCreate() {
	}
}
