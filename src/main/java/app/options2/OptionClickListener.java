/*
 * Click handler for one option value in an OptionValueAdapter. A click is ignored when the value
 * is already the adapter's selectedValue and the item at the stored position is flagged selected.
 * Otherwise it notifies onSelectionChanged and then records the value as the new selection. The
 * item's selected flag is never changed here.
 */
package app.options2;

import android.view.View;

import com.elmerio.model.components.ProductOption;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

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
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(newItem, "$newItem");
        if (!Intrinsics.areEqual(this$0.selectedValue, newItem) || !this$0.items.get(position).isSelected()) {
            // The listener receives the new value and the previous one. That is why the call must
            // come before selectedValue is overwritten on the next line.
            Function2 listener = this$0.onSelectionChanged;
            if (listener != null) {
                listener.invoke(newItem, this$0.selectedValue);
            }
            // The selection is updated even when no listener is registered.
            this$0.selectedValue = newItem;
        }
    }
}
