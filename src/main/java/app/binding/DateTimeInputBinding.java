package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;

public abstract class DateTimeInputBinding extends ViewDataBinding {
    public static final int VERSION_ID = 0;

    public final DateView dateView;
    public final TimeView timeView;

    /**
     * Holds a date and a time input view. Zero local fields, so nothing is observed.
     */
    public DateTimeInputBinding(Object obj, View view, DateView dateView, TimeView timeView) {
        super(obj, view, 0);
        this.dateView = dateView;
        this.timeView = timeView;
    }
}
