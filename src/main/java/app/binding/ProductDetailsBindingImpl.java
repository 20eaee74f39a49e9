/*
 * Binds a product-details section that embeds a weight and size table layout. The constructor maps
 * thirteen views, registers the embedded binding as a child and invalidates both. The only
 * expression input is LanguageWords: setLanguageWords sets bit 0x2, and executeBindings looks up
 * two strings for the title and subtitle and passes the same words to the child. Lifecycle owner,
 * invalidation and pending checks are forwarded to the child, and the child's bindings run at the
 * end of every executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductDetailsBindingImpl extends ProductDetailsBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 means the child changed, 0x2 the words changed, 0x8 a full refresh.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The container in slot 3 includes view_weight_and_size_table, whose binding lands in slot 4.
    sIncludes.setIncludes(3, new String[] {"view_weight_and_size_table"}, new int[] {4},
        new int[] {com.aynmacom.com.R.layout.view_weight_and_size_table});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.aynmacom.com.R.id.separator_line, 5);
    sViewsWithIds.put(com.aynmacom.com.R.id.web_view_container, 6);
    sViewsWithIds.put(com.aynmacom.com.R.id.web_view, 7);
    sViewsWithIds.put(com.aynmacom.com.R.id.shadow_view, 8);
    sViewsWithIds.put(com.aynmacom.com.R.id.line_breaker, 9);
    sViewsWithIds.put(com.aynmacom.com.R.id.view2, 10);
    sViewsWithIds.put(com.aynmacom.com.R.id.rv_slogs, 11);
    sViewsWithIds.put(com.aynmacom.com.R.id.rv_tags, 12);
  }

  public ProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots, indices 0 to 12; the include table makes slot 4 hold a binding instead of a
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[3]
        , (SizeGuideBaseBinding) bindings[4]
        , (View) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[12]
        , (View) bindings[5]
        , (View) bindings[8]
        , (ElmerioTextView) bindings[1]
        , (ElmerioTextView) bindings[2]
        , (ElmerioWebVuw) bindings[7]
        , (ConstraintLayout) bindings[6]
        );
    this.videoContainer.setTag(null);
    // Registers the included binding as a child of this binding.
    setContainedBinding(this.includedLayout);
    this.contentLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Invalidating the child too makes a full refresh reach the table.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, since executeBindings is what runs it.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setProductDetails(@Nullable com.elmerio.model.components.ProductDetails ProductDetails) {
  }

  @Override
  public final void setLanguageWords(@Nullable com.elmerio.model.LanguageWords LanguageWords) {
    this.languageWords = LanguageWords;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so anything it observes follows the same lifecycle.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local id 0 is handled; any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    // any change inside the included weight and size table
    if (fieldId == 0) {
      // Sets 0x1; the true result tells the base class that a rebind is needed.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LanguageWords languageWords = this.languageWords;
    LanguageWords.PagesWords languageWordsPagesWords = null;
    LanguageWords.MobileApp languageWordsMobileApp = null;
    LanguageWords.ElmerioHashMap languageWordsMobileAppStrings = null;
    LanguageWords.ElmerioHashMap languageWordsPagesWordsProducts = null;
    String languageWordsPagesWordsProductsReadMore = null;
    String languageWordsMobileAppStringsProductDetails = null;

    // 0xa is 0x8 | 0x2, so a full refresh or a words change does the lookups; dirty 0x1 alone
    // gives 0x1 & 0xa = 0 and skips them.
    if ((dirtyFlags & 0xaL) != 0) {

            if (languageWords != null) {
                // read languageWords.mobileApp
                languageWordsMobileApp = languageWords.getMobileApp();
                // read languageWords.pages
                languageWordsPagesWords = languageWords.getPages();
            }

            if (languageWordsMobileApp != null) {
                // read languageWords.mobileApp.strings
                languageWordsMobileAppStrings = languageWordsMobileApp.getStrings();
            }
            if (languageWordsPagesWords != null) {
                // read languageWords.pages.products
                languageWordsPagesWordsProducts = languageWordsPagesWords.getProducts();
            }

            // A missing link leaves these strings null, which clears both texts.
            if (languageWordsMobileAppStrings != null) {
                // read languageWords.mobileApp.strings.product_details
                languageWordsMobileAppStringsProductDetails = languageWordsMobileAppStrings.get("product_details");
            }
            if (languageWordsPagesWordsProducts != null) {
                // read languageWords.pages.products.read_more
                languageWordsPagesWordsProductsReadMore = languageWordsPagesWordsProducts.get("read_more");
            }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The child gets the same words object, null included.
        this.includedLayout.setLanguageWords(languageWords);
        TextViewBindingAdapter.setText(this.titleText, languageWordsMobileAppStringsProductDetails);
        TextViewBindingAdapter.setText(this.subtitleText, languageWordsPagesWordsProductsReadMore);
    }
    // Runs the child's pending bindings on every pass, whatever bits were set here.
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes by BR id; productDetails and languageWords return true, anything else returns false.
    boolean variableSet = true;
    if (BR.productDetails == variableId) {
      setProductDetails((com.elmerio.model.components.ProductDetails) variable);
    }
    else if (BR.languageWords == variableId) {
      setLanguageWords((com.elmerio.model.LanguageWords) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
