// Stand-in for Firebase In-App Messaging's CampaignProto.ThickContent (not served): which payload the
// campaign carries (1 vanilla, 2 experimental) and the start and end time of each.
package hc;

/**
 * Holds a campaign's payload case, returned by D(), and its two payloads from G() and B(), each
 * returning start and end times in milliseconds.
 */
public final class b_2 {
    private final int payloadCase;
    private final Payload vanillaPayload;
    private final Payload experimentalPayload;

    public b_2(int payloadCase, Payload vanillaPayload, Payload experimentalPayload) {
        this.payloadCase = payloadCase;
        this.vanillaPayload = vanillaPayload;
        this.experimentalPayload = experimentalPayload;
    }

    public int D() {
        return payloadCase;
    }

    public Payload G() {
        return vanillaPayload;
    }

    public Payload B() {
        return experimentalPayload;
    }

    public static final class Payload {
        private final long campaignStartTimeMillis;
        private final long campaignEndTimeMillis;

        public Payload(long campaignStartTimeMillis, long campaignEndTimeMillis) {
            this.campaignStartTimeMillis = campaignStartTimeMillis;
            this.campaignEndTimeMillis = campaignEndTimeMillis;
        }

        public long C() {
            return campaignStartTimeMillis;
        }

        public long z() {
            return campaignEndTimeMillis;
        }
    }
}
