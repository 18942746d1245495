package com.prinevel.gzcollagesystemmanager.fragment;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import unnamed.PageChangeListener;

/**
 * Slides the tab cursor between four equal slots and notifies the newly selected page.
 */
public class MaintenanceOrderFragment$MyOnPageChangeListener implements PageChangeListener {
    final MaintenanceOrderFragment fragment;
	int one;
	int two;
	int three;
    
    public MaintenanceOrderFragment$MyOnPageChangeListener(MaintenanceOrderFragment fragment) {
        
        super();
        this.fragment = fragment;
        // one is the distance between adjacent slots: the bitmap plus offset on both sides, that
        // is, a quarter screen. With offset 35 and bmpW 200 this gives one = 270, two = 540 and
        // three = 810. The values are read once, so they do not follow later changes to offset.
        one = this.fragment.offset * 2 + this.fragment.bmpW;
        two = one * 2;
        three = one * 3;
    }

	@Override
	public void onPageSelected(int position) {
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
				animation = new TranslateAnimation(this.fragment.offset, one, 0, 0);
			} else if (this.fragment.currIndex == 2) {
				animation = new TranslateAnimation(two, one, 0, 0);
			} else if (this.fragment.currIndex == 3) {
				animation = new TranslateAnimation(three, one, 0, 0);
			}
			break;
		case 2:
			if (this.fragment.currIndex == 0) {
				animation = new TranslateAnimation(this.fragment.offset, two, 0, 0);
			} else if (this.fragment.currIndex == 1) {
				animation = new TranslateAnimation(one, two, 0, 0);
			} else if (this.fragment.currIndex == 3) {
				animation = new TranslateAnimation(three, two, 0, 0);
			}
			break;
		case 3:
			if (this.fragment.currIndex == 0) {
				animation = new TranslateAnimation(this.fragment.offset, three, 0, 0);
			} else if (this.fragment.currIndex == 1) {
				animation = new TranslateAnimation(one, three, 0, 0);
			} else if (this.fragment.currIndex == 2) {
				animation = new TranslateAnimation(two, three, 0, 0);
			}
			break;
		}
		// Recorded before animating so that the next selection starts from this slot.
		this.fragment.currIndex = position;
		// Keeps the cursor at its end position after the 300 ms slide.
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
