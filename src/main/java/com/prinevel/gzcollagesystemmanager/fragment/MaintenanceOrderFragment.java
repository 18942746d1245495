/*
 * Shows four order tabs over a custom view pager whose four pages are child fragments, with an
 * image cursor that slides under the selected tab header. initTransactionOnCreate must run in its
 * order: it measures the cursor bitmap and screen to place the cursor, fills the page list, starts
 * the first page's load, and only then posts the adapter and builds the page-change listener. Tab
 * clicks and swipes both go through the pager, and the listener then moves the cursor, records the
 * page in index and currIndex, and tells that page it was selected. Clicks on views with the title
 * ids open a side menu dialog or forward to the current page, and the menu's choices come back
 * through onFilterHandle as calls on the hosting activity.
 */
package com.prinevel.gzcollagesystemmanager.fragment;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinevel.businessframework.fragment.AppFragment;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.MyCampusManagerMainActivity;
import com.valredex.view.CustomViewPager;

import java.util.ArrayList;

import unnamed.TitleController;
import unnamed.Controller;
import unnamed.DialogBuilder;
import unnamed.MainLeftDialogController;
import unnamed.FilterHandler;
import unnamed.MaintenanceOrderTitleController;
import unnamed.DataLoadingCallback;

public class MaintenanceOrderFragment extends AppFragment implements
		View.OnClickListener, FilterHandler {

	private RelativeLayout rl_all_mainTenance_order;
	private RelativeLayout rl_repair_mainTenance_order;
	private RelativeLayout rl_clean_mainTenance_order;
	private RelativeLayout rl_green_mainTenance_order;
	private TextView tv_all_mainTenance_order;
	private TextView tv_repair_mainTenance_order;
	private TextView tv_clean_mainTenance_order;
	private TextView tv_green_mainTenance_order;
	private CustomViewPager viewPager;
	/**
	 * Drawn with an image matrix that holds the resting offset, then moved between tabs by
	 * translate animations.
	 */
	ImageView cursor;
	/**
	 * Left margin in pixels that centres the cursor within the first quarter of the screen width.
	 */
	int offset = 0;
	/**
	 * Page the cursor was last animated to; the listener reads it to pick the animation's start
	 * position.
	 */
	int currIndex = 0;
	/**
	 * Width in pixels of the tab_selected_bg bitmap, which the cursor spacing is built from.
	 */
	int bmpW;
	/**
	 * Its order fixes the pager positions: entries 0 to 3 are pages 0 to 3, and it is read both as
	 * pages (through the adapter) and as callbacks.
	 */
	ArrayList<DataLoadingCallback> mDtaLoadingCallbackArr = new ArrayList<DataLoadingCallback>();
	private TotalMaintenanceOrderFragment mTotalMaintenanceOrderFragment;
	/**
	 * Page whose callback receives onShowDialog; it is set both by tab clicks and by
	 * onPageSelected.
	 */
	int index = 0;
	/**
	 * Stays true only until the first onResume, so that pass is not forwarded to a page.
	 */
	private boolean isfirst = true;
	/**
	 * Time of the last click, in milliseconds, used by the one-second click filter in onClick.
	 */
	private long lastClickTime = 0;
	private MainLeftDialogController mMainLeftDialogController;

	@Override
	public int getLayoutResID() {
		return R.layout.fragment_maintenance_order;
	}

	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllers) {
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isfirst) {
			Log.v("MaintenanceOrderFragment-----------",
					"MaintenanceOrderFragment isfirst");
		} else {
			Log.v("MaintenanceOrderFragment-----------",
					"MaintenanceOrderFragment nofirst");
		}
		// On later resumes only position 0 is forwarded, directly to the total-orders page; the
		// other positions get nothing.
		if (!isfirst) {
			switch (viewPager.getCurrentItem()) {
			case 0:
				mTotalMaintenanceOrderFragment.onResume();
				break;

			}
		} else {
			isfirst = false;
		}

	}

	@Override
	public TitleController initTitleOnCreate() {
		return new MaintenanceOrderTitleController(this);
	}

	@Override
	public void initWindowFeatureOnCreate() {
	}

	@Override
	public void initResourceViewOnCreate(View view) {
		rl_all_mainTenance_order = (RelativeLayout) view
				.findViewById(R.id.rl_all_mainTenance_order);
		rl_repair_mainTenance_order = (RelativeLayout) view
				.findViewById(R.id.rl_repair_mainTenance_order);
		rl_clean_mainTenance_order = (RelativeLayout) view
				.findViewById(R.id.rl_clean_mainTenance_order);
		rl_green_mainTenance_order = (RelativeLayout) view
				.findViewById(R.id.rl_green_mainTenance_order);
		tv_all_mainTenance_order = (TextView) view
				.findViewById(R.id.tv_all_mainTenance_order);
		tv_repair_mainTenance_order = (TextView) view
				.findViewById(R.id.tv_repair_mainTenance_order);
		tv_clean_mainTenance_order = (TextView) view
				.findViewById(R.id.tv_clean_mainTenance_order);
		tv_green_mainTenance_order = (TextView) view
				.findViewById(R.id.tv_green_mainTenance_order);
		viewPager = (CustomViewPager) view
				.findViewById(R.id.viewpager);
		cursor = (ImageView) view.findViewById(R.id.cursor);
	}

	@Override
	public void initTransactionOnCreate() {

		mMainLeftDialogController = new MainLeftDialogController(
				this.getActivity(), "page4");
		mMainLeftDialogController.setFilterHandler(this);

		bmpW = BitmapFactory.decodeResource(getResources(),
				R.drawable.tab_selected_bg).getWidth();
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		Matrix matrix = new Matrix();
		// Integer arithmetic: with a 1080-pixel screen and a 120-pixel bitmap, (1080 / 4 - 120) /
		// 2 = (270 - 120) / 2 = 75.
		offset = (screenW / 4 - bmpW) / 2;
		matrix.postTranslate(offset, 0);
		cursor.setImageMatrix(matrix);

		// Clearing first keeps exactly four entries if this setup runs again on the same instance.
		mDtaLoadingCallbackArr.clear();
		mTotalMaintenanceOrderFragment = new TotalMaintenanceOrderFragment();
		mDtaLoadingCallbackArr.add(mTotalMaintenanceOrderFragment);
		mDtaLoadingCallbackArr.add(new FragmentRepair());
		mDtaLoadingCallbackArr.add(new FragmentClean());
		mDtaLoadingCallbackArr.add(new FragmentGreen());

		// Only page 0 gets onFirstLoad here.
		mDtaLoadingCallbackArr.get(0).onFirstLoad();

		// A limit of at least three (page count minus one) keeps all four pages alive while
		// swiping between them.
		viewPager.setOffscreenPageLimit(4);
		// The adapter reads the list live, so the list must already be filled here. It adds the
		// pages through the activity's FragmentManager, which must not be entered while it is still
		// adding this fragment, so the pager gets the adapter once that is done.
		viewPager.post(new Runnable() {
			@Override
			public void run() {
				viewPager.setAdapter(new MyAdapter(MaintenanceOrderFragment.this,
						getActivity().getSupportFragmentManager()));
			}
		});
		// The listener copies offset and bmpW in its constructor, so it has to be built after they
		// are computed above.
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener(this));

	}

	@Override
	public void initListenerOnCreate() {
		rl_all_mainTenance_order.setOnClickListener(this);
		rl_repair_mainTenance_order.setOnClickListener(this);
		rl_clean_mainTenance_order.setOnClickListener(this);
		rl_green_mainTenance_order.setOnClickListener(this);
	}

	@Override
	public void initHooksOnCreate() {
	}

	@Override
	public void onDestroy() {
		// Child pages are added through the activity's FragmentManager, not this fragment's, so
		// they are removed explicitly here when this fragment alone is removed, not when the whole
		// activity goes (finishing, or recreated after its state was saved). Each removal is
		// committed in its own transaction.
		if (isRemoving()) {
			FragmentManager fragmentManager = getActivity()
					.getSupportFragmentManager();

			FragmentTransaction transaction;
			for (int i = 0; i < mDtaLoadingCallbackArr.size(); i++) {
				transaction = fragmentManager.beginTransaction();
				transaction.remove((Fragment) mDtaLoadingCallbackArr.get(i));
				transaction.commit();
			}
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {


		// Every click updates lastClickTime, even an ignored one. With clicks at 0, 800 and 1900
		// ms, the one at 800 is ignored (gap 800), and the one at 1900 passes (gap 1100).
		long currentTime = System.currentTimeMillis();
		long timeD = currentTime - lastClickTime;
		lastClickTime = currentTime;
		if (timeD < 1000) {
			Log.d("msg", "timeD <1000");
		} else {

			int id = v.getId();
			// Setting index here points the title action at the tapped tab even before the pager
			// reports the page change.
			if (v.getId() == R.id.rl_all_mainTenance_order) {
				index = 0;
				viewPager.setCurrentItem(0);
			} else if (v.getId() == R.id.rl_repair_mainTenance_order) {
				index = 1;
				viewPager.setCurrentItem(1);
			} else if (v.getId() == R.id.rl_clean_mainTenance_order) {
				index = 2;
				viewPager.setCurrentItem(2);
			} else if (v.getId() == R.id.rl_green_mainTenance_order) {

				index = 3;
				viewPager.setCurrentItem(3);
			} else if (id == R.id.ll_title_left) {
				new DialogBuilder(getActivity())
						.setMessage(R.string.app_name)
						.setController(mMainLeftDialogController).build()
						.show();
			} else if (id == R.id.tv_title_right) {
				// Goes to the page for index, so the dialog that opens belongs to the tab
				// currently selected.
				mDtaLoadingCallbackArr.get(index).onShowDialog();
			}
		}

	}

	@Override
	public void onFilterHandle(String ClickType) {
		// The checks are independent ifs compared in turn, and each matching string calls one
		// navigation method on the activity. A string that matches none does nothing. The cast
		// needs the host to be a MyCampusManagerMainActivity.
		if (ClickType.equals("rl_main_myCampusMainActivity")) {
			((MyCampusManagerMainActivity) getActivity()).showMainPageFragment();
		}
		if (ClickType.equals("rl_sendOrder_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity) getActivity()).showSendOrder();
		}

		if (ClickType.equals("rl_sendOrderHistory_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity) getActivity())
					.MySendOrdeHistoryFragment();

		}

		if (ClickType.equals("rl_totalOrder_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity) getActivity())
					.mMaintenanceOrderFragment();

		}


		if (ClickType.equals("rl_MyProcessingOrder_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity) getActivity())
					.MyFixOrderFragment();
		}

		if (ClickType
				.equals("rl_MyProcessingOrderHistory_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity) getActivity())
					.MyFixHistoryFragment();
		}

		if (ClickType.equals("rl_MyBrowsingHistory")) {
			((MyCampusManagerMainActivity) getActivity()).MyBrowsingHistory();

		}

	}

	/**
	 * A static class holding an explicit reference to the outer fragment. Pager position maps
	 * straight to the list index, and the count is the list's current size.
	 */
	static class MyAdapter extends FragmentPagerAdapter {
	    final MaintenanceOrderFragment fragment;
    
	    MyAdapter(MaintenanceOrderFragment fragment, FragmentManager fragmentManager) {
        
	        super(fragmentManager);
	        this.fragment = fragment;
	    }

		@Override
		public Fragment getItem(int position) {

			return (Fragment) this.fragment.mDtaLoadingCallbackArr.get(position);
		}

		@Override
		public int getCount() {
			return this.fragment.mDtaLoadingCallbackArr.size();
		}
	}

	/**
	 * Cursor positions are multiples of one tab step, computed once in the constructor from the
	 * fragment's offset and bmpW.
	 */
	static class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
	    final MaintenanceOrderFragment fragment;
		int one;
		int two;
		int three;
    
	    MyOnPageChangeListener(MaintenanceOrderFragment fragment) {
        
	        super();
	        this.fragment = fragment;
	        // One tab step is offset*2 + bmpW, which is about a quarter of the screen: 75*2 + 120
	        // = 270 for the example above. So two = 540 and three = 810.
	        one = this.fragment.offset * 2 + this.fragment.bmpW;
	        two = one * 2;
	        three = one * 3;
	    }

		@Override
		public void onPageSelected(int position) {
		    // Each case animates from the x of currIndex to the x of the new position, where
		    // position p sits at p times one.
		    Animation animation = null;
			this.fragment.index = position;
		
			switch (position) {
			case 0:
				if (this.fragment.currIndex == 1) {
					animation = new TranslateAnimation(one, 0, 0, 0);
				} else if (this.fragment.currIndex == 2) {
					animation = new TranslateAnimation(two, 0, 0, 0);
				} else if (this.fragment.currIndex == 3) {
					animation = new TranslateAnimation(three, 0, 0, 0);
				}
				break;
			case 1:
				if (this.fragment.currIndex == 0) {
					animation = new TranslateAnimation(0, one, 0, 0);
				} else if (this.fragment.currIndex == 2) {
					animation = new TranslateAnimation(two, one, 0, 0);
				} else if (this.fragment.currIndex == 3) {
					animation = new TranslateAnimation(three, one, 0, 0);
				}
				break;
			case 2:
				if (this.fragment.currIndex == 0) {
					animation = new TranslateAnimation(0, two, 0, 0);
				} else if (this.fragment.currIndex == 1) {
					animation = new TranslateAnimation(one, two, 0, 0);
				} else if (this.fragment.currIndex == 3) {
					animation = new TranslateAnimation(three, two, 0, 0);
				}
				break;
			case 3:
				if (this.fragment.currIndex == 0) {
					animation = new TranslateAnimation(0, three, 0, 0);
				} else if (this.fragment.currIndex == 1) {
					animation = new TranslateAnimation(one, three, 0, 0);
				} else if (this.fragment.currIndex == 2) {
					animation = new TranslateAnimation(two, three, 0, 0);
				}
				break;
			}
			// Updated only after the start position has been chosen from the old value.
			this.fragment.currIndex = position;
			// Fill-after leaves the cursor drawn at the end position, because a TranslateAnimation
			// does not move the view itself.
			animation.setFillAfter(true);
			animation.setDuration(300);
			this.fragment.cursor.startAnimation(animation);
		
			this.fragment.mDtaLoadingCallbackArr.get(position).onSelected();

		
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
	}
}
