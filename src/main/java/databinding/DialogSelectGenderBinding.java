/*
 * Wraps the gender selection dialog, holding its container, male and female radio buttons and a
 * LanguageWords object. The concrete binding implements setLanguageWords and decides how the value
 * reaches mLanguageWords and the views, while getLanguageWords simply returns that field. This
 * class does not link the two radio buttons, and it sets no checked state. Instances come from
 * inflate or bind on dialog_select_gender.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;

public abstract class DialogSelectGenderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatRadioButton maleRadio;
    @NonNull
    public final AppCompatRadioButton femaleRadio;

    @Bindable
    protected LanguageWords mLanguageWords;

    protected DialogSelectGenderBinding(Object _bindingComponent, View _root,
            ConstraintLayout container,
            AppCompatRadioButton maleRadio,
            AppCompatRadioButton femaleRadio) {
        // No observable local fields are tracked for this layout, so the zero is passed.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
    }

    /**
     * Accepts null. Storage and view updates belong to the implementing binding.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_select_gender and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<DialogSelectGenderBinding>inflateInternal(inflater, R.layout.dialog_select_gender, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogSelectGenderBinding>inflateInternal(inflater, R.layout.dialog_select_gender, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectGenderBinding bind(@NonNull View view) {
        // Reuses an existing dialog_select_gender view.
        return (DialogSelectGenderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_gender);
    }
}
