/*
 * Shares the app through a plain-text ACTION_SEND intent. The subject is the app_name string and
 * the body is the store details URL built from the package name. Wrapping it in createChooser
 * makes the system show its picker each time rather than a remembered default app.
 */
package wordscreen;

import android.content.Intent;
import android.view.View;

import com.elvovio.qmoussmoradifat.R;
import com.elvovio.qmoussmoradifat.fragments.Favourite;

/**
 * Shares the app's store link through the system chooser.
 */
public class AppShareListener implements View.OnClickListener {

    public Favourite favourite;

    public AppShareListener(Favourite favourite) {
        this.favourite = favourite;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, favourite.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + favourite.getPackageName());
        favourite.startActivity(Intent.createChooser(share, "Share via"));
    }
}
