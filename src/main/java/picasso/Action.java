/*
 * Holds one Picasso image load: the request, its cache key, the fade setting and a weakly held
 * target. Subclasses decide what happens on completion or error, and cancel only sets a flag.
 */
package picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class Action<T>
{
    public final Picasso picasso;
    public final Request request;
    public final RequestWeakReference<T> targetReference;
    public final int memoryPolicy;
    public final int networkPolicy;
    public final boolean noFade;
    public final int errorResId;
    public final Drawable errorDrawable;
    public final String key;
    public final Object tag;
    public boolean willReplay;
    public boolean cancelled;

    public Action(Picasso picasso, T target, Request request, String key, boolean noFade)
    {
        this.picasso = picasso;
        this.request = request;
        // The weak reference carries this action and is registered with Picasso's reference queue,
        // so the action can be recovered once the target is collected. A null target leaves the
        // reference null.
        this.targetReference = target == null
                ? null
                : new RequestWeakReference<>(this, target, picasso.referenceQueue);
        // The memory and network policies, the error resource and the error drawable are always
        // set to empty values here.
        this.memoryPolicy = 0;
        this.networkPolicy = 0;
        this.noFade = noFade;
        this.errorResId = 0;
        this.errorDrawable = null;
        this.key = key;
        this.tag = this;
    }

    public abstract void complete(Bitmap result, Picasso.LoadedFrom from);

    public abstract void error(Exception e);

    public void cancel()
    {
        cancelled = true;
    }

    /**
     * Returns null both when no target was given and when the target has been collected.
     */
    public final T getTarget()
    {
        return targetReference == null ? null : targetReference.get();
    }

    public static final class RequestWeakReference<M> extends WeakReference<M>
    {
        public final Action action;

        public RequestWeakReference(Action action, M referent, ReferenceQueue<? super M> q)
        {
            super(referent, q);
            this.action = action;
        }
    }
}
