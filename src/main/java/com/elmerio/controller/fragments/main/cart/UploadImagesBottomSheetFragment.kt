/*
 * Bottom sheet for attaching one image to a cart item. The user picks an image, which is copied
 * into the cache and shown in slot 0 of the view model's image adapter; submit then starts the
 * upload. Both the picker callback and the remove action edit only index 0 and update imageFile
 * and imagePath alongside it. Closing is driven by the view model's isUploading event rather than
 * by the submit click, and onDone runs after dismiss.
 */
package com.elmerio.controller.fragments.main.cart

import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.ImageModel
import app.binding.UploadImageBaseBinding
import app.decor.InsetsItemDecoration
import app.ui.listeners3.ActionClickListener
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker as createImagePicker
import java.io.File
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig as pickerRequest
import unnamed.copyToCache
import unnamed.dpToPx
import androidx.viewbinding.ViewBinding as ViewBindingBase

class UploadImagesBottomSheetFragment : NewBaseBottomSheetFragment<UploadImageBaseBinding, UploadImageViewModel>() {

    var images: ArrayList<ImageModel> = ArrayList()
    var imageFile: File? = null
    var imagePath: String? = null
    var onDone: (() -> Unit)? = null
    var itemId: Long = 0

    /**
     * Registered as a property initializer, so the result launcher exists before the fragment
     * starts, as activity-result registration requires.
     */
    val imagePicker = createImagePicker { data ->
        data.firstOrNull()?.let {
            // With no attached context, imageFile becomes null, so slot 0's url is set to null
            // while imagePath still takes the picked name.
            imageFile = context?.copyToCache(it.uri, it.name)
            imagePath = it.name
            (viewModel as UploadImageViewModel).imageAdapter.apply {
                // Only the first slot is overwritten, so picking again replaces the earlier image
                // instead of adding another. The list must already hold at least one entry, or
                // this index access throws.
                images[0].url = imageFile?.path
                notifyItemChanged(0)
            }
        }
    }

    override fun getViewModelClass(): Class<UploadImageViewModel> = UploadImageViewModel::class.java
    override fun createBinding(): ViewBindingBase =
        UploadImageBaseBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(this@UploadImagesBottomSheetFragment)
            setWords(languageWords)
            setViewModel(this@UploadImagesBottomSheetFragment.viewModel as UploadImageViewModel)
        }

    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as UploadImageViewModel).isUploading.observe(this, this::uploadImagesObserver)
    }

    override fun setupViews() {
        val binding = binding as UploadImageBaseBinding
        val viewModel = viewModel as UploadImageViewModel
        // Submit uploads the picked file; onDone is driven by isUploading turning true, not by this
        // click.
        binding.btnSubmit.setOnClickListener(ActionClickListener(this, 1))
        binding.rvImagesList.apply {
            val spacing = dpToPx(8f)
            // Each item gets an equal 8dp inset on all four sides.
            addItemDecoration(InsetsItemDecoration(intArrayOf(spacing, spacing, spacing, spacing)))
            viewModel.imageAdapter.apply {
                onUploadImageClick = { imagePicker.launch(pickerRequest()) }
                // Clears slot 0 and both file fields together, so the shown image and the stored
                // file stay in agreement.
                onRemoveImageClick = {
                    viewModel.imageAdapter.apply {
                        images[0].url = null
                        notifyItemChanged(0)
                    }
                    imageFile = null
                    imagePath = null
                }
                setImages(this@UploadImagesBottomSheetFragment.images)
            }
        }
    }

    /** Closes the sheet and invokes [onDone] when the upload state turns true. */
    private fun uploadImagesObserver(isUploading: Boolean) {
        // A false value is ignored. The context check skips dismiss and onDone once the fragment
        // is detached. imageFile is cleared after dismiss, while imagePath keeps its value.
        if (isUploading) {
            val context = this@UploadImagesBottomSheetFragment.context
            if (context != null) {
                dismiss()
                imageFile = null
                onDone?.invoke()
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
