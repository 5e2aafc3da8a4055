// Stand-in for the consent service's internals (not served here): no server; an error with a code and a message.
package r3;

import app.consent.e_2;

public class n0_2 {
    public final e_2 error;

    public n0_2(int code, String message) {
        error = new e_2(code, message);
    }

    public e_2 a() {
        return error;
    }
}
