/*
 * Gives typed access to the views of the loyalty header layout and holds its two bindable inputs,
 * a loyalty program and the language words. The abstract setters are left to a subclass. The
 * getters here return whatever was last stored, which is null until a setter has run. Static
 * inflate and bind methods create instances for the view_header_loyalty layout through the default
 * binding component.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class LoyaltyCardBinding extends ViewDataBinding {
    /**
     * Always zero: the static block assigns it from a local that starts at 0 and never changes.
     */
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ShapeableImageView logo;
    @NonNull
    public final ElmerioTextView nameView;
    @NonNull
    public final ElmerioAutoTextSizeView pointsView;
    @NonNull
    public final ElmerioTextView title;
    @NonNull
    public final ElmerioAutoTextSizeView tierView;
    @NonNull
    public final ElmerioButtonView btnLogin;
    @NonNull
    public final ElmerioTextView tvYourLoyaltyPoints;
    /**
     * Returned by getLoyaltyProgram; stays null until setLoyaltyProgram stores a value.
     */
    @Bindable
    public LoyaltyProgram mLoyaltyProgram;
    /**
     * Returned by getWords; null until setWords runs, and a null argument to setWords puts it back
     * to null.
     */
    @Bindable
    public LanguageWords mWords;

    public LoyaltyCardBinding(Object _bindingComponent, View _root, ElmerioTextView title,
        ShapeableImageView logo, FrameLayout container, ElmerioAutoTextSizeView pointsView,
        ElmerioAutoTextSizeView tierView, ElmerioTextView nameView, ElmerioButtonView btnLogin,
        ElmerioTextView tvYourLoyaltyPoints) {
        // 0 local fields, so this binding registers no observers of its own.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.logo = logo;
        this.container = container;
        this.pointsView = pointsView;
        this.tierView = tierView;
        this.nameView = nameView;
        this.btnLogin = btnLogin;
        this.tvYourLoyaltyPoints = tvYourLoyaltyPoints;
    }

    public abstract void setLoyaltyProgram(@Nullable LoyaltyProgram loyaltyProgram);

    public LoyaltyProgram getLoyaltyProgram() {
        return mLoyaltyProgram;
    }

    public abstract void setWords(@Nullable LanguageWords words);

    public LanguageWords getWords() {
        return mWords;
    }

    static {
        int flags = 0;
        DEFAULT_FLAGS = flags;
    }

    @NonNull
    public static LoyaltyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through, so the caller controls whether the header joins
        // the parent.
        return ViewDataBinding.<LoyaltyCardBinding>inflateInternal(inflater, R.layout.view_header_loyalty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the returned root
        // carries no parent layout params.
        return ViewDataBinding.<LoyaltyCardBinding>inflateInternal(inflater, R.layout.view_header_loyalty, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoyaltyCardBinding bind(@NonNull View view) {
        // Binds an already inflated view; the cast assumes the view came from view_header_loyalty.
        return (LoyaltyCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_header_loyalty);
    }
}
