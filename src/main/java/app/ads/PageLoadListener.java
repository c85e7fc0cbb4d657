/*
 * Receives a single flag telling whether the HTML content loaded.
 */
package app.ads;

public interface PageLoadListener {
    void onHtmlLoaded(boolean loaded);
}
