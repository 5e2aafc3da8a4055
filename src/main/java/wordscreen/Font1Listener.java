/*
 * Font choice that makes FontDefaultListener save and apply the asset fonts/arabic1.ttf.
 */
package wordscreen;

import android.app.Dialog;

import com.elvovio.qmoussmoradifat.fragments.Favourite;

public class Font1Listener extends FontDefaultListener {

    public Font1Listener(Favourite favourite, Dialog dialog) {
        super(favourite, dialog, "arabic1");
    }
}
