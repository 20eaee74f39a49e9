/*
 * Binds the favorites list screen to a view model and to LanguageWords. It shows the empty-state
 * message and drives the swipe-refresh spinner from the view model's isLoading LiveData. Four
 * dirty bits record what changed: 0x1 the LiveData's value, 0x2 languageWords, 0x4 the view model
 * and 0x8 a full refresh. executeBindings recomputes the message under mask 0xa and the spinner
 * under mask 0xd, so each input refreshes only the views that depend on it. The LiveData is
 * registered in observer slot 0, and its changes come back through onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.aynmacom.com.R;

import app.adapters.BindingAdapters;

public final class FavoritesListBinding extends FavoritesListBaseBinding {

    /**
     * Maps the list and the login button to slots 3 and 4; slots 0 to 2 are the tagged container,
     * refresh layout and empty-state view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put((int)R.id.rv_favorites, (int)3);
        sViewsWithIds.put((int)R.id.btn_login, (int)4);
    }

    private long mDirtyFlags = -1;
    public FavoritesListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FavoritesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView) bindings[4]
            , (com.elmerio.view.emptyStateView.EmptyStateView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.emptyStateView.setTag(null);
        this.container.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers both blocks of executeBindings, since it is part of 0xa and
                // of 0xd.
                mDirtyFlags = 0x8L;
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
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        this.languageWords = LanguageWords;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new LanguageWords refreshes the message but not
            // the spinner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x4, which falls in mask 0xd, so the next bind re-reads
            // isLoading and re-registers the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isLoading LiveData registered in executeBindings; any other slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        // A fieldId of 0 means the observed object itself changed; the method then marks 0x1 and
        // returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so changes that arrive during the bind
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmerio.model.LanguageWords.MobileApp ViewModelStrings = null;
        com.elmerio.utils.BaseViewModel ViewModel = viewModel;
        com.elmerio.model.LanguageWords LanguageWords = languageWords;
        java.lang.String ViewModelStringsWishlistEmptyStateMessageAuthUser = null;
        boolean ViewModelIsLoadingValueBoolean = false;
        com.elmerio.model.LanguageWords.ElmerioHashMap ViewModelStringsWishlistEmptyStateMessageAuth = null;
        LiveData ViewModelIsLoading = null;
        java.lang.Boolean ViewModelIsLoadingValue = null;

        // Runs for 0x2 or 0x8. It walks mobileApp.strings to the
        // wishlist_empty_state_message_auth_user entry, leaving null if any link is missing.
        if ((dirtyFlags & 0xaL) != 0) {



                if (LanguageWords != null) {
                    // read LanguageWords.mobileApp
                    ViewModelStrings = LanguageWords.getMobileApp();
                }


                if (ViewModelStrings != null) {
                    // read LanguageWords.mobileApp.strings
                    ViewModelStringsWishlistEmptyStateMessageAuth = ViewModelStrings.getStrings();
                }


                if (ViewModelStringsWishlistEmptyStateMessageAuth != null) {
                    // read LanguageWords.mobileApp.strings.get("wishlist_empty_state_message_auth_user")
                    ViewModelStringsWishlistEmptyStateMessageAuthUser = ViewModelStringsWishlistEmptyStateMessageAuth.get("wishlist_empty_state_message_auth_user");
                }
        }
        // Runs for 0x1, 0x4 or 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (ViewModel != null) {
                    // read viewModel.isLoading
                    ViewModelIsLoading = ViewModel.isLoading();
                }
                // Called even when ViewModelIsLoading is null, so observer slot 0 always follows
                // the LiveData of the current view model.
                updateLiveDataRegistration(0, ViewModelIsLoading);


                if (ViewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    ViewModelIsLoadingValue = (java.lang.Boolean) ViewModelIsLoading.getValue();
                }


                // read viewModel.isLoading.getValue().booleanValue()
                if (ViewModelIsLoadingValue != null) {
                    // Unboxed only when non-null. A null view model, LiveData or value leaves
                    // false, so the spinner is turned off.
                    ViewModelIsLoadingValueBoolean = ViewModelIsLoadingValue;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A missing message is shown as an empty string rather than null.
            this.emptyStateView.setTextMessage(ViewModelStringsWishlistEmptyStateMessageAuthUser == null ? "" : ViewModelStringsWishlistEmptyStateMessageAuthUser);
        }
        // Example: the LiveData changes to true and the flags become 0x1. Because 0x1 & 0xd is 1,
        // setRefreshing gets true; because 0x1 & 0xa is 0, the message is untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setRefreshing(this.swipeRefreshLayout, ViewModelIsLoadingValueBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): languageWords
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches the two known ids to their setters; any other id returns false.
        if (BR.languageWords == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
