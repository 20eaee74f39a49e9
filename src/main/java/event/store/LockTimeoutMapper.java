/*
 * Function object whose kind picks its behaviour: LOCK_TIMEOUT_HANDLER turns a lock timeout into a
 * SynchronizationException, while any other kind, such as DEFAULT_HANDLER, discards the error and
 * returns Unit. As a task continuation it ignores the task and returns -1.
 */
package event.store;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Function;
import support.TaskResults;
import transportapi.Logger;
import kotlin.Unit;

public final class LockTimeoutMapper implements ImageSliderListener.Function, Function, Continuation {
    public static final LockTimeoutMapper LOCK_TIMEOUT_HANDLER = new LockTimeoutMapper(0);
    public static final LockTimeoutMapper DEFAULT_HANDLER = new LockTimeoutMapper(2);
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                Logger logger = ImageSliderListener.logger;
                // Never returns. The argument must be a Throwable, which becomes the exception's
                // cause.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) obj);
            default:
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
        }
    }

    public LockTimeoutMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object then(Task task) {
        Object defaultResult = TaskResults.DEFAULT;
        return -1;
    }
}
