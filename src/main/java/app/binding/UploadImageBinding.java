/*
 * Binds the upload image bottom sheet: the words supply the submit button text and the title, and
 * the view model supplies the image list adapter and a loading LiveData that sets the button's
 * loading state. Setters store a variable, set its dirty bit and schedule a rebind;
 * executeBindings takes and clears the bits and updates only the views those bits reach. The
 * loading LiveData is observed as local field 0, so a change sets 0x1 and refreshes just the
 * button's loading state.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.aynmacom.com.R;
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.BindingAdapters;
import adapters.ImageAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.AppUiUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadImageBinding extends UploadImageBaseBinding {

    // 0x1: viewModel.isLoading changed, 0x2: words set, 0x4: viewModel set, 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UploadImageBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all four views, slots 0 to 3, are found by their layout tags and
        // all four tags are cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private UploadImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order (button, list, title), which reverses the slot order 3,
        // 2, 1.
        super(bindingComponent, root,  (ElmerioButtonView) bindings[3],  (RecyclerView) bindings[2],  (ElmerioTextView) bindings[1]);

        this.btnSubmit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rvImagesList.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
                this.mDirtyFlags = 0x8L;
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
        // Any local id other than 0 is ignored and returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true, which asks for a rebind; a specific property id is
     * ignored.
     */
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setWords(LanguageWords Words) {
        // Written before the dirty bit so the pass that consumes 0x2 reads the new words.
        this.mWords = Words;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        // binding id of the words variable
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(UploadImageViewModel ViewModel) {
        // A new view model sets 0x4, which re-reads both the adapter and the isLoading LiveData on
        // the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set while the pass runs survive and trigger
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // languageWords
        LanguageWords languageWords = mWords;
        // viewModel
        UploadImageViewModel viewModel = mViewModel;
        // languageWords.common.elements.save
        String languageWordsCommonSave = null;
        // viewModel.imageAdapter
        ImageAdapter viewModelImageAdapter = null;
        // viewModel.isLoading
        LiveData viewModelIsLoading = null;
        // viewModel.isLoading.getValue()
        Boolean viewModelIsLoadingValue = null;
        // languageWords.common
        LanguageWords.CommonWords languageWordsCommon = null;
        // languageWords.pages
        LanguageWords.PagesWords languageWordsPages = null;
        // False unless a non-null Boolean is read, so a null view model leaves the button out of
        // its loading state.
        boolean viewModelIsLoadingAndroidxDatabindingViewDataBinding0 = (false);
        // languageWords.common.elements
        LanguageWords.ElmerioHashMap languageWordsCommonElements = null;
        // languageWords.pages.products
        LanguageWords.ElmerioHashMap languageWordsPagesProducts = null;
        // languageWords.pages.products.add_file
        String languageWordsPagesProductsAddFile = null;

        // Runs for words set (0x2) or a full rebind (0x8); missing words, sections or map entries
        // give null texts rather than an exception.
        if ((dirtyFlags & 0xaL) != 0) {
            if (languageWords != null) {
                // read languageWords.common
                languageWordsCommon = languageWords.getCommon();
                // read languageWords.pages
                languageWordsPages = languageWords.getPages();
            }
            if (languageWordsCommon != null) {
                // read languageWords.common.elements
                languageWordsCommonElements = languageWordsCommon.getElements();
            }
            if (languageWordsPages != null) {
                // read languageWords.pages.products
                languageWordsPagesProducts = languageWordsPages.getProducts();
            }
            // read languageWords.common.elements.save
            languageWordsCommonSave = (languageWordsCommonElements != null) ? languageWordsCommonElements.get("save") : null;
            // read languageWords.pages.products.add_file
            languageWordsPagesProductsAddFile = (languageWordsPagesProducts != null) ? languageWordsPagesProducts.get("add_file") : null;
        }
        // The adapter is read only under 0xc. For example, after an isLoading change alone
        // dirtyFlags is 0x1: the adapter stays null, the 0xc block below is skipped, and the list
        // keeps its adapter.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.imageAdapter
                viewModelImageAdapter = ((dirtyFlags & 0xcL) != 0 && viewModel != null) ? viewModel.getImageAdapter() : null;
                // read viewModel.isLoading
                viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                // Points observed field 0 at the current view model's LiveData, dropping the
                // previous registration.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read viewModel.isLoading.getValue()
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingValue = (Boolean) viewModelIsLoading.getValue();
                }
                if (viewModelIsLoadingValue != null) {
                    viewModelIsLoadingAndroidxDatabindingViewDataBinding0 = viewModelIsLoadingValue;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // null check on the view parameter
            Intrinsics.checkNotNullParameter(this.btnSubmit, "view");
            // Runs for 0x1, 0x4 or 0x8, so each isLoading change reaches the button.
            this.btnSubmit.setLoading$app_automation_appRelease(viewModelIsLoadingAndroidxDatabindingViewDataBinding0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setButtonText(this.btnSubmit, languageWordsCommonSave);
            TextViewBindingAdapter.setText(this.tvTitle, languageWordsPagesProductsAddFile);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind, because its arguments are fixed values that depend on no
            // variable.
            BindingAdapters.setCornerBackground(this.btnSubmit, AppUiUtilsKt.getButtonBackgroundColor(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // For example, setViewModel(null) gives dirtyFlags 0x4, the adapter read yields null,
            // and null is passed to setRecyclerAdapter.
            BindingAdapters.setRecyclerAdapter(this.rvImagesList, viewModelImageAdapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Words arrive under the languageWords id even though the setter is setWords; a value of
        // the wrong type throws ClassCastException.
        if (BR.languageWords == variableId) {
            setWords((LanguageWords) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((UploadImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
