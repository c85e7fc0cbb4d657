/* Stand-in for the GDPR consent dialog library (not served): the result of the location check. */
package task;

import gdpr.EeaStatus;

public class GdprEvent {
    public final EeaStatus location;

    public GdprEvent(EeaStatus location) {
        this.location = location;
    }
}
