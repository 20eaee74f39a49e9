/*
 * Click handler for the search toggle. Each click shows the assistant bar view with the configured
 * bar type, or null when none is configured, and swaps the home icon text between two glyphs. The
 * BooleanRef is shared, so any other holder sees the flip.
 */
package app.mainactivity.callbacks;

import android.view.View;

import app.binding.MainBinding;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.appArchitecture.AssistantBar;
import com.elmerio.view.assBar.NewAssBar;

import kotlin.jvm.internal.Ref;

public final class SearchToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AppData appData;
    public final Ref.BooleanRef searchClicked;

    public SearchToggleClickListener(MainActivity activity, AppData appData, Ref.BooleanRef searchClicked) {
        this.activity = activity;
        this.appData = appData;
        this.searchClicked = searchClicked;
    }

    @Override public final void onClick(View v) {
        NewAssBar assistantBarView = ((MainBinding) activity.getBinding()).assBar;
        AssistantBar assistantBar = appData.getAssistantBar();
        assistantBarView.showBar(assistantBar != null ? assistantBar.getType() : null, true);
        ((MainBinding) activity.getBinding()).homeIcon
                .setText(searchClicked.element
                        ? androidx.activity.l_2.x((int) appData.getAppBar().getLeftIconCode().longValue())
                        : "\uea47");
        // Flip the flag so the next click shows the other icon.
        searchClicked.element ^= true;
    }
}
