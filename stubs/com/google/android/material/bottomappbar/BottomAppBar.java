// Stand-in for the members of Material's BottomAppBar that the served library keeps private:
// the running animators, the count of running animations, the pending menu and the offsets.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    /** FAB alignment mode at the end of the bar; any other mode centres it. */
    public static final int FAB_ALIGNMENT_MODE_END = 1;

    public Animator e0;
    public Animator f0_3;
    /** Running animations. */
    public int j0;
    /** Menu waiting to replace the current one, 0 for none. */
    public int k0;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends one running animation. */
    public static void z(BottomAppBar bar) {
        bar.j0--;
    }

    /** The FAB's x offset from the centre for an alignment mode: at the end it keeps one bar height from the edge. */
    public float D(int fabAlignmentMode) {
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END) {
            return 0;
        }
        float offset = getWidth() / 2f - getHeight();
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -offset : offset;
    }

    /** The menu's x offset: with the FAB attached at the end, the menu moves to the start. */
    public float C(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END || !fabAttached) {
            return 0;
        }
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL
                ? getWidth() - getPaddingRight() - menuView.getRight()
                : getPaddingLeft() - menuView.getLeft();
    }

    public void o(int menuResId) {
        inflateMenu(menuResId);
    }
}
