/*
 * Robolectric tests for MediationWrapper. Each builds a wrapper from a different argument pair,
 * then checks result and error dispatch, event listeners, mediation logging, choice of session
 * provider by flag, caption tracks, a byte source and interstitial showing. Outcomes are gathered
 * in the got list or read from the Android log, then compared in order.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediationWrapperTest {
    /**
     * Collects outputs in call order. JUnit makes a new instance for each test, so it starts empty
     * every time.
     */
    private final List<Object> got = new ArrayList<>();

    /**
     * Joins the messages logged under a tag into one string, such as "[a, b]", for comparison.
     */
    private static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList().toString();
    }

    @Test
    public void loadAdReachesSuccessOrFailureListener() {
        MediationWrapper<Object> done = new MediationWrapper<>(0), failed = new MediationWrapper<>(0);
        done.loadAd(got::add, () -> got.add("failed"));
        done.dispatchResult("ad");
        failed.loadAd(got::add, () -> got.add("failed"));
        // reportError reaches the failure lambda, so "failed" follows "ad".
        failed.reportError();
        assertEquals(asList("ad", "failed"), got);
    }

    @Test
    public void eventsReachTheirListeners() {
        Handler handler = new Handler(getMainLooper());
        long dispatched = SystemClock.elapsedRealtime();
        // idleFor below moves the clock on by one second, yet "done <dispatched>" is expected. So
        // the time delivered is the one read at dispatch, not at delivery.
        new MediationWrapper<>(handler, (EventListener) (result, time) -> got.add(result + " " + time)).dispatchResult("done");
        new MediationWrapper<>(handler, (EventListener) null).dispatchResult("lost");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        PlaybackEvent event = new PlaybackEvent();
        EventData data = new EventData();
        new MediationWrapper<>(event, data).handleResult((PlaybackListener) (e, d) -> got.add(asList(e, d)));
        kh player = new kh();
        // Key 7 matches the single flag that EventFlags reports, so onEvents sees this event at 7
        // and the source as its player.
        player.d.put(7, event);
        f0_2 source = new f0_2() {};
        new MediationWrapper<>(player, source).copyResponseRecords(new PlaybackListener() {
            public void onEvent(PlaybackEvent e, EventData d) {}
            public void onEvents(f0_2 p, SparseArray<PlaybackEvent> events) { got.add(asList(p, events.get(7))); }
        }, new EventFlags() {
            public int size() { return 1; }
            public int get(int index) { return 7; }
        });
        assertEquals(asList("done " + dispatched, asList(event, data), asList(source, event)), got);
    }

    @Test
    public void mediationCallbacksReportFailureAndSuccess() {
        ec adapter = new ec();
        adapter.a = "";
        MediationWrapper<?> wrapper = new MediationWrapper<>(adapter, new vb());
        wrapper.onFailure(new AdError(3, "No fill", "ads"));
        UnifiedNativeAdMapper mapper = new UnifiedNativeAdMapper();
        assertTrue(wrapper.onSuccess(mapper) instanceof NativeAdListenerWrapper);
        assertSame(mapper, adapter.g);
        assertEquals("[O2 3 No fill ads, Y2 3 No fill, x 3, zzj]", logs("vb"));

        wrapper = new MediationWrapper<>(new pc(), new vb());
        // A plain string failure is logged with code 0 and "undefined", as the expected log shows.
        wrapper.onFailure("Timeout");
        assertNull(wrapper.onSuccess(null));
        assertTrue(wrapper.onSuccess(mapper) instanceof NativeMapperWrapper);
        assertTrue(logs("pc").startsWith("[b 0 Timeout undefined, a Adapter returned null., y2 "));
    }

    private AdSessionProvider provider(String name) {
        return (AdSessionProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AdSessionProvider.class},
                (proxy, method, args) -> got.add(name + args[2] + args[3]) ? null : null);
    }

    @Test
    public void sessionCallsGoToTheFlaggedProvider() {
        MediationWrapper<?> wrapper = new MediationWrapper<>(provider("primary"), provider("fallback"));
        wrapper.createSessionForWebView("n", null, "ref", "html", "1", null, null, "t");
        // Flipping the flag between the two calls sends the second one to the fallback. Neither
        // records "refhtml": the provider's arguments 2 and 3 join to "javascript".
        ConfigStore.instance.values.put(ConfigFlags.preferPrimary, false);
        wrapper.createSessionForNative("n", null, "ref", "html", "1", "url", null, null, "t");
        // Restored because ConfigStore is one static instance, shared with every later test in the
        // run.
        ConfigStore.instance.values.put(ConfigFlags.preferPrimary, true);
        assertEquals(asList("primaryjavascript", "fallbackjavascript"), got);
    }

    @Test
    public void captionTracksFollowTheirFormats() {
        TrackFormatBuilder cea608 = new TrackFormatBuilder(), cea708 = new TrackFormatBuilder();
        cea608.mimeType = "application/cea-608";
        cea708.mimeType = "application/cea-708";
        cea708.id = "cc";
        MediationWrapper<?> wrapper = new MediationWrapper<>(asList(new TrackFormat(cea608), new TrackFormat(cea708)));
        yy output = format -> got.add(format.id + " " + format.mimeType);
        TrackOutputFactory tracks = (id, type) -> got.add(id + ":" + type) ? output : null;
        wrapper.fillCaptionTracks(tracks, new TrackIdGenerator());
        // Each format gets a track of type 3 with ids 0 and then 1. A null format id takes the
        // generator's id, while "cc" is kept.
        assertEquals(asList("0:3", "0 application/cea-608", "1:3", "cc application/cea-708"), got);
        assertArrayEquals(new yy[] {output, output}, (yy[]) wrapper.payload);

        // The builder is reused; the earlier TrackFormat copied the old MIME type, so only the new
        // format sees video/avc.
        cea608.mimeType = "video/avc";
        MediationWrapper<?> other = new MediationWrapper<>(asList(new TrackFormat(cea608)));
        assertThrows(IllegalArgumentException.class, () -> other.fillCaptionTracks(tracks, new TrackIdGenerator()));
    }

    @Test
    public void dataSourceYieldsTheBytes() {
        p0_2 source = new MediationWrapper<>((DataSourceFactory) () -> (b, o, l) -> -1, new byte[] {1, 2}).createDataSource();
        byte[] buffer = new byte[3];
        // Asking for 3 bytes gives the 2 held, at offsets 0 and 1. The next read gives -1 and
        // leaves byte 2 at zero.
        assertEquals(2, source.read(buffer, 0, 3));
        assertEquals(-1, source.read(buffer, 2, 1));
        assertArrayEquals(new byte[] {1, 2, 0}, buffer);
    }

    @Test
    public void interstitialShowsByBuildNumber() throws Exception {
        InterstitialShower shower = new InterstitialShower();
        shower.versionInfo = new VersionInfo();
        AdapterHolder holder = new AdapterHolder();
        holder.adapter = new bm(new vb());
        MediationWrapper<?> wrapper = new MediationWrapper<>(shower, holder);
        // Build number 0 with true, then 1 with false; the log expects "zzh" and then an "X2" line
        // naming a wrapped object.
        wrapper.m(true, null, null);
        shower.versionInfo.buildNumber = 1;
        wrapper.m(false, null, null);
        assertTrue(logs("vb").startsWith("[zzh, X2 wrapper.WrappedObject@"));

        holder.adapter = new bm(null);
        // With a null vb inside bm, the call fails within, and its NullPointerException arrives
        // wrapped in RenderException.
        assertTrue(assertThrows(RenderException.class, () -> wrapper.m(true, null, null)).getCause() instanceof NullPointerException);
    }
}
