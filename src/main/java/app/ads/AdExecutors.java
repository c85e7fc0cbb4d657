package app.ads;

/**
 * A slow listener on this executor delays the thread that completed the future.
 */
public class AdExecutors {
    /** Runs callbacks at once on the thread that finished the future. */
    public static final CallbackExecutor defaultExecutor = Runnable::run;
}
