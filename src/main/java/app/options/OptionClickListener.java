/*
 * Opens a fresh option sheet in non-radio mode when the option label of a MultiSelectOptionView is
 * tapped. The option is passed to the sheet as a string under "arg_list_of_options", and the
 * sheet's onOptionChecked callback is an OptionValueSelectListener bound to the parent view. The
 * hosting activity is found from the label's context, and the sheet is shown on its support
 * fragment manager under the tag "SelectOptionBottomSheetFragment".
 */
package app.options;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.l_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.model.components.ProductOption;
import com.elmerio.widgets.ElmerioTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.AppUiUtilsKt;

public final class OptionClickListener implements View.OnClickListener {
    public final MultiSelectOptionView parent;
    public final ElmerioTextView view;
    public final ProductOption option;

    @Override
    public final void onClick(View it) {
        SelectOptionBottomSheetFragment bottomSheetFragment;
        Context context;
        final MultiSelectOptionView mSource = this.parent;
        ProductOption item = this.option;

        bottomSheetFragment = new SelectOptionBottomSheetFragment();
        // A new sheet and a new listener are built on every click, so no state carries over
        // between openings.
        bottomSheetFragment.onOptionChecked = new OptionValueSelectListener(mSource);

        Bundle bundle = new Bundle();
        bundle.putBoolean("arg_is_radio_type", false);
        bundle.putString("arg_list_of_options", l_2.i(item));
        bottomSheetFragment.setArguments(bundle);

        context = view.getContext();
        // The label's context must be a Hilt fragment context wrapper, or this cast throws.
        Activity activity = AppUiUtilsKt.findActivity((ViewComponentManager.FragmentContextWrapper) context);
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // When no activity is found, the click ends without showing anything.
        if (fragmentActivity != null) {
            FragmentManager fm = fragmentActivity.getSupportFragmentManager();
            if (fm != null) {
                bottomSheetFragment.show(fm, "SelectOptionBottomSheetFragment");
            }
        }

    }

    public OptionClickListener(ElmerioTextView view, MultiSelectOptionView parent, ProductOption option) {
        super();
        this.view = view;
        this.parent = parent;
        this.option = option;
    }
}
