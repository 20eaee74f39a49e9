/*
 * Receives updates for several owners through one androidx.lifecycle Observer. The stored kind
 * picks a branch that casts both the owner and the emitted value to the types that branch expects.
 * Kind 0 redraws an image grid from an ImagesResult, kind 1 turns a Boolean into show or hide
 * loader requests, kind 3 forwards a String as a checkout request, and the remaining kinds pass a
 * Resource on to a view-model callback. A mismatched owner or value type throws ClassCastException
 * when the value arrives.
 */
package app.clicks2;

import androidx.lifecycle.Observer;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImageFragment;
import com.elmerio.bases.BaseActivity;
import com.elmerio.bases.BaseFragment;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserViewModel;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantViewModel;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.analytics2.FragmentFunctionListener;
import kotlin.jvm.functions.Function1;
import imagepicker.ui.ImageAdapter;
import pickerbinding.ImageFragmentBinding;
import com.nguyenhoanglam.imagepicker.model.Image;
import pickermodel.ImagesResult;
import pickermodel.LoadStatus;
import app.cart.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements Observer {
	/**
	 * The fragment, activity or view model the branch acts on; its type must match kind.
	 */
	public final Object owner;
	public final int kind;

	public ObserverDispatcher(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	// kind selects which owner this shared observer was created for
	@Override
	public final void onChanged(Object t) {
		switch (this.kind) {
			case 0: {
				ImageFragment fragment = (ImageFragment) this.owner;
				ImagesResult it = (ImagesResult) t;
				ImageFragment.a_2 companion = ImageFragment.l;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullExpressionValue(it, "it");
				// Only a successful load fills the grid; the loading and failure states hide it.
				if (it.status instanceof LoadStatus.Success) {
					List images = it.images;
					Long id = fragment.e;
					Intrinsics.checkNotNullParameter(images, "images");
					// Keep only the images of the selected bucket
					if (id != null && id != 0L) {
						// A null or zero stored id skips this block and keeps every image.
						// Otherwise a new list collects the images whose bucket id matches, and
						// the result's own list is left as it was.
						Collection newList = (Collection) (new ArrayList());
						Iterator iterator = images.iterator();

						while(iterator.hasNext()) {
							Object element = iterator.next();
							if (((Image) element).getBucketId() == id) {
								newList.add(element);
							}
						}

						images = (List) newList;
					}

					// A list left empty after filtering hides the grid instead of showing zero
					// items.
					if (!((Collection) images).isEmpty()) {
						ImageAdapter adapter = fragment.h;
						if (adapter == null) {
							// Throws if the adapter has not been assigned yet, so this observer
							// must not fire before the grid is set up.
							Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
							throw null;
						}

						// The contents are replaced wholesale and the adapter is notified once,
						// with no diffing.
						adapter.getImages().clear();
						adapter.getImages().addAll((List) images);
						adapter.notifyDataSetChanged();
						ImageFragmentBinding binding = fragment.d;
						Intrinsics.checkNotNull(binding);
						// 0 and 8 are View.VISIBLE and View.GONE.
						binding.imageList.setVisibility(0);
					} else {
						ImageFragmentBinding binding = fragment.d;
						Intrinsics.checkNotNull(binding);
						binding.imageList.setVisibility(8);
					}
				} else {
					ImageFragmentBinding binding = fragment.d;
					Intrinsics.checkNotNull(binding);
					binding.imageList.setVisibility(8);
				}

				ImageFragmentBinding binding = fragment.d;
				Intrinsics.checkNotNull(binding);
				// The empty view checks the unfiltered list, so it shows only when a successful
				// load returned no images at all. If filtering alone empties the grid, neither the
				// grid nor the empty view is visible.
				binding.emptyView.setVisibility(it.status instanceof LoadStatus.Success && it.images.isEmpty() ?  0 : 8);
				// The progress view tracks the Loading state alone, independent of the branches
				// above.
				binding.progressView.setVisibility(it.status instanceof LoadStatus.Loading ?  0 : 8);
				break;
			}
			case 1: {
				FragmentFunctionListener activity = (BaseActivity) this.owner;
				Boolean loading = (Boolean) t;
				int classInit = BaseActivity.CLASS_INIT;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullExpressionValue(loading, "it");
				// true maps to ShowLoader and false to HideLoader, and no argument is passed with
				// either.
				activity.onFragmentFunction(loading.booleanValue() ? FragmentFunctionType.ShowLoader : FragmentFunctionType.HideLoader, null);
				break;
			}
			case 2: {
				RegisterUserViewModel viewModel = (RegisterUserViewModel) this.owner;
				Resource response = (Resource) t;
				Intrinsics.checkNotNullParameter(viewModel, "this$0");
				Function1 callback = viewModel.getResultCallback();
				// Without a registered callback the response is dropped, not queued.
				if (callback != null) {
					Intrinsics.checkNotNullExpressionValue(response, "theResponse");
					callback.invoke(response);
				}
				break;
			}
			case 3: {
				BaseFragment fragment = (ShoppingFeedFragment) this.owner;
				String value = (String) t;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FragmentFunctionListener listener = fragment.callback;
				if (listener != null) {
					// The emitted string becomes the argument of the checkout-sheet request;
					// nothing happens while the fragment has no listener.
					listener.onFragmentFunction(FragmentFunctionType.OpenCheckoutSheet, value);
				}
				break;
			}
			case 4: {
				ProductsRestaurantViewModel viewModel = (ProductsRestaurantViewModel) this.owner;
				Resource response = (Resource) t;
				Intrinsics.checkNotNullParameter(viewModel, "this$0");
				Function1 callback = viewModel.getOnEvent();
				if (callback != null) {
					Intrinsics.checkNotNullExpressionValue(response, "theResponse");
					callback.invoke(response);
				}
				break;
			}
			// Every kind outside 0 to 4 lands here, so the owner must then be a
			// ProductsCategoryViewModel.
			default: {
				ProductsCategoryViewModel viewModel = (ProductsCategoryViewModel) this.owner;
				Resource response = (Resource) t;
				Intrinsics.checkNotNullParameter(viewModel, "this$0");
				Function1 callback = viewModel.getOnItemEvent();
				if (callback != null) {
					Intrinsics.checkNotNullExpressionValue(response, "theResponse");
					callback.invoke(response);
				}
				break;
			}
		}

	}
}
