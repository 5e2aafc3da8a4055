// Stand-in for an ads SDK type that mediation f_2 takes and drops (the SDK is not served here).
package m3;

public class sk {
}
