/*
 * Mutable public fields, each read once by the TrackFormat constructor.
 */
package app.ads;

import java.util.List;

public class TrackFormatBuilder {
    public String id, mimeType, language;
    public int selectionFlags, accessibilityChannel;
    public List<byte[]> initializationData;
}
