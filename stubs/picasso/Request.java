// Stand-in for Picasso's Request (not served; made-up package `picasso`): the URI to load.
package picasso;

import android.net.Uri;

public final class Request {
    public final Uri uri;

    public Request(Uri uri) {
        this.uri = uri;
    }
}
