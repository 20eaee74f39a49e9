/*
 * Binding that holds a note input and a save button. It declares no inflate or bind, so an
 * instance comes only through a subclass calling the protected constructor.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class WriteNoteBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioEditText noteInput;
    @NonNull
    public final ElmerioTextView saveButton;

    protected WriteNoteBinding(Object _bindingComponent, View _root,
            ElmerioEditText noteInput,
            ElmerioTextView saveButton) {
        // 0 means no observed fields.
        super(_bindingComponent, _root, 0);
        this.noteInput = noteInput;
        this.saveButton = saveButton;
    }
}
