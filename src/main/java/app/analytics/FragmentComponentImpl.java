/*
 * Fills the injected fields of the app's fragments, dialogs and bottom sheets. Each inject method
 * reads from the providers of the ActivityRetainedComponentImpl this component was built with.
 * Those providers are DoubleCheck-cached, so a fragment receives the very LanguageWords, AppData,
 * AppSetting and Supported objects its activity got; they are loaded on the first get() in that
 * scope and are not reloaded later. The view model factory is taken from the activity-level
 * component instead of being built here.
 */
package app.analytics;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseDialogFragment;
import com.elmerio.bases.BaseFragment;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment;
import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment;
import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.main.categories.CategoriesFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.appArchitecture.AppData;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends ViewModelComponentBase {

    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final SingletonComponentImpl singletonComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public FragmentComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, SingletonComponentImpl singletonComponentImpl) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.singletonComponentImpl = singletonComponentImpl;
    }

    /**
     * Language words plus the supported schema, stored in currentLang.
     */
    @Override
    public final void injectRatingDetailsFragment(RatingDetailsFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.currentLang = activityRetainedComponentImpl.supportedProvider.get();
    }

    /**
     * Here the Supported value goes into a field named supportedSchema, not currentLang as in
     * several other fragments, and the app setting goes into settings.
     */
    @Override
    public final void injectProductInfoFragment(ProductInfoFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.supportedSchema = activityRetainedComponentImpl.supportedProvider.get();
        fragment.settings = activityRetainedComponentImpl.appSettingProvider.get();
    }

    /**
     * Like injectBaseDialogFragment and injectBaseFragment, this sets only languageWords; any
     * other field a subclass needs must come from its own inject method in this class.
     */
    @Override
    public final void injectBaseBottomSheetFragment(BaseBottomSheetFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
    }

    @Override
    public final void injectNotificationsFragment(NotificationsFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        // This get() still starts the app data load for the retained scope if no earlier injection
        // has done so.
        AppData data = activityRetainedComponentImpl.appDataProvider.get();
    }

    /**
     * Receives the same pair as the rating details fragment: language words, and the schema in
     * currentLang.
     */
    @Override
    public final void injectSendAsGiftBottomSheetFragment(SendAsGiftBottomSheetFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.currentLang = activityRetainedComponentImpl.supportedProvider.get();
    }

    @Override
    public final void injectBaseDialogFragment(BaseDialogFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
    }

    /**
     * The schema goes into a field named currentLanguage here, and the app setting into settings.
     */
    @Override
    public final void injectCommentsAndOffersFragment(CommentsAndOffersFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.currentLanguage = activityRetainedComponentImpl.supportedProvider.get();
        fragment.settings = activityRetainedComponentImpl.appSettingProvider.get();
    }

    /**
     * Sets language words and app data only, with no setting or schema.
     */
    @Override
    public final void injectProductOptionBottomSheetFragment(ProductOptionBottomSheetFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.appData = activityRetainedComponentImpl.appDataProvider.get();
    }

    @Override
    public final void injectSettingsFragment(SettingsFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        AppSetting setting = activityRetainedComponentImpl.appSettingProvider.get();
        fragment.appData = activityRetainedComponentImpl.appDataProvider.get();
    }

    /**
     * The app setting goes into settings here. The cart, address and order details fragments call
     * the same field appSetting, and the menu fragment calls it setting.
     */
    @Override
    public final void injectRegisterUserFragment(RegisterUserFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.settings = activityRetainedComponentImpl.appSettingProvider.get();
    }

    /**
     * Receives language words, app setting and app data, the same three values as
     * OrderDetailsFragment.
     */
    @Override
    public final void injectCartFragment(CartFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.appSetting = activityRetainedComponentImpl.appSettingProvider.get();
        fragment.appData = activityRetainedComponentImpl.appDataProvider.get();
    }

    /**
     * Sets language words and app data, with no setting.
     */
    @Override
    public final void injectRegistrationWebViewFragment(RegistrationWebViewFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.appData = activityRetainedComponentImpl.appDataProvider.get();
    }

    /**
     * Receives the same pair as SizeGuideDetailsFragment: language words, and the schema in
     * currentLang.
     */
    @Override
    public final void injectWebViewBottomSheetFragment(WebViewBottomSheetFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.currentLang = activityRetainedComponentImpl.supportedProvider.get();
    }

    @Override
    public final void injectSizeGuideDetailsFragment(SizeGuideDetailsFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.currentLang = activityRetainedComponentImpl.supportedProvider.get();
    }

    @Override
    public final void injectAddNewAddressFragment(AddNewAddressFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.appSetting = activityRetainedComponentImpl.appSettingProvider.get();
    }

    /**
     * The schema is stored in a field named schema, as in PageInfoFragment.
     */
    @Override
    public final void injectAllCommentsFragment(AllCommentsFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.schema = activityRetainedComponentImpl.supportedProvider.get();
    }

    @Override
    public final void injectPageInfoFragment(PageInfoFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.schema = activityRetainedComponentImpl.supportedProvider.get();
    }

    @Override
    public final void injectOrderDetailsFragment(OrderDetailsFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.appSetting = activityRetainedComponentImpl.appSettingProvider.get();
        fragment.appData = activityRetainedComponentImpl.appDataProvider.get();
    }

    /**
     * Sets language words and app data only.
     */
    @Override
    public final void injectCategoriesFragment(CategoriesFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.appData = activityRetainedComponentImpl.appDataProvider.get();
    }

    @Override
    public final void injectSignInFragment(SignInFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.settings = activityRetainedComponentImpl.appSettingProvider.get();
        AppData data = activityRetainedComponentImpl.appDataProvider.get();
    }

    /**
     * In the menu fragment the app setting field is named setting, in the singular.
     */
    @Override
    public final void injectMenuFragment(MenuFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        fragment.setting = activityRetainedComponentImpl.appSettingProvider.get();
    }

    @Override
    public final void injectBaseFragment(BaseFragment fragment) {
        fragment.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
    }

    /**
     * Delegates to the activity-level component, which builds a new factory with its full view
     * model key set on each call, so fragments and their activity work from the same list of
     * creatable view models.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.singletonComponentImpl.getHiltInternalFactoryFactory();
    }
}
