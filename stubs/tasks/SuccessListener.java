/* Stand-in for the Play client's task listener. */
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
