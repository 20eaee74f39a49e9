// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): keeps the account settings
// and identity, and logs them; there is no Zendesk service behind it.
package zendesk.core;

import android.content.Context;
import android.util.Log;

public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
        Log.i("Zendesk", "init " + zendeskUrl + ", app " + applicationId + ", client " + oauthClientId);
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
