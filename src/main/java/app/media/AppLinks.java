/*
 * Holds shared strings in public static fields that any code can read or reassign at run time.
 */
package app.media;

public class AppLinks {
    public static String adUnitIdC = "YOUR_PLACEMENT_ID_C";
    public static String blogUrl = "https://sample-studio.example";
    public static String storeUrl = "https://play.google.com/store/apps/developer?id=Sample+Studio&hl=en";
    public static String adUnitIdA;
    public static String adUnitIdB;

    static {
        adUnitIdB = "YOUR_PLACEMENT_ID_B";
        adUnitIdA = "YOUR_PLACEMENT_ID_A";
    }
}
