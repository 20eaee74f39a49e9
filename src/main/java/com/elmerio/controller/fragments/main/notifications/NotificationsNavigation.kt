package com.elmerio.controller.fragments.main.notifications

import app.extensions.AppHelpers
import com.elmerio.bases.BaseFragment
import com.elmerio.model.components.Product

/**
 * Opens the details screen of the product a notification points at.
 */
fun BaseFragment.openProductPage(product: Product) = AppHelpers.navigateToProductDetails(this, product)
