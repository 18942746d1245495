/*
 * Prepares image loading for subclasses before handing view creation to AppFragment. It takes the
 * process-wide ImageLoader, initialises it with the default configuration only if it is not yet
 * initialised, and builds display options for this fragment that subclasses read from the options
 * field.
 */
package com.prinevel.businessframework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.prinevel.businessframework.R;

public abstract class SubAppFragment extends AppFragment {
	
	protected DisplayImageOptions options;
	protected ImageLoader imageLoader;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		imageLoader = ImageLoader.getInstance();
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity().getApplicationContext()));
		}
		// Shows ic_nopic while loading, on failure and for empty URIs, scales exactly to the
		// target, caches in memory and on disk, and honours EXIF orientation.
		options = new DisplayImageOptions.Builder()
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
