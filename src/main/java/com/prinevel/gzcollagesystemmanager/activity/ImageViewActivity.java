/*
 * Shows one image full screen in a zoomable view, loaded from the "url" extra. Set-up records the
 * display size, registers a global layout listener built with this activity, then starts the load.
 * imageWidth is never set in this class; it is read and written only through the static accessors,
 * as is screenWidth.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.prinevel.businessframework.activity.AppActivity;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.corelibrary.zoom.ZoomImageView;

import java.util.ArrayList;

import unnamed.Controller;
import unnamed.ImageLoader;
import unnamed.ImageViewTitleController;
import unnamed.LayoutObserverListener;
import unnamed.TitleController;

/**
 * 图片显示
 * */
public class ImageViewActivity extends AppActivity implements View.OnClickListener{
	public ZoomImageView imageView; /**Image对象*/
	private int screenWidth;/**屏幕宽度*/
	private int screenHeight; /**屏幕高度*/
	private int imageWidth; /**绘制图片的宽度*/
	private ViewTreeObserver layoutObserver; /**监听者对象*/
	String imageUrl;  /**图片的url*/
	ImageLoader imageLoader;/**图片加载对象*/

	@Override
	public int getLayoutResID() {
		return R.layout.activity_image;
	}

	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllers) {
	}

	@Override
	public TitleController initTitleOnCreate() {
		return new ImageViewTitleController(this);
	}

	@Override
	public void initWindowFeatureOnCreate() {
		
	}

	@Override
	public void initResourceViewOnCreate(View rootView) {
	    // Looked up through the activity's findViewById rather than on rootView.
	    imageView = (ZoomImageView) findViewById(R.id.ziv_imageView);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void initTransactionOnCreate() {
		//屏幕宽度
		WindowManager wm = getWindowManager();
		// Display size in pixels. These getters are deprecated, which is why the method suppresses
		// deprecation warnings.
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight();
		
		// The view fits and centres the image itself once laid out.
		layoutObserver = imageView.getViewTreeObserver();
		// Global layout callbacks fire after each layout pass of the view tree for as long as the
		// listener stays registered.
		layoutObserver.addOnGlobalLayoutListener(new LayoutObserverListener(this));
		imageLoader = new ImageLoader(this);
		
		Intent intent = getIntent();
		if(intent != null){
			// HandleOrderdetailsActivity fills this with the facility photo address built by
			// ApiUrls.
			imageUrl = intent.getStringExtra("url");
		}
		imageLoader.display(imageUrl, this, imageView);
	}

	@Override
	public void initListenerOnCreate() {
		
	}

	@Override
	public void initHooksOnCreate() {

	}

	@Override
	public void onClick(View view){
      // Only the title back button is handled, and it closes the viewer.
      if (view.getId() == R.id.ll_title_left) {
		finish();
	}
    
	}
	
	/**
	 * The static accessors below give outside code, such as the layout listener, access to private
	 * size fields.
	 */
	public static int getImageWidth(
			ImageViewActivity mImageViewActivity) {
		return mImageViewActivity.imageWidth;
	}
	
	public static void setImageWidth(
			ImageViewActivity mImageViewActivity, int imageWidth) {
		mImageViewActivity.imageWidth = imageWidth;
	}
	
	public static int getScreenWidth(
			ImageViewActivity mImageViewActivity) {
		return mImageViewActivity.screenWidth;
	}

}
