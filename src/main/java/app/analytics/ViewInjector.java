/*
 * Fills public fields of many custom views and cells with shared objects from the singleton
 * component's providers: language words for nearly all of them, plus app settings, app data or the
 * current language schema for a few. Each method overrides its parent's per-type method, takes a
 * view that has already been built and only assigns fields. Nothing is returned and nothing else
 * on the view is touched. The component passed to the constructor is the only source of every
 * value.
 */
package app.analytics;

import app.about.RateUsCell;
import app.address.view.BranchRestaurantCell;
import app.address.view.LoginOrAddAddressCell;
import app.cart.view.CartItemView;
import app.category.view.CategoryCellView;
import app.cells.PhotosSliderView;
import app.cells.TestimonialView;
import app.currency.widgets.CurrencySpinnerView;
import app.home.widgets.ProductSectionView;
import app.home.widgets.ProductsSliderView;
import app.home.widgets.StoreFeaturesView;
import app.home.widgets.TestimonialsView;
import app.notifications.NotificationCell;
import app.options.MultiSelectOptionView;
import app.options.OptionRadioGroupView;
import app.options.ProductDateOptionView;
import app.options.ProductOptionInfoView;
import app.order.views.AttachmentView;
import app.order.views.OrderItemView;
import app.productcell.ProductCell;
import app.productcell.ProductListCell;
import app.search.LoadMoreView;
import app.settings.about.AboutSettingsView;
import app.settings2.LogoutView;
import app.datetime.TimeOptionView;
import app.ui.callbacks.ClickEvent;
import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.OfferCornerLabelView;
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;
import orderslist.OrderCellView;
import product.cell.ProductCellView;
import product.cell.ProductDetailsView;

/**
 * Every method assigns its fields with no condition, so calling one twice on the same view simply
 * overwrites the fields that are already set.
 */
public final class ViewInjector extends ViewComponent {
  /**
   * Each inject method reads the providers at call time instead of caching values here. A view
   * injected later therefore gets whatever its provider returns at that moment.
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * The component must not be null, because every method dereferences it. The final field keeps it
   * fixed for this injector's lifetime.
   */
  public ViewInjector(SingletonComponentImpl componentImpl) {
    this.singletonComponent = componentImpl;
  }

