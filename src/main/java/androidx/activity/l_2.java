package androidx.activity;

public final class l_2 {

    /** a modulo b, never negative for a positive b. */
    public static int f(int a, int b) {
        int mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }

    /** Throws when a required object is not set. */
    public static void h(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getName() + " must be set");
        }
    }
}
