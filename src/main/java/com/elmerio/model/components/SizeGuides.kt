package com.elmerio.model.components

data class SizeGuides(
    var name: String? = null,
    var description: String? = null,
)
