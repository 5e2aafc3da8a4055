package mainscreen;

import android.content.DialogInterface;

import com.elvovio.qmoussmoradifat.ui.MainActivity;

/**
 * "Yes" in the exit dialog: finishes MainActivity, leaving the app.
 */
public class PositiveButtonListener implements DialogInterface.OnClickListener {

    public MainActivity mainActivity;

    public PositiveButtonListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mainActivity.finish();
    }
}
