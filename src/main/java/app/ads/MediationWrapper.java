/*
 * Packs many unrelated callback, adapter and media roles into one class. Each constructor sets a
 * numeric kind and stores a pair of objects in target and payload, and each interface method casts
 * those two fields to the types its role needs. Methods shared by several roles switch on kind.
 * The others expect an instance built by the matching constructor, and a mismatch surfaces as a
 * ClassCastException. Ad-session calls go through delegate(), which picks target or payload from a
 * config flag on each call. The int constructor creates a yf future, and loadAd attaches a kind-7
 * listener pair to that future.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.bm;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.ec;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.pc;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.vb;
import com.google.android.gms.internal.ads.yf;
import com.google.android.gms.internal.ads.yy;
import com.google.android.gms.internal.ads.z7_2;

import concurrent.CallbackRunner;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import wrapper.ObjectHandle;
import wrapper.WrappedObject;

/**
 * One type serves every role; only the kind value and the runtime types of target and payload tell
 * the roles apart, so callers must invoke the methods that match how the instance was constructed.
 */
@Deprecated
public class MediationWrapper<T> implements ListenerEvent, IterationEvent, MediationAdLoadCallback, OutcomeCallback, DataSourceFactory, PageLoadListener, AdSessionProvider,
        uh, mm {

    // Selects which of the wrapped roles this instance serves.
    public final int kind;
    
    /**
     * First object of the role's pair; its type depends on the constructor, for example a Handler
     * for kind 19, the yf future for the int constructor with a kind other than 1, or the List of
     * formats for kind 21.
     */
    public Object target;
    /**
     * Second object of the pair, set once per constructor; for kind 21 it is the yy array that
     * fillCaptionTracks fills, and for the int constructor either an AtomicInteger counter or a
     * DataOutputStream over target.
     */
    public final Object payload;

    public MediationWrapper(Handler handler, EventListener listener) {
        this.kind = 19;
        // A handler given without a listener is dropped, so the default branch of dispatchResult
        // posts nothing unless both were supplied.
        handler = listener == null ? null : handler;
        this.target = handler;
        this.payload = listener;
    }
    
    @Override
    public void registerAdView(ObjectHandle handle, View view) {
        this.delegate().registerAdView(handle, view);
    }
    
    /**
     * Kind 21 only: pairs each TrackFormat in target with a new track output and stores it at the
     * same index in payload; the lengths match because the List constructor sizes the array from
     * the list.
     */
    public void fillCaptionTracks(TrackOutputFactory output, TrackIdGenerator idGenerator) {
        for (int index = 0; index < ((yy[]) payload).length; index++) {
            // Advances the generator before trackId and, when needed, formatId are read for this
            // index.
            idGenerator.nextId();
            yy track = output.track(idGenerator.trackId(), 3);
            TrackFormat format = (TrackFormat) ((List) target).get(index);
            String mimeType = format.mimeType;
            String mimeTypeText = String.valueOf(mimeType);
            // Only the CEA-608 and CEA-708 caption mime types satisfy the condition handed to
            // r0_2.d, along with a message naming the rejected type.
            r0_2.d("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), mimeTypeText.length() != 0 ? "Invalid closed caption mime type provided: ".concat(mimeTypeText) : "Invalid closed caption mime type provided: ");
            String formatId = format.id;
            // A format without its own id takes one from the generator.
            String id = formatId==null? idGenerator.formatId(): formatId;
            // Copies only id, mime type, selection flags, language, accessibility channel and
            // initialization data into the new format.
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = id;
            builder.mimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;

            track.a(new TrackFormat(builder));
            ((yy[]) payload)[index] = track;
        }
    }

    @Override
    public void unregisterAdView(ObjectHandle handle, View view) {
        this.delegate().unregisterAdView(handle, view);
    }

    @Override
    public String getSdkVersion(Context context) {
        return this.delegate().getSdkVersion(context);
    }

    @Override
    public ObjectHandle createSessionForWebView(String name, WebView webView, String referenceData, String sessionType, String scriptVersion, id idValue, hd hdValue, String tag) {
        // Ignores the referenceData and sessionType arguments and forwards fixed values in their
        // place; createSessionForNative does the same.
        return this.delegate().createSessionForWebView(name, webView, "", "javascript", scriptVersion, idValue, hdValue, tag);
    }
    
    @Override
    public void copyResponseRecords(Object listener, EventFlags flags) {
        // Kind 3: for each flag in order, looks up the matching event in the player's d array and
        // hands the collected array, plus the payload source, to the listener. For example, flags
        // 2 and 5 give an array keyed 2 and 5, and a flag with no event throws
        // NullPointerException.
        kh player = (kh) this.target;
        f0_2 httpDataSource = (f0_2) this.payload;
        PlaybackListener record = (PlaybackListener) listener;
        SparseArray<PlaybackEvent> events = player.d;
        SparseArray eventArray = new SparseArray<>(flags.size());
        for (int index = 0; index < flags.size(); index++) {
            int flag = flags.get(index);
            PlaybackEvent event = events.get(flag);
            Objects.requireNonNull(event);
            eventArray.append(flag, event);
        }
        record.onEvents(httpDataSource, eventArray);
    }

    @Override
    public ObjectHandle createSessionForNative(String name, WebView webView, String referenceData, String sessionType, String scriptVersion, String contentUrl, id idValue, hd hdValue, String tag) {
        return this.delegate().createSessionForNative(name, webView, "", "javascript", scriptVersion, contentUrl, idValue, hdValue, tag);
    }

    /**
     * Chooses per call: a true preferPrimary value returns target and false returns payload, and a
     * missing value throws NullPointerException on unboxing. Every AdSessionProvider method here
     * routes through it, so a flag change takes effect on the next call.
     */
    public AdSessionProvider delegate() {
        ConfigFlag<Boolean> flag = ConfigFlags.preferPrimary;
        return  ((Boolean) ConfigStore.instance.values.get(flag))?
                (AdSessionProvider) this.target :
                (AdSessionProvider) this.payload;
    }

    public void scheduleEvent(long timeUs, SampleData data) {
        // Kind 21: passes the track array to ov.c, so fillCaptionTracks must run first or its
        // slots are still null.
        ov.c(timeUs, data, (yy[]) payload);
    }

    /**
     * Kind 18: hands a StartTask built around this wrapper to the gj loader held in payload.
     */
    public void startLoading() {
        ((gj) payload).e(new StartTask(this));
    }

    @Deprecated
    public void loadAd(SuccessListener<T> successListener, FailureListener failureListener) {
        // Needs target to be the yf future from the int constructor; both listeners go into a new
        // kind-7 instance that CallbackRunner registers on the future to run on the default
        // executor.
        ResultFuture future = (yf) target;
        MediationWrapper wrapper = new MediationWrapper<>(successListener, failureListener);
        CallbackExecutor executor = AdExecutors.defaultExecutor;
        future.addListener(new CallbackRunner(future, wrapper), executor);
    }
    
    public void dispatchResult(Object result) {
        switch (this.kind) {

            // Kind 0 passes the result to the future's zzc.
            case 0:
                ((yf) this.target).zzc(result);
                break;

            default:
                Handler handler = (Handler) this.target;
                if (handler != null) {
                    // The timestamp is taken when the result is dispatched, not when the posted
                    // task later runs.
                    long time = SystemClock.elapsedRealtime();
                    handler.post(new EventDispatchTask(this, result, time));
                }
                break;
        }
    }

    @Override
    public void m(boolean flag, Context context, AdRenderContext renderContext) throws RenderException {
        // Kind 15: calls the adapter's b, then compares build number with the threshold. With
        // build 5 and threshold 5, X2 gets the wrapped context; with build 4, zzh runs instead.
        // Any Throwable from these calls becomes an AdapterException, which is logged and rethrown
        // as a RenderException carrying the original cause.
        InterstitialShower shower = (InterstitialShower) this.target;
        AdapterHolder holder = (AdapterHolder) this.payload;
        Objects.requireNonNull(shower);
        try {
            holder.adapter.b(flag);
            ConfigFlag<Integer> threshold = ConfigFlags.interstitialThreshold;
            int buildNumber = shower.versionInfo.buildNumber;
            Integer minimumBuild = (Integer) ConfigStore.instance.values.get(threshold);
            // A null threshold value throws NullPointerException when unboxed for this comparison.
            if (buildNumber >= minimumBuild) {
                bm adapter = holder.adapter;
                Objects.requireNonNull(adapter);
                try {
                    adapter.a.X2(new WrappedObject<>(context));
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            } else {
                bm adapter = holder.adapter;
                Objects.requireNonNull(adapter);
                try {
                    adapter.a.zzh();
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            }
        } catch (AdapterException exception) {
            AdLog.warning("Cannot show interstitial.");
            throw new RenderException(exception.getCause());
        }
    }

    @Deprecated
    public void reportError() {
        ((yf) target).zzd(new Exception());
    }

    @Deprecated
    public int getPendingCount() {
        // Reads the counter created by the int constructor for kinds other than 1.
        return ((AtomicInteger) payload).get();
    }

    @Override
    public void onFailure(AdError adError) {
        switch (this.kind) {

            // Kind 4 logs the adapter class with code, message and domain, then reports to the vb
            // callback three times in order; a RemoteException from any call skips the remaining
            // ones and is only logged.
            case 4:
                try {
                    final String canonicalName = ((ec) this.payload).a.getClass().getCanonicalName();
                    final int code = adError.getCode();
                    final String message = adError.getMessage();
                    final String domain = adError.getDomain();
                    final int length = String.valueOf(canonicalName).length();
                    final int length2 = String.valueOf(message).length();
                    final int length3 = String.valueOf(domain).length();
                    // Initial capacity is 74 characters of fixed text plus 11 for the longest int,
                    // plus the three variable parts; String.valueOf counts a null as the four
                    // characters of "null".
                    final StringBuilder sb = new StringBuilder(length + 85 + length2 + length3);
                    sb.append(canonicalName);
                    sb.append("failed to load mediation ad: ErrorCode = ");
                    sb.append(code);
                    sb.append(". ErrorMessage = ");
                    sb.append(message);
                    sb.append(". ErrorDomain = ");
                    sb.append(domain);
                    AdLog.debug(sb.toString());
                    ((vb) this.target).O2(adError.zza());
                    ((vb) this.target).Y2(adError.getCode(), adError.getMessage());
                    ((vb) this.target).x(adError.getCode());
                }
                catch (RemoteException ex) {
                    AdLog.error("", ex);
                }
                break;

            // Kind 5, and any kind other than 4, forwards only the error's zza() value to the pc
            // callback.
            default:
                try {
                    ((pc) this.target).b(adError.zza());
                }
                catch (RemoteException ex2) {
                    AdLog.error("", ex2);
                }
                break;
        }
    }

    @Override
    public Object onSuccess(Object ad) {
        switch (this.kind) {

            // Stores the mapper on the ec adapter before notifying the callback, and returns the
            // listener wrapper even if that notification throws.
            case 4:
                final UnifiedNativeAdMapper nativeMapper = (UnifiedNativeAdMapper) ad;
                try {
                    ((ec) this.payload).g = nativeMapper;
                    ((vb) this.target).zzj();
                }
                catch (RemoteException ex) {
                    AdLog.error("", ex);
                }
                return new NativeAdListenerWrapper((vb) this.target);

            default:
                final UnifiedNativeAdMapper appInstallAdMapper = (UnifiedNativeAdMapper) ad;
                NativeMapperWrapper wrapper = null;
                // A null ad is reported as a failure to the pc callback and yields a null return
                // value.
                if (appInstallAdMapper == null) {
                    AdLog.alert("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        ((pc) this.target).a("Adapter returned null.");
                    }
                    catch (RemoteException ex2) {
                        AdLog.error("", ex2);
                    }
                }
                else {
                    try {
                        ((pc) this.target).y2(new UnifiedMapperWrapper(appInstallAdMapper));
                    }
                    catch (RemoteException ex3) {
                        AdLog.error("", ex3);
                    }
                    // Built after y2 is attempted; a RemoteException from y2 is logged and does
                    // not prevent this.
                    wrapper = new NativeMapperWrapper((vb) this.payload);
                }
                return wrapper;
        }
    }

    @Override
    public p0_2 createDataSource() {
        // Kind 9: asks the factory for a new upstream source on every call and combines it, in an
        // og, with a dy over the byte array and that array's length.
        final DataSourceFactory delegate = (DataSourceFactory) this.target;
        final byte[] data = (byte[]) this.payload;
        p0_2 upstream = delegate.createDataSource();
        final dy source = new dy(data);
        return new og(source, data.length, upstream);
        }

    @Override
    public void dispatchCallback(Object o) {
        // Kind 7 hands the value to the success listener, kind 13 gives the name and handler to
        // the qg argument's G, kind 10 sends a report built from the ch context with the stored
        // URL and the string value, and kind 11 releases the tracker before forwarding.
        switch (this.kind) {
            case 7:
                ((SuccessListener) this.target).onSuccess(o);
                break;
            case 13:
                ((qg) o).G((String) this.target, (MessageHandler) this.payload);
                break;
            case 10:
                final String s = (String) o;
                final ch reportContext = (ch) this.payload;
                reportContext.h.send(reportContext.g.build(reportContext.e, reportContext.f, false, (String) this.target, s, reportContext.f.d));
                break;
            case 11:
                final AdResponse response = (AdResponse) o;
                RequestTracker.release((RequestTracker) this.payload);
                ((OutcomeCallback) this.target).dispatchCallback(response);
                break;
            // Expects the kind-17 pair, with the LoadSession in payload and the nm request in
            // target.
            default:
                ((LoadSession) this.payload).listenerHolder.listener.f0((nm) this.target);
        }
    }

    @Override
    public void attachView(ObjectHandle handle) {
        this.delegate().attachView(handle);
    }

    @Override
    public void detachView(ObjectHandle handle) {
        this.delegate().detachView(handle);
    }

    public MediationWrapper(ec adapter, vb callback) {
        this.kind = 4;
        this.payload = adapter;
        this.target = callback;
    }

    public MediationWrapper(pc callback, vb adapter) {
        this.kind = 5;
        this.target = callback;
        this.payload = adapter;
    }

    public MediationWrapper(ch reportContext, String url) {
        this.kind = 10;
        this.payload = reportContext;
        this.target = url;
    }

    public MediationWrapper(kh player, f0_2 source) {
        this.kind = 3;
        this.target = player;
        this.payload = source;
    }
 
    @Override
    public void zza() throws RemoteException {
        // Kind 16: hands the stored surface to the holder's renderer.
        RendererHolder holder = (RendererHolder) this.target;
        z7_2 outputSurface = (z7_2) this.payload;
        holder.renderer.p1(outputSurface);
    }
    
    public MediationWrapper(PlaybackEvent event, EventFormat format) {
        this.kind = 2;
        this.target = event;
        this.payload = format;
    }

    public MediationWrapper(bi bridge, Map message) {
        this.kind = 12;
        this.target = bridge;
        this.payload = message;
    }

    public MediationWrapper(gj loader) {
        this.kind = 18;
        this.payload = loader;
    }

    public MediationWrapper(String name, MessageHandler handler) {
        this.kind = 13;
        this.target = name;
        this.payload = handler;
    }

    public MediationWrapper(UUID uuid, byte[] data) {
        this.kind = 20;
        this.target = uuid;
        this.payload = data;
    }
    
    public MediationWrapper(final DataSourceFactory factory, final byte[] data) {
        this.kind = 9;
        this.target = factory;
        this.payload = data;
    }

    /**
     * Kind 14: builds the pair that delegate() chooses between.
     */
    public MediationWrapper(AdSessionProvider primary, AdSessionProvider fallback) {
        this.kind = 14;
        this.target = primary;
        this.payload = fallback;
    }

    @Override
    public void handleError(Throwable th) {
        // Mirrors dispatchCallback per kind: kind 7 calls the failure listener without the
        // throwable, kind 13 ignores errors, kind 10 sends the same report with null in place of
        // the value, and kind 11 again releases the tracker first.
        switch (this.kind) {
            case 7:
                ((FailureListener) this.payload).onFailure();
                break;
            case 13:
                break;
            case 10:
                final ch reportContext = (ch) this.payload;
                reportContext.h.send(reportContext.g.build(reportContext.e, reportContext.f, false, (String) this.target, null, reportContext.f.d));
                break;
            case 11:
                RequestTracker.release((RequestTracker) this.payload);
                ((OutcomeCallback) this.target).handleError(th);
                break;
            default:
                ((LoadSession) this.payload).listenerHolder.listener.i((nm) this.target, th);
        }
    }

    /**
     * Kind 7 is the instance that loadAd creates around the caller's listeners.
     */
    public MediationWrapper(SuccessListener successListener, FailureListener failureListener) {
        this.kind = 7;
        this.target = successListener;
        this.payload = failureListener;
    }


    public MediationWrapper(LoadSession session, nm request) {
        this.kind = 17;
        this.payload = session;
        this.target = request;
    }

    /**
     * Kind 11: the tracker is released before the callback runs, on both success and error.
     */
    public MediationWrapper(RequestTracker tracker, OutcomeCallback callback) {
        this.kind = 11;
        this.payload = tracker;
        this.target = callback;
    }

    @Override
    public void onFailure(String message) {
        // Wraps the message in an AdError with code 0 and domain "undefined", so the kind-specific
        // handling in onFailure(AdError) applies.
        onFailure(new AdError(0, message, "undefined"));
    }

    @Override
    public void handleResult(Object event) {
        // Kind 8 reaches the default branch, which passes the stored event and data to the
        // listener's onEvent.
        switch (this.kind) {
            case 2: {
                PlaybackListener listener = (PlaybackListener) event;
                break;
            }
            case 6: {
                PlaybackListener listener = (PlaybackListener) event;
                break;
            }
            default:
                ((PlaybackListener) event).onEvent((PlaybackEvent) this.target, (EventData) this.payload);
                break;
        }
    }

    public MediationWrapper(PlaybackEvent event, EventDetails details) {
        this.kind = 6;
        this.target = event;
        this.payload = details;
    }

    public MediationWrapper(PlaybackEvent event, EventData data) {
        this.kind = 8;
        this.target = event;
        this.payload = data;
    }

    public MediationWrapper(RendererHolder holder, z7_2 surface) {
        this.kind = 16;
        this.target = holder;
        this.payload = surface;
    }

    public MediationWrapper(InterstitialShower shower, AdapterHolder holder) {
        this.kind = 15;
        this.target = shower;
        this.payload = holder;
    }

    /**
     * Kind 1 builds a byte stream with 512 bytes initial capacity and a DataOutputStream writing
     * into it. Any other kind creates a fresh yf future plus a counter at 0, and registers a gk
     * listener for this wrapper on the future before loadAd can add more.
     */
    public MediationWrapper(int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.target = new yf<>();
            this.payload = new AtomicInteger(0);
            ResultFuture future = (yf) this.target;
            gk listener = new gk(this);
            CallbackExecutor executor = AdExecutors.defaultExecutor;
            future.addListener(new CallbackRunner(future, listener), executor);
        }
        else {
            this.target = new ByteArrayOutputStream(512);
            this.payload = new DataOutputStream((ByteArrayOutputStream) this.target);
        }
    }

    @Override
    public void onHtmlLoaded(boolean loaded) {
        // Kind 12: replies through the bridge with a new map holding messageType htmlLoaded and
        // the id copied from the stored message; the loaded flag does not reach the reply.
        bi bridge = (bi) this.target;
        Map map = (Map) this.payload;
        Objects.requireNonNull(bridge);
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("id", (String) map.get("id"));
        bridge.b.d("sendMessageToNativeJs", hashMap);
    }

    /**
     * Kind 21: the yy array starts with one null slot per format, which fillCaptionTracks fills.
     */
    public MediationWrapper(List formats) {
        this.kind = 21;
        this.target = formats;
        this.payload = new yy[formats.size()];
    }

    @Override
    public boolean isReady(Context context) {
        return this.delegate().isReady(context);
    }

}
