/*
 * Reports every fragment's resume and pause to PageStatistics with the host activity, after the
 * framework's own handling.
 */
package com.prinevel.businessframework.fragment;

import android.support.v4.app.Fragment;

import unnamed.PageStatistics;

public class BaseFragment extends Fragment {
	
	@Override
	public void onResume() {
		super.onResume();
		PageStatistics.onResume(getActivity());
	}
	
	@Override
	public void onPause() {
		super.onPause();
		PageStatistics.onPause(getActivity());
	}

}
