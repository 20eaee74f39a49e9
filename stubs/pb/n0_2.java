// Stand-in for a Firebase In-App Messaging lambda (not served): once the installation id is known, the
// impression is logged with it.
package pb;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class n0_2 implements OnSuccessListener<String> {
    public final b1_2 client;
    public final tb.i_2 message;

    public n0_2(b1_2 client, tb.i_2 message) {
        this.client = client;
        this.message = message;
    }

    @Override
    public void onSuccess(String installationId) {
        Log.d("FIAM.Headless", "Impression of " + message.a + " for installation " + installationId);
    }
}
