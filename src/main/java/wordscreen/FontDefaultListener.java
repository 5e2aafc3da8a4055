package wordscreen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.elvovio.qmoussmoradifat.R;
import com.elvovio.qmoussmoradifat.fragments.Favourite;

/**
 * Saves the chosen font under "typeFont", applies it to the meaning text and closes the font
 * dialog. The numbered font listeners only pass a different font name.
 */
public class FontDefaultListener implements View.OnClickListener {

    public Favourite favourite;
    public Dialog dialog;
    public String fontName;

    public FontDefaultListener(Favourite favourite, Dialog dialog) {
        this(favourite, dialog, "arabic04");
    }

    protected FontDefaultListener(Favourite favourite, Dialog dialog, String fontName) {
        this.favourite = favourite;
        this.dialog = dialog;
        this.fontName = fontName;
    }

    @Override
    public void onClick(View view) {
        favourite.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
                .putString("typeFont", fontName).apply();
        TextView meaningText = favourite.findViewById(R.id.txtMeaning);
        meaningText.setTypeface(Typeface.createFromAsset(favourite.getAssets(), "fonts/" + fontName + ".ttf"));
        dialog.dismiss();
    }
}
