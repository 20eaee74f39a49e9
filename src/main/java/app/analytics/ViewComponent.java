/*
 * Defines the abstract view component. It carries Hilt's ViewComponent and GeneratedComponent
 * types and each injector interface that a view casts its component to, and a view passes itself
 * to the matching inject method to have its injected members filled. Two interface methods take a
 * different name or parameter type from the per-class methods. Here they are final methods that
 * forward to abstract per-class methods, so an implementation supplies only the abstract ones.
 */
package app.analytics;

import app.about.RateUsCell;
import app.address.view.BranchRestaurantCell;
import app.address.view.LoginOrAddAddressCell;
import app.category.view.CategoryCellView;
import app.cells.PhotosSliderView;
import app.cells.TestimonialView;
import app.home.widgets.ProductSectionView;
import app.notifications.NotificationCell;
import app.productcell.ProductCell;
import app.productcell.ProductListCell;
import app.settings.about.AboutSettingsView;
import app.datetime.TimeOptionView;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;
import orderslist.OrderCellView;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The view component: the injector interfaces that views cast their component to, and the inject
 * methods of the views that have no interface of their own. ViewInjector implements them all.
 */
public abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent,
        GeneratedComponent,
        app.currency.widgets.CurrencySpinnerView_GeneratedInjector, daldera.TabContainerInjector,
        app.settings2.ItemDeleteAccountViewInjector,
        app.cart.view.CartListener, app.options.ProductOptionBinder, app.order.views.ItemListener,
        app.home.widgets.EventListenerHost, app.search.SearchBarInjector,
        app.options.OptionSheetBinder, app.settings2.RatingInjector,
        product.cell.ItemSelectionListener, app.home.widgets.SelectionListenerHost,
        app.offer.OfferCornerLabelCallback, app.settings2.LoginViewInjector,
        app.order.views.ChangeListener, app.home.widgets.ValueListenerHost,
        app.authinput.AuthEmailInputInjector, app.search.SearchCallbackBinder,
        app.options.RadioOptionBinder, app.options.OptionResultListener,
        app.ui.callbacks.ClickCallback, product.cell.DataCallbackListener,
        app.restaurant4.RestaurantMenuSliderInjector, app.search.SearchResultBinder, app.about.RatesEntryPoint,
        cells.SendCommentCellInjector, base.ResendContainerInjector,
        app.currency.widgets.CurrencyViewInjector, eltatix.LanguageViewInjector,
        viewbases.SortingViewInjector, app.cells.PhotosSliderViewInjector {

    /**
     * Fills the injected members of a BranchRestaurantCell; each abstract method below does the
     * same for its own view type.
     */
    public abstract void injectBranchRestaurantCell(BranchRestaurantCell branchRestaurantCell);

    public abstract void injectOrderCellView(OrderCellView orderCellView);

    public abstract void injectResendContainer(ResendContainer resendContainer);

    public abstract void injectNotificationCell(NotificationCell notificationCell);

    /**
     * injectLanguageView forwards here after a cast.
     */
    public abstract void injectItemLanguageView(ItemLanguageView itemLanguageView);

    /**
     * This method is final, so implementations cannot change the routing. A LanguageViewBase that
     * is not an ItemLanguageView throws ClassCastException at this cast.
     */
    @Override
    public final void injectLanguageView(eltatix.LanguageViewBase languageView) {
        injectItemLanguageView((ItemLanguageView) languageView);
    }

    public abstract void injectCategoryCellView(CategoryCellView categoryCellView);

    public abstract void injectTimeOptionView(TimeOptionView timeOptionView);

    /**
     * This method also implements RatesEntryPoint.inject, so that interface's onSelected default
     * reaches it too.
     */
    public abstract void inject(RateUsCell rateUsCell);

    /**
     * injectCurrencyView forwards here with no cast, because both take a RestaurantCurrencyView.
     */
    public abstract void injectRestaurantCurrencyView(RestaurantCurrencyView restaurantCurrencyView);

    /**
     * This method is final and only renames the call, so an implementation supplies
     * injectRestaurantCurrencyView alone.
     */
    @Override
    public final void injectCurrencyView(RestaurantCurrencyView restaurantCurrencyView) {
        injectRestaurantCurrencyView(restaurantCurrencyView);
    }

    public abstract void injectAboutSettingsView(AboutSettingsView aboutSettingsView);

    public abstract void injectPhotosSliderView(PhotosSliderView photosSliderView);

    public abstract void injectSortingView(SortingView sortingView);

    public abstract void injectTimeView(TimeView timeView);

    public abstract void injectStepperView(StepperView stepperView);

    public abstract void injectProductListCell(ProductListCell productListCell);

    public abstract void injectSendCommentCell(SendCommentCell sendCommentCell);

    public abstract void injectProductSection(ProductSectionView productSectionView);

    public abstract void injectProductCell(ProductCell productCell);

    public abstract void injectTestimonialView(TestimonialView testimonialView);

    public abstract void injectDateView(DateView dateView);

    public abstract void injectLoginOrAddAddressCell(LoginOrAddAddressCell loginOrAddAddressCell);
}
