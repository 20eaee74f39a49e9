package com.elmerio.model

import com.elmerio.model.components.Pagination
import com.elmerio.model.components.order.BaseModel

/** A server answer carrying a list in data, with its page position. */
open class ResponseListModel<T>(
    var data: ArrayList<T>? = null,
) : BaseModel() {
    var pagination: Pagination? = null
}
