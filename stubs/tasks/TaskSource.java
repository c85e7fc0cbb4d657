/* Stand-in for the Play client's task source. */
package tasks;

public class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        // A second result overwrites the first here; the Play client's source throws instead.
        task.result = result;
        task.complete = true;
        task.notifyIfComplete();
    }
}
