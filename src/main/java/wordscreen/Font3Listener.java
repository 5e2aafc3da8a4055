/*
 * Font choice that makes FontDefaultListener save and apply the asset fonts/arabic3.ttf.
 */
package wordscreen;

import android.app.Dialog;

import com.elvovio.qmoussmoradifat.fragments.Favourite;

public class Font3Listener extends FontDefaultListener {

    public Font3Listener(Favourite favourite, Dialog dialog) {
        super(favourite, dialog, "arabic3");
    }
}
