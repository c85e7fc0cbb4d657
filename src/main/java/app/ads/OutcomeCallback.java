/*
 * Two paths for an outcome: a value to dispatch, or a throwable to handle.
 */
package app.ads;

public interface OutcomeCallback {
    void dispatchCallback(Object value);
    void handleError(Throwable error);
}
