/*
 * Handles a check change inside the option sheet's radio group. It marks the checked button, finds
 * the sheet option value whose id equals the checked view id, and moves the selected flag from the
 * sheet's current selection to that value. The sheet's onOptionSelected callback, when set, gets
 * the new value and the previous one, and only after that is selectedOption replaced.
 */
package app.options;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.model.components.ProductOption;

import kotlin.jvm.functions.Function2;

public final class OptionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroup radioGroup;
    public final SelectOptionBottomSheetFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup it, int index) {
        final RadioGroup group = this.radioGroup;
        SelectOptionBottomSheetFragment sheet = this.fragment;

        RadioButton button = (RadioButton) group.findViewById(index);
        if (button != null) {
            button.setChecked(true);
        }

        // Find the option value whose id matches the checked button id
        Iterable<?> values = sheet.getOption().getValues();
        ProductOption.OptionValue selectedValue = null;
        if (values != null) {
            for (Object value : values) {
                Long id = ((ProductOption.OptionValue) value).getId();
                // The Long id is unboxed and compared with the int view id, so a value with id 7
                // matches the button whose view id is 7; values with a null id never match.
                if (id != null && id == index) {
                    selectedValue = (ProductOption.OptionValue) value;
                    break;
                }
            }
        }
        if (selectedValue != null) {
            // This step requires selectedOption to be non-null; when no value matches the checked
            // id, nothing changes at all.
            sheet.selectedOption.setSelected(false);
            selectedValue.setSelected(true);
            Function2 onOptionSelected = sheet.onOptionSelected;
            if (onOptionSelected != null) {
                onOptionSelected.invoke(selectedValue, sheet.selectedOption);
            }
            sheet.selectedOption = selectedValue;
        }
    }

    public OptionCheckListener(RadioGroup radioGroup, SelectOptionBottomSheetFragment fragment) {
        super();
        this.radioGroup = radioGroup;
        this.fragment = fragment;
    }
}
