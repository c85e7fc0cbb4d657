/* Stand-in for the Play client's task listener. */
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
