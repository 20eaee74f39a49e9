/*
 * Applies a language change once new LanguageWords arrive, but only if the settings view model has
 * a selected language. It starts a ChangeLanguageJob in the view model scope, then reloads the app
 * data cache while keeping the stored cart and user. Next it saves the words and the selected
 * language, and finally asks the fragment's listener to open the splash activity. The steps run in
 * that order within one call.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppDataCache;
import app.prefs.CartStorage;
import app.prefs.LanguageStorage;
import app.prefs.LanguageWordsStorage;
import app.prefs.UserCache;

import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.User;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class SettingsLanguageObserver implements Observer {

    public final SettingsFragment fragment;

    /**
     * Used to save the words and the language, while the cart, user and cache steps use the
     * fragment's own getContext().
     */
    public final Context theContext;

    public SettingsLanguageObserver(SettingsFragment fragment, Context theContext) {
        this.fragment = fragment;
        this.theContext = theContext;
    }

    @Override
    public final void onChanged(Object value) {
        SettingsFragment settingsFragment = this.fragment;
        final Context context = this.theContext;
        final LanguageWords languageWords = (LanguageWords) value;
        int tabIndex = SettingsFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(context, "$theContext");
        final SchemaModel.Supported supported = ((SettingsViewModel) settingsFragment.getViewModel()).selectedSupported;
        // With no selected language the emission is ignored: nothing is launched, saved or opened.
        if (supported != null) {
            final SettingsViewModel settingsViewModel = (SettingsViewModel) settingsFragment.getViewModel();
            // The job is only launched here; it runs alongside the cache and storage steps that
            // follow, not before them.
            BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeLanguageJob(settingsViewModel, supported));
            Context fragmentContext = settingsFragment.getContext();
            // When the fragment is detached, the cache reload and the cart and user steps are
            // skipped, but the saves below still run.
            if (fragmentContext != null) {
                GenerateCart cart = CartStorage.Companion.getInstance().getCart(fragmentContext);
                User user = UserCache.Companion.getInstance().getUser(fragmentContext);
                // The cart and user are read before this reload and saved again after it.
                // Reversing the order would save whatever the reload leaves instead of the values
                // held before it.
                AppDataCache.Companion.getInstance().reload(fragmentContext, true);
                if (cart != null) {
                    CartStorage.Companion.getInstance().saveCart(fragmentContext, cart);
                }
                if (user != null) {
                    UserCache.Companion.getInstance().saveUser(fragmentContext, user);
                }
            }
            LanguageWordsStorage languageWordsStorage = LanguageWordsStorage.Companion.getInstance();
            // Throws if the emitted words are null, but only after the job and the cache steps
            // have already run.
            Intrinsics.checkNotNullExpressionValue(languageWords, "it");
            languageWordsStorage.saveLanguageWords(context, languageWords);
            LanguageStorage.Companion.getInstance().saveLanguage(context, supported);
            FragmentFunctionListener listener = settingsFragment.callback;
            if (listener != null) {
                // Opening the splash activity is the last step, after both saves; with no listener
                // it does not happen.
                listener.onFragmentFunction(FragmentFunctionType.OpenSplashActivity, null);
            }
        }
    }
}
