// Stand-in for Picasso's RequestHandler (not served; made-up package `picasso`): whether a handler
// takes a request, and the source it loads, with where it was loaded from.
package picasso;

import java.io.IOException;

import okio.Source;

public abstract class RequestHandler {
    public abstract boolean canHandle(Request request);

    public abstract Result load(Request request, int networkPolicy) throws IOException;

    public static final class Result {
        public final Source source;
        public final Picasso.LoadedFrom loadedFrom;

        public Result(Source source, Picasso.LoadedFrom loadedFrom) {
            this.source = source;
            this.loadedFrom = loadedFrom;
        }
    }
}
