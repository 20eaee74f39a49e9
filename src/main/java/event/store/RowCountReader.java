/*
 * Reads one long from the first column of a cursor's first row and gives 0 when the cursor is
 * empty; run only logs a debug message.
 */
package event.store;

import android.database.Cursor;

import app.extensions.AppHelpers;
import transportapi.Logger;
import io.reactivex.functions.Action;

public final class RowCountReader implements ImageSliderListener.Function, Action {
    public static final RowCountReader INSTANCE = new RowCountReader();

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Logger logger = ImageSliderListener.logger;
        // Only the first row is examined, and both branches come back as a boxed Long.
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
    }

    @Override
    public final void run() {
        AppHelpers.logDebug("Wrote to cache");
    }
}
