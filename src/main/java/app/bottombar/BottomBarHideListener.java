package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarHideListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomBarHideListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    /**
     * e0 is cleared only when the animation ends, after z runs, so it stays set for the whole run.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.z(bottomAppBar);
        bottomAppBar.e0 = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // j0 goes up once per start; z lowers it again when the animation ends.
        bottomAppBar.j0++;
    }
}
