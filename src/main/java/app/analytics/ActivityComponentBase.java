/*
 * Gathers the injector interfaces of the app's view widgets, from feed cells and product option
 * views to dialogs, loaders and pickers, into one abstract component type that has no members of
 * its own. Any concrete subclass has to implement each abstract method these interfaces declare,
 * so adding an interface here adds a method that subclass must supply.
 */
package app.analytics;

/**
 * Because the class is abstract, it can list these interfaces without providing their methods; the
 * last one, GeneratedComponent, is Hilt's marker for components it builds.
 */
public abstract class ActivityComponentBase implements mainviews.HomeViewInjector, mainwidgets.BottomBarViewInjector,
        search.SearchViewInjector, signinviews.PhoneInputViewInjector, authwidgets.OtpViewInjector,
        cartviews.CartItemViewInjector, notifications.NotificationItemViewInjector, shoppingfeed.FeedHeaderViewInjector,
        shoppingfeed.FeedSectionViewInjector, shoppingfeed.FeedSliderViewInjector, feedbanners.BannerViewInjector,
        feedbanners.BannerSliderViewInjector, feedbrands.BrandsViewInjector, feedcategories.CategoriesRowViewInjector,
        feedproducts.ProductsRowViewInjector, feedoffers.OfferViewInjector, feedoffers.OfferTimerViewInjector,
        feedcells.ProductCellViewInjector, feedcells.CategoryCellViewInjector, feedcells.BrandCellViewInjector,
        feedcells.BannerCellViewInjector, menuviews.MenuItemViewInjector, menuviews.MenuSliderViewInjector,
        restaurantviews.BranchViewInjector, restaurantviews.AddressViewInjector, orderviews.OrderItemViewInjector,
        orderviews.OrderStatusViewInjector, ordersviews.OrdersListViewInjector, productoptions.OptionViewInjector,
        productoptions.CheckboxOptionViewInjector, productoptions.RadioOptionViewInjector,
        productoptions.TextOptionViewInjector, productviews.PriceViewInjector, rating.RatingViewInjector,
        ratingviews.RatingItemViewInjector, reviews.ReviewViewInjector, widgets.ButtonViewInjector,
        widgets.InputViewInjector, widgets.ToolbarViewInjector, dialogs.AlertViewInjector,
        cells.SettingsCellViewInjector, cells.SwitchCellViewInjector, loaders.LoadingViewInjector,
        app.currency.widgets.CurrencyViewInjector, pickers.LanguageViewInjector, dagger.hilt.internal.GeneratedComponent {
}
