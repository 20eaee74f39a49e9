/*
 * View binding for the option sheet footer, with no data-binding variables. bind looks up the
 * total text view and the action button under an existing root. It then wraps both with that root,
 * which it casts to LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

/**
 * Footer of the product options sheet: the running total and the action button.
 */
public final class ViewOptionSheetFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ElmerioTextView tvTotal;
    @NonNull
    public final ElmerioTextWithIconView btnAction;

    private ViewOptionSheetFooterBinding(@NonNull LinearLayout rootView, @NonNull ElmerioTextView tvTotal,
            @NonNull ElmerioTextWithIconView btnAction) {
        this.rootView = rootView;
        this.tvTotal = tvTotal;
        this.btnAction = btnAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOptionSheetFooterBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants, so both IDs may sit anywhere
        // under rootView.
        ElmerioTextView tvTotal = rootView.findViewById(R.id.tv_total);
        ElmerioTextWithIconView btnAction = rootView.findViewById(R.id.btn_action);
        if (tvTotal == null || btnAction == null) {
            // When both views are missing, only tv_total is named, because it is checked first.
            String missing = rootView.getResources().getResourceName(tvTotal == null ? R.id.tv_total : R.id.btn_action);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        // The root itself must be a LinearLayout; any other root type throws ClassCastException
        // here.
        return new ViewOptionSheetFooterBinding((LinearLayout) rootView, tvTotal, btnAction);
    }
}
