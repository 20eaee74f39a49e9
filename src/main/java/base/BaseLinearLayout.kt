package base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt-style base of ResendContainer: the container's words are injected here, before its own
 * buttons are built from them.
 */
abstract class BaseLinearLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ViewComponentManager(this, false) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    init {
        (generatedComponent() as ResendContainerInjector).injectResendContainer(this as ResendContainer)
    }
}
