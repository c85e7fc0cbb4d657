/* Ads SDK stand-in: an object handed across to the ad service. */
package wrapper;

public interface ObjectHandle {
}
