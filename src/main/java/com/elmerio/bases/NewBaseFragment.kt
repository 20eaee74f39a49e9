package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.l_2
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.observers.FragmentEvent
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.utils.BaseViewModel
import helpers.isGuest

/**
 * Fragment with a view binding and a view model. The view model is created in onCreate, so
 * createBinding may already use it. Loading, messages and actions of the view model are handled
 * here; subclasses add their own observers in observeViewModel.
 */
abstract class NewBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment() {

    @get:JvmName("binding")
    lateinit var binding: VB
        private set

    @get:JvmName("viewModel")
    lateinit var viewModel: VM
        private set

    /**
     * onFirstLoad runs for the first view only, not again when the view is recreated from the
     * back stack.
     */
    private var firstLoadDone = false

    abstract fun getViewModelClass(): Class<out BaseViewModel>

    /**
     * Subclasses build their binding either here or in inflateBinding.
     */
    open fun createBinding(): ViewBinding = checkNotNull(inflateBinding()) { "${javaClass.name} creates no binding" }

    open fun inflateBinding(): ViewBinding? = null

    open fun setupViews() {}

    open fun setUpViews() {}

    open fun initViews() {}

    open fun observeViewModel() {}

    open fun onFirstLoad() {}

    /**
     * Receives every action of the view model except the common error message, which is shown
     * here.
     */
    open fun handleAction(action: FragmentEvent) {}

    fun getBinding(): VB = binding

    val baseBinding: VB
        get() = binding

    fun getViewModel(): VM = viewModel

    fun getViewBinding(): VB = binding

    val isGuestMode: Boolean
        get() = isGuest()

    fun closeLoadingDialog() {
        callback?.onFragmentFunction(FragmentFunctionType.HideLoader)
    }

    /**
     * The host activity opens the login screen.
     */
    fun startLoginActivity() {
        callback?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this)[getViewModelClass()] as VM
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A view shown again (its tab picked again, the back stack popped) is the one onFirstLoad wired.
        if (!::binding.isInitialized) {
            @Suppress("UNCHECKED_CAST")
            binding = createBinding() as VB
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setUpViews()
        initViews()
        observeBaseViewModel()
        observeViewModel()
        if (!firstLoadDone) {
            firstLoadDone = true
            onFirstLoad()
        }
    }

    private fun observeBaseViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner) { showLoader ->
            callback?.onFragmentFunction(
                if (showLoader) FragmentFunctionType.ShowLoader else FragmentFunctionType.HideLoader
            )
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            context?.let { l_2.L(it, message, 2) }
        }
        viewModel.successMessage.observe(viewLifecycleOwner) { message ->
            context?.let { l_2.L(it, message, 1) }
        }
        viewModel.actionFlow.observe(viewLifecycleOwner) { action ->
            if (action is FragmentEvent.ShowCommonErrorMessage) {
                context?.let {
                    l_2.L(it, action.errorMessage ?: languageWords.common.errors["error_occurred"] as String?, 2)
                }
            } else {
                handleAction(action)
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
