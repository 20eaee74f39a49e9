/*
 * The login answer: the fields of BaseModel plus the issued token, which is null when absent.
 */
package com.elmerio.model

import com.elmerio.model.components.order.BaseModel

class LoginModel : BaseModel() {
    var token: String? = null
}
