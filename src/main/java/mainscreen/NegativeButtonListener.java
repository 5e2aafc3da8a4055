package mainscreen;

import android.content.DialogInterface;

import com.elvovio.qmoussmoradifat.ui.MainActivity;

/**
 * "No" in the exit dialog: just closes the dialog.
 */
public class NegativeButtonListener implements DialogInterface.OnClickListener {

    public NegativeButtonListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
