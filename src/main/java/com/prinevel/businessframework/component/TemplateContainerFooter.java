/*
 * Footer row built from an inflated xlistview_footer layout. setState switches among a ready hint,
 * a progress indicator and a normal hint, while showHint and showProgress toggle the same views
 * with GONE. After normal drawing, draw adds a grey line across the top.
 */
package com.prinevel.businessframework.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.businessframework.R;

/**
 * <p>Title: TemplateContainerFooter.java</p>
 * <p>Description: 加载中的footer控件 </p> 
 */
public class TemplateContainerFooter extends LinearLayout {

    private Context context;

    private View contentView;

    private View progressBar;
    
    private TextView hintView;
    
    
    public TemplateContainerFooter(Context context) {
        super (context);
        initView(context);
    }

    
    public TemplateContainerFooter(Context context, AttributeSet attrs) {
        super (context, attrs);
        initView(context);
    }


    /**
     * State 1 is ready, 2 is loading, and any other value shows the normal hint. All views are
     * hidden first, so only the chosen one stays visible, and INVISIBLE keeps their space.
     */
    public void setState(int state) {
        // 先恢复所有初始隐藏
        hintView.setVisibility(INVISIBLE);
        progressBar.setVisibility(INVISIBLE);
        hintView.setVisibility(INVISIBLE);
        if (state == 1) {
            // 显示准备加载文字
            hintView.setVisibility(VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_ready);
        } else if (state == 2) {
            // 显示加载中
            progressBar.setVisibility(VISIBLE);
        } else {
            // 显示加载文字
            hintView.setVisibility(VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    
    /**
     * A negative height is ignored and leaves the previous margin. The cast requires the content
     * view's layout params to be LinearLayout params.
     */
    public void setBottomMargin(int height) {
        if (height < 0)
            return;
        LayoutParams lp = (LayoutParams)contentView.getLayoutParams();
        lp.bottomMargin = height;
        contentView.setLayoutParams(lp);
    }

    
    /**
     * Unlike setState, this and showProgress use GONE, so the hidden view gives up its space.
     */
    public void showHint() {
        hintView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    
    public void showProgress() {
        hintView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    
    private void initView(Context context) {
        this.context = context;
        // Without a background a ViewGroup skips draw(), which paints the line below.
        setWillNotDraw(false);
        // 初始底部加载布局
        LinearLayout moreView = (LinearLayout)LayoutInflater.from(this.context).inflate(R.layout.xlistview_footer,
                null);
        addView(moreView);
        
        // 布局属性配置：填充父控件，高度自适应
        moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // 获取相关子项：
        contentView = moreView.findViewById(R.id.xlistview_footer_content);
        progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
        hintView = (TextView)moreView.findViewById(R.id.xlistview_footer_hint_textview);
    }


    /**
     * Reused by every draw call, so nothing is allocated while drawing.
     */
    Paint paint = new Paint();
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint.setColor(0xff999999);
        // The line at y=1 spans the full width and is drawn after the children, so it stays on
        // top.
        canvas.drawLine(0, 1, getWidth(), 1, paint);
    }
    
}
