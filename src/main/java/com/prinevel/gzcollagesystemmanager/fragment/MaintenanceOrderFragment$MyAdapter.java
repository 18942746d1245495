package com.prinevel.gzcollagesystemmanager.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import unnamed.FragmentManager;

/**
 * Page count and order follow the host's mDtaLoadingCallbackArr. Every entry must be a Fragment or
 * the cast fails.
 */
public class MaintenanceOrderFragment$MyAdapter extends FragmentPagerAdapter {
    final MaintenanceOrderFragment fragment;
    
    public MaintenanceOrderFragment$MyAdapter(MaintenanceOrderFragment fragment, FragmentManager fragmentManager) {
        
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
