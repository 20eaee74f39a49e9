package com.elmerio.bases

import android.content.Context
import app.analytics2.FragmentFunctionListener
import app.cart.Resource
import app.prefs.CartStorage
import app.status.ApiStatus2
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.LanguageWords
import javax.inject.Inject

/**
 * Base of every fragment: it receives the language words by injection and reaches its host activity
 * through the fragment function listener.
 */
abstract class BaseFragment : Hilt_BaseFragment() {

    @Inject
    @get:JvmName("languageWords")
    lateinit var languageWords: LanguageWords

    /**
     * The host activity as a listener, set on attach and cleared on detach. Null while the host
     * does not listen.
     */
    @JvmField
    var callback: FragmentFunctionListener? = null

    @JvmField
    var functionListener: FragmentFunctionListener? = null

    val fragmentListener: FragmentFunctionListener?
        get() = callback

    @JvmField
    var listener: FragmentFunctionListener? = null

    fun getLanguageWords(): LanguageWords = languageWords

    fun getLanguage(): LanguageWords = languageWords

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = activity as? FragmentFunctionListener
        functionListener = callback
        listener = callback
    }

    /**
     * Shows the loader while a cart request runs and the server's message when it ends: a failure
     * shows its error messages, a success stores the new cart count and updates the badge first.
     */
    fun onBaseResourceReceived(resource: Resource<*>) {
        when (resource.status) {
            ApiStatus2.LOADING -> callback?.onFragmentFunction(FragmentFunctionType.ShowLoader)
            ApiStatus2.HIDE_LOADING -> callback?.onFragmentFunction(FragmentFunctionType.HideLoader)
            ApiStatus2.ERROR -> callback?.onFragmentFunction(
                FragmentFunctionType.ShowElmerioFailedToast,
                (resource.data as? BaseModel)?.error?.arrayErrorMessages
            )
            ApiStatus2.SUCCESS -> {
                val response = resource.data as? ResponseModel<*>
                context?.let {
                    CartStorage.instance.updateCartCount(it, (response?.data as? OnAddItemToCart)?.cart?.count)
                }
                callback?.onFragmentFunction(FragmentFunctionType.UpdateBadgeCounter)
                callback?.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, response?.message)
            }
        }
    }

    override fun onDetach() {
        callback = null
        functionListener = null
        listener = null
        super.onDetach()
    }
}
