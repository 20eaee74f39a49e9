/*
 * Binds the bottom_sheet_fragment_write_note layout on top of another class also named
 * WriteNoteBinding, in app.databinding, which is why the superclass name is fully qualified. The
 * note input and save button go to that base unchanged. This class adds a bindable words variable,
 * set through the abstract setWords and read back from the protected mWords field by getWords,
 * plus the static inflate and bind factories.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class WriteNoteBinding extends app.databinding.WriteNoteBinding {

    @Bindable
    protected LanguageWords mWords;

    protected WriteNoteBinding(Object _bindingComponent, View _root,
            ElmerioEditText noteInput,
            ElmerioTextView saveButton) {
        super(_bindingComponent, _root, noteInput, saveButton);
    }

    public abstract void setWords(@Nullable LanguageWords words);

    @Nullable
    public LanguageWords getWords() {
        // Reads mWords directly, so it returns whatever the implementation's setWords or a
        // subclass last stored there, or null if nothing has.
        return mWords;
    }

    @NonNull
    public static WriteNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WriteNoteBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_write_note, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WriteNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<WriteNoteBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_write_note, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WriteNoteBinding bind(@NonNull View view) {
        return (WriteNoteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_fragment_write_note);
    }
}
