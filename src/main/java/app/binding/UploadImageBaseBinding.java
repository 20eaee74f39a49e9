/*
 * Holds the views of an upload image bottom sheet (a submit button, an image list and a title)
 * together with the LanguageWords and UploadImageViewModel variables that subclasses set and the
 * getters read back. The single field slot reserved by the constructor is used by the subclass for
 * the view model's loading LiveData. The inflate and bind helpers target the
 * bottom_sheet_fragment_upload_image layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class UploadImageBaseBinding extends ViewDataBinding {

    public final ElmerioButtonView btnSubmit;
    public final RecyclerView rvImagesList;
    public final ElmerioTextView tvTitle;
    /**
     * Both variables stay null until the subclass setters run; getWords and getViewModel then
     * return the stored references.
     */
    public LanguageWords mWords;
    public UploadImageViewModel mViewModel;

    public UploadImageBaseBinding(Object _bindingComponent, View _root,  ElmerioButtonView btnSubmit,  RecyclerView rvImagesList,  ElmerioTextView tvTitle) {
        // one observed live data field
        super(_bindingComponent, _root, 1);
        this.btnSubmit = btnSubmit;
        this.rvImagesList = rvImagesList;
        this.tvTitle = tvTitle;
    }
    public abstract void setWords(LanguageWords Words);

    public LanguageWords getWords() {
        return mWords;
    }

    public abstract void setViewModel(UploadImageViewModel ViewModel);

    public UploadImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UploadImageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UploadImageBaseBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_upload_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, layout params declared on the layout's root are ignored.
     */
    @NonNull
    public static UploadImageBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<UploadImageBaseBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_upload_image, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this for a view already inflated from the same layout, for example by a fragment.
     */
    @NonNull
    public static UploadImageBaseBinding bind(@NonNull View view) {
        return (UploadImageBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_fragment_upload_image);
    }
}
