// Stand-in for the consent service's internals (not served here): no server; an error with a code and a message.
package r3;

import app.consent.FormError;

public class n0_2 {
    public final FormError error;

    public n0_2(int code, String message) {
        error = new FormError(code, message);
    }

    public FormError a() {
        return error;
    }
}
