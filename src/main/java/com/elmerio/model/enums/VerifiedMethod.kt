/*
 * Two verification methods, phone and email, named as their JSON values.
 */
package com.elmerio.model.enums

enum class VerifiedMethod {
    phone,
    email
}
