// Stand-in for the consent service's internals (not served here): no server; the form data: a base URL and a page.
package r3;

public class o_2 {
    public final String a;
    public final String b;

    public o_2(String baseUrl, String html) {
        a = baseUrl;
        b = html;
    }
}
