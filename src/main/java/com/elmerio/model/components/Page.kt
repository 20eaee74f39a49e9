package com.elmerio.model.components

/** A page of the store (about, terms...). */
class Page {
    var name: String? = null
    var content: String? = null
}
