/*
 * Handles clicks for eight kinds of owner through one listener, choosing the branch by the stored
 * kind and casting the owner to the type that branch expects. Depending on the kind, a branch
 * finishes the image picker with its selection, validates sign-in input and then requests a code
 * or shows an error, decreases a quantity counter, asks for the auth activity, loads gift texts
 * before opening the gift sheet, or calls an optional callback. Kinds 6 and above hand off to
 * help-center fragments. The listener keeps no state beyond owner and kind, so every effect lands
 * on the owner.
 */
package app.clicks2;

import android.content.Intent;
import android.view.View;

import binding.SignInBinding;
import app.cart.view.UploadImageView;
import app.options.ProductOptionInfoView;
import app.productdetails.GiftProductObserver;
import com.elmerio.repo.ProductsRequests;
import app.analytics2.FragmentFunctionListener;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerViewModel;
import com.elmerio.bases.BaseFragment;
import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.auth.signIn.SignInViewModel;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.widgets.ElmerioCounterEditText;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.homescreen.HomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDispatcher implements View.OnClickListener {
	/**
	 * The component the selected branch acts on. A type that does not match kind makes the cast
	 * throw ClassCastException on click.
	 */
	public final Object owner;
	public final int kind;

	public ViewClickDispatcher(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	// 8 case
	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0: {
				ImagePickerActivity activity = (ImagePickerActivity) this.owner;
				int classInit = ImagePickerActivity.l;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				ImagePickerViewModel viewModel = activity.f;
				if (viewModel != null) {
					Object value = viewModel.c().getValue();
					// A selection that was never set becomes an empty list, so the caller receives
					// the extra even when nothing was picked.
					if (value == null) {
						value = (ArrayList)(new ArrayList());
					}

					ArrayList selectedImages = (ArrayList) value;
					Intent result = new Intent();
					result.putParcelableArrayListExtra("ImagePickerImages", selectedImages);
					// -1 is Activity.RESULT_OK. The result is set before finish so that the caller
					// receives it.
					activity.setResult(-1, result);
					activity.finish();
				} else {
					// A missing view model throws instead of finishing without a result.
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				break;
			}
			case 1: {
				SignInFragment fragment = (SignInFragment) this.owner;
				int initialTab = SignInFragment.initialTab;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Ordinal 0 signs in by e-mail, ordinal 1 by mobile number
				int ordinal = ((SignInViewModel) fragment.getViewModel()).getAuthModel().getAuthType().ordinal();
				// Any auth type beyond ordinals 0 and 1 makes the click do nothing.
				if (ordinal != 0) {
					if (ordinal == 1) {
						if (((SignInBinding) fragment.getBinding()).phoneInput.getValidMobile$app_automation_appRelease()) {
							((SignInBinding) fragment.getBinding()).phoneInput.getData$app_automation_appRelease();
						} else {
							FragmentFunctionListener listener = fragment.callback;
							if (listener != null) {
								// An invalid number shows a failure toast with the localized
								// incorrect_mobile text, but only when a listener is attached.
								listener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) fragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_mobile"));
							}
						}
					}
				} else if (((SignInBinding) fragment.getBinding()).emailInput.getValidEmail$app_automation_appRelease()) {
					((SignInViewModel) fragment.getViewModel()).sendVerificationCode(fragment, 2, "", "", ((SignInBinding) fragment.getBinding()).emailInput.getEtInput().getText().toString(), "");
				} else {
					// Reached only for an invalid e-mail, and shows the localized incorrect_email
					// text. A valid address has already gone to sendVerificationCode, with the
					// typed text and empty strings for the remaining text fields.
					FragmentFunctionListener listener = fragment.callback;
					if (listener != null) {
						listener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) fragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_email"));
					}
				}
				break;
			}
			case 2: {
				UploadImageView uploadView = (UploadImageView) this.owner;
				int defaultState = UploadImageView.DEFAULT_STATE;
				Intrinsics.checkNotNullParameter(uploadView, "this$0");
				Function0<Unit> onClick = uploadView.onUploadImageClick;
				if (onClick != null) {
					// A view with no upload handler ignores the click.
					onClick.invoke();
				}
				break;
			}
			case 3: {
				BaseFragment fragment = (FavoritesListFragment) this.owner;
				FavoritesListFragment.Companion companion = FavoritesListFragment.Companion;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FragmentFunctionListener listener = fragment.callback;
				if (listener != null) {
					// Requests the auth activity with no argument; nothing happens if the fragment
					// has no listener.
					listener.onFragmentFunction(FragmentFunctionType.OpenAuthActivity, null);
				}
				break;
			}
			case 4: {
				ProductDetailsFragment fragment = (ProductDetailsFragment) this.owner;
				ProductDetailsFragment.Companion companion = ProductDetailsFragment.Companion;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Guests never reach the gift flow; the else branch sends them the auth request
				// instead.
				if (!helpers.GuestKt.isGuest()) {
					ProductDetails product = ((ProductDetailsViewModel) fragment.getViewModel()).productDetails;
					// With no product loaded yet, the click is ignored.
					if (product != null) {
						// Load the gift texts first when the product has none yet
						if (product.getGiftTextsList() == null) {
							ProductsRequests request = new ProductsRequests();
							Long id = product.getId();
							// A product without an id is requested with 0. The result is observed
							// through the view lifecycle, so delivery stops once the fragment's
							// view is destroyed. The fragment and product go to
							// GiftProductObserver.
							request.fetchProducts(21, id != null ? id.longValue() : 0L, "", 1, "", "", 20, null, "", "", "", "", "", null, 0L, 0L).observe(fragment.getViewLifecycleOwner(), new GiftProductObserver(fragment, product));
						} else {
							// Gift texts that are already present skip the request and open the
							// sheet at once.
							fragment.showSendAsGiftSheet(product);
						}
					}
				} else {
					FragmentFunctionListener listener = fragment.callback;
					if (listener != null) {
						listener.onFragmentFunction(FragmentFunctionType.OpenAuthActivity, null);
					}
				}
				break;
			}
			case 5: {
				ProductOptionInfoView infoView = (ProductOptionInfoView) this.owner;
				int initialValue = ProductOptionInfoView.INITIAL_VALUE;
				Intrinsics.checkNotNullParameter(infoView, "this$0");
				// Decrease the counter, never below one; an empty counter does nothing
				if (!infoView.getBinding().quantityView.etCount.getText().toString().isEmpty() && Integer.parseInt(infoView.getBinding().quantityView.etCount.getText().toString()) > 1) {
					ElmerioCounterEditText counter = infoView.getBinding().quantityView.etCount;
					// With 5 in the counter the text becomes 4. The empty check runs first because
					// parseInt throws on an empty string.
					counter.setText(String.valueOf(Integer.parseInt(counter.getText().toString()) - 1));
				}
				break;
			}
			case 6:
				// Kind 6 passes owner and view to ArticleFragment.k; every kind above 6 goes to
				// HomeFragment.l in the default branch.
				ArticleFragment.k((ArticleFragment) this.owner, view);
				break;
			default:
				HomeFragment.l((HomeFragment) this.owner, view);
				break;
		}

	}
}
