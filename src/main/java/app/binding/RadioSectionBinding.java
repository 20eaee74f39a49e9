/*
 * Concrete binding for a radio section layout. It passes the radio group and two text views to the
 * base class, registers on the root view and schedules one rebind. Its only binding work is a
 * lighter-border shape background on the option name view, applied when bit 0x1 is set. Only
 * invalidateAll sets that bit, and the constructor calls it, so the background is applied on the
 * first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public final class RadioSectionBinding extends RadioGroupBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The section title and radio group map to slots 2 and 3; slot 1 is a bound view and slot
        // 0 is the root LinearLayout.
        VIEW_IDS.put(R.id.tv_section, 2);
        VIEW_IDS.put(R.id.radio_group, 3);
    }

    public long dirtyFlags = -1;

    public RadioSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private RadioSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the base constructor in the order 3, 2, 1.
        super(bindingComponent, root, (RadioGroup) bindings[3], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        this.tvSelectOptionName.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Field dirty flag support and bind executions

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // The color is read only when bit 0x1 is set; otherwise it stays 0, and the background
        // call below is skipped.
        final int lighterBorderColor = (dirty & 0x1L)!= 0?ViewDataBinding.getColorFromResource(this.tvSelectOptionName, R.color.lighter_border):0;
        if ((dirty & 0x1L) != 0) {
            BindingAdapters.setShapeBackground(this.tvSelectOptionName, lighterBorderColor, 0f, 0, 8f, 0f, 0f, 0)
            ;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this binding, so every id returns false.
        return false;
    }
}
