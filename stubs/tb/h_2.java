// Stand-in for Firebase In-App Messaging's model.ImageOnlyMessage (not served): its action button.
package tb;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.MessageType;

public final class h_2 extends i_2 {
    public final Action e;

    public h_2(CampaignMetadata metadata, Action e) {
        super(MessageType.IMAGE_ONLY, metadata);
        this.e = e;
    }
}
