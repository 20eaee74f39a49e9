/*
 * Maps each view-model class name to a provider that builds a new instance of that view model with
 * its dependencies. The constructor creates twenty-three SwitchingProvider objects, each holding
 * both parent components and an integer id. viewModelProviderMap puts them into an immutable map
 * keyed by fully qualified class name. SwitchingProvider.get then switches on its id to choose the
 * constructor and its arguments. The ids given in the constructor must match the case labels in
 * get, or a key will build the wrong type.
 */
package app.analytics;

import androidx.lifecycle.ViewModel;

import app.api.StoreApi;
import app.api.OrderActionApi;
import app.cart.NetworkRepository;
import app.repository.DataRepository;
import app.repository.AuthRepository;
import app.repository.OrdersRepository;
import com.elmerio.controller.activities.appPreview.AppPreviewQRCodeViewModel;
import com.elmerio.controller.activities.mainActivity.MainViewModel;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel;
import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel;
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ViewModelFactoryMap extends ViewModelComponent {
  /**
   * These are raw-typed providers, one per view model. The fields are public and not final, but a
   * map that is already built holds the provider objects taken at build time. Replacing a field
   * afterwards therefore changes only maps built later.
   */
  public SwitchingProvider allCommentsProvider;

  public SwitchingProvider appPreviewQRCodeProvider;

  public SwitchingProvider brandDetailsProvider;

  public SwitchingProvider brandsProvider;

  public SwitchingProvider cardProvider;

  public SwitchingProvider commentsAndOffersProvider;

  public SwitchingProvider favoritesListProvider;

  public SwitchingProvider loyaltyProgramProvider;

  public SwitchingProvider mainRestaurantProvider;

  public SwitchingProvider mainProvider;

  public SwitchingProvider menuProvider;

  public SwitchingProvider notificationsProvider;

  public SwitchingProvider orderDetailsProvider;

  public SwitchingProvider pageViewProvider;

  public SwitchingProvider productDetailsProvider;

  public SwitchingProvider productsCategoryProvider;

  public SwitchingProvider ratingDetailsProvider;

  public SwitchingProvider searchProvider;

  public SwitchingProvider sendAsGiftProvider;

  public SwitchingProvider settingsProvider;

  public SwitchingProvider shoppingFeedProvider;

  public SwitchingProvider splashProvider;

  public SwitchingProvider uploadImageProvider;

  /**
   * Ids run from 0 to 22 in alphabetical order of the view-model names. For example,
   * searchProvider gets 17, and get maps 17 to SearchViewModel. A new entry needs a matching id
   * here and a matching case in get.
   */
  public ViewModelFactoryMap(ApplicationComponent activityRetainedComponentImpl,
      SingletonComponentImpl singletonComponentImpl) {
    // Every provider receives the same two components, so all view models built through this map
    // draw on the same parents.
    this.allCommentsProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 0);
    this.appPreviewQRCodeProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 1);
    this.brandDetailsProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 2);
    this.brandsProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 3);
    this.cardProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 4);
    this.commentsAndOffersProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 5);
    this.favoritesListProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 6);
    this.loyaltyProgramProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 7);
    this.mainRestaurantProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 8);
    this.mainProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 9);
    this.menuProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 10);
    this.notificationsProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 11);
    this.orderDetailsProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 12);
    this.pageViewProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 13);
    this.productDetailsProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 14);
    this.productsCategoryProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 15);
    this.ratingDetailsProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 16);
    this.searchProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 17);
    this.sendAsGiftProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 18);
    this.settingsProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 19);
    this.shoppingFeedProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 20);
    this.splashProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 21);
    this.uploadImageProvider = new SwitchingProvider<>(activityRetainedComponentImpl, singletonComponentImpl, 22);
  }

  /**
   * Each call builds a fresh map from the current field values. The keys are full class names, so
   * a lookup must use the view model's exact qualified name. A renamed or moved class no longer
   * matches its key.
   */
  @Override
  public final Map<String, Provider<ViewModel>> viewModelProviderMap() {
    // The expected size of 23 equals the number of put calls below, so the builder never has to
    // grow.
    ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(23);
    builder.put("com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel", allCommentsProvider);
    builder.put("com.elmerio.controller.activities.appPreview.AppPreviewQRCodeViewModel", appPreviewQRCodeProvider);
    builder.put("com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel", brandDetailsProvider);
    builder.put("com.elmerio.controller.fragments.sub.brands.BrandsViewModel", brandsProvider);
    builder.put("com.elmerio.controller.fragments.main.cart.CardViewModel", cardProvider);
    builder.put("com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel", commentsAndOffersProvider);
    builder.put("com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel", favoritesListProvider);
    builder.put("com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel", loyaltyProgramProvider);
    builder.put("com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel", mainRestaurantProvider);
    builder.put("com.elmerio.controller.activities.mainActivity.MainViewModel", mainProvider);
    builder.put("com.elmerio.controller.fragments.restaurant.menu.MenuViewModel", menuProvider);
    builder.put("com.elmerio.controller.fragments.main.notifications.NotificationsViewModel", notificationsProvider);
    builder.put("com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel", orderDetailsProvider);
    builder.put("com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel", pageViewProvider);
    builder.put("com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel", productDetailsProvider);
    builder.put("com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel", productsCategoryProvider);
    builder.put("com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel", ratingDetailsProvider);
    builder.put("com.elmerio.controller.activities.search.SearchViewModel", searchProvider);
    builder.put("com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel", sendAsGiftProvider);
    builder.put("com.elmerio.controller.fragments.main.settings.SettingsViewModel", settingsProvider);
    builder.put("com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel", shoppingFeedProvider);
    builder.put("com.elmerio.controller.activities.splashActivity.SplashViewModel", splashProvider);
    builder.put("com.elmerio.controller.fragments.main.cart.UploadImageViewModel", uploadImageProvider);
    // buildOrThrow rejects duplicate keys with IllegalArgumentException. Two entries for the same
    // class name therefore fail here instead of one silently replacing the other.
    return builder.buildOrThrow();
  }

  /**
   * A single class serves every view model by switching on its id. get never caches, so each call
   * builds a new view model and, in most cases, new repositories.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * This component is passed to the static repository helpers and supplies restClient for the
     * MainViewModel and OrderDetailsViewModel cases.
     */
    public final ApplicationComponent activityRetainedComponent;

    /**
     * Only the RatingDetailsViewModel case reads this component.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Valid ids are 0 to 22; any other value reaches the default case.
     */
    public final int id;

    public SwitchingProvider(ApplicationComponent activityRetainedComponent,
        SingletonComponentImpl singletonComponent, int id) {
      this.activityRetainedComponent = activityRetainedComponent;
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    /**
     * The unchecked casts are needed because each case returns a concrete view model as T. Because
     * of erasure, a caller that asks for the wrong T gets a ClassCastException where it uses the
     * value, not here.
     */
    @SuppressWarnings({
      "unchecked",
      "rawtypes"
    })
    @Override
    public final T get() {
      switch (id) {
        case 0: // com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel 
        // NetworkRepository is constructed with no arguments on each call, so view models built
        // from these cases never share one repository instance.
        return (T) new AllCommentsViewModel(new NetworkRepository());

        case 1: // com.elmerio.controller.activities.appPreview.AppPreviewQRCodeViewModel 
        return (T) new AppPreviewQRCodeViewModel(new NetworkRepository());

        case 2: // com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel 
        // The repository comes from a static helper on ApplicationComponent, given the
        // activity-retained component. Whether calls share an instance depends on that helper.
        return (T) new BrandDetailsViewModel(ApplicationComponent.productsRepository(activityRetainedComponent));

        case 3: // com.elmerio.controller.fragments.sub.brands.BrandsViewModel 
        return (T) new BrandsViewModel(new NetworkRepository());

        case 4: // com.elmerio.controller.fragments.main.cart.CardViewModel 
        return (T) new CardViewModel(new NetworkRepository());

        case 5: // com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel 
        return (T) new CommentsAndOffersViewModel(ApplicationComponent.productsRepository(activityRetainedComponent));

        case 6: // com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel 
        // This is the only case that takes both the products repository and the cart repository.
        return (T) new FavoritesListViewModel(ApplicationComponent.productsRepository(activityRetainedComponent), ApplicationComponent.cartRepository(activityRetainedComponent));

        case 7: // com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel 
        return (T) new LoyaltyProgramViewModel(new NetworkRepository());

        case 8: // com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel 
        // The auth repository comes from the component, while the network repository is new for
        // each call.
        return (T) new MainRestaurantViewModel(ApplicationComponent.authRepository(activityRetainedComponent), new NetworkRepository());

        case 9: // com.elmerio.controller.activities.mainActivity.MainViewModel 
        {
          AuthRepository authRepository = ApplicationComponent.authRepository(activityRetainedComponent);
          // Each call creates a StoreApi implementation from the REST client and wraps it in a new
          // DataRepository.
          Object dataService = activityRetainedComponent.restClient().create(StoreApi.class);
          // The Kotlin null check throws NullPointerException if create returned null, so a null
          // service never reaches the cast or the constructor.
          Intrinsics.checkNotNullExpressionValue(dataService, "retrofit.create(DataService::class.java)");
          return (T) new MainViewModel(authRepository, new DataRepository((StoreApi) dataService));
        }

        case 10: // com.elmerio.controller.fragments.restaurant.menu.MenuViewModel 
        return (T) new MenuViewModel(new NetworkRepository());

        case 11: // com.elmerio.controller.fragments.main.notifications.NotificationsViewModel 
        return (T) new NotificationsViewModel(new NetworkRepository());

        case 12: // com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel 
        {
          // The orders service is created and null-checked the same way, then wrapped in a new
          // OrdersRepository.
          Object ordersService = activityRetainedComponent.restClient().create(OrderActionApi.class);
          Intrinsics.checkNotNullExpressionValue(ordersService, "retrofit.create(OrdersService::class.java)");
          return (T) new OrderDetailsViewModel(new OrdersRepository((OrderActionApi) ordersService));
        }

        case 13: // com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel 
        return (T) new PageViewViewModel(new NetworkRepository());

        case 14: // com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel 
        return (T) new ProductDetailsViewModel(ApplicationComponent.productsRepository(activityRetainedComponent));

        case 15: // com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel 
        return (T) new ProductsCategoryViewModel(ApplicationComponent.productsRepository(activityRetainedComponent));

        case 16: // com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel 
        // This case receives language words straight from the singleton component instead of a
        // repository.
        return (T) new RatingDetailsViewModel(singletonComponent.languageWordsProvider.get());

        case 17: // com.elmerio.controller.activities.search.SearchViewModel 
        return (T) new SearchViewModel(new NetworkRepository());

        case 18: // com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel 
        // Send-as-gift pairs a new NetworkRepository with the products repository.
        return (T) new SendAsGiftViewModel(new NetworkRepository(), ApplicationComponent.productsRepository(activityRetainedComponent));

        case 19: // com.elmerio.controller.fragments.main.settings.SettingsViewModel 
        return (T) new SettingsViewModel(new NetworkRepository());

        case 20: // com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel 
        // The shopping feed takes only the products repository, like the brand details, comments,
        // product details and category cases.
        return (T) new ShoppingFeedViewModel(ApplicationComponent.productsRepository(activityRetainedComponent));

        case 21: // com.elmerio.controller.activities.splashActivity.SplashViewModel 
        return (T) new SplashViewModel(new NetworkRepository());

        case 22: // com.elmerio.controller.fragments.main.cart.UploadImageViewModel 
        // Uploads use only the cart repository.
        return (T) new UploadImageViewModel(ApplicationComponent.cartRepository(activityRetainedComponent));

        // An id outside 0 to 22, such as 23, throws an AssertionError that carries that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
