/*
 * Kinds of target a Settings.Link opens, read verbatim from JSON.
 */
package com.elmerio.model.components.enums

enum class LinkType {
    product,
    category,
    brand,
    page,
    offers,
    external_link
}
