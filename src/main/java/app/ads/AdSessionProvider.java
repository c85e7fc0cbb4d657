/*
 * Declares calls that register and unregister ad views, read the SDK version, create sessions for
 * web or native content, attach and detach views, and check readiness.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.id;

import wrapper.ObjectHandle;

public interface AdSessionProvider {
    void registerAdView(ObjectHandle handle, View view);
    void unregisterAdView(ObjectHandle handle, View view);
    String getSdkVersion(Context context);
    /**
     * Both create calls return an ObjectHandle, the same type that the register, attach and detach
     * calls take.
     */
    ObjectHandle createSessionForWebView(String name, WebView webView, String referenceData, String sessionType, String scriptVersion, id idValue, hd hdValue, String tag);
    ObjectHandle createSessionForNative(String name, WebView webView, String referenceData, String sessionType, String scriptVersion, String contentUrl, id idValue, hd hdValue, String tag);
    void attachView(ObjectHandle handle);
    void detachView(ObjectHandle handle);
    boolean isReady(Context context);
}
