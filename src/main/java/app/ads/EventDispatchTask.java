/*
 * When run, hands the stored result and time to the wrapper's payload, cast to EventListener. As a
 * Runnable, it can be posted to a Handler for later delivery.
 */
package app.ads;

public class EventDispatchTask implements Runnable {
    private final MediationWrapper<?> wrapper;
    private final Object result;
    private final long time;

    public EventDispatchTask(MediationWrapper<?> wrapper, Object result, long time) {
        this.wrapper = wrapper;
        this.result = result;
        this.time = time;
    }

    public void run() {
        ((EventListener) wrapper.payload).onResult(result, time);
    }
}
