/*
 * Exposes the send-comment cell's avatar image, input container, edit field, icon view and text
 * button as final fields. It declares no data variables or setters, so it only stores views.
 * Instances come from inflate or from bind on cell_send_comment, both using the default binding
 * component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CellSendCommentBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarImg;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final ElmerioEditText phoneInput;
    @NonNull
    public final ElmerioIcons emailText;
    @NonNull
    public final ElmerioTextView btnLogin;

    /**
     * Parameters arrive in the order the fields are declared, and each is stored unchanged.
     */
    protected CellSendCommentBinding(Object _bindingComponent, View _root,
            ShapeableImageView avatarImg,
            LinearLayout inputContainer,
            ElmerioEditText phoneInput,
            ElmerioIcons emailText,
            ElmerioTextView btnLogin) {
        // Zero observable local fields, which matches this class declaring no bindable variables.
        super(_bindingComponent, _root, 0);
        // The fields are final and assigned once, so these view references never change for the
        // life of the binding.
        this.avatarImg = avatarImg;
        this.inputContainer = inputContainer;
        this.phoneInput = phoneInput;
        this.emailText = emailText;
        this.btnLogin = btnLogin;
    }

    @NonNull
    public static CellSendCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates a new cell_send_comment tree. A parent passed with attachToRoot false only
        // sizes the layout.
        return ViewDataBinding.<CellSendCommentBinding>inflateInternal(inflater, R.layout.cell_send_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a tree with no parent, so the caller must attach it.
        return ViewDataBinding.<CellSendCommentBinding>inflateInternal(inflater, R.layout.cell_send_comment, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSendCommentBinding bind(@NonNull View view) {
        // Wraps an existing cell_send_comment view instead of creating one.
        return (CellSendCommentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_send_comment);
    }
}
