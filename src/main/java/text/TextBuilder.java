package text;

/**
 * Starts a message to append to.
 */
public class TextBuilder {
    public static StringBuilder of(String start) {
        // A null start throws NullPointerException, as the StringBuilder constructor needs a
        // string.
        return new StringBuilder(start);
    }
}
