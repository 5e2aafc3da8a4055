/*
 * Font choice that makes FontDefaultListener save and apply the asset fonts/arabic6.ttf.
 */
package wordscreen;

import android.app.Dialog;

import com.elvovio.qmoussmoradifat.fragments.Favourite;

public class Font6Listener extends FontDefaultListener {

    public Font6Listener(Favourite favourite, Dialog dialog) {
        super(favourite, dialog, "arabic6");
    }
}
