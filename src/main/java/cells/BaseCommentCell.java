/*
 * Injects the members of a SendCommentCell inside the LinearLayout constructor, so they are set
 * before any subclass constructor body runs. The constructor gets the component from
 * generatedComponent, casts it to SendCommentCellInjector and passes itself in as a
 * SendCommentCell.
 */
package cells;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-style base for SendCommentCell: its words and settings are injected here, before the
 * cell's own init reads them.
 */
public abstract class BaseCommentCell extends LinearLayout implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent call, which creates it once and then reuses it.
     */
    public ViewComponentManager componentManager;
    /**
     * Set before the injector call, so a second pass through the constructor skips injection.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public BaseCommentCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (injected) {
            return;
        }
        injected = true;
        ((SendCommentCellInjector) generatedComponent()).injectSendCommentCell((SendCommentCell) this);
    }
}
