/*
 * Acts as the activity-level component: it injects activities from the retained component's cached
 * providers, creates builders for the fragment and view components below it, and gives Hilt's view
 * model factory the set of view model class names it may create. ActivityComponentBuilder creates
 * it with references to its application and retained parents, and it hands both parents, plus
 * itself, to every child builder. As a result, activities, fragments and views under one retained
 * scope all see the same LanguageWords, AppData, AppSetting and Supported instances.
 */
package app.analytics;

import com.elmerio.bases.BaseActivity;


import com.elmerio.controller.activities.AuthenticationActivity;
import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.controller.activities.MapActivity;
import com.elmerio.controller.activities.introImages.IntroImagesActivity;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.model.AppSetting;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.appArchitecture.SchemaModel;

import com.google.common.collect.ImmutableSet;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

public final class SingletonComponentImpl extends SingletonComponentBase {

    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    /**
     * Self-reference handed to child builders as their activity-level parent.
     */
    public final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * The activity retained component's providers, for the views and view models built from this
     * component.
     */
    public final Provider<LanguageWords> languageWordsProvider;

    public final Provider<AppData> appDataProvider;

    public final Provider<AppSetting> appSettingProvider;

    public final Provider<SchemaModel.Supported> supportedSchemaProvider;

    public SingletonComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        // Copies the provider references, not the values, so the DoubleCheck caches stay shared
        // with the retained component.
        this.languageWordsProvider = activityRetainedComponentImpl.languageWordsProvider;
        this.appDataProvider = activityRetainedComponentImpl.appDataProvider;
        this.appSettingProvider = activityRetainedComponentImpl.appSettingProvider;
        this.supportedSchemaProvider = activityRetainedComponentImpl.supportedProvider;
    }

    /**
     * Builds a new key set, ViewModelImpl and factory on every call; FragmentComponentImpl calls
     * this too, so each fragment request also gets a fresh factory.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Class names of the view models that Hilt can create.
        String[] laterKeys = {"com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel",
                "com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel",
                "com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel",
                "com.elmerio.controller.activities.mainActivity.MainViewModel",
                "com.elmerio.controller.fragments.restaurant.menu.MenuViewModel",
                "com.elmerio.controller.fragments.main.notifications.NotificationsViewModel",
                "com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel",
                "com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel",
                "com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel",
                "com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel",
                "com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel",
                "com.elmerio.controller.activities.search.SearchViewModel",
                "com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel",
                "com.elmerio.controller.fragments.main.settings.SettingsViewModel",
                "com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel",
                "com.elmerio.controller.activities.splashActivity.SplashViewModel",
                "com.elmerio.controller.fragments.main.cart.UploadImageViewModel"};
        // The 23 slots hold the six names set directly plus the 17 copied from laterKeys starting
        // at index 6, so 6 + 17 = 23. When adding a name, change both counts. If laterKeys has
        // fewer than 17 entries, the copy throws IndexOutOfBoundsException; if it has more, the
        // extras are silently dropped.
        String[] keys = new String[23];
        keys[0] = "com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel";
        keys[1] = "com.elmerio.controller.activities.appPreview.AppPreviewQRCodeViewModel";
        keys[2] = "com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel";
        keys[3] = "com.elmerio.controller.fragments.sub.brands.BrandsViewModel";
        keys[4] = "com.elmerio.controller.fragments.main.cart.CardViewModel";
        keys[5] = "com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel";
        System.arraycopy(laterKeys, 0, keys, 6, 17);
        // ImmutableSet.copyOf throws a NullPointerException on a null element and keeps one copy
        // of any repeated name, so an unfilled slot fails here.
        ImmutableSet<String> keySet = ImmutableSet.copyOf(keys);
        ViewModelImpl viewModelImpl = new ViewModelImpl(applicationComponent, singletonComponentImpl);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.contextModule), keySet, viewModelImpl);
    }

    @Override
    public final void injectBaseActivity(BaseActivity activity) {
        activity.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
    }

    /**
     * The activity inject methods read directly from the retained providers, the same objects the
     * fields above point to. The app setting field is called settings here and in MainActivity and
     * MapActivity, but setting in AuthenticationActivity and SplashActivity.
     */
    @Override
    public final void inject(MainRestaurantActivity activity) {
        activity.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        activity.settings = activityRetainedComponentImpl.appSettingProvider.get();
        activity.appData = activityRetainedComponentImpl.appDataProvider.get();
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
        activity.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        activity.appData = activityRetainedComponentImpl.appDataProvider.get();
        activity.settings = activityRetainedComponentImpl.appSettingProvider.get();
    }

    @Override
    public final void inject(AuthenticationActivity activity) {
        activity.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        activity.appData = activityRetainedComponentImpl.appDataProvider.get();
        activity.setting = activityRetainedComponentImpl.appSettingProvider.get();
    }

    @Override
    public final void inject(BranchesActivity activity) {
        activity.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        activity.appData = activityRetainedComponentImpl.appDataProvider.get();
    }

    @Override
    public final void inject(MapActivity activity) {
        activity.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        activity.settings = activityRetainedComponentImpl.appSettingProvider.get();
    }

    @Override
    public final void injectIntroImages(IntroImagesActivity activity) {
        activity.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        activity.appData = activityRetainedComponentImpl.appDataProvider.get();
    }

    /**
     * The splash activity receives all four shared values. It is the only activity here that gets
     * the supported schema, which goes into currentLang.
     */
    @Override
    public final void injectSplashActivity(SplashActivity activity) {
        activity.languageWords = activityRetainedComponentImpl.languageWordsProvider.get();
        activity.appData = activityRetainedComponentImpl.appDataProvider.get();
        activity.currentLang = activityRetainedComponentImpl.supportedProvider.get();
        activity.setting = activityRetainedComponentImpl.appSettingProvider.get();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        // Of the parents given to this builder, only this component reaches the ViewInjector that
        // the builder's build() returns.
        return new ViewComponentBuilder(applicationComponent, activityRetainedComponentImpl, singletonComponentImpl);
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Every fragment builder made here carries this instance, which FragmentComponentImpl
        // later asks for the view model factory.
        return new FragmentComponentBuilder(applicationComponent, activityRetainedComponentImpl, singletonComponentImpl);
    }
}
