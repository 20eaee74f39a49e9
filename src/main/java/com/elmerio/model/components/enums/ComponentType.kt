/*
 * Home page component kinds; Gson matches constant names to server values exactly.
 */
package com.elmerio.model.components.enums

enum class ComponentType {
    photos_slider,
    fixed_banner,
    promotion,
    fixed_products,
    products_slider,
    square_photos,
    store_features,
    testimonial,
    youtube
}
