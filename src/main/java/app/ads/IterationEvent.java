/*
 * One call taking a listener object and the EventFlags that apply to it.
 */
package app.ads;

public interface IterationEvent {
    void copyResponseRecords(Object listener, EventFlags flags);
}
