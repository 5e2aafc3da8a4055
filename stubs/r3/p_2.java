// Stand-in for the consent service's internals (not served here): no server; the form page's client: a finished page is loaded, a consent:// link is the answer.
package r3;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class p_2 extends WebViewClient {
    public final q_2 view;

    public p_2(q_2 view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        view.form.pageLoaded();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!url.startsWith("consent://")) {
            return false;
        }
        view.form.answer(url.equals("consent://yes"));
        return true;
    }
}
