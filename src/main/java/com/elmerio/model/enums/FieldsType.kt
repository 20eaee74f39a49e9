/*
 * Kinds of product option input, from free text to radio and image.
 */
package com.elmerio.model.enums

enum class FieldsType {
    text,
    textarea,
    number,
    date,
    time,
    datetime,
    checkbox,
    radio,
    image
}
