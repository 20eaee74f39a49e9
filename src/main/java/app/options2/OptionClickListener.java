package app.options2;

import android.view.View;

import com.elmerio.model.components.ProductOption;

import g7.g_2;

import gm.p;

public final class OptionClickListener implements View.OnClickListener {
    public final OptionValueAdapter owner;
    public final ProductOption.OptionValue newItem;
    public final int position;

    public OptionClickListener(OptionValueAdapter owner, ProductOption.OptionValue newItem, int position) {
        this.owner = owner;
        this.newItem = newItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OptionValueAdapter this$0 = this.owner;
        ProductOption.OptionValue newItem = this.newItem;
        int position = this.position;
        g_2.m(this$0, "this$0");
        g_2.m(newItem, "$newItem");
        // A click on the value that is already selected, with its row also marked selected,
        // changes nothing.
        if (!g_2.b(this$0.selectedValue, newItem) || !this$0.items.get(position).isSelected()) {
            p listener = this$0.onSelectionChanged;
            if (listener != null) {
                // The listener runs before selectedValue is updated, so it receives the new value
                // first and the previous one second.
                listener.invoke(newItem, this$0.selectedValue);
            }
            // The selection is updated even when no listener is set.
            this$0.selectedValue = newItem;
        }
    }
}
