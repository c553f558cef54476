// Stand-in for FlexibleLayout (com.gavin.view.flexible, not served): the layout type of the profile page's
// root, a plain frame (no pull-to-stretch header).
package com.gavin.view.flexible;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FlexibleLayout extends FrameLayout {

    public FlexibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
