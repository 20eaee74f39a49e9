package cells;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.ViewComponent;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for SendCommentCell that injects its settings and language words from the Hilt view
 * component during construction, before the cell's own initializers read them.
 */
public abstract class BaseCommentCell extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public BaseCommentCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs injection once per instance. The cast below requires the instance to be a
        // SendCommentCell.
        if (!injected) {
            injected = true;
            ((ViewComponent) generatedComponent()).injectSendCommentCell((SendCommentCell) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created lazily, so the first call from the constructor works.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
