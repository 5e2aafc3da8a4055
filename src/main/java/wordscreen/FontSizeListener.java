/*
 * Maps slider progress to a text size by adding 9, so progress 9 gives 18. The size is written to
 * the shared AppSettings.fontSize and applied at once to the meaning text in Favourite. The touch
 * callbacks do nothing, so each progress change takes effect immediately.
 */
package wordscreen;

import android.app.Dialog;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elvovio.qmoussmoradifat.R;
import com.elvovio.qmoussmoradifat.fragments.Favourite;

import com.elvovio.qmoussmoradifat.utils.AppSettings;

/**
 * Font size slider: the size is the progress plus 9, the reverse of the offset used to seed it.
 */
public class FontSizeListener implements SeekBar.OnSeekBarChangeListener {

    public Favourite favourite;

    public FontSizeListener(Favourite favourite, Dialog dialog) {
        this.favourite = favourite;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so progress set from code also changes the size.
        AppSettings.fontSize = progress + 9;
        TextView meaningText = favourite.findViewById(R.id.txtMeaning);
        meaningText.setTextSize(AppSettings.fontSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
