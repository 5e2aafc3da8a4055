/*
 * Runs when a BottomAppBar menu animation ends. Unless that animation was cancelled, it inflates
 * any pending menu resource held in the bar's k0, then sets the menu view's X translation through
 * MenuTranslateRunnable.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuRebuildListener extends AnimatorListenerAdapter {
    public final ActionMenuView menuView;
    public final int menuResId;
    public final boolean animate;
    public final BottomAppBar bottomAppBar;
    /**
     * Set by onAnimationCancel. Animator calls onAnimationEnd after a cancel as well, so this flag
     * is what skips the rebuild.
     */
    public boolean cancelled;

    public MenuRebuildListener(
            BottomAppBar bottomAppBar,
            ActionMenuView menuView,
            int menuResId,
            boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.menuResId = menuResId;
        this.animate = animate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            int pendingMenuResId = bottomAppBar.k0;
            boolean hasNewMenu = pendingMenuResId != 0;
            if (hasNewMenu) {
                // k0 is zeroed before inflating so the same pending menu is applied only once; 0
                // means nothing is pending.
                bottomAppBar.k0 = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.o(pendingMenuResId);
            }
            MenuTranslateRunnable translateRunnable = new MenuTranslateRunnable(bottomAppBar, menuView, menuResId, animate);
            // a freshly inflated menu is laid out first, so translate it afterwards
            if (hasNewMenu) {
                menuView.post(translateRunnable);
            } else {
                translateRunnable.run();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
}
