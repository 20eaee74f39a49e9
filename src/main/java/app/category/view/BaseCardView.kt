/*
 * A vertical LinearLayout whose init gets the Hilt view component from a new ViewComponentManager.
 * Based on the runtime class of the card being built, it casts that component to one interface and
 * hands the card to it. The base init runs before any subclass property initializer or init block,
 * so whatever is set here is in place when the card's own code starts. Cards built with the
 * secondary constructor also record cardType.
 */
package app.category.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.address.view.BranchRestaurantCell
import app.address.view.LoginOrAddAddressCell
import app.analytics.ViewComponent
import app.cart.view.CartItemView
import app.cart.view.CartListener
import app.cells.TestimonialView
import app.home.widgets.EventListenerHost
import app.home.widgets.ProductSectionView
import app.home.widgets.ProductsSliderView
import app.home.widgets.SelectionListenerHost
import app.home.widgets.StoreFeaturesView
import app.home.widgets.TestimonialsView
import app.home.widgets.ValueListenerHost
import app.notifications.NotificationCell
import app.options.OptionResultListener
import app.options.ProductOptionInfoView
import app.order.views.AttachmentView
import app.order.views.ChangeListener
import app.order.views.ItemListener
import app.order.views.OrderItemView
import app.productcell.ProductCell
import app.productcell.ProductListCell
import app.search.LoadMoreView
import app.search.SearchCallbackBinder
import app.search.SearchResultBinder
import app.settings2.LogoutView
import app.settings2.RatingInjector
import dagger.hilt.android.internal.managers.ViewComponentManager
import orderslist.OrderCellView
import product.cell.DataCallbackListener
import product.cell.ItemSelectionListener
import product.cell.ProductDetailsView

/**
 * Base of the app's cards and cells: a vertical container that holds the inflated cell layout.
 * cardType tells the kind of card apart (each cell passes its own number).
 */
open class BaseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    gravity: Int = Gravity.NO_GRAVITY
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only the secondary constructor sets this. Cards inflated from XML use a primary constructor
     * and keep 0.
     */
    var cardType: Int = 0
        private set

    /**
     * This delegates to the primary constructor first, so the injection in init runs while
     * cardType is still 0.
     */
    constructor(context: Context, cardType: Int) : this(context) {
        this.cardType = cardType
    }

    init {
        orientation = VERTICAL
        // The constructor parameter shadows LinearLayout's gravity property, hence this.gravity.
        // Without an argument it is NO_GRAVITY.
        this.gravity = gravity
        // As each card's Hilt base does: its words are injected before the card's own init reads them.
        val component = ViewComponentManager(this, false).generatedComponent()
        // Only the first matching branch runs, so a card that matches two types gets only the
        // earlier one. A class that isn't listed gets nothing and raises no error. A component
        // that lacks the cast interface throws ClassCastException. The two ProductCellView types
        // are fully qualified because they share a simple name. A subclass property with an
        // initializer runs after this step and would replace the value set here.
        when (this) {
            is LogoutView -> (component as RatingInjector).inject(this)
            is CategoryCellView -> (component as ViewComponent).injectCategoryCellView(this)
            is ProductOptionInfoView -> (component as OptionResultListener).onOptionResult(this)
            is ProductCell -> (component as ViewComponent).injectProductCell(this)
            is ProductListCell -> (component as ViewComponent).injectProductListCell(this)
            is app.search.ProductCellView -> (component as SearchCallbackBinder).bindSearchCallback(this)
            is product.cell.ProductCellView -> (component as ItemSelectionListener).onItemChosen(this)
            is LoadMoreView -> (component as SearchResultBinder).bindSearchResult(this)
            is OrderItemView -> (component as ChangeListener).onChanged(this)
            is AttachmentView -> (component as ItemListener).onItemPicked(this)
            is NotificationCell -> (component as ViewComponent).injectNotificationCell(this)
            is CartItemView -> (component as CartListener).onCartChanged(this)
            is ProductSectionView -> (component as ViewComponent).injectProductSection(this)
            is StoreFeaturesView -> (component as ValueListenerHost).addValueListener(this)
            is TestimonialsView -> (component as EventListenerHost).addEventListener(this)
            is ProductsSliderView -> (component as SelectionListenerHost).addSelectionListener(this)
            is TestimonialView -> (component as ViewComponent).injectTestimonialView(this)
            is LoginOrAddAddressCell -> (component as ViewComponent).injectLoginOrAddAddressCell(this)
            is BranchRestaurantCell -> (component as ViewComponent).injectBranchRestaurantCell(this)
            is OrderCellView -> (component as ViewComponent).injectOrderCellView(this)
            is ProductDetailsView -> (component as DataCallbackListener).onDataReady(this)
        }
    }
}
