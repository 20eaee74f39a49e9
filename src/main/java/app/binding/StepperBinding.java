/*
 * Binding for the view_stepper layout, holding a container, three point views, four line views and
 * three name texts. The constructor stores each argument as a separate final field, with no
 * aliases. The static inflate and bind factories use the view_stepper id and the default binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public abstract class StepperBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mainView;
    /**
     * The three point views are separate arguments, and each may be a different view in the
     * layout.
     */
    @NonNull
    public final View firstPointView;
    @NonNull
    public final View secondPointView;
    @NonNull
    public final View thirdPointView;
    /**
     * firstLine, secondLine, firstLineView and secondLineView are four distinct constructor
     * arguments, not aliases. Code updating one line must update each field it needs.
     */
    @NonNull
    public final View firstLine;
    @NonNull
    public final View secondLine;
    @NonNull
    public final View firstLineView;
    @NonNull
    public final View secondLineView;
    /**
     * Name texts for the three steps, stored as given by the concrete binding.
     */
    @NonNull
    public final ElmerioTextView tvFirstName;
    @NonNull
    public final ElmerioTextView tvSecondName;
    @NonNull
    public final ElmerioTextView tvThirdName;

    protected StepperBinding(Object _bindingComponent, View _root,
            ConstraintLayout mainView,
            View firstPointView,
            View secondPointView,
            View thirdPointView,
            View firstLine,
            View secondLine,
            View firstLineView,
            View secondLineView,
            ElmerioTextView tvFirstName,
            ElmerioTextView tvSecondName,
            ElmerioTextView tvThirdName) {
        // 0 observable fields: the stepper binding declares no variables.
        super(_bindingComponent, _root, 0);
        this.mainView = mainView;
        this.firstPointView = firstPointView;
        this.secondPointView = secondPointView;
        this.thirdPointView = thirdPointView;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.firstLineView = firstLineView;
        this.secondLineView = secondLineView;
        this.tvFirstName = tvFirstName;
        this.tvSecondName = tvSecondName;
        this.tvThirdName = tvThirdName;
    }

    @NonNull
    public static StepperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates view_stepper; with attachToRoot false, root may be null and the caller attaches
        // the view.
        return ViewDataBinding.<StepperBinding>inflateInternal(inflater, R.layout.view_stepper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepperBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<StepperBinding>inflateInternal(inflater, R.layout.view_stepper, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepperBinding bind(@NonNull View view) {
        // Returns the binding for a view that was inflated from view_stepper.
        return (StepperBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_stepper);
    }
}
