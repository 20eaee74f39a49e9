/*
 * Routes several unrelated callback interfaces through one object. Each callback method casts the
 * shared target, and usually its argument, to the one type that callback works on, so an instance
 * only suits the callbacks that match the target it was built with. Only a() reads the kind value;
 * the other callbacks ignore it.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodecInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.model.enums.FragmentFunctionType;
import com.smartlook.lf_2;
import com.smartlook.ob_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingMode;

import databinding.PageInfoBinding;

import com.google.android.datatransport.Encoding;

import guard.SyncGuard;

import java.util.Objects;

import listeners.FragmentListener;

import store.SqlEventStorage;

import topics.TopicSyncer;

import tracking.EnvelopeBuilder;
import tracking.EventEnvelope;

public final class CallbackHandler implements SyncGuard.Section, SqlEventStorage.Query, OnSuccessListener,
        ActivityResultCallback, lf_2.b_2, EventEnvelope.Factory {

    public final Object target;
    public final int kind;

    public CallbackHandler(final Object target, final int id) {
        this.kind = id;
        this.target = target;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final PageInfoFragment pageInfoFragment = (PageInfoFragment) this.target;
        final ActivityResult result = (ActivityResult) o;
        final PageInfoFragment.Companion companion = PageInfoFragment.Companion;

        // -1 is Activity.RESULT_OK, so any other result leaves the page untouched; on success the
        // profile update is sent before the cart assignment.
        if (result.getResultCode() == -1) {
            final FragmentListener listener = pageInfoFragment.listener;
            if (listener != null) {
                FragmentListener.DefaultImpls.onFunction$default(listener, FragmentFunctionType.UpdateProfile, null, 2, null);
            }
            // The listener is read and null-checked again, so a missing listener skips only that
            // notification; the page view is set whether or not either notification went out.
            final FragmentListener cartListener = pageInfoFragment.listener;
            if (cartListener != null) {
                FragmentListener.DefaultImpls.onFunction$default(cartListener, FragmentFunctionType.CartAssign, null, 2, null);
            }
            ((PageInfoBinding) pageInfoFragment.getBinding()).pageView.setData$app_automation_appRelease(true);
        }
    }

    @Override
    public final Object apply(final Object o) {
        final SqlEventStorage storage = (SqlEventStorage) this.target;
        final SQLiteDatabase database = (SQLiteDatabase) o;
        final Encoding encoding = SqlEventStorage.DEFAULT_ENCODING;
        Objects.requireNonNull(storage);
        // Clears every dropped-event row first, then stamps the upload time; neither statement has
        // a WHERE clause, so each one touches all rows of its table.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The clock value is concatenated into the SQL as a decimal long, e.g. 5000 gives
        // "...last_metrics_upload_ms=5000".
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + storage.clock.getTime()).execute();
        return null;
    }

    @Override
    public final void onSuccess(final Object o) {
        final FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        final TopicSyncer topicSyncer = (TopicSyncer) o;
        // Start a topic sync when auto-init is on and an operation is pending, unless one is already running
        if (firebaseMessaging.isAutoInitEnabled() && topicSyncer.store.peekNextOperation() != null) {
            boolean syncRunning;
            // The flag is read inside the syncer's own monitor, so a value written under that lock
            // is seen here before deciding to start a sync.
            synchronized (topicSyncer) {
                syncRunning = topicSyncer.syncRunning;
            }
            if (!syncRunning) {
                topicSyncer.startSync(0L);
            }
        }
    }

    @Override
    public final String a() {
        // Kind 4 is the only value that reads the target as a MediaCodecInfo; every other kind,
        // including 0, casts it to RenderingMode.
        switch (this.kind) {
            case 4:
                return ob_2.n((MediaCodecInfo) this.target);
            default:
                return SmartlookBase.x0((RenderingMode) this.target);
        }
    }

    @Override
    public final Object create() {
        // Each call builds a new envelope from the builder held as target.
        return ((EnvelopeBuilder) this.target).build();
    }

    @Override
    public final Object execute() {
        ((Scheduler) this.target).metricsStore.reset();
        return null;
    }
}
