package com.prinevel.businessframework.component;

import android.content.Context;
import android.widget.LinearLayout;

public class ScrollLayout$ScrollLayer extends LinearLayout
{
    public ScrollLayout$ScrollLayer(Context context)
    {
        super(context);
        // Horizontal, so the shadow strip and the content sit side by side.
        setOrientation(LinearLayout.HORIZONTAL);
    }
}
