/*
 * A checked exception whose one constructor wraps the throwable that caused it.
 */
package app.ads;

public class RenderException extends Exception {
    public RenderException(Throwable cause) {
        super(cause);
    }
}
