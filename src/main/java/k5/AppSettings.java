package k5;

/**
 * Settings shared across screens. The font size slider shows fontSize - 9.
 */
public class AppSettings {

    public static int fontSize = 18;
}
