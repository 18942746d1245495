/*
 * Sets a fixed title and sends left-button taps to the activity, which implements
 * View.OnClickListener.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.ImageViewActivity;

/**
 * Title of the photo viewer: its left button goes back.
 */
public class ImageViewTitleController extends TitleController {
	final ImageViewActivity activity;

	public ImageViewTitleController(ImageViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void initTransactionOnCreate() {
		titleText.setText("图片");
	}

	@Override
	public void initListenerOnCreate() {
		// No right-button text or listener is set here.
		leftButton.setOnClickListener(activity);
	}
}
