package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.l_2
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.elmerio.utils.BaseViewModel

/**
 * Dialog with a view binding and a view model. The view model is created in onCreate, so
 * createBinding may already use it. Error messages of the view model are shown here.
 */
abstract class NewBaseDialogFragment<VB : ViewBinding, VM : BaseViewModel> : BaseDialogFragment() {

    @get:JvmName("binding")
    lateinit var binding: VB
        private set

    @get:JvmName("viewModel")
    lateinit var viewModel: VM
        private set

    abstract fun getViewModelClass(): Class<out BaseViewModel>

    /**
     * Subclasses build their binding either here or in inflateBinding.
     */
    open fun createBinding(): ViewBinding = checkNotNull(inflateBinding()) { "${javaClass.name} creates no binding" }

    open fun inflateBinding(): ViewBinding? = null

    open fun setupViews() {}

    fun getBinding(): VB = binding

    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this)[getViewModelClass()] as VM
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        binding = createBinding() as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeBaseViewModel()
    }

    private fun observeBaseViewModel() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            context?.let { l_2.L(it, message, 2) }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
