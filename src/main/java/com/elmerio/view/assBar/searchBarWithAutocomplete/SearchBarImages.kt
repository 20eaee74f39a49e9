package com.elmerio.view.assBar.searchBarWithAutocomplete

import android.widget.ImageView
import unnamed.loadAppVersionedImage

fun loadAppVersionedImage(imageView: ImageView) = imageView.loadAppVersionedImage()
