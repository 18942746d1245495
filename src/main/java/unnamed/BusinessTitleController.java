/*
 * The hooks expect titleText and leftButton to be bound already; DialogBuilder, for one, calls
 * bind first. The page name is read once, so a later change does not update the bar.
 */
package unnamed;

import com.prinevel.businessframework.activity.branch.BusinessActivity;

/**
 * A business page's title bar: its page name in the middle, the left button back to the page's
 * onClick (which closes it).
 */
public class BusinessTitleController extends TitleController {

	private final BusinessActivity activity;

	public BusinessTitleController(BusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void initTransactionOnCreate() {
		titleText.setText(activity.getPageName());
	}

	@Override
	public void initListenerOnCreate() {
		leftButton.setOnClickListener(activity);
	}
}
