package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Views of the in-app notification banner: its body and title. The main activity bindings look
 * them up in the included banner and pass them in; the root is the banner itself.
 */
public final class NotificationBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ElmerioTextView notificationBody;
    @NonNull
    public final ElmerioTextView notificationTitle;

    public NotificationBannerBinding(@NonNull FrameLayout rootView, @NonNull ElmerioTextView notificationBody,
            @NonNull ElmerioTextView notificationTitle) {
        this.rootView = rootView;
        this.notificationBody = notificationBody;
        this.notificationTitle = notificationTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
