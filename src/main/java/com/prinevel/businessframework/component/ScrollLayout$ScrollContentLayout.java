package com.prinevel.businessframework.component;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A plain frame for the page content, placed to the right of the shadow strip.
 */
public class ScrollLayout$ScrollContentLayout extends FrameLayout
{
    public ScrollLayout$ScrollContentLayout(Context context)
    {
        super(context);
    }
}
