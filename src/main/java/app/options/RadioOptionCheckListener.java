/*
 * Keeps an OptionRadioGroupView's selection in step with its radio group. On a check change it
 * checks the matching button, looks up the option value whose id equals the checked view id,
 * clears the selected flag on the owner's current value and sets it on the new one. The owner's
 * onItemClick, if set, is called with the new and old values before selectedValue is overwritten,
 * so the callback still sees the previous selection as its second argument.
 */
package app.options;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elmerio.model.components.ProductOption;

import kotlin.jvm.functions.Function2;

public final class RadioOptionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final OptionRadioGroupView owner;
    public final ProductOption option;

    @Override
    public final void onCheckedChanged(RadioGroup it, int index) {
        RadioButton button;
        Iterable<?> values;
        final OptionRadioGroupView mOwner = this.owner;
        ProductOption item = this.option;

        ProductOption.OptionValue selectedValue = null;
        button = (RadioButton) mOwner.findViewById(index);
        if (button != null) {
            button.setChecked(true);
        }

        // Find the option value whose id matches the checked button id
        values = item.getValues();
        if (values != null) {
            for (Object value : values) {
                Long id = ((ProductOption.OptionValue) value).getId();
                if (id != null && id == index) {
                    selectedValue = (ProductOption.OptionValue) value;
                    break;
                }
            }
        }
        if (selectedValue != null) {
            // The owner's selectedValue must already be non-null here; a checked id with no
            // matching value leaves everything unchanged.
            mOwner.selectedValue.setSelected(false);
            selectedValue.setSelected(true);
            Function2 onItemClick = mOwner.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(selectedValue, mOwner.selectedValue);
            }
            mOwner.selectedValue = selectedValue;
        }
    }

    public RadioOptionCheckListener(OptionRadioGroupView owner, ProductOption option) {
        super();
        this.owner = owner;
        this.option = option;
    }
}
