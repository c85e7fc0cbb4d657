/*
 * Holds one mutable LoadListenerHolder in a public field, null until assigned.
 */
package app.ads;

public class LoadSession {
    public LoadListenerHolder listenerHolder;
}
