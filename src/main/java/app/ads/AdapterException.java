/*
 * A checked exception whose one constructor only wraps a cause throwable.
 */
package app.ads;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
