/*
 * Builds the store details URL from the running package name and starts an ACTION_VIEW intent for
 * it, using Favourite as the context.
 */
package wordscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elvovio.qmoussmoradifat.fragments.Favourite;

/**
 * Opens the app's store page.
 */
public class AppRateListener implements View.OnClickListener {

    public Favourite favourite;

    public AppRateListener(Favourite favourite) {
        this.favourite = favourite;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + favourite.getPackageName());
        favourite.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
