/*
 * A static call sets the released flag; passing a null tracker throws NullPointerException.
 */
package app.ads;

public class RequestTracker {
    public boolean released;

    public static void release(RequestTracker tracker) {
        tracker.released = true;
    }
}
