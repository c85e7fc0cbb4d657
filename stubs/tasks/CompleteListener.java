/* Stand-in for the Play client's task listener. */
package tasks;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
