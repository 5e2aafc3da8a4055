/*
 * Font choice that makes FontDefaultListener save and apply the asset fonts/arabic4.ttf.
 */
package wordscreen;

import android.app.Dialog;

import com.elvovio.qmoussmoradifat.fragments.Favourite;

public class Font4Listener extends FontDefaultListener {

    public Font4Listener(Favourite favourite, Dialog dialog) {
        super(favourite, dialog, "arabic4");
    }
}