  @Override
  public final void injectBranchRestaurantCell(final BranchRestaurantCell branchRestaurantCell) {
    branchRestaurantCell.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectOrderCellView(final OrderCellView orderCellView) {
    orderCellView.languageWords = this.singletonComponent.languageWordsProvider.get();
    orderCellView.currentLang = this.singletonComponent.supportedSchemaProvider.get();
  }

  @Override
  public final void injectResendContainer(final ResendContainer resendContainer) {
    resendContainer.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectCurrencySpinnerView(final CurrencySpinnerView currencySpinnerView) {
    currencySpinnerView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  /**
   * This is one of several overloads named inject. Java picks the overload from the argument's
   * static type, so a TabContainer passed as one of its supertypes would not reach this one.
   */
  @Override
  public final void inject(final TabContainer tabContainer) {
    tabContainer.languageWords = this.singletonComponent.languageWordsProvider.get();
    // Settings come from appSettingProvider, the same provider used for the about view, the
    // comment cell and the menu slider.
    tabContainer.settings = this.singletonComponent.appSettingProvider.get();
  }

  @Override
  public final void injectItemDeleteAccountView(final ItemDeleteAccountView deleteTextView) {
    deleteTextView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  /**
   * The name suggests a callback, but the body only assigns words to the cart item view and reads
   * no cart state.
   */
  @Override
  public final void onCartChanged(final CartItemView cartItemView) {
    cartItemView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void bindListener(final ProductDateOptionView choiceView) {
    choiceView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectNotificationCell(final NotificationCell notificationCell) {
    notificationCell.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void onItemPicked(final AttachmentView attachmentView) {
    attachmentView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void addEventListener(final TestimonialsView testimonialsView) {
    testimonialsView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  /**
   * This method receives the widest set of fields: words, settings, language schema and app data,
   * which takes four provider calls per injection.
   */
  @Override
  public final void injectItemLanguageView(final ItemLanguageView itemLanguageView) {
    itemLanguageView.languageWords = this.singletonComponent.languageWordsProvider.get();
    itemLanguageView.appSetting = this.singletonComponent.appSettingProvider.get();
    itemLanguageView.currentLang = this.singletonComponent.supportedSchemaProvider.get();
    // appData comes from appDataProvider, which also feeds the search bar, the about view and the
    // photo slider.
    itemLanguageView.appData = this.singletonComponent.appDataProvider.get();
  }

  @Override
  public final void injectCategoryCellView(final CategoryCellView categoryCellView) {
    categoryCellView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectTimeOptionView(final TimeOptionView timeOptionView) {
    timeOptionView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectSearchBar(SearchBarView searchBar) {
    searchBar.languageWords = this.singletonComponent.languageWordsProvider.get();
    searchBar.appData = this.singletonComponent.appDataProvider.get();
  }

  @Override
  public final void bindSheet(MultiSelectOptionView sheet) {
    sheet.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  /**
   * This inject overload is chosen for RateUsCell and sets words only.
   */
  @Override
  public final void inject(final RateUsCell rateUsCell) {
    rateUsCell.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void inject(final LogoutView logoutView) {
    logoutView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectRestaurantCurrencyView(final RestaurantCurrencyView restaurantCurrencyView) {
    restaurantCurrencyView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  /**
   * This method handles the ProductCellView from product.cell. The search package's class with the
   * same simple name is handled by bindSearchCallback.
   */
  @Override
  public final void onItemChosen(final ProductCellView productCellView) {
    productCellView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void addSelectionListener(final ProductsSliderView productsSliderView) {
    productsSliderView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectOfferCornerLabel(final OfferCornerLabelView offerCornerLabelView) {
    offerCornerLabelView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectLoginView(final LoginView loginView) {
    loginView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  /**
   * Settings, app data and words are assigned here, three provider calls per injection.
   */
  @Override
  public final void injectAboutSettingsView(final AboutSettingsView aboutSettingsView) {
    aboutSettingsView.settings = this.singletonComponent.appSettingProvider.get();
    aboutSettingsView.appData = this.singletonComponent.appDataProvider.get();
    aboutSettingsView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void onChanged(final OrderItemView view) {
    view.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectPhotosSliderView(final PhotosSliderView photosSliderView) {
    photosSliderView.appData = this.singletonComponent.appDataProvider.get();
  }

  @Override
  public final void injectSortingView(final SortingView sortingView) {
    sortingView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectTimeView(final TimeView timeView) {
    timeView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void addValueListener(final StoreFeaturesView storeFeaturesView) {
    storeFeaturesView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectStepperView(final StepperView stepperView) {
    stepperView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectProductListCell(final ProductListCell productListCell) {
    productListCell.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  /**
   * Comment cells get settings as well as words.
   */
  @Override
  public final void injectSendCommentCell(final SendCommentCell sendCommentCell) {
    sendCommentCell.languageWords = this.singletonComponent.languageWordsProvider.get();
    sendCommentCell.settings = this.singletonComponent.appSettingProvider.get();
  }

  @Override
  public final void injectProductSection(final ProductSectionView productSectionView) {
    productSectionView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectProductCell(final ProductCell productCell) {
    productCell.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void inject(final AuthEmailInput authEmailInput) {
    authEmailInput.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectTestimonialView(final TestimonialView testimonialView) {
    testimonialView.currentLang = this.singletonComponent.supportedSchemaProvider.get();
  }

  /**
   * The parameter type is fully qualified because the imported ProductCellView already names the
   * product.cell class. That lets this method take the search package's class of the same simple
   * name.
   */
  @Override
  public final void bindSearchCallback(app.search.ProductCellView productCellView) {
    productCellView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void bindRadioOwner(final OptionRadioGroupView radioOwner) {
    radioOwner.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void injectDateView(DateView dateView) {
    dateView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  @Override
  public final void onOptionResult(final ProductOptionInfoView productOptionInfoView) {
    productOptionInfoView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  /**
   * A ClickEvent is filled in the same way as a view and receives language words only.
   */
  @Override
  public final void onClickDispatched(final ClickEvent clickEvent) {
    clickEvent.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  /**
   * Product details get words, language schema and settings, three provider calls.
   */
  @Override
  public final void onDataReady(final ProductDetailsView productDetailsView) {
    productDetailsView.languageWords = this.singletonComponent.languageWordsProvider.get();
    productDetailsView.currentLang = this.singletonComponent.supportedSchemaProvider.get();
    productDetailsView.appSetting = this.singletonComponent.appSettingProvider.get();
  }

  /**
   * The menu slider gets words and settings, the same pair as TabContainer and SendCommentCell.
   */
  @Override
  public final void inject(final RestaurantMenuSliderView restaurantMenuSliderView) {
    restaurantMenuSliderView.languageWords = this.singletonComponent.languageWordsProvider.get();
    restaurantMenuSliderView.settings = this.singletonComponent.appSettingProvider.get();
  }

  @Override
  public final void bindSearchResult(final LoadMoreView loadMoreView) {
    loadMoreView.languageWords = this.singletonComponent.languageWordsProvider.get();
  }

  /**
   * Like most methods here, this one sets only language words.
   */
  @Override
  public final void injectLoginOrAddAddressCell(final LoginOrAddAddressCell loginOrAddAddressCell) {
    loginOrAddAddressCell.languageWords = this.singletonComponent.languageWordsProvider.get();
  }
}
