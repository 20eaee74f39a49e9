/*
 * Data-binding holder for the date-and-time layout. It keeps the date view and the time view as
 * final fields set once in the constructor. Its three static factories all go through
 * ViewDataBinding with the default binding component and R.layout.view_date_and_time, so callers
 * get the concrete subclass the data-binding runtime registers for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;

import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;

public abstract class DateTimeInputBinding extends ViewDataBinding {
    public static final int VERSION_ID = 0;

    public final DateView dateView;
    public final TimeView timeView;

    public DateTimeInputBinding(Object obj, View view, DateView dateView, TimeView timeView) {
        // Zero local fields to observe, so this binding tracks no model property changes.
        super(obj, view, 0);
        this.dateView = dateView;
        this.timeView = timeView;
    }

    @NonNull
    public static DateTimeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DateTimeInputBinding>inflateInternal(inflater, R.layout.view_date_and_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DateTimeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and attachToRoot false, so the root
        // view comes back unattached to any container.
        return ViewDataBinding.<DateTimeInputBinding>inflateInternal(inflater, R.layout.view_date_and_time, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DateTimeInputBinding bind(@NonNull View view) {
        // The cast assumes the binding registered for this layout is a DateTimeInputBinding
        // subclass.
        return (DateTimeInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_date_and_time);
    }
}
