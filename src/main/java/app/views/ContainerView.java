package app.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.view.ViewGroup;

/**
 * A frame around an inner layout that the subclass fills and adds itself; the inner layout is
 * reached through getSubContainer.
 */
public class ContainerView<T extends ViewGroup> extends FrameLayout {

    private final T subContainer;

    public ContainerView(Context context, T subContainer) {
        super(context);
        this.subContainer = subContainer;
    }

    public T getSubContainer() {
        return subContainer;
    }
}
