/*
 * Animator listener that brackets a BottomAppBar animation. On start it raises the bar's j0 count.
 * On end it calls BottomAppBar.z on the bar and then clears the bar's f0_3 field.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarResetListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomBarResetListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.z(bottomAppBar);
        bottomAppBar.f0_3 = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        bottomAppBar.j0++;
    }
}
