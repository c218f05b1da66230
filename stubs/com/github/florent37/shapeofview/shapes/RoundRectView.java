/* Stand-in for shapeofview (com.github.florent37:shapeofview, JitPack only): the rounded-rectangle container the layouts use. */
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain container: the app sets no corner radius, and the library's default radius is 0. */
public class RoundRectView extends FrameLayout {
    public RoundRectView(Context context) {
        super(context);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
