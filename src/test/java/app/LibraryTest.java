/*
 * Robolectric tests for helper classes: integer progressions, the bottom app bar's animation
 * listeners, the consent debug configuration and the mediation configuration constructors. Each
 * test builds its objects directly on the application context and checks their public fields, so
 * these tests depend on those field names. One ValueAnimator serves as the animator passed to
 * every listener callback.
 */
package app;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.ActionMenuView;
import app.bottombar.*;
import app.consent.DebugConfig;
import app.progression.IntProgression;
import com.elvovio.qmoussmoradifat.R;
import com.google.android.gms.ads.mediation.*;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);

    /**
     * Drains a progression through its iterator into a list so it can be compared with
     * Arrays.asList.
     */
    private static List<Integer> list(IntProgression p) {
        List<Integer> out = new ArrayList<>();
        for (int v : p) out.add(v);
        return out;
    }

    @Test
    public void progressionStepsToLastReachableValueAndRefusesBadSteps() {
        // Stepping from 1 to 7 by 3 gives 1, 4, 7; a start above the end with a positive step
        // gives nothing.
        assertEquals(Arrays.asList(1, 4, 7), list(new IntProgression(1, 7, 3)));
        assertEquals(Collections.emptyList(), list(new IntProgression(5, 2, 1)));
        // Going down by 4 from 10 toward 1 gives 10, 6, 2, since the next value, -2, passes the
        // end, so last is pulled in to 2.
        IntProgression down = new IntProgression(10, 1, -4);
        assertEquals(2, down.last);
        assertEquals(Arrays.asList(10, 6, 2), list(down));
        // Both a zero step and Integer.MIN_VALUE must be refused when the progression is built.
        for (int bad : new int[] {0, Integer.MIN_VALUE}) {
            assertThrows(IllegalArgumentException.class, () -> new IntProgression(1, 5, bad));
        }
        // A one-value range yields its value once; after that hasNext is false and next throws.
        Iterator<?> it = new IntProgression(3, 3, 1).iterator();
        it.next();
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void hideAndResetListenersCountRunsAndClearOwnAnimator() {
        BottomAppBar bar = new BottomAppBar(ctx, null);
        bar.e0 = anim;
        bar.f0_3 = anim;
        // Each listener raises j0 to 1 on start and lowers it on end; the hide listener's end
        // clears e0 and leaves f0_3, and the reset listener does the opposite.
        BottomBarHideListener hide = new BottomBarHideListener(bar);
        hide.onAnimationStart(anim);
        assertEquals(1, bar.j0);
        hide.onAnimationEnd(anim);
        assertEquals(0, bar.j0);
        assertNull(bar.e0);
        assertSame(anim, bar.f0_3);
        bar.e0 = anim;
        BottomBarResetListener reset = new BottomBarResetListener(bar);
        reset.onAnimationStart(anim);
        assertEquals(1, bar.j0);
        reset.onAnimationEnd(anim);
        assertEquals(0, bar.j0);
        assertNull(bar.f0_3);
        assertSame(anim, bar.e0);
    }

    @Test
    public void menuRebuildInflatesPendingMenuOnceUnlessCancelled() {
        BottomAppBar bar = new BottomAppBar(ctx, null);
        ActionMenuView menu = new ActionMenuView(ctx);
        // With k0 set beforehand, one end leaves k0 at 0 and the bar's menu with four items.
        bar.k0 = R.menu.main;
        MenuRebuildListener l = new MenuRebuildListener(bar, menu, 0, false);
        l.onAnimationEnd(anim);
        assertEquals(0, bar.k0);
        assertEquals(4, bar.getMenu().size());
        // The added fifth item survives a second end, which shows the listener does not inflate
        // again.
        bar.getMenu().add("extra");
        l.onAnimationEnd(anim);
        assertEquals(5, bar.getMenu().size());

        BottomAppBar other = new BottomAppBar(ctx, null);
        other.k0 = R.menu.main;
        MenuRebuildListener c = new MenuRebuildListener(other, menu, 0, false);
        // A cancel before the end leaves k0 set and the menu empty.
        c.onAnimationCancel(anim);
        c.onAnimationEnd(anim);
        assertEquals(R.menu.main, other.k0);
        assertEquals(0, other.getMenu().size());

        // Both views get real sizes so the expected value from bar.C is non-zero, which keeps the
        // next check from passing on 0 equals 0.
        bar.layout(0, 0, 400, 56);
        menu.layout(100, 0, 200, 56);
        float expected = bar.C(menu, BottomAppBar.FAB_ALIGNMENT_MODE_END, true);
        assertNotEquals(0f, expected, 0f);
        new MenuRebuildListener(bar, menu, BottomAppBar.FAB_ALIGNMENT_MODE_END, true).onAnimationEnd(anim);
        assertEquals(expected, menu.getTranslationX(), 0f);
    }

    @Test
    public void fabListenerMovesFabAndEndsOneAnimation() {
        BottomAppBar bar = new BottomAppBar(ctx, null);
        bar.layout(0, 0, 400, 56);
        // j0 starts at 2 so the test can see the listener lower it by exactly one.
        bar.j0 = 2;
        FloatingActionButton fab = new FloatingActionButton(ctx, null);
        float expected = bar.D(1);
        assertNotEquals(0f, expected, 0f);
        // The fab must end at the same value bar.D gives for the argument 1.
        new FabTranslateListener(bar, 1).a(fab);
        assertEquals(expected, fab.getTranslationX(), 0f);
        assertEquals(1, bar.j0);
    }

    @Test
    public void debugConfigOnForEmulatorOrListedDeviceAndCopiesGeography() {
        // A generic emulator fingerprint alone turns debug on, with no test device ids listed.
        ShadowBuild.setFingerprint("generic/sdk/generic:15/X/1:user/release-keys");
        assertTrue(new DebugConfig.Builder(ctx).build().debugEnabled);

        // On a device fingerprint, model and product, debug depends on the listed ids, and an
        // unrelated id is not enough.
        ShadowBuild.setFingerprint("google/raven/raven:15/X/1:user/release-keys");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setProduct("raven");
        DebugConfig.Builder b = new DebugConfig.Builder(ctx);
        b.testDeviceIds.add("0123456789ABCDEF0123456789ABCDEF");
        b.debugGeography = 1;
        DebugConfig off = b.build();
        assertFalse(off.debugEnabled);
        // Changing the builder after build leaves the built config's geography at 1, which shows
        // build copies the value.
        b.debugGeography = 2;
        assertEquals(1, off.debugGeography);
        // Adding the value r3.z_2.a returns for this context to the list turns debug on.
        b.testDeviceIds.add(r3.z_2.a(ctx));
        assertTrue(b.build().debugEnabled);
    }

    @Test
    public void mediationConfigsPassArgumentsInOrderAndDropOthers() {
        Bundle server = new Bundle(), extras = new Bundle();
        // d_2 drops its sixth and tenth arguments and f_2 its sixth and eleventh; the rest land in
        // the fields in order. Swapping the two bundles in the second call shows the fields follow
        // position.
        a_2 d = new d_2(ctx, "unit", server, extras, true, null, 1, 2, "c", null, "d");
        assertEquals(Arrays.asList(ctx, "unit", server, extras, true, 1, 2, "c", "d"),
                Arrays.asList(d.context, d.adUnitId, d.serverParams, d.extras, d.isTestRequest,
                        d.first, d.second, d.third, d.fourth));
        a_2 f = new f_2(ctx, "u2", extras, server, false, null, 3, 4, "e", "f", null);
        assertEquals(Arrays.asList(ctx, "u2", extras, server, false, 3, 4, "e", "f"),
                Arrays.asList(f.context, f.adUnitId, f.serverParams, f.extras, f.isTestRequest,
                        f.first, f.second, f.third, f.fourth));
    }
}
