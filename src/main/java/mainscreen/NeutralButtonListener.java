/*
 * Builds the store details URL from the running package name and starts an ACTION_VIEW intent for
 * it. The listener itself does not close the dialog.
 */
package mainscreen;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.elvovio.qmoussmoradifat.ui.MainActivity;

/**
 * "Rate" in the exit dialog: opens this app's store page.
 */
public class NeutralButtonListener implements DialogInterface.OnClickListener {

    public MainActivity mainActivity;

    public NeutralButtonListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
