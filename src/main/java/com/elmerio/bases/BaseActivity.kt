package com.elmerio.bases

import android.os.Bundle
import android.view.ViewGroup.LayoutParams
import androidx.activity.l_2
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.analytics2.FragmentFunctionListener
import app.observers.DeviceAwareActivity
import app.observers.FragmentEvent
import bases.BaseActivityInjector
import com.elmerio.model.LanguageWords
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.utils.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Activity with a view binding and a view model, injected as soon as its context is available.
 * Its fragments reach it as their FragmentFunctionListener.
 */
abstract class BaseActivity<VBinding : ViewBinding, ViewModel : BaseViewModel> : DeviceAwareActivity(),
    GeneratedComponentManagerHolder, FragmentFunctionListener {

    @get:JvmName("binding")
    lateinit var binding: VBinding
        private set

    @get:JvmName("viewModel")
    lateinit var viewModel: ViewModel
        private set

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentManagerLock = Any()

    private var baseInjected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    abstract fun getViewModelClass(): Class<out BaseViewModel>

    /**
     * Subclasses build their binding either here or in inflateBinding.
     */
    open fun createBinding(): ViewBinding = checkNotNull(inflateBinding()) { "${javaClass.name} creates no binding" }

    open fun inflateBinding(): ViewBinding? = null

    open fun setupViews() {}

    open fun setupListeners() {}

    open fun bindObservers() {}

    open fun observeViewModel() {}

    /**
     * The view model's actions other than common error messages, which are shown as an error toast.
     */
    open fun onAction(action: FragmentEvent) {}

    fun getBinding(): VBinding = binding

    fun getViewModel(): ViewModel = viewModel

    fun getLanguageWords(): LanguageWords = languageWords

    fun getLanguage(): LanguageWords = languageWords

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this)[getViewModelClass()] as ViewModel
        @Suppress("UNCHECKED_CAST")
        binding = createBinding() as VBinding
        // The content fills the window whatever layout params its root view set itself.
        setContentView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setupViews()
        setupListeners()
        observeBaseViewModel()
        bindObservers()
        observeViewModel()
    }

    private fun observeBaseViewModel() {
        viewModel.isLoading.observe(this) { showLoader ->
            onFragmentFunction(if (showLoader) FragmentFunctionType.ShowLoader else FragmentFunctionType.HideLoader, null)
        }
        viewModel.successMessage.observe(this) { message -> l_2.L(this, message, 1) }
        viewModel.errorMessage.observe(this) { message -> l_2.L(this, message, 2) }
        viewModel.actionFlow.observe(this) { action ->
            if (action is FragmentEvent.ShowCommonErrorMessage) {
                l_2.L(this, action.errorMessage ?: languageWords.common.errors["error_occurred"] as String?, 2)
            } else {
                onAction(action)
            }
        }
    }

    /**
     * The signals every screen handles alike: messages and closing. Subclasses handle the rest
     * and pass these on to super.
     */
    override fun onFragmentFunction(type: FragmentFunctionType, data: Any?) {
        when (type) {
            FragmentFunctionType.ShowElmerioSuccessToast -> (data as? String)?.let { l_2.L(this, it, 1) }
            FragmentFunctionType.ShowElmerioFailedToast ->
                l_2.L(this, data as? String ?: languageWords.common.errors["error_occurred"] as String?, 2)
            FragmentFunctionType.Finish -> finish()
            else -> {}
        }
    }

    fun handleFragmentFunction(type: FragmentFunctionType, data: Any?) = onFragmentFunction(type, data)

    fun fragmentFunctionInterface(type: FragmentFunctionType, data: Any?) = onFragmentFunction(type, data)

    override fun componentManager(): ActivityComponentManager {
        componentManager?.let { return it }
        synchronized(componentManagerLock) {
            return componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Runs once the context is available. Screens with an injector of their own override this or
     * injectMembers; the base injects only the language words.
     */
    open fun inject() {
        injectMembers()
    }

    open fun injectMembers() {
        if (!baseInjected) {
            baseInjected = true
            (generatedComponent() as BaseActivityInjector).injectBaseActivity(this)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    companion object {
        const val CLASS_INIT = 0
    }
}
