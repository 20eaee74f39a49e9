// Stand-in for Picasso (com.squareup.picasso, not served; made-up package `picasso`): the context an
// action's error drawable is read from and the queue its collected targets are enqueued on.
package picasso;

import android.content.Context;

import java.lang.ref.ReferenceQueue;

public class Picasso {
    public final Context context;
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    public Picasso(Context context) {
        this.context = context;
    }

    public enum LoadedFrom {
        DISK
    }
}
