/*
 * Declares a loader manager for ProductsCategory items that adds nothing to BaseLoaderManager.
 */
package com.elmerio.controller.fragments.restaurant.menu

import com.elmerio.model.components.ProductsCategory
import loaders.BaseLoaderManager

class ProductsCategoryLoader : BaseLoaderManager<ProductsCategory>()
