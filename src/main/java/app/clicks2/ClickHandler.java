/*
 * Routes clicks from several unrelated screens through one listener. Each instance stores an owner
 * object and an integer kind, and onClick picks the branch for that kind, casts the owner to the
 * type that branch expects and acts on its views, adapter or callbacks. Kinds 0 to 4 cover the
 * image picker, main activity, QR scanner, restaurant product sheet and send-as-gift sheet, and
 * any other kind is handed to ArticleFragment. The class keeps no state beyond its two final
 * fields, so everything it changes lives in the owner.
 */
package app.clicks2;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.binding.CartQuantityBindingBase;
import app.binding.QrScannerBinding;
import app.binding.SendAsGiftBinding;
import app.products.adapter.ProductOptionsAdapter;

import com.aynmacom.com.R;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainActivity.QRCodeFragment;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlin.jvm.functions.Function1;
import productoptions.ProductOptionsKt;
import unnamed.AppUiUtilsKt;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
	/**
	 * The screen or component whose members the chosen branch reads and changes. Its runtime type
	 * must match the kind, or the cast in onClick throws ClassCastException on the first click.
	 */
	public final Object owner;
	/**
	 * Fixed at construction; every value outside 0 to 4 falls to the default branch.
	 */
	public final int kind;

	public ClickHandler(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	// kind selects which owner this shared listener was created for
	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0: {
				ImagePickerActivity activity = (ImagePickerActivity) this.owner;
				int classInit = ImagePickerActivity.l;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Goes through onBackPressed rather than finish, so any back handling the activity
				// defines still applies.
				activity.onBackPressed();
				break;
			}
			case 1: {
				MainActivity activity = (MainActivity) this.owner;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Asks the activity to open its configured base URL externally, passing the URL as
				// the function argument.
				activity.onFragmentFunction(FragmentFunctionType.OpenExternalURL, activity.getAppData().getBaseURL());
				break;
			}
			case 2: {
				NewBaseFragment fragment = (QRCodeFragment) this.owner;
				int defaultCode = QRCodeFragment.defaultCode;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				QrScannerBinding binding = (QrScannerBinding) fragment.getBinding();
				// XOR with true inverts the current flash state, so each click toggles the flash
				// on or off.
				binding.scannerView.setFlash(((QrScannerBinding) fragment.getBinding()).scannerView.getFlash() ^ true);

				break;
			}
			case 3: {
				RestaurantProductDetailsSheetFragment sheet = (RestaurantProductDetailsSheetFragment) this.owner;
				int classInit = RestaurantProductDetailsSheetFragment.PAGE_INDEX_DEFAULT;
				Intrinsics.checkNotNullParameter(sheet, "this$0");
				// Decrease the quantity, never below one
				if (Integer.parseInt(((CartQuantityBindingBase) sheet.getSheetBinding()).quantityLayout.quantityText.getText().toString()) > 1) {
					((CartQuantityBindingBase) sheet.getSheetBinding()).quantityLayout.quantityText.setText(String.valueOf(Integer.parseInt(((CartQuantityBindingBase) sheet.getSheetBinding()).quantityLayout.quantityText.getText().toString()) - 1));
					// The adapter's quantity is re-read from the text just written, so adapter and
					// view agree. With 3 shown, the text becomes 2 and the adapter holds 2; with 1
					// shown, nothing changes.
					sheet.optionsAdapter.quantity = Integer.parseInt(((CartQuantityBindingBase) sheet.getSheetBinding()).quantityLayout.quantityText.getText().toString());
					Function1 callback = sheet.optionsAdapter.onOptionsChanged;
					// With no listener set, the quantity still drops but no new total is computed.
					if (callback != null) {
						Boolean customizedSkuQuantity = sheet.getProductDetails().getCustomizedSkuQuantity();
						Integer quantity = sheet.getProductDetails().getQuantity();
						ProductOptionsAdapter options = sheet.optionsAdapter;
						// The total is rebuilt from the product's own quantity settings, the
						// adapter's note, SKUs, quantity and price, and the sheet's selected
						// options, then handed to the listener.
						callback.invoke(ProductOptionsKt.formatTotalPrice(customizedSkuQuantity, quantity, options.selectedNote, sheet.selectedOptions, options.skus, options.quantity, options.price));
					}
				}
				break;
			}
			case 4: {
				SendAsGiftBottomSheetFragment sheet = (SendAsGiftBottomSheetFragment) this.owner;
				int defaultIndex = SendAsGiftBottomSheetFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(sheet, "this$0");
				MotionLayout motionLayout = ((SendAsGiftBinding) sheet.getSheetBinding()).motionRoot;
				Intrinsics.checkNotNullExpressionValue(motionLayout, "binding.motionLayout");
				// Moves the outer motion layout to the gift-information state and then resets the
				// inner stepper to its first step, so every click lands on step one whatever step
				// was showing before.
				AppUiUtilsKt.transitionToState(motionLayout, R.id.show_gift_information);
				MotionLayout stepperMotionLayout = ((SendAsGiftBinding) sheet.getSheetBinding()).motionContent;
				Intrinsics.checkNotNullExpressionValue(stepperMotionLayout, "binding.stepperMotionLayout");
				AppUiUtilsKt.transitionToState(stepperMotionLayout, R.id.show_first_step);
				((SendAsGiftBinding) sheet.getSheetBinding()).sendButton.setTitle$app_automation_appRelease(androidx.activity.l_2.t(sheet.getLanguage().getBlocks().getBuyAsGift(), "next_step"));
				((SendAsGiftBinding) sheet.getSheetBinding()).recipientText.setText("2/1");
				break;
			}
			default:
				// Any kind other than 0 to 4 lands here, so the owner must then be an
				// ArticleFragment. The owner and the clicked view are passed on unchanged.
				ArticleFragment.m((ArticleFragment) this.owner, view);
				break;
		}

	}
}
