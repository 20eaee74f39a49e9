/*
 * Serves Picasso requests for files bundled in the app's assets, streams them through Okio and
 * reports the source as disk.
 */
package picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public final class AssetRequestHandler extends RequestHandler
{
    public final Context context;
    public final Object lock;
    public AssetManager assetManager;

    public AssetRequestHandler(Context context)
    {
        this.lock = new Object();
        this.context = context;
    }

    @Override
    public final boolean canHandle(Request request)
    {
        Uri uri = request.uri;
        return "file".equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final Result load(Request request, int networkPolicy) throws IOException
    {
        // The asset manager is fetched once under the lock with a double check, so concurrent
        // loads share one instance.
        if (assetManager == null) {
            synchronized (lock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        // 22 is the length of the "file:///android_asset/" prefix
        Source source = Okio.source(assetManager.open(request.uri.toString().substring(22)));
        return new Result(source, Picasso.LoadedFrom.DISK);
    }
}
