/*
 * When run, it only writes one debug line through AdLog.
 */
package app.ads;

public class StartTask implements Runnable {
    public StartTask(MediationWrapper<?> wrapper) {}
    public void run() {
        AdLog.debug("Loading started");
    }
}
