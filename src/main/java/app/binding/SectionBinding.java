package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Binding for a titled section with a separator and a list, with no bound variables.
 */
public final class SectionBinding extends BaseSectionBinding {

    /**
     * Slots 1 to 3 are listed here and slot 0 is the root, so the array size is 4.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.separator_line, 1);
        VIEW_IDS.put(R.id.tv_section_title, 2);
        VIEW_IDS.put(R.id.recycler_view, 3);
    }

    public long mDirtyFlags = -1L;

    public SectionBinding(androidx.databinding.e_2 bindingComponent, View view) {
        this(bindingComponent, view, l(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private SectionBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3], (View) bindings[1],
                (ElmerioTextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1; b() only clears it.
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
