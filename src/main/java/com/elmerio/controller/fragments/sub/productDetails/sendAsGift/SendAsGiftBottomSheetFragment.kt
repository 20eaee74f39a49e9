/*
 * Lets the user send a product as a gift from a bottom sheet, showing the product's image, name
 * and price and a gift message. The product comes from the "product" argument. The picture URL
 * flows through the view model's imageUrl LiveData. A preset image posts its URL directly. A
 * device image is first copied to the cache and uploaded in the view model's scope. The observer
 * then loads the posted URL into the header image. setGiftText keeps the view model, the subtitle
 * and the input in step.
 */
package com.elmerio.controller.fragments.sub.productDetails.sendAsGift

import androidx.lifecycle.viewModelScope
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.l_2
import androidx.appcompat.widget.o_2
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.b1_2
import com.aynmacom.com.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.User
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.ProductDetails
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SendAsGiftBinding
import app.decor.InsetsItemDecoration
import unnamed.applyShapeCornerRadii as applyCornerRadius
import unnamed.copyToCache
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue
import unnamed.loadImage
import unnamed.setViewGone as setVisible
import giftsend.BottomSheetShowListener
import giftsend.GiftDateToggleListener
import giftsend.GiftImageAdapter
import giftsend.GiftSendClickListener
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.prefs.UserCache
import app.observers.DialogObserver
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker
import java.io.File
import java.util.Date

