/*
 * Sets an ActionMenuView's X translation to what BottomAppBar.C returns for that view, the stored
 * offset and the animate flag. Being a Runnable, it can run inline or be posted to the view's
 * queue.
 */
package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateRunnable implements Runnable {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int translationOffset;
    public final boolean animate;

    public MenuTranslateRunnable(
            BottomAppBar bottomAppBar,
            ActionMenuView menuView,
            int translationOffset,
            boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.translationOffset = translationOffset;
        this.animate = animate;
    }

    @Override
    public void run() {
        menuView.setTranslationX(bottomAppBar.C(menuView, translationOffset, animate));
    }
}
