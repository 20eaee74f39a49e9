/*
 * Product tag, used by products, category pages and special offers.
 */
package com.elmerio.model.components

class Tag {
    var id: Long? = null
    var name: String? = null
}
