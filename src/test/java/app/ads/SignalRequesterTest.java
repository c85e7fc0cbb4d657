/*
 * Checks that connectWithSignal logs one SignalClient line naming the app package and the signal.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignalRequesterTest {
    @Test
    public void connectWithSignalSendsPackageAndSignalOnce() {
        new SignalRequester(RuntimeEnvironment.getApplication(), null).connectWithSignal("sig");
        // The whole list is compared, so any second log line also fails the test.
        assertEquals(List.of("Connecting with jet.fighter.wallppr/sig#2"),
                ShadowLog.getLogsForTag("SignalClient").stream().map(log -> log.msg).toList());
    }
}
