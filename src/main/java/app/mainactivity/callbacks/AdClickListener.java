/*
 * Handles a tap on an ad's close control: it asks the shared AdStorage instance to close this ad
 * on the page for the activity, then calls expandViewHeight on the ad's container with false.
 */
package app.mainactivity.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import app.prefs.AdStorage;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.AdModel;

import unnamed.AppUiUtilsKt;

public final class AdClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AdModel ad;
    public final LinearLayout container;

    public AdClickListener(MainActivity activity, AdModel ad, LinearLayout container) {
        this.activity = activity;
        this.ad = ad;
        this.container = container;
    }

    @Override public final void onClick(View v) {
        AdStorage.Companion.getInstance().closeAdOnPage(activity, ad);
        AppUiUtilsKt.expandViewHeight(container, false, 3);
    }
}
