/*
 * Holds a submit button and two text inputs of a dialog layout, and offers an inflate helper that
 * builds the binding from the activity_test layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;

public abstract class DialogInputBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final Button submitButton;

    public final EditText firstInput;

    public final EditText secondInput;

    static {
        DEFAULT_ID = 0;
    }

    public DialogInputBinding(Object bindingComponent, View root, Button submitButton, EditText firstInput, EditText secondInput) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view itself; the default binding component is used.
        return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.activity_test, null, false, DataBindingUtil.getDefaultComponent());
    }
}
