/*
 * Base binding for the order details screen. It keeps the price rows, the status and payment
 * labels, the item list and the refresh layout of fragment_order_details, plus two bound
 * variables, a LanguageWords and an OrderDetailsViewModel. The static inflate and bind methods
 * hand view creation to ViewDataBinding, which returns the concrete subclass for that layout. A
 * subclass must implement the two abstract setters for the variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class AbstractOrderDetailsBinding extends ViewDataBinding {

  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant; other classes read 0 at run time instead of inlining it.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ElmerioTextWithIconView statusText;

  public final PriceView deliveryCostView;

  public final PriceView discountsCostView;

  public final RecyclerView itemsList;

  public final PriceView shippingCostView;

  public final PriceView subTotalCostView;

  public final SwipeRefreshLayout refreshLayout;

  public final PriceView totalPrice;

  public final ElmerioTextView customerName;

  public final PriceView totalCostView;

  public final ElmerioTextWithIconView paymentMethod;

  public final ElmerioTextView orderNumber;

  public final ElmerioTextView tvStatus;

  public final ElmerioTextView addressText;

  public final PriceView walletPrice;

  /**
   * Null until assigned; the getter below returns whatever is stored, with no default.
   */
  public LanguageWords mLanguageWords;

  public OrderDetailsViewModel mViewModel;

  public LanguageWords getLanguageWords() {
    return mLanguageWords;
  }

  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public AbstractOrderDetailsBinding(Object _bindingComponent, View _root,
      ElmerioTextWithIconView statusText, PriceView deliveryCostView, PriceView discountsCostView,
      RecyclerView itemsList, PriceView shippingCostView, PriceView subTotalCostView,
      SwipeRefreshLayout refreshLayout, PriceView totalPrice, ElmerioTextView customerName,
      PriceView totalCostView, ElmerioTextWithIconView paymentMethod, ElmerioTextView orderNumber,
      ElmerioTextView tvStatus, ElmerioTextView addressText, PriceView walletPrice) {
    // The 1 is the count of local observable fields ViewDataBinding tracks for this layout, where
    // the other bindings pass 0.
    super(_bindingComponent, _root, 1);
    this.statusText = statusText;
    this.deliveryCostView = deliveryCostView;
    this.discountsCostView = discountsCostView;
    this.itemsList = itemsList;
    this.shippingCostView = shippingCostView;
    this.subTotalCostView = subTotalCostView;
    this.refreshLayout = refreshLayout;
    this.totalPrice = totalPrice;
    this.customerName = customerName;
    this.totalCostView = totalCostView;
    this.paymentMethod = paymentMethod;
    this.orderNumber = orderNumber;
    this.tvStatus = tvStatus;
    this.addressText = addressText;
    this.walletPrice = walletPrice;
  }

  public abstract void setLanguageWords(LanguageWords languageWords);

  public abstract void setViewModel(OrderDetailsViewModel viewModel);

  @NonNull
  public static AbstractOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_order_details with the default binding component. With attachToRoot true
    // the view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<AbstractOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but with no parent, so the root view gets no container layout parameters and
    // is not attached.
    return ViewDataBinding.<AbstractOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractOrderDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_order_details view; the cast assumes the binding returned
    // was created for that layout.
    return (AbstractOrderDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_details);
  }
}
