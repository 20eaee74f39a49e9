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

/**
 * Field holder for the order details screen. Unlike the other holders, it also carries two
 * bindable variables that are set through the abstract setters.
 */
public abstract class AbstractOrderDetailsBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ElmerioTextWithIconView orderDateText;

  public final PriceView discountPrice;

  public final PriceView grandTotalPrice;

  public final RecyclerView itemsList;

  public final PriceView paymentMethod;

  public final PriceView shippingPrice;

  public final SwipeRefreshLayout refreshLayout;

  public final PriceView taxPrice;

  public final ElmerioTextView customerName;

  public final PriceView subtotalPrice;

  public final ElmerioTextWithIconView addressText;

  public final ElmerioTextView orderNumber;

  public final ElmerioTextView statusText;

  public final ElmerioTextView descriptionText;

  public final PriceView totalPrice;

  /**
   * Stays null until setLanguageWords is called.
   */
  public LanguageWords mLanguageWords;

  /**
   * Stays null until setViewModel is called.
   */
  public OrderDetailsViewModel mViewModel;

  public AbstractOrderDetailsBinding(Object _bindingComponent, View _root,
      ElmerioTextWithIconView orderDateText, PriceView discountPrice, PriceView grandTotalPrice,
      RecyclerView itemsList, PriceView paymentMethod, PriceView shippingPrice,
      SwipeRefreshLayout refreshLayout, PriceView taxPrice, ElmerioTextView customerName,
      PriceView subtotalPrice, ElmerioTextWithIconView addressText, ElmerioTextView orderNumber,
      ElmerioTextView statusText, ElmerioTextView descriptionText, PriceView totalPrice) {
    // One local field slot is reserved for observing, unlike the 0 used by the plain holders.
    super(_bindingComponent, _root, 1);
    this.orderDateText = orderDateText;
    this.discountPrice = discountPrice;
    this.grandTotalPrice = grandTotalPrice;
    this.itemsList = itemsList;
    this.paymentMethod = paymentMethod;
    this.shippingPrice = shippingPrice;
    this.refreshLayout = refreshLayout;
    this.taxPrice = taxPrice;
    this.customerName = customerName;
    this.subtotalPrice = subtotalPrice;
    this.addressText = addressText;
    this.orderNumber = orderNumber;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.totalPrice = totalPrice;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mLanguageWords.
   */
  public abstract void setLanguageWords(LanguageWords languageWords);

  public abstract void setViewModel(OrderDetailsViewModel viewModel);

  @NonNull
  public static AbstractOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AbstractOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AbstractOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractOrderDetailsBinding bind(@NonNull View view) {
    return (AbstractOrderDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_details);
  }
}
