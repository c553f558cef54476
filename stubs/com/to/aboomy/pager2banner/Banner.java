// Stand-in for pager2banner's Banner (com.to.aboomy.pager2banner, not served): the layout type of the
// profile's photo banner, a plain frame.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
