/*
 * An indexed list of int flags: its size, then the flag at each index.
 */
package app.ads;

public interface EventFlags {
    int size();
    int get(int index);
}
