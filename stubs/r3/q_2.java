// Stand-in for the consent service's internals (not served here): no server; the form's web view; its inline page needs no network, so it counts as loaded on the next turn of the main loop.
package r3;

import android.webkit.WebView;

import org.json.JSONObject;

public class q_2 extends WebView {
    public final l_2 form;

    public q_2(l_2 form) {
        super(form.a);
        this.form = form;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        e0_2.a.post(form::pageLoaded);
    }

    /** Tells the page of an event. */
    public void a(String event, String argument) {
        evaluateJavascript("window." + event + "&&" + event + "(" + JSONObject.quote(argument) + ")", null);
    }
}
