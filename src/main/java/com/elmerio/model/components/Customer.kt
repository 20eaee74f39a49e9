/*
 * Author of a comment or testimonial: display name, avatar and city.
 */
package com.elmerio.model.components

class Customer {
    var name: String? = null
    var avatar: String? = null
    var city: String? = null
}
