package com.elmerio.bases

import android.content.Context
import app.analytics2.FragmentFunctionListener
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

    override fun onDetach() {
        callback = null
        functionListener = null
        listener = null
        super.onDetach()
    }
}
