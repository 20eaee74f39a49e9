/*
 * Bundles several callbacks around one untyped target, with kind choosing a branch where one
 * method serves more than one role. apply either records dropped log events from cursor rows into
 * an SQLiteEventStore, or starts an Rx stream on an o1_2 client with a completion action. execute
 * loads client health metrics as a SynchronizationGuard critical section. The UI callbacks refresh
 * the loyalty program after a successful activity result and set a rating's description text. a
 * returns a SmartlookBase string for a Class or RecordingMask target.
 */
package app.events;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import android.database.Cursor;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.enums.FragmentFunctionType;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.RecordingMask;

import app.analytics2.FragmentFunctionListener;
import app.binding.RatingDetailsBinding;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.Objects;

import pb.l1_2;
import pb.o1_2;
import pb.p0_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Every method casts target to the type it expects, so calling a method that does not match the
 * target throws ClassCastException.
 */
public final class MultiCallback implements SynchronizationGuard.CriticalSection, io.reactivex.functions.Function, ActivityResultCallback, SimpleRatingBar.OnRatingBarChangeListener, lf_2.b_2 {

    // Selects which of the bundled callbacks runs.
    public final int kind;

    public final Object target;

    public MultiCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 1 reads a Cursor; any other kind treats target as an o1_2 and the argument as an
        // l1_2.
        switch (this.kind) {
            case 1:
                SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
                Cursor cursor = (Cursor) obj;
                Encoding unused = Encoding.of("proto");
                Objects.requireNonNull(eventStore);
                // Each row supplies the count in column 0 and the log source in column 1, matching
                // recordLogEventDropped's parameter order, and every row is recorded as
                // MESSAGE_TOO_OLD. The cursor is read to the end but is not closed here.
                while (cursor.moveToNext()) {
                    int intValue = cursor.getInt(0);
                    String string = cursor.getString(1);
                    eventStore.recordLogEventDropped(intValue, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
                }
                return null;
            default:
                o1_2 client = (o1_2) this.target;
                l1_2 state = (l1_2) obj;
                // The p0_2 action runs when the stream from client.a.b(state) completes, not when
                // it errors.
                return client.a.b(state).doOnComplete(new p0_2(client, state, 1));
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        LoyaltyProgramFragment loyaltyProgramFragment = (LoyaltyProgramFragment) this.target;
        ActivityResult it = (ActivityResult) obj;
        LoyaltyProgramFragment.Companion companion = LoyaltyProgramFragment.Companion;
        Intrinsics.checkNotNullParameter(loyaltyProgramFragment, "this$0");
        // -1 is Activity.RESULT_OK; any other result code leaves the screen unchanged.
        if (it.getResultCode() == -1) {
            // The listener field is read again before each call, so each notification is skipped
            // on its own when the field is null. The loyalty program is fetched even when there is
            // no listener.
            FragmentFunctionListener fragmentFunctionListener = loyaltyProgramFragment.functionListener;
            if (fragmentFunctionListener != null) {
                fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.UpdateProfile, null);
            }
            FragmentFunctionListener fragmentFunctionListener2 = loyaltyProgramFragment.functionListener;
            if (fragmentFunctionListener2 != null) {
                fragmentFunctionListener2.onFragmentFunction(FragmentFunctionType.CartAssign, null);
            }
            ((LoyaltyProgramViewModel) loyaltyProgramFragment.getViewModel()).fetchLoyaltyProgram();
        }
    }

    @Override
    public final Object execute() {
        // SynchronizationGuard runs this as its critical section, so the metrics load happens
        // under the guard.
        return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    @Override
    public final void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
        // The rating is truncated to int before the text lookup, so 3.5 shows the text for 3, and
        // a rating of 0 clears the text. fromUser is not checked, so ratings set in code also
        // update the text.
        RatingDetailsFragment ratingDetailsFragment = (RatingDetailsFragment) this.target;
        RatingDetailsFragment.Companion companion = RatingDetailsFragment.Companion;
        Intrinsics.checkNotNullParameter(ratingDetailsFragment, "this$0");
        ((RatingDetailsBinding) ratingDetailsFragment.getBinding()).productRatingLayout.expressionText.setText(rating > 0.0f ? androidx.activity.l_2.J((int) rating, ratingDetailsFragment.getLanguageWords()) : "");
    }

    @Override
    public final String a() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // Kind 6 reads target as a Class; any other kind reads it as a RecordingMask.
            case 6:
                return SmartlookBase.x((Class) obj);
            default:
                return SmartlookBase.A((RecordingMask) obj);
        }
    }
}
