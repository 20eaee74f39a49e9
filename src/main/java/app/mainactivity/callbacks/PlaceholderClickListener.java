/*
 * Click listener whose onClick does nothing, so a view using it takes clicks without acting on
 * them. The two static instances differ only in kind, and no branch treats them differently.
 */
package app.mainactivity.callbacks;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    public static final PlaceholderClickListener activityInstance = new PlaceholderClickListener(0);
    public static final PlaceholderClickListener loadingInstance = new PlaceholderClickListener(1);

    public final int kind;

    public PlaceholderClickListener(int kind) {
        this.kind = kind;
    }

    @Override public final void onClick(View v) {
        // Both variants only consume the click.
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
