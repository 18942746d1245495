package com.prinevel.businessframework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.prinevel.businessframework.R;

import unnamed.DisplayOptions;
import unnamed.DisplayOptionsBuilder;
import unnamed.ImageLoaderHolder;

public abstract class SubAppFragment extends AppFragment {
	
	protected DisplayOptions options;
	protected ImageLoaderHolder imageLoader;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Both fields are set before delegating to the superclass, so they are non-null by the
		// time the view exists.
		imageLoader = ImageLoaderHolder.getInstance();
		// The one ic_nopic placeholder covers loading, failure and an empty URI. Images are cached
		// both in memory and on disk.
		options = new DisplayOptionsBuilder()
				.showImageOnLoading(R.drawable.ic_nopic)
				.showImageOnFail(R.drawable.ic_nopic)
				.showImageForEmptyUri(R.drawable.ic_nopic)
				.imageScaleType(ImageScaleType.EXACTLY)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.build();
		return super.onCreateView(inflater, container, savedInstanceState);
	}

}
