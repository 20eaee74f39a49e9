package com.elmerio.bases

import android.content.Context
import app.analytics2.FragmentFunctionListener
import com.elmerio.model.LanguageWords
import javax.inject.Inject

/**
 * Base of every bottom sheet: it receives the language words by injection and reaches its host activity
 * through the fragment function listener.
 */
abstract class BaseBottomSheetFragment : Hilt_BaseBottomSheetFragment() {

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

    fun getLanguageWords(): LanguageWords = languageWords

    fun getLanguage(): LanguageWords = languageWords

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = activity as? FragmentFunctionListener
        functionListener = callback
    }

    override fun onDetach() {
        callback = null
        functionListener = null
        super.onDetach()
    }
}
