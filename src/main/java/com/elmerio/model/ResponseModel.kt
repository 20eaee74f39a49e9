package com.elmerio.model

import com.elmerio.model.components.order.BaseModel

/** A server answer carrying one object in data. */
class ResponseModel<T> : BaseModel() {
    var data: T? = null
}
