/*
 * Receives a FragmentFunctionType together with an optional payload that defaults to null.
 */
package app.analytics2

import com.elmerio.model.enums.FragmentFunctionType

interface FragmentFunctionListener {
    fun onFragmentFunction(functionType: FragmentFunctionType, data: Any? = null)
}
