/*
 * Bundles callbacks for a camera capture result, content filtering, work scheduling, failures, map
 * camera moves and SmartlookBase strings around one untyped target and a kind. Each method casts
 * target to its own type, and kind picks the branch only in onFailure and a. test accepts content
 * while a w0_2 flag is set, or while the clock lies strictly inside the content's time window.
 * execute reports every active transport context to the initializer's c.
 */
package app.events;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnFailureListener;
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SetupOptions;
import com.smartlook.sdk.smartlook.SmartlookBase;

import app.about.RateUsCell;

import app.events.t_2;

import java.util.ArrayList;

import pb.w0_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import io.reactivex.MaybeEmitter;
import io.reactivex.functions.Predicate;

public final class ResultCallback implements SynchronizationGuard.CriticalSection, Predicate, OnFailureListener, ActivityResultCallback, GoogleMap.OnCameraMoveListener, lf_2.b_2 {

    // Selects which of the bundled callbacks runs.
    public final int kind;

    public final Object target;

    public ResultCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CameraActivity cameraActivity = (CameraActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int unused = CameraActivity.i;
        Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
        // On RESULT_OK the image is saved through the activity's e using its config. A null config
        // throws Kotlin's uninitialized property exception.
        if (activityResult.getResultCode() == -1) {
            app.camera.ImageCapture imageSaver = cameraActivity.e;
            com.nguyenhoanglam.imagepicker.model.ImagePickerConfig config = cameraActivity.d;
            if (config != null) {
                imageSaver.saveImage(cameraActivity, config, new app.camera.CameraResultCallback(cameraActivity));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
        }
        // Any other result code still returns RESULT_OK, with an empty ImagePickerImages list, and
        // finishes the activity, so a cancelled capture arrives as an empty selection.
        ArrayList arrayList = new ArrayList<>();
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("ImagePickerImages", arrayList);
        cameraActivity.setResult(-1, intent);
        cameraActivity.finish();
    }

    @Override
    public final boolean test(Object obj) {
        w0_2 manager = (w0_2) this.target;
        int inWindow = 0;
        hc.b_2 content = (hc.b_2) obj;
        // When manager.k.b is true, all content passes without reading the clock.
        if (!manager.k.b) {
            // Content is only accepted while the current time lies inside its start and end.
            sb.a_2 clock = manager.d;
            // content.D() is tested with t.e_2.b against 1 and then 2. A match on 1 takes its
            // bounds from G(), a match on 2 takes them from B(), and content matching neither is
            // rejected.
            if (t.e_2.b(content.D(), 1)) {
                long start = content.G().C();
                long end = content.G().z();
                long now = clock.a();
                // Both bounds are exclusive: with start 1000 and end 2000, now 1500 passes, while
                // now 1000 or now 2000 fails.
                if (now > start && now < end) {
                    inWindow = 1;
                }
            } else if (t.e_2.b(content.D(), 2)) {
                long start = content.B().C();
                long end = content.B().z();
                long now = clock.a();
                if (now > start && now < end) {
                    inWindow = 1;
                }
            }
            if (inWindow == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object execute() {
        t_2 initializer = (t_2) this.target;
        // Every context returned by loadActiveContexts is passed to c.onBatchDropped with 1; when
        // there are no active contexts nothing is called.
        for (TransportContext transportContext : initializer.b.loadActiveContexts()) {
            initializer.c.onBatchDropped(transportContext, 1);
        }
        return null;
    }

    @Override
    public final void onFailure(Exception exc) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // Kind 2 fails a MaybeEmitter. RxJava create emitters deliver only the first terminal
            // event, so the onComplete that follows onError reaches no observer.
            case 2:
                MaybeEmitter emitter = (MaybeEmitter) obj;
                emitter.onError(exc);
                emitter.onComplete();
                return;
            default:
                RateUsCell rateUsCell = (RateUsCell) obj;
                int flag = RateUsCell.defaultFlag;
                Intrinsics.checkNotNullParameter(rateUsCell, "this$0");
                String message = exc.getMessage();
                // An exception with no message shows nothing; otherwise the message is passed to
                // androidx.activity.l_2.L with the view's context.
                if (message != null) {
                    Context context = rateUsCell.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    androidx.activity.l_2.L(context, message, 2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCameraMove() {
        AddNewAddressFragment addNewAddressFragment = (AddNewAddressFragment) this.target;
        AddNewAddressFragment.Companion companion = AddNewAddressFragment.Companion;
        Intrinsics.checkNotNullParameter(addNewAddressFragment, "this$0");
        // GoogleMap calls this repeatedly while the camera moves, so updateMarker runs on every
        // movement step and not once at the end.
        addNewAddressFragment.updateMarker();
    }

    @Override
    public final String a() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // Kind 6 reads target as SetupOptions; any other kind reads it as a View.
            case 6:
                return SmartlookBase.b0((SetupOptions) obj);
            default:
                return SmartlookBase.w((View) obj);
        }
    }
}
