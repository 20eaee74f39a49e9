package com.elmerio.utils

import androidx.viewbinding.ViewBinding
import app.observers.FragmentEvent
import com.elmerio.bases.NewBaseFragment

/**
 * Fragment whose screen is drawn from the events of its view model: every action other than the
 * common error message arrives at renderEvent.
 */
abstract class MainFragment<VM : BaseViewModel> : NewBaseFragment<ViewBinding, VM>() {

    open fun renderEvent(action: FragmentEvent) {}

    final override fun handleAction(action: FragmentEvent) {
        renderEvent(action)
    }
}
