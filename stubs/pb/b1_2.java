// Stand-in for Firebase In-App Messaging's MetricsLoggerClient (not served): the installation id source,
// the developer listeners, and the impression log, written to the Android log here.
package pb;

import android.util.Log;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.installations.FirebaseInstallationsApi;

public final class b1_2 {
    public final FirebaseInstallationsApi c;
    public final o_2 f;

    public b1_2(FirebaseInstallationsApi c, o_2 f) {
        this.c = c;
        this.f = f;
    }

    // An action counts only when it has a URL to open.
    public boolean c(Action action) {
        return action != null && action.actionUrl != null && !action.actionUrl.isEmpty();
    }

    public void d(tb.i_2 message, String eventName, boolean conversion) {
        Log.d("FIAM.Headless", eventName + " " + message.a + (conversion ? " (conversion)" : ""));
    }
}
