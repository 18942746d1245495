/*
 * Shows a loading indicator of three shapes sharing one top-center spot above a bar image.
 * startAnimation builds three animator sets. Each set lifts one shape 150 pixels and brings it
 * back while the bar's horizontal scale shrinks and regrows. The square and triangle sets also
 * rotate their shape and start 800 and 1600 ms later, so the three runs follow one another. A
 * listener object is added to each set. Setting any visibility other than VISIBLE ends the three
 * sets, removes their listeners and clears running.
 */
package com.prinevel.businessframework.component;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prinevel.businessframework.R;

import unnamed.CircleAnimatorListener;
import unnamed.SquareAnimatorListener;
import unnamed.TriangleAnimatorListener;
import unnamed.Interpolators;

/**
 * 加载布局 动画实现
 *
 */
public class LoadingLayout extends RelativeLayout {
	/**
	 * Log tag used by startAnimation.
	 */
	private static final String TAG = "zgy";

	 /** 加载 圆圈 视图 **/
    private View circleView;
    /** 加载 方形 视图 **/
    private View squareView;
    /** 加载 三角形 视图 **/
    private View triangleView;
    /** 加载 底条 **/
    private ImageView bottomImage;
    /** 加载 圆圈 动画 持续时间 **/
    private int circleDuration = 800;
    /** 加载 方形 动画 开始延迟 **/
    private int squareDelay = 800;
    /** 加载 方形 动画 持续时间 **/
    private int squareDuration = 800;
    /** 加载 三角形 动画 开始延迟 **/
    private int triangleDelay = 1600;
    /** 加载 三角形 动画 持续时间 **/
    private int triangleDuration = 800;
    /** 加载 动画 Y轴移动 距离 **/
    private float[] translationYValues;
    /** 加载 动画 移动时 旋转角度 **/
    private float[] rotationValues;
    /** 加载 动画 移动时 底条 缩放比 **/
    private float[] scaleValues;
    /** 加载 圆圈 动画集 **/
    private AnimatorSet circleAnimSet;
    /** 加载 方形 动画集 **/
    private AnimatorSet squareAnimSet;
    /** 加载 三角形 动画集 **/
    private AnimatorSet triangleAnimSet;
    /**  加载 是否在运行 **/
    private boolean running = false;
    /** 动画 执行 相关 监听器 **/
    private Animator.AnimatorListener circleListener;
    /**
     * The three listeners are built once in initListeners and added to each new set in
     * startAnimation.
     */
    private Animator.AnimatorListener squareListener;
    private Animator.AnimatorListener triangleListener;

    /**
     * Static getters let code outside the class reach the shape views of the given layout.
     */
    public static View getCircleView(LoadingLayout layout) {
        return layout.circleView;
    }

    public static View getSquareView(LoadingLayout layout) {
        return layout.squareView;
    }

    public static View getTriangleView(LoadingLayout layout) {
        return layout.triangleView;
    }
    
