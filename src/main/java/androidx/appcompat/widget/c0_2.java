package androidx.appcompat.widget;

/**
 * String helper of the browser's file chooser.
 */
public class c0_2 {
    public static String b(String first, String second) {
        return first + second;
    }
}
