/*
 * Ways a code can be resent; constants match server values by name.
 */
package com.elmerio.model.enums

enum class ResendCodeType {
    sms,
    call,
    voice
}
