// Stand-in for Firebase In-App Messaging's model.CardMessage (not served): its action buttons.
package tb;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.MessageType;

public final class f_2 extends i_2 {
    public final Action g;
    public final Action h;

    public f_2(CampaignMetadata metadata, Action g, Action h) {
        super(MessageType.CARD, metadata);
        this.g = g;
        this.h = h;
    }
}
