// Stand-in: ProgressIndicator existed only in material 1.3.0 alphas, none of which is served.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressIndicator extends ProgressBar {

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
