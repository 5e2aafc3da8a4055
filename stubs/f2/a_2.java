// Stand-in for the ads SDK's ad error (the SDK is not served here): a code and a message.
package f2;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
