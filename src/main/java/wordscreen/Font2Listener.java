/*
 * Font choice that makes FontDefaultListener save and apply the asset fonts/arabic2.ttf.
 */
package wordscreen;

import android.app.Dialog;

import com.elvovio.qmoussmoradifat.fragments.Favourite;

public class Font2Listener extends FontDefaultListener {

    public Font2Listener(Favourite favourite, Dialog dialog) {
        super(favourite, dialog, "arabic2");
    }
}
