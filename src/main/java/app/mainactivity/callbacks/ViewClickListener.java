/*
 * Packs several unrelated click handlers into one View.OnClickListener. The kind code chosen at
 * construction picks a branch, and target and argument are cast to the types that branch expects,
 * so a mismatched pair fails with ClassCastException only at click time. The branches cover ad
 * banners, social sign-in, home category sections, product cells, a time picker, and size guides
 * on the product info screen.
 */
package app.mainactivity.callbacks;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aynmacom.com.R;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.AdModel;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.Settings;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.timeInputView.TimeView;

import app.analytics2.AnalyticsEvents;
import app.home.widgets.ProductSectionView;
import product.cell.ProductCellView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import kotlin.jvm.functions.Function2;

public final class ViewClickListener implements View.OnClickListener {
   /**
    * Kind 0 is an ad click, 1 social login, 2 a section category, 3 a product cell, and 4 size
    * guides or related products. Any other value opens the time picker.
    */
   public final int kind;
   public final Object target;
   public final Object argument;

   @Override
   public final void onClick(View view) {
      int kind = this.kind;

      ArrayList sizeGuides = null;
      String typeName = null;
      switch (kind) {
         case 0: {
            AdModel ad = (AdModel)this.target;
            MainActivity activity = (MainActivity)this.argument;
            Intrinsics.checkNotNullParameter(ad, "$ad");
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // An ad click becomes a broadcast with action "navigationEvents", whose "actionName"
            // extra names the screen to open and whose other extras carry its id.
            Intent intent = new Intent("navigationEvents");
            AdModel.Type type = ad.getType();
            if (type != null) {
               String name = type.getName();
               if (name != null) {
                  // Analytics are logged only when the ad has a type with a non-null name, and
                  // this happens before any navigation is decided.
                  AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
                  analytics.logClickAd(name, ad.getCurrentPage(), activity);
               }
            }

            AdModel.Type currentType = ad.getType();
            if (currentType != null) {
               typeName = currentType.getName();
            }

            if (typeName != null) {
               // For "offers" the item id sent is the type name itself, while "category" sends the
               // numeric id converted to a string. "product" and "page" put the id exactly as
               // getId returns it.
               switch (typeName) {
                  case "offers":
                     intent.putExtra("actionName", "productsCategory");
                     intent.putExtra("item_id", ad.getType().getName());
                     break;
                  case "product":
                     intent.putExtra("actionName", "productDetails");
                     intent.putExtra("product_id", ad.getType().getId());
                     break;
                  case "external_link":
                     activity.onFragmentFunction(FragmentFunctionType.OpenExternalURL, ad.getType().getUrl());
                     break;
                  case "page":
                     intent.putExtra("actionName", "pageInfo");
                     intent.putExtra("page_id", ad.getType().getId());
                     break;
                  case "category":
                     intent.putExtra("actionName", "productsCategory");
                     intent.putExtra("item_id", String.valueOf(ad.getType().getId()));
                     break;
                  // An unrecognised type name returns here without broadcasting anything.
                  default:
                     return;
               }

               activity.sendBroadcast(intent);
            }
            return;
         }
         case 1: {
            SignInFragment fragment = (SignInFragment)this.target;
            String facebook = (String)this.argument;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(facebook, "$facebook");
            fragment.openSocialLogin(facebook);
            return;
         }
         case 2: {
            ProductSectionView sectionView = (ProductSectionView)this.target;
            Settings theContent = (Settings)this.argument;
            Intrinsics.checkNotNullParameter(sectionView, "this$0");
            Function2 onCategoryClick = sectionView.getArgOnCategoryClick$app_automation_appRelease();
            // The category callback is optional and an unset one makes the click do nothing. When
            // it is set, it receives the category id and type taken from the Settings argument.
            if (onCategoryClick != null) {
               onCategoryClick.invoke(theContent.getCategoryId(), theContent.getType());
            }
            return;
         }
         case 3: {
            ProductCellView cellView = (ProductCellView)this.target;
            Product theProduct = (Product)this.argument;
            Intrinsics.checkNotNullParameter(cellView, "this$0");
            Intrinsics.checkNotNullParameter(theProduct, "$theProduct");
            // Visibility 8 is View.GONE. With the selection overlay hidden the click reports the
            // product; a visible overlay passes null to the same callback instead.
            if (cellView.getBinding().selectionOverlay.getVisibility() == 8) {
               Function1 onItemClick = cellView.getOnItemClick$app_automation_appRelease();
               if (onItemClick != null) {
                  onItemClick.invoke(theProduct);
               }
            } else {
               Function1 onItemClick = cellView.getOnItemClick$app_automation_appRelease();
               if (onItemClick != null) {
                  onItemClick.invoke(null);
               }
            }
            return;
         }
         // Java matches case 4 by its value, so placing default before it doesn't change which
         // branch runs.
         default: {
            Context context = (Context)this.target;
            TimeView timeView = (TimeView)this.argument;
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(timeView, "this$0");
            Calendar c = Calendar.getInstance();
            // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the dialog opens at the
            // current time. The final false selects 12-hour mode, and timeView receives the chosen
            // time as the dialog's OnTimeSetListener.
            int hour = c.get(11);
            int minute = c.get(12);
            TimePickerDialog dialog = new TimePickerDialog(context, R.style.DialogTheme, timeView, hour, minute, false);
            dialog.show();
            return;
         }
         case 4: {
            ProductInfoFragment infoFragment = (ProductInfoFragment)this.target;
            Product product = (ProductDetails)this.argument;
            int defaultInt = ProductInfoFragment.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(infoFragment, "this$0");
            Intrinsics.checkNotNullParameter(product, "$theProduct");
            // Size guides come from the fragment's current productDetails rather than from the
            // product captured in argument. That product only supplies the id for the
            // related-products request.
            ProductDetails details = infoFragment.productDetails;
            Collection sizeGuidesList;
            if (details != null) {
               sizeGuidesList = details.getSizeGuidesList();
            } else {
               sizeGuidesList = null;
            }

            // Without size guides the related products are fetched instead
            if (sizeGuidesList == null || sizeGuidesList.isEmpty()) {
               // A null product id throws from checkNotNull instead of starting a fetch.
               Long productId = product.getId();
               Intrinsics.checkNotNull(productId);
               infoFragment.fetchRelatedProducts(19, productId);
            } else {
               ProductDetails currentDetails = infoFragment.productDetails;
               infoFragment.showSizeGuide(currentDetails != null ? currentDetails.getSizeGuidesList() : sizeGuides);
            }
            return;
         }
      }

   }

   /**
    * The parameter order is target, argument, kind, which differs from the field order.
    */
   public ViewClickListener(Object target, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }
}
