/*
 * Pull-to-refresh header that wraps an inflated xlistview_header layout, whose height starts at 0
 * and grows through setVisiableHeight. setState moves an arrow, a progress bar and a hint text
 * among states 0, 1 and 2. The stored state lets each transition choose which arrow rotation to
 * play.
 */
package com.prinevel.businessframework.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinevel.businessframework.R;

/**
 *
 * <p>Title: TemplateContainerHeader.java</p>
 * <p>Description: 刷新头布局</p>
 */
public class TemplateContainerHeader extends LinearLayout {

    /**
     * 当前状态
     */
    private int state = 0;

    /**
     * 刷新view的内容view
     */
    private LinearLayout contentLayout;

    /**
     * 刷新时箭头view
     */
    private ImageView arrowView;

    /**
     * 刷新时进度view
     */
    private ProgressBar progressBar;

    /**
     * 刷新时提示文字view
     */
    private TextView hintView;

    /**
     * 箭头动画（向上）
     */
    private Animation rotateUpAnimation;

    /**
     * 箭头动画（向下）
     */
    private Animation rotateDownAnimation;

    /**
     * 动画时间
     */
    private final int rotateDuration = 180;

    public TemplateContainerHeader(Context context) {
        super (context);
        initView(context);
    }

    public TemplateContainerHeader(Context context, AttributeSet attrs) {
        super (context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // 默认透明高度
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);

        // 获取刷新view，并添加到当前view
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header,
                null);
        addView(contentLayout, lp);

        // 默认设置底部对齐
        setGravity(Gravity.BOTTOM);

        // 获取箭头、进度条、文字三类view
        arrowView = (ImageView) findViewById(R.id.xlistview_header_arrow);
        hintView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

        // 设置箭头向上的动画
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // rotateDuration is in milliseconds, so each arrow flip takes 180 ms.
        rotateUpAnimation.setDuration(rotateDuration);
        rotateUpAnimation.setFillAfter(true);

        // 设置箭头向下的动画
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(rotateDuration);
        rotateDownAnimation.setFillAfter(true);
        
    }

    public void setState(int state) {
        // Repeating the current state returns at once, so animations are not restarted.
        if (state == this.state)
            return;

        // 显示进度
        if (state == 2) {
            arrowView.clearAnimation();
            arrowView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {// 显示箭头图片
            arrowView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        // 更新箭头状态
        switch (state) {
            case 0: // 初始状态
                // The arrow rotates back down only when leaving ready state 1; coming from 2 it is
                // shown without rotation.
                if (this.state == 1) {
                    arrowView.startAnimation(rotateDownAnimation);
                }
                if (this.state == 2) {
                    arrowView.clearAnimation();
                }
                hintView.setText(R.string.xlistview_header_hint_normal);
                break;
            case 1:
                // 当前状态不为ready，那么就执行向上移动动画
                if (this.state != 1) {
                    arrowView.clearAnimation();
                    arrowView.startAnimation(rotateUpAnimation);
                    hintView.setText(R.string.xlistview_header_hint_ready);
                }
                break;
            case 2: // 刷新中
                hintView.setText(R.string.xlistview_header_hint_loading);
                break;
            // Values other than 0, 1 and 2 change only visibility and the stored state.
            default:
        }

        // 更新当前状态
        this.state = state;
    }

    public void setVisiableHeight(int height) {
        // Negative heights are clamped to 0.
        if (height < 0)
            height = 0;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        lp.height = height;
        contentLayout.setLayoutParams(lp);
    }

}
