// Stand-in for Firebase In-App Messaging's model.ModalMessage (not served): its action button.
package tb;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.MessageType;

public final class j_2 extends i_2 {
    public final Action g;

    public j_2(CampaignMetadata metadata, Action g) {
        super(MessageType.MODAL, metadata);
        this.g = g;
    }
}
