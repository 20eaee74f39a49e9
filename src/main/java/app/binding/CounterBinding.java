/*
 * View-binding holder for a counter widget with add and subtract buttons and a count field. The
 * static bind method looks up the three children under a given root and throws an exception naming
 * the first ID it cannot find; otherwise it wraps the found views and the root in a new instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioCounterEditText;
import app.util2.AppUtils;
import androidx.viewbinding.ViewBinding;

public final class CounterBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView btnAdd;
    public final ImageView btnSub;
    public final ElmerioCounterEditText etCount;
    public final ConstraintLayout container;

    public CounterBinding(ConstraintLayout rootView, ImageView btnAdd,
                          ImageView btnSub, ElmerioCounterEditText etCount,
                          ConstraintLayout container) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnSub = btnSub;
        this.etCount = etCount;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CounterBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path; id always
        // holds the last ID tried, so the message names the missing view.
        missingId:
        {
            id = R.id.btn_add;
            ImageView btnAdd = (ImageView) AppUtils.findViewByIdRecursive(rootView, id);
            // A null result from the recursive lookup counts as missing.
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_sub;
            ImageView btnSub = (ImageView) AppUtils.findViewByIdRecursive(rootView, id);
            if (btnSub == null) {
                break missingId;
            }

            id = R.id.et_count;
            ElmerioCounterEditText etCount = (ElmerioCounterEditText) AppUtils.findViewByIdRecursive(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            // the root layout doubles as the container
            return new CounterBinding((ConstraintLayout) rootView, btnAdd, btnSub, etCount,
                    (ConstraintLayout) rootView);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
