/*
 * Reacts to each state of an address save request for AddNewAddressFragment by switching on the
 * ordinal of the resource status. Ordinal 0 publishes the returned branch to the parent fragment
 * manager under the key "add_new_location", closes the fragment's name sheet and pops the
 * navigation stack. Ordinal 1 forwards the error messages to the fragment's function listener as a
 * failed toast. Ordinals 2 and 3 show and hide the map loading view. The mode, fixed at
 * construction, only decides the isNewAddress flag in the published bundle.
 */
package address.location;

import android.os.Bundle;

import androidx.activity.l_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.binding.MapLoadingBaseBinding;

import app.status.ApiStatus2;

import app.analytics2.FragmentFunctionListener;

import androidx.navigation.fragment.NavHostFragment;

import app.cart.Resource;

public final class AddressResultObserver implements Observer {
    public final AddNewAddressFragment fragment;
    public final int mode;

    @Override
    public final void onChanged(Object objResource) {
        AddNewAddressFragment addressFragment = this.fragment;
        int mode = this.mode;
        Resource resource = (Resource) objResource;

        // Any other ordinal falls through to default and does nothing.
        switch (ApiStatus2.ordinal(resource.status)) {
            case 0:
                ResponseModel response = (ResponseModel) resource.data;

                // A null response gives a null "data" string rather than an exception, so whoever
                // receives the result must accept a missing branch.
                BranchRestaurant branchRestaurant = response != null ? (BranchRestaurant) response.getData() : null;

                Bundle bundle = new Bundle();
                // mode 3 marks a newly added address
                bundle.putBoolean("isNewAddress", mode == 3);
                bundle.putString("data", branchRestaurant != null ? l_2.i(branchRestaurant) : null);

                // Deliver the result now if the listener is started, otherwise keep it for later
                FragmentManager fragmentManager = addressFragment.getParentFragmentManager();
                // The result is published before the navigation below, so it is already handed to
                // the parent manager when this fragment leaves the stack.
                fragmentManager.setFragmentResult("add_new_location", bundle);

                BottomSheetDialogFragment bottomSheet = addressFragment.nameBottomSheet;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }

                NavHostFragment.findNavController(addressFragment).navigateUp();
                return;
            case 1:
                BaseModel model = (BaseModel) resource.data;
                BaseModel.Error error = model != null ? model.getError() : null;

                FragmentFunctionListener listener = addressFragment.functionListener;
                if (listener != null) {
                    FragmentFunctionType type = FragmentFunctionType.ShowElmerioFailedToast;
                    // Without a function listener the error is dropped silently, and the message
                    // array passed on is null when the body or its error is absent.
                    listener.onFragmentFunction(type, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                    return;
                }
                return;
            case 2:
                ((MapLoadingBaseBinding) addressFragment.getBinding()).mapLoadingView.showLoading();
                return;
            case 3:
                ((MapLoadingBaseBinding) addressFragment.getBinding()).mapLoadingView.hideLoading();
                return;
            default:
        }
    }

    public AddressResultObserver(AddNewAddressFragment fragment, int mode) {
        super();
        this.fragment = fragment;
        this.mode = mode;
    }
}
