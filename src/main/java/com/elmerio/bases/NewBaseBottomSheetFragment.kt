package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.l_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elmerio.utils.BaseViewModel

/**
 * Bottom sheet with a view binding and a view model. The view model is created in onCreate, so
 * createBinding may already use it. Messages of the view model are shown here; subclasses add
 * their own observers in observeViewModel.
 */
abstract class NewBaseBottomSheetFragment<VB : ViewBinding, VM : BaseViewModel> : BaseBottomSheetFragment() {

    @get:JvmName("binding")
    lateinit var binding: VB
        private set

    @get:JvmName("viewModel")
    lateinit var viewModel: VM
        private set

    /**
     * Set before onCreate to take the view model of the hosting activity, shared with its other
     * screens, instead of one of the sheet's own.
     */
    var shareViewModelWithActivity = false

    abstract fun getViewModelClass(): Class<out BaseViewModel>

    /**
     * Subclasses build their binding either here, in inflateBinding or in getViewBinding.
     */
    open fun createBinding(): ViewBinding =
        checkNotNull(inflateBinding() ?: getViewBinding()) { "${javaClass.name} creates no binding" }

    open fun inflateBinding(): ViewBinding? = null

    open fun getViewBinding(): ViewBinding? = null

    open fun setupViews() {}

    open fun observeViewModel() {}

    fun getBinding(): VB = binding

    val baseBinding: VB
        get() = binding

    fun getViewModel(): VM = viewModel

    fun getSheetBinding(): VB = binding

    /**
     * Closes the sheet, as its handlers do once their request has succeeded.
     */
    fun closeSheet() = dismiss()

    /**
     * Opens the sheet fully expanded once it is shown.
     */
    fun setupShowListener() {
        dialog?.setOnShowListener { shownDialog ->
            (shownDialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Lets the back button and a tap outside the sheet close it.
     */
    fun setupClosingButton() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val owner: ViewModelStoreOwner = if (shareViewModelWithActivity) requireActivity() else this
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(owner)[getViewModelClass()] as VM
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
        observeViewModel()
    }

    private fun observeBaseViewModel() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            context?.let { l_2.L(it, message, 2) }
        }
        viewModel.successMessage.observe(viewLifecycleOwner) { message ->
            context?.let { l_2.L(it, message, 1) }
        }
    }

    companion object {
        const val ZERO2 = 0
    }
}
