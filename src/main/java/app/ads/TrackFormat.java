/*
 * Copies a TrackFormatBuilder's six fields into final fields at construction, so later changes to
 * the builder do not reach it. The list of byte arrays is the builder's own list, shared rather
 * than copied.
 */
package app.ads;

import java.util.List;

public class TrackFormat {
    public final String id, mimeType, language;
    public final int selectionFlags, accessibilityChannel;
    public final List<byte[]> initializationData;

    public TrackFormat(TrackFormatBuilder builder) {
        id = builder.id;
        mimeType = builder.mimeType;
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        accessibilityChannel = builder.accessibilityChannel;
        initializationData = builder.initializationData;
    }
}
