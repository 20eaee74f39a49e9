/*
 * Opens a fresh option sheet in radio mode when an OptionRadioGroupView's label is tapped. It
 * passes the option and the owner's current selection as strings under "arg_list_of_options" and
 * "arg_old_item". The sheet's onOptionSelected, which OptionCheckListener invokes with the new and
 * previous values, is set to an OptionValueUpdateAction that holds the owner, the option and the
 * sheet itself. The sheet is shown on the support fragment manager of the activity found from the
 * label's context.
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

public final class RadioOptionClickListener implements View.OnClickListener {
    public final OptionRadioGroupView owner;
    public final ElmerioTextView view;
    public final ProductOption option;

    @Override
    public final void onClick(View it) {
        Context context;
        SelectOptionBottomSheetFragment bottomSheetFragment;
        final OptionRadioGroupView mOwner = this.owner;
        ProductOption item = this.option;

        bottomSheetFragment = new SelectOptionBottomSheetFragment();
        bottomSheetFragment.onOptionSelected = new OptionValueUpdateAction(mOwner, item, bottomSheetFragment);

        Bundle oldData = new Bundle();
        oldData.putBoolean("arg_is_radio_type", true);
        oldData.putString("arg_list_of_options", l_2.i(item));
        // The selection is read at click time, so each opening starts from whatever the owner has
        // selected at that moment.
        oldData.putString("arg_old_item", l_2.i(mOwner.selectedValue));
        bottomSheetFragment.setArguments(oldData);

        context = view.getContext();
        // The label's context must be a Hilt fragment context wrapper, or this cast throws; when
        // no activity is found, nothing is shown.
        Activity activity = AppUiUtilsKt.findActivity((ViewComponentManager.FragmentContextWrapper) context);
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (fragmentActivity != null) {
            FragmentManager fm = fragmentActivity.getSupportFragmentManager();
            if (fm != null) {
                bottomSheetFragment.show(fm, "SelectOptionBottomSheetFragment");
            }
        }

    }

    public RadioOptionClickListener(ElmerioTextView view, OptionRadioGroupView owner, ProductOption option) {
        super();
        this.view = view;
        this.owner = owner;
        this.option = option;
    }
}
