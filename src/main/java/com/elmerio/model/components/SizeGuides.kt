/*
 * Serializable size guide entry; as a data class, equality compares name and description.
 */
package com.elmerio.model.components

import java.io.Serializable

data class SizeGuides(
    var name: String? = null,
    var description: String? = null,
) : Serializable
