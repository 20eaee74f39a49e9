// Stand-in for Firebase In-App Messaging's model.InAppMessage (not served): its type and whether its
// campaign is a test campaign.
package tb;

import com.google.firebase.inappmessaging.model.MessageType;

public abstract class i_2 {
    public final MessageType a;
    public final CampaignMetadata b;

    protected i_2(MessageType a, CampaignMetadata b) {
        this.a = a;
        this.b = b;
    }

    public static final class CampaignMetadata {
        public final boolean c;

        public CampaignMetadata(boolean c) {
            this.c = c;
        }
    }
}