    /**
     * Both shorter constructors chain to the three-argument one, so every path builds the views,
     * values and listeners.
     */
    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(getContext());
        initValues();
        initListeners();
    }

    private void initListeners() {
        // Each listener is given this layout and a null second argument.
        circleListener = new CircleAnimatorListener(this, null);
        squareListener = new SquareAnimatorListener(this, null);
        triangleListener = new TriangleAnimatorListener(this, null);
    }

    private void initViews(Context context) {
        Resources res = getResources();

        // Converts 28 dp to pixels, rounded: at density 3.0, 28 * 3 + 0.5 = 84.5, which truncates
        // to 84.
        int imgSize = (int)(28 * res.getDisplayMetrics().density + 0.5f);

        circleView = new View(context);
        LayoutParams circleParams = new LayoutParams(imgSize, imgSize);
        circleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        circleView.setLayoutParams(circleParams);
        circleView.setBackgroundResource(R.mipmap.loading_yuan);
        // The id lets bottomImage sit BELOW the circle; the square and triangle have no rule
        // against each other, so all three shapes share the top-center spot.
        circleView.setId(R.id.action_bar_root);

        squareView = new View(context);
        LayoutParams squareParams = new LayoutParams(imgSize, imgSize);
        squareParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        squareView.setLayoutParams(squareParams);
        squareView.setBackgroundResource(R.mipmap.loading_fangxing);

        triangleView = new View(context);
        LayoutParams triangleParams = new LayoutParams(imgSize, imgSize);
        triangleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        triangleView.setLayoutParams(triangleParams);
        triangleView.setBackgroundResource(R.mipmap.loading_sanjiao);

        bottomImage = new ImageView(context);
        LayoutParams bottomParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 10 is in pixels, unlike the density-scaled shape size.
        bottomParams.topMargin = 10;
        bottomParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        bottomParams.addRule(RelativeLayout.BELOW, R.id.action_bar_root);
        bottomImage.setLayoutParams(bottomParams);
        bottomImage.setBackgroundResource(R.mipmap.loading_bottom);

        setGravity(Gravity.CENTER);
        addView(circleView);
        addView(squareView);
        addView(triangleView);
        addView(bottomImage);

        // Only the circle starts visible.
        squareView.setVisibility(INVISIBLE);
        triangleView.setVisibility(INVISIBLE);
    }

    private void initValues() {
        // Keyframes: up 150 pixels and back to 0 over one set's duration; the bar's scaleX goes
        // from 0.9 down to 0.05 and back to 0.9; rotation goes from 0 to 120 degrees.
        translationYValues = new float[]{0, -150, 0};
        scaleValues = new float[]{0.9f, 0.5f, 0.2f, 0.1f, 0.05f, 0.1f, 0.2f, 0.3f, 0.5f, 0.7f, 0.9f};
        rotationValues = new float[]{0, 120};
    }

    public void startAnimation() {
        Log.v(TAG, "=========startAnim========");
        running = true;
        // Restores the starting state when the circle is hidden: circle shown, square and triangle
        // hidden.
        if (circleView.getVisibility() != VISIBLE) {
            circleView.setVisibility(VISIBLE);
            squareView.setVisibility(INVISIBLE);
            triangleView.setVisibility(INVISIBLE);
        }

        circleAnimSet = new AnimatorSet();
        // A set's duration applies to each animator it plays, so each run takes 800 ms.
        circleAnimSet.setDuration(circleDuration);
        circleAnimSet.playTogether(createTranslateAnimator(circleView), createScaleAnimator());
        circleAnimSet.start();
        circleAnimSet.addListener(circleListener);

        squareAnimSet = new AnimatorSet();
        // The square starts 800 ms after the call, when the circle's 800 ms run has ended; the
        // triangle starts at 1600 ms, after the square.
        squareAnimSet.setStartDelay(squareDelay);
        squareAnimSet.setDuration(squareDuration);
        // Each set creates its own scale animator on bottomImage, so the three sets drive the
        // bar's scaleX in turn.
        squareAnimSet.playTogether(createTranslateAnimator(squareView), createScaleAnimator(), createRotateAnimator(squareView));
        squareAnimSet.start();
        squareAnimSet.addListener(squareListener);

        triangleAnimSet = new AnimatorSet();
        triangleAnimSet.setStartDelay(triangleDelay);
        triangleAnimSet.setDuration(triangleDuration);
        triangleAnimSet.playTogether(createTranslateAnimator(triangleView), createScaleAnimator(), createRotateAnimator(triangleView));
        triangleAnimSet.start();
        triangleAnimSet.addListener(triangleListener);
    }

    private Animator createScaleAnimator() {
        // The property name makes the animator call setScaleX on the image with values taken from
        // scaleValues.
        ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(bottomImage, "scaleX", scaleValues);
        scaleAnim.setInterpolator(Interpolators.loadingInterpolator());
        return scaleAnim;
    }

    private Animator createTranslateAnimator(Object target) {
        ObjectAnimator tranAnim = ObjectAnimator.ofFloat(target, "translationY", translationYValues);
        tranAnim.setInterpolator(Interpolators.loadingInterpolator());
        return tranAnim;
    }

    private Animator createRotateAnimator(Object target) {
        return ObjectAnimator.ofFloat(target, "rotation", rotationValues);
    }

    /**
     * end() jumps each animator to its final values: translation 0, bar scale 0.9 and rotation
     * 120. Because the listeners are removed only after end(), they still receive the end
     * callback.
     */
    private void cancelAnimations() {
        if (circleAnimSet != null) {
            circleAnimSet.end();
            circleAnimSet.removeAllListeners();
        }
        if (squareAnimSet != null) {
            squareAnimSet.end();
            squareAnimSet.removeAllListeners();
        }
        if (triangleAnimSet != null) {
            triangleAnimSet.end();
            triangleAnimSet.removeAllListeners();
        }
        running = false;
    }

    /**
     * Any value other than VISIBLE, INVISIBLE or GONE, cancels the animations; making the layout
     * visible again does not restart them, which takes a call to startAnimation.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            cancelAnimations();
        }
    }
    
}
