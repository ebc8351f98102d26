package text;

/**
 * Text helpers.
 */
public class TextBuilders {

    /** A StringBuilder holding the given text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
