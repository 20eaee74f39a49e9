// Stand-in for Firebase In-App Messaging's DeveloperListenerManager (not served): the registered impression
// listeners and the executor they are called on.
package pb;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class o_2 {
    public static final ThreadPoolExecutor f = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public final Map<FirebaseInAppMessagingImpressionListener, e_2> d = new LinkedHashMap<>();

    public static final class e_2 {
        public final FirebaseInAppMessagingImpressionListener listener;

        public e_2(FirebaseInAppMessagingImpressionListener listener) {
            this.listener = listener;
        }
    }
}
