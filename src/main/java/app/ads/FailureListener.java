/*
 * A no-argument callback, so a lambda can serve as a failure handler.
 */
package app.ads;

public interface FailureListener {
    void onFailure();
}
