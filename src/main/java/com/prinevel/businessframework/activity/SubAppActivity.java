/*
 * Gives AppActivity subclasses a ready ImageLoader and display options. Both are set before
 * super.onCreate, so they are already non-null while AppActivity inflates the layout and
 * initialises its controller.
 */
package com.prinevel.businessframework.activity;

import android.os.Bundle;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.prinevel.businessframework.R;

/**
 * @Description: 该类提供了两个属性，displayOptions和imageLoader，可以在该类方便地 调用ImageLoader类加载网络图片<br>
 */
public abstract class SubAppActivity extends AppActivity {

	//ImageLoader配置，包括图片加载的图片控件背景，加载成功失败等情况下对应的背景
	protected DisplayImageOptions displayOptions;

	//ImageLoader的单例对象，用于加载网络图片
	protected ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		imageLoader = ImageLoader.getInstance();
		// The loader is a process-wide singleton, so only the first activity to reach this point
		// initialises it, with the default configuration.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		// Uses one placeholder drawable for loading, an empty URI and failure. Images are scaled
		// exactly, the view is reset before loading, and results are cached in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_nopic)
				.showImageForEmptyUri(R.drawable.ic_nopic)
				.showImageOnFail(R.drawable.ic_nopic)
				.imageScaleType(ImageScaleType.EXACTLY).resetViewBeforeLoading(true).cacheInMemory(true)
				.cacheOnDisk(true).build();
		super.onCreate(savedInstanceState);
	}

}
