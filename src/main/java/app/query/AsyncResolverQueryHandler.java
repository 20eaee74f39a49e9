/*
 * Wraps AsyncQueryHandler around the given ContentResolver and adds no callbacks of its own.
 */
package app.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class AsyncResolverQueryHandler extends AsyncQueryHandler {

    public AsyncResolverQueryHandler(ContentResolver cr) {
        super(cr);
    }

}
