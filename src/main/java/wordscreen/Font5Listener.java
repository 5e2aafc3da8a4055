/*
 * Font choice that makes FontDefaultListener save and apply the asset fonts/arabic5.ttf.
 */
package wordscreen;

import android.app.Dialog;

import com.elvovio.qmoussmoradifat.fragments.Favourite;

public class Font5Listener extends FontDefaultListener {

    public Font5Listener(Favourite favourite, Dialog dialog) {
        super(favourite, dialog, "arabic5");
    }
}
