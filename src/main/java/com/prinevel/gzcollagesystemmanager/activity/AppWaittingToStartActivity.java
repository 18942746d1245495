/*
 * Shows a splash screen: the logo fades from 30% to full opacity over two seconds, and a
 * WaitingStartAnimationListener built with this activity is attached to that fade. When the
 * activity is relaunched with the brought-to-front flag, it closes itself right after the base
 * setup. The hooks are filled in a fixed order: the view lookup stores logoView, the transaction
 * step builds the animation on it, and the listener step attaches to that same animation.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.prinevel.businessframework.activity.AppActivity;
import com.prinevel.gzcollagesystemmanager.R;

import java.util.ArrayList;

import unnamed.Controller;
import unnamed.TitleController;
import unnamed.WaitingStartAnimationListener;
import unnamed.WaitingStartTitleController;

public class AppWaittingToStartActivity extends AppActivity{
	private ImageView logoView;
	private AlphaAnimation fadeAnimation; 


	@Override
	public int getLayoutResID() {
		return R.layout.activity_waiting_for_start;
	}

	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllers) {
     
	}

	@Override
	public TitleController initTitleOnCreate() {
		return new WaitingStartTitleController(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//被重新带到前台时不再重复启动
		if((AppWaittingToStartActivity.this.getIntent().getFlags() &
				Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
			finish();
		}
	}

	@Override
	public void initWindowFeatureOnCreate() {
	}

	@Override
	public void initResourceViewOnCreate(final View rootView) {
		logoView = (ImageView)rootView.findViewById(R.id.iv_pic);
       
	}

	@Override
	public void initTransactionOnCreate() {
		// Alpha goes from 0.3 to 1.0 over 2000 ms. This depends on initResourceViewOnCreate having
		// stored logoView first. setAnimation only attaches the animation, and it plays when the
		// view is next drawn.
		fadeAnimation = new AlphaAnimation(0.3f, 1.0f);
		fadeAnimation.setDuration(2000);
		logoView.setAnimation(fadeAnimation);
		
	}

	@Override
	public void initListenerOnCreate() {
		// This uses the fadeAnimation built in initTransactionOnCreate, so that hook must run
		// before this one.
		fadeAnimation.setAnimationListener(new WaitingStartAnimationListener(this));
	}

	@Override
	protected void onRestart() {
		Log.d("msg", "onRestart");
		super.onRestart();
	}

	@Override
	public void initHooksOnCreate() {

	}
}
