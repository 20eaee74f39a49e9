/*
 * Binding for the activity_intro_images layout. It extends IntroImagesBinding, which receives the
 * title, skip text, pager indicator and intro list views. Both inflate overloads and bind pass the
 * default binding component. The one-argument inflate uses no parent and never attaches. bind
 * casts the binding found for an existing view, so that view must come from this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.IntroImagesBinding;
import com.aynmacom.com.R;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ActivityIntroImagesBinding extends IntroImagesBinding {

    protected ActivityIntroImagesBinding(Object _bindingComponent, View _root,
            ElmerioTextView titleText,
            ElmerioTextView skipText,
            PagerIndicator pagerIndicator,
            RecyclerView introList) {
        super(_bindingComponent, _root, titleText, skipText, pagerIndicator, introList);
    }

    @NonNull
    public static ActivityIntroImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root also supplies the layout params, even when attachToRoot is false.
        return ViewDataBinding.<ActivityIntroImagesBinding>inflateInternal(inflater, R.layout.activity_intro_images, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntroImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityIntroImagesBinding>inflateInternal(inflater, R.layout.activity_intro_images, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntroImagesBinding bind(@NonNull View view) {
        return (ActivityIntroImagesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_intro_images);
    }
}
