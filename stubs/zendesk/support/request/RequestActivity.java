// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): the request screen is not
// part of this app, so the intent names an action that no activity here answers.
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;

public final class RequestActivity {
    public static final String ACTION = "zendesk.support.request.CREATE_REQUEST";

    private RequestActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Intent intent(Context context) {
            return new Intent(ACTION).setPackage(context.getPackageName());
        }
    }
}
