package com.elmerio.model.components

/** A customer's testimonial about the store. */
class Testimonial {
    var customer: Customer? = null
    var message: String? = null
    var rating: Float? = null
}
