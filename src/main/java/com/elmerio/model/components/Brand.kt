/*
 * Brand data; as a data class, equals, hashCode and copy use only id, not the other fields.
 */
package com.elmerio.model.components

import java.io.Serializable

data class Brand(
    var id: Long? = null,
) : Serializable {
    var name: String? = null
    var logo: String? = null
    var banner: String? = null
    var description: String? = null
}
