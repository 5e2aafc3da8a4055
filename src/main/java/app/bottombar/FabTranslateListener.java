/*
 * When notified through a, sets the button's X translation to the value the bar's D returns for
 * the stored offset. It then calls m on the button with a listener whose b callback runs
 * BottomAppBar.z on the bar.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabTranslateListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int offset;
    public FabTranslateListener(BottomAppBar bar, int offset){
        super();
        this.bar = bar;
        this.offset = offset;
    }

    @Override
    public void a(FloatingActionButton fab) {
        fab.setTranslationX(bar.D(offset));
        fab.m(new FloatingActionButton.a_2() {
            @Override
            public void b(FloatingActionButton fab) {
                BottomAppBar.z(bar);
            }
        }, true);
    }
};
