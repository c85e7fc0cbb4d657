/*
 * Receives one result together with an elapsed-realtime clock value.
 */
package app.ads;

public interface EventListener {
    void onResult(Object result, long elapsedRealtime);
}
