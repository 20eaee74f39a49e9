/*
 * Binds an icon action row layout to the IconActionBinding parent with no expressions. The
 * constructor maps five views, passes four to the parent, clears the ConstraintLayout's tag and
 * invalidates. executeBindings only resets the dirty flags, and setVariable and onFieldChange
 * always return false.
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
import com.elmerio.widgets.ElmerioTextWithIconView;

public final class RatingItemBindingImpl extends IconActionBinding {
  /**
   * Start icon, name, rating text and end icon map to slots 1 to 4 by id; slot 0 is the
   * ConstraintLayout whose tag is cleared.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 keeps the binding pending until the first executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.aynmacom.com.R.id.tv_start_icon, 1);
    sViewsWithIds.put(com.aynmacom.com.R.id.tv_name, 2);
    sViewsWithIds.put(com.aynmacom.com.R.id.tv_rating_successful, 3);
    sViewsWithIds.put(com.aynmacom.com.R.id.tv_end_icon, 4);
  }

  public RatingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, indices 0 to 4, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ElmerioIcons) bindings[4]
        , (ElmerioTextView) bindings[2]
        , (ElmerioTextWithIconView) bindings[3]
        , (ElmerioIcons) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // No views are updated; clearing the flags turns hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
