package com.elvovio.qmoussmoradifat.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The sliding menu panel in activity_fav; a plain LinearLayout inflated from the layout.
 */
public class SlidingPanel extends LinearLayout {

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
