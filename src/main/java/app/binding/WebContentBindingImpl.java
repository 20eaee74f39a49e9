/*
 * Binds a web content layout whose root container gets a white background once per full refresh.
 * The constructor maps the container and the web view, clears the container's tag and invalidates.
 * Bit 0x1 from invalidateAll is the only trigger, and there are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import com.aynmacom.com.R;
import com.elmerio.view.webVuw.ElmerioWebVuw;

public final class WebContentBindingImpl extends WebViewBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the web view is mapped by id, into slot 1; slot 0 is the container.
    sViewsWithIds.put(com.aynmacom.com.R.id.web_view, 1);
  }

  public WebContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, indices 0 and 1, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private WebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (ElmerioWebVuw) bindings[1]
        );
    this.webViewContainer.setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Runs only after invalidateAll, the sole setter of 0x1; the numeric arguments go to
        // BindingAdapters.applyBackground as they stand.
        BindingAdapters.applyBackground(this.webViewContainer, ViewDataBinding.getColorFromResource(this.webViewContainer, com.aynmacom.com.R.color.white), 0.0F, 0, 0.0F, 16.0F, 16.0F, 0);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
