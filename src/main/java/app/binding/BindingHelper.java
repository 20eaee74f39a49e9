/*
 * View binding whose bind method finds the add button, the subtract button and the count text
 * under a ConstraintLayout root, and fails at once if any of them is absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioIcons;

/**
 * The gift quantity counter of view_gift_information: minus and plus buttons around the count.
 */
public final class BindingHelper implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ElmerioIcons btnAdd;
    @NonNull
    public final ElmerioIcons btnSub;
    @NonNull
    public final TextView tvCount;

    private BindingHelper(@NonNull ConstraintLayout rootView, @NonNull ElmerioIcons btnAdd,
            @NonNull ElmerioIcons btnSub, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnSub = btnSub;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindingHelper bind(@NonNull View rootView) {
        ElmerioIcons btnAdd = rootView.findViewById(R.id.btn_add);
        ElmerioIcons btnSub = rootView.findViewById(R.id.btn_sub);
        TextView tvCount = rootView.findViewById(R.id.tv_count);
        // The check reports only the first missing view, in the order btn_add, btn_sub, tv_count.
        // For example, if btn_add is found but btn_sub and tv_count are both missing, the message
        // names btn_sub alone.
        if (btnAdd == null || btnSub == null || tvCount == null) {
            int missingId = btnAdd == null ? R.id.btn_add : btnSub == null ? R.id.btn_sub : R.id.tv_count;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        // The root is cast to ConstraintLayout, so a root of another type throws
        // ClassCastException even when all three children exist.
        return new BindingHelper((ConstraintLayout) rootView, btnAdd, btnSub, tvCount);
    }
}
