/* Ads SDK stand-in: wraps an object as a handle. */
package wrapper;

public class WrappedObject<T> implements ObjectHandle {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }
}
