/*
 * Routes three unrelated callbacks through one holder object: a place-picker activity result, a
 * completed Play services task, and a string request from the lf_2.b_2 interface. Each method
 * casts the shared fragment field to a different type. An instance therefore works only for the
 * callback that matches the object it was built with, and any other callback throws
 * ClassCastException.
 */
package app.about;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.util.ViewUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.Autocomplete;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class AddressCallbacks implements OnCompleteListener, ActivityResultCallback, lf_2.b_2 {
    public final Object fragment;

    public AddressCallbacks(Object value){
        this.fragment = value;
    }
    @Override
    public final void onActivityResult(Object value) {
        AddNewAddressFragment addressFragment = (AddNewAddressFragment) this.fragment;
        ActivityResult result = (ActivityResult) value;
        Intent data = result.getData();
        // -1 is the "OK" result code of the place picker
        if (result.getResultCode() == -1 && data != null) {
            LatLng latLng = Autocomplete.getPlaceFromIntent(data).getLatLng();
            // A place without coordinates leaves the map camera where it is.
            if (latLng != null) {
                addressFragment.moveCamera(latLng.latitude, latLng.longitude);
            }
        }
    }

    @Override
    public final void onComplete(Task value) {
        RateUsCell cell = (RateUsCell) this.fragment;
        ElmerioTextWithIconView successView = cell.getBinding().actionView;
        // This runs whatever the task's outcome, since the task is never inspected. The action
        // view is hidden and the cell is disabled.
        ViewUtils.setVisible(successView, false);
        cell.setEnabled(false);
    }

    @Override
    public final String a() {
        // Reads the holder as a Class, so this path needs an instance built with a Class object.
        return SmartlookBase.i((Class)fragment);
    }
}
