/*
 * One call that hands an untyped event object to its handler.
 */
package app.ads;

public interface ListenerEvent {
    void handleResult(Object event);
}
