// Stand-in for the consent service's internals (not served here): no server; the main-thread handler.
package r3;

import android.os.Handler;
import android.os.Looper;

public class e0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
