/*
 * Shows and edits the restaurant user's profile: names, avatar, email and phone. On first load it
 * asks for a profile reload (request type 1) and fills the views from the cached user. A picked
 * image is copied to the cache and kept in imageFile and imageName until the toolbar save icon
 * sends request type 2 with the edited names. Tapping the email or phone text opens
 * EditUserInformationSheetBottomFragment in the matching mode, and its onSaved callback triggers
 * another reload.
 */
package com.elmerio.controller.fragments.restaurant.profile

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.b1_2
import com.aynmacom.com.R
import com.bumptech.glide.Glide
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.User
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import com.elmerio.widgets.ElmerioIcons
import databinding.FragmentRestaurantProfileBinding
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker as createImagePicker
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import app.prefs.UserCache
import app.repo.ProfileRequests
import app.observers.MultiObserver
import unnamed.applyShapeCornerRadii
import unnamed.copyToCache
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getJokerOrAppColor
import unnamed.loadImage
import unnamed.getViewThemeAttrValue as resolveColor
import java.io.File

/**
 * Handle Restaurant Profile
 */
class RestaurantProfileFragment : NewBaseFragment<FragmentRestaurantProfileBinding, BaseViewModel>(),
    View.OnClickListener {

    companion object {
        /**
         * This is declared as an extension in the companion so it reads like a member call. It
         * sends request type 1 with empty names, an empty image name and no file.
         */
        fun RestaurantProfileFragment.reloadProfile() {
            uploadImage(1, "", "", "", null)
        }
    }

    override fun createBinding(): FragmentRestaurantProfileBinding =
        FragmentRestaurantProfileBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@RestaurantProfileFragment
                languageWords = this@RestaurantProfileFragment.languageWords
            }


    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and the save icon never appears.
        setHasOptionsMenu(true)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        context?.let { context ->
            val save = menu.findItem(R.id.menu_save)
            // The save item is replaced by a custom icon view, so that view's own click listener
            // triggers the save. The names are read from the fields at tap time, and the image
            // fields stay empty and null unless an image was picked.
            save.actionView = ElmerioIcons(context, null).apply {
                text = "\uea9d"
                gravity = Gravity.CENTER
                dpToPx(16.0f).let { padding -> setPadding(padding, 0, padding, 0) }
                textSize = 20f
                setTextColor(AppSettingsHolder.getInstance().iconColor)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                setOnClickListener {
                    uploadImage(
                        2,
                        binding.editFirstName.text.toString(),
                        binding.editSecondName.text.toString(),
                        imageName.orEmpty(),
                        imageFile
                    )
                }
            }
        }
    }

    override fun onFirstLoad() {
        reloadProfile()
        binding.ivUserImage.apply {
            setOnClickListener(this@RestaurantProfileFragment)
            val radius = dpToPxFloat(8f)
            applyShapeCornerRadii(radius, radius, radius, radius)
        }
        binding.imageChange.apply {
            setOnClickListener(this@RestaurantProfileFragment)
            val borderWidth = dpToPx(1f)
            val borderColor = resolveColor(R.color.lighter_border)
            val defaultColor = getJokerOrAppColor()
            val drawable = b1_2.d(0, borderWidth, borderColor, dpToPxFloat(180f))
            // 0 means no fill color is configured
            if (defaultColor != 0) {
                drawable.setColor(ColorStateList.valueOf(defaultColor))
            }
            background = drawable
        }
        binding.captionChange.setOnClickListener(this@RestaurantProfileFragment)
        binding.labelChange.setOnClickListener(this@RestaurantProfileFragment)

        // get cached user
        val user = UserCache.instance.getUser(requireContext())
        // update ui
        updateWithUser(user)
    }

    /**
     * The picker is registered in a property initializer so it exists before the fragment starts,
     * as activity-result launchers require. Only the first selected image is used, and an empty
     * selection leaves the previous image in place.
     */
    val imagePicker = createImagePicker {
        it.firstOrNull()?.let { image ->
            imageFile = requireContext().copyToCache(image.uri, image.name)
            imageName = image.name
            Glide.with(requireContext())
                .load(image.uri)
                .into(binding.ivUserImage)
        }
    }
    var imageFile : File? = null
    var imageName : String? = null
    /**
     * A null view gives a null id, which matches none of the branches. Both the image and its
     * change button open the picker.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when {
            id == binding.labelChange.id -> {
            showEditSheet(true)// phone mode
        }

            id == binding.captionChange.id -> {
            showEditSheet(false) // email mode
        }
            id == binding.imageChange.id
            || id == binding.ivUserImage.id -> {
            // pick image
            imagePicker.launch(ImagePickerConfig())
        }

        }
    }


    fun uploadImage(
        requestType: Int,
        caption1: String,
        caption2: String,
        altSubHeading: String,
        file: File?
    ) {
        // Results are observed on viewLifecycleOwner, so this must only be called after the view
        // has been created.
        ProfileRequests().makeRequest(
            requestType,
            caption1,
            caption2,
            altSubHeading,
            file
        ).observe(viewLifecycleOwner, MultiObserver(this, 4))
    }

    /**
     * A null user changes nothing and is not cached. Each null field leaves its view unchanged, so
     * earlier values stay visible; for example, a user with an email but no phone updates only
     * captionChange. The phone number is converted with toString, and the phone code goes into
     * caption1Change.
     */
    fun updateWithUser(user : User?) {
        user?.let {
            user.avatar?.let { avatar ->
                binding.ivUserImage.loadImage(avatar)
            }
            user.firstName?.let { name -> binding.editFirstName.text = name }
            user.lastName?.let { name -> binding.editSecondName.text = name }
            user.email?.let { mail -> binding.captionChange.text = mail }
            user.phone?.number?.let { number -> binding.labelChange.text = number.toString() }
            user.phone?.code?.let { code -> binding.caption1Change.text = code }

            // The user is saved back even when it was just read from UserCache in onFirstLoad.
            UserCache.instance.saveUser(requireContext(), user)
        }
    }
    fun showEditSheet(isPhone: Boolean) {

        EditUserInformationSheetBottomFragment().apply {
            onSaved = {
                this@RestaurantProfileFragment.reloadProfile()
            }
            // The arguments are set before show, so the sheet's lazy is_phone read sees them.
            arguments = Bundle().also { bundle ->
                bundle.putBoolean("is_phone", isPhone)
            }
            // If the fragment is not attached, fragmentManager is null and the sheet is not shown.
            this@RestaurantProfileFragment.fragmentManager?.let {
                show(it, "EditUserInformationSheetBottomFragment")
            }
        }
    }
}
