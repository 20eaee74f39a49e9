package notifications;

import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;

/**
 * Sets the injected members of the NotificationsFragment, its bases included.
 * Called once per instance.
 */
public interface NotificationsFragmentInjector {
    void injectNotificationsFragment(NotificationsFragment fragment);
}
