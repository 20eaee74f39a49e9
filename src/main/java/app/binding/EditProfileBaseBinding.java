/*
 * Holds the views of the fragment_profile layout. The constructor receives nineteen views already
 * found in that layout and keeps each one in a final field. The static inflate and bind methods
 * are the ways to get a filled instance. Five more fields reuse views passed for other parameters,
 * so two names reach the same view. The only variable, languageWords, is stored here, but its
 * setter is abstract, so a concrete subclass decides how a new value leads to a rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EditProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout emailContainer;
    @NonNull
    public final ElmerioIcons editIcon;
    @NonNull
    public final ConstraintLayout phoneContainer;
    @NonNull
    public final ElmerioIcons emailArrowIcon;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final ElmerioEditText firstNameInput;
    @NonNull
    public final ElmerioEditText lastNameInput;
    @NonNull
    public final ElmerioEditText phoneEdit;
    @NonNull
    public final ElmerioTextView firstNameLabel;
    @NonNull
    public final CircleImageView ivUserImage;
    @NonNull
    public final ElmerioIcons phoneArrowIcon;
    @NonNull
    public final ConstraintLoadingView progressContainer;
    @NonNull
    public final ElmerioTextView birthdayLabel;
    @NonNull
    public final ElmerioTextView genderLabel;
    @NonNull
    public final ElmerioTextView birthDate;
    @NonNull
    public final ElmerioTextView emailLabel;
    @NonNull
    public final ElmerioTextView gender;
    @NonNull
    public final ElmerioTextView lastNameLabel;
    @NonNull
    public final ElmerioTextView mobileLabel;

    /**
     * Stays null until a subclass setter or a direct assignment gives it a value; getLanguageWords
     * returns it as it is.
     */
    @Bindable
    public LanguageWords languageWords;

    /**
     * This is the same object as firstNameInput (see the constructor), so a change made through
     * either name shows on one view.
     */
    @NonNull
    public final ElmerioEditText firstNameContainer;

    @NonNull
    public final ElmerioEditText lastNameContainer;

    /**
     * The type is plain TextView but the field holds the birthDate view, so this name reaches only
     * TextView methods of that view.
     */
    @NonNull
    public final TextView optionalInput;

    @NonNull
    public final ElmerioIcons phoneValue;

    @NonNull
    public final ElmerioIcons emailValue;

    protected EditProfileBaseBinding(Object _bindingComponent, View _root,
            ConstraintLayout emailContainer,
            ElmerioIcons editIcon,
            ConstraintLayout phoneContainer,
            ElmerioIcons emailArrowIcon,
            EditText emailEdit,
            ElmerioEditText firstNameInput,
            ElmerioEditText lastNameInput,
            ElmerioEditText phoneEdit,
            ElmerioTextView firstNameLabel,
            CircleImageView ivUserImage,
            ElmerioIcons phoneArrowIcon,
            ConstraintLoadingView progressContainer,
            ElmerioTextView birthdayLabel,
            ElmerioTextView genderLabel,
            ElmerioTextView birthDate,
            ElmerioTextView emailLabel,
            ElmerioTextView gender,
            ElmerioTextView lastNameLabel,
            ElmerioTextView mobileLabel) {
        // The 0 tells the base class that this binding has no observable local fields, so no field
        // listeners are registered for it.
        super(_bindingComponent, _root, 0);
        this.emailContainer = emailContainer;
        this.editIcon = editIcon;
        this.phoneContainer = phoneContainer;
        this.emailArrowIcon = emailArrowIcon;
        this.emailEdit = emailEdit;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneEdit = phoneEdit;
        this.firstNameLabel = firstNameLabel;
        this.ivUserImage = ivUserImage;
        this.phoneArrowIcon = phoneArrowIcon;
        this.progressContainer = progressContainer;
        this.birthdayLabel = birthdayLabel;
        this.genderLabel = genderLabel;
        this.birthDate = birthDate;
        this.emailLabel = emailLabel;
        this.gender = gender;
        this.lastNameLabel = lastNameLabel;
        this.mobileLabel = mobileLabel;
        // These five assignments point at earlier parameters, not at new views.
        // firstNameContainer, lastNameContainer, optionalInput, phoneValue and emailValue alias
        // firstNameInput, lastNameInput, birthDate, phoneArrowIcon and emailArrowIcon.
        this.firstNameContainer = firstNameInput;
        this.lastNameContainer = lastNameInput;
        this.optionalInput = birthDate;
        this.phoneValue = phoneArrowIcon;
        this.emailValue = emailArrowIcon;
    }

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    @NonNull
    public static EditProfileBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_profile with the default binding component. With attachToRoot false,
        // the root only supplies layout parameters and the returned view is not added to it.
        return ViewDataBinding.<EditProfileBaseBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditProfileBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like inflate(inflater, null, false): the view is built detached and the caller
        // must add it to a parent.
        return ViewDataBinding.<EditProfileBaseBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditProfileBaseBinding bind(@NonNull View view) {
        // Wraps a fragment_profile view that is already inflated. The cast assumes the binding
        // registered for that layout extends this class.
        return (EditProfileBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
    }
}