@AndroidEntryPoint
class SendAsGiftBottomSheetFragment : Hilt_SendAsGiftBottomSheetFragment<SendAsGiftBinding, SendAsGiftViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Must be assigned before setupViews runs, because setupViews reads its rtl flag. Reading a
     * lateinit property before assignment throws.
     */
    lateinit var currentLang: SchemaModel.Supported

    /**
     * Parsed from the "product" string argument on first access. It is null when the argument is
     * missing.
     */
    val product by lazy {
        arguments?.getString("product")?.let {
            o_2.c(it, ProductDetails::class.java) as ProductDetails?
        }
    }

    /**
     * setupViews replaces this adapter's images with the product's gift images and sets its
     * position click callback.
     */
    val imageAdapter = GiftImageAdapter()

    override fun getViewModelClass() = SendAsGiftViewModel::class.java


    override fun createBinding(): SendAsGiftBinding {
        return SendAsGiftBinding.inflate(layoutInflater).also {
            it.fragment = this
            it.sendAsGiftViewModel = getViewModel()
            it.languageWords = languageWords
            // Falls back to a new User when the fragment has no context.
            it.footerSection.user = context?.let { context -> UserCache.getInstance().getUser(context) } ?: User()
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is started. Only the first picked image is used, and nothing is uploaded when
     * copying to the cache returns null.
     */
    val imagePicker = registerImagePicker { list ->
        list.firstOrNull()?.let { image ->
            requireContext().copyToCache(image.uri, image.name)?.let { uploadImage(file = it) }
        }
    }

    /**
     * Used both for the default message in setupViews and for picks made in
     * SelectGiftMessagesBottomSheetFragment, so all three places show the same text.
     */
    fun setGiftText(giftText: String) {
        getViewModel().giftText = giftText
        getBinding().headerSection.subtitleText.text = giftText
        getBinding().headerSection.searchInput.setText(giftText)
    }

    /**
     * Without a file, the link is posted as it is, null included. With a file, the file is sent as
     * the multipart part "image" and the URL the repository returns is posted.
     */
    private fun uploadImage(link: String? = null, file: File? = null) {
        if (file == null) {
            getViewModel().imageUrl.postValue(link)
        } else {
            val viewModel = getViewModel()
            val builder = MultipartBody.Builder()
            // Takes the text after the last dot. For example, "photo.jpg" gives "jpg", so the
            // upload is named "<millis>.jpg" with type image/jpg.
            val extension = file.name?.split(".")?.lastOrNull()
            builder.addFormDataPart(
                "image", "${Date().time}.$extension",
                file.asRequestBody("image/$extension".toMediaTypeOrNull())
            )
            // The upload runs in the view model's scope, so it is tied to the view model, not the
            // view. postValue can be called from any thread.
            viewModel.viewModelScope.launch {
                viewModel.imageUrl.postValue(viewModel.repository.uploadImage(builder.build()))
            }
        }
    }

    override fun setupViews() {

        dialog?.setOnShowListener(BottomSheetShowListener)
        getBinding().headerSection.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(text: Editable?) {
                text?.let {
                    // Shows "140/" followed by the current length, so 12 characters give "140/12".
                    getBinding().headerSection.hintText.text = StringBuilder().append("140/").append(text.length).toString()
                }
            }
        })

        product?.apply {
            getBinding().giftImage.apply {
                val radius = dpToPxFloat(8f)
                applyCornerRadius(topLeft = radius, topRight = radius, bottomRight = radius, bottomLeft = radius)
                loadImage(images?.getOrNull(DEFAULT_INDEX)?.url)
            }
            getBinding().messageText.text = name
            if (hasSpecialPrice == true) {
                getBinding().titleText.setVisible(false)
                getBinding().senderText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                getBinding().titleText.text = regularPrice?.formatWithCheck()
                getBinding().senderText.text = salePrice?.formatWithCheck()
            } else {
                getBinding().senderText.setTextColor(getJokerOrAppColor())
                getBinding().titleText.setVisible(true)
                getBinding().senderText.text = regularPrice?.formatWithCheck()
            }

            // Preselects the first gift text, or an empty text when the list is null or empty.
            var firstAvailableMessage = giftTextsList?.getOrNull(DEFAULT_INDEX)?.text.orEmpty()
            setGiftText(firstAvailableMessage)
        }

        getBinding().footerSection.checkBox.setOnCheckedChangeListener(
            GiftDateToggleListener(this)
        )
        getBinding().sendButton.setOnClickListener(
            GiftSendClickListener(this, 0)
        )

        if (currentLang.rtl == false)
            getBinding().iconsView.text = "\uE943"

        getBinding().iconsView.setOnClickListener { dismiss() }
        getBinding().headerSection.logoImage.apply {
            val radius = dpToPxFloat(8f)
            applyCornerRadius(topLeft = radius, topRight = radius, bottomRight = radius, bottomLeft = radius)
        }

        val selectImageButton = getBinding().headerSection.icons
        val buttonColor = ContextCompat.getColor(selectImageButton.context, R.color.red)
        val buttonBackground = b1_2.d(0, 0, -1, selectImageButton.dpToPxFloat(180f))
        // A color of 0 leaves the background's own color unchanged.
        if (buttonColor != 0) {
            buttonBackground.setColor(ColorStateList.valueOf(buttonColor))
        }
        selectImageButton.background = buttonBackground

        selectImageButton.setOnClickListener {
            imagePicker.launch(ImagePickerConfig())
        }

        getViewModel().giftMessage.observe(viewLifecycleOwner, DialogObserver(this, 2))

        getViewModel().imageUrl.observe(viewLifecycleOwner) { url ->
            getBinding().headerSection.logoImage.loadImage(url)
        }

        getBinding().headerSection.inputContainer.apply {
            val strokeWidth = root.dpToPx(1f)
            val strokeColor = root.getViewThemeAttrValue(R.color.light_border)
            val radius = root.dpToPxFloat(8f)
            val border = GradientDrawable()
            border.shape = GradientDrawable.RECTANGLE
            border.setStroke(strokeWidth, strokeColor)
            border.cornerRadius = radius
            root.background = border

            this.btnAdd.setOnClickListener {
                // Text that is not a number counts as 0, so an empty count becomes "1" after one
                // tap.
                tvCount.text = ((tvCount.text.toString().toIntOrNull() ?: 0) + 1).toString()
            }
            this.btnSub.setOnClickListener {
                tvCount.text = ((tvCount.text.toString().toIntOrNull() ?: 0) - 1).toString()
            }
        }

        val imagesRecycler = getBinding().headerSection.recyclerList
        val spacing = imagesRecycler.dpToPx(4f)
        imagesRecycler.addItemDecoration(InsetsItemDecoration(intArrayOf(0, 0, spacing, spacing)))
        // Maps the tapped position back to the product's gift image URL. A position with no image
        // posts null.
        imageAdapter.positionClickListener = { index ->
            uploadImage(product?.giftImagesList?.getOrNull(index)?.url, null)
        }

        val giftImagesList = product?.giftImagesList ?: ArrayList()
        // The list is refilled before the adapter is attached. The insert is reported from index 0
        // for the full new size.
        imageAdapter.images.clear()
        imageAdapter.images.addAll(giftImagesList)
        imageAdapter.notifyItemRangeInserted(DEFAULT_INDEX, imageAdapter.images.size)

        imagesRecycler.adapter = imageAdapter
        getBinding().headerSection.buttonText.setOnClickListener {
            getBinding().headerSection.searchInput.requestFocus()
        }


        getBinding().headerSection.listLayout.setVisible(product?.giftTextsList.isNullOrEmpty())
        getBinding().headerSection.listLayout.setOnClickListener {
            // Passes the current input as the previous text, so the matching message starts
            // checked. The pick comes back through onGiftSelected to setGiftText.
            SelectGiftMessagesBottomSheetFragment().apply {
                arguments = bundleOf(
                    "list_messages" to product?.giftTextsList,
                    "old_gift_text" to getBinding().headerSection.searchInput.text.toString()
                )
                onGiftSelected = { selectedMsg ->
                    setGiftText(selectedMsg.text.orEmpty() )
                }
            }.show(parentFragmentManager, "SelectGiftMessagesBottomSheetFragment")
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
