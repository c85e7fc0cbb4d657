/*
 * A one-method callback that takes a value of the given type.
 */
package app.ads;

public interface SuccessListener<T> {
    void onSuccess(T value);
}
