/*
 * Binds a row with a start icon, a name and an end icon. The root sits in slot 0 and the other
 * three views go to the base class in slot order. The layout declares no variables, so the
 * binding's only state is the dirty mask that the constructor sets and each pass clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Binds cell_item_icon. It declares no expressions, so a pass only clears the pending flag.
 */
public final class IconTextBindingImpl extends IconTextBinding {
  /**
   * Maps view ids to slots 1 to 3. The field is public and static, so every instance shares the
   * one map.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1L sets every bit until the constructor's invalidateAll sets the mask to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_start_icon, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_end_icon, 3);
  }

  public IconTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ElmerioIcons) bindings[1]
        , (ElmerioTextView) bindings[2]
        , (ElmerioIcons) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the R.id.dataBinding tag key, so the binding can be
    // found from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, since the layout has no variables to set.
    return false;
  }
}
