/*
 * Abstract subclass of BranchesBinding that adds no fields or behaviour of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import bindings.BranchesBinding;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BaseMainLayoutBinding extends BranchesBinding {

    protected BaseMainLayoutBinding(Object _bindingComponent, View _root,
            ImageView ivLogo,
            ConstraintLoadingView loader,
            Toolbar toolbar,
            LinearLayout appBarBackground,
            ElmerioTextView tvTitle) {
        // All five views go to BranchesBinding unchanged and in the same order, so this parameter
        // order must match that constructor.
        super(_bindingComponent, _root, ivLogo, loader, toolbar, appBarBackground, tvTitle);
    }
}
