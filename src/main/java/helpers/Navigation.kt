/*
 * Forwards order-details navigation to AppHelpers, passing the fragment and the bundle.
 */
package helpers

import android.os.Bundle
import app.extensions.AppHelpers
import com.elmerio.bases.BaseFragment

fun BaseFragment.navigateToOrderDetails(bundle: Bundle?) = AppHelpers.navigateToOrderDetails(this, bundle)
