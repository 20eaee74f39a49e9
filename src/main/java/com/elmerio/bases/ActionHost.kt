package com.elmerio.bases

import actions.UiAction
import com.elmerio.model.enums.FragmentFunctionType

/**
 * A screen that receives the actions of its view model. A failure arrives as handleFunction with
 * the failed-toast type; every other action arrives at handleAction.
 */
interface ActionHost {

    fun handleFunction(type: FragmentFunctionType, data: Any? = null)

    fun handleAction(action: UiAction)

    companion object {
        const val defaultIndex = 0
    }
}
