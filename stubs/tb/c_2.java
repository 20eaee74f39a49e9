// Stand-in for Firebase In-App Messaging's model.BannerMessage (not served): its action button.
package tb;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.MessageType;

public final class c_2 extends i_2 {
    public final Action g;

    public c_2(CampaignMetadata metadata, Action g) {
        super(MessageType.BANNER, metadata);
        this.g = g;
    }
}
