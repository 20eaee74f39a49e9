/*
 * Fragment shortcuts that hand the fragment and the bundle to AppHelpers, which opens the products
 * category, the page info or the update-user screen.
 */
package navigation

import android.os.Bundle
import app.extensions.AppHelpers
import com.elmerio.bases.BaseFragment
import com.elmerio.controller.fragments.sub.profile.ProfileFragment

fun BaseFragment.navigate(bundle: Bundle?) = AppHelpers.navigateToProductsCategory(this, bundle)

fun BaseFragment.openPageInfo(bundle: Bundle?) = AppHelpers.navigateToPageInfo(this, bundle)

fun ProfileFragment.navigateToUpdateUserInfo(bundle: Bundle?) = AppHelpers.navigateToUpdateUserInfo(this, bundle)
