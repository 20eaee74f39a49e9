/*
 * Edits the user's profile. On first load it gives the view model a ProfileEventHandler and runs a
 * profile request with command 1. It styles the field containers with one rounded border and sends
 * all taps to a single onClick. Email and phone open an update screen whose bundle carries a title
 * and an is_update_phone flag. The avatar opens an image picker whose pick is cached into
 * photoFile and photoName. Birth date opens a date picker that stops at today, and gender opens a
 * SelectGenderDialog that writes viewModel.genderType. The options menu's Save view hands clicks
 * to a FragmentClickListener built with this fragment and 1.
 */
package com.elmerio.controller.fragments.sub.profile

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.DatePicker
import androidx.activity.l_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import androidx.viewbinding.ViewBinding
import com.aynmacom.com.R
import com.bumptech.glide.Glide
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.User
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioTextView
import app.binding.EditProfileBaseBinding
import drawables.borderDrawable
import handlers.ProfileEventHandler
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker as createImagePicker
import app.cart.upload.FragmentClickListener
import navigation.navigateToUpdateUserInfo
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerLauncher as ImagePicker
import java.io.File
import java.util.Calendar
import java.util.Locale
import unnamed.buildCornerRadii
import unnamed.copyToCache
import unnamed.dpToPxFloat
import unnamed.dpToPx
import unnamed.getJokerOrAppColor
import unnamed.getThemeAttrValue

/**
 * Implements both listener interfaces so the fragment itself can be passed to every tappable view
 * and to the DatePickerDialog.
 */
class ProfileFragment : NewBaseFragment<EditProfileBaseBinding, ProfileViewModel>(), View.OnClickListener, DatePickerDialog.OnDateSetListener {

    companion object

    /**
     * Cached copy of the picked image. It stays null until the picker returns at least one image.
     */
    @JvmField
    var photoFile: File? = null
    /**
     * Display name of the picked image, set together with photoFile.
     */
    @JvmField
    var photoName: String? = null

    override fun createBinding(): ViewBinding {
        val binding = EditProfileBaseBinding.inflate(layoutInflater)

        binding.apply {
            // Lets LiveData used in the layout's binding expressions follow this fragment's
            // lifecycle.
            this.lifecycleOwner = this@ProfileFragment
            this.languageWords = this@ProfileFragment.languageWords
        }

        return binding
    }

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu below would not be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onFirstLoad() {
        // Assigned before updateProfile runs, so the handler is in place when the request starts.
        viewModel.eventHandler = ProfileEventHandler(this)
        // Only the command is given, so the other fields use their defaults and genderType is the
        // view model's current value. Observing with viewLifecycleOwner ends the observation when
        // the view is destroyed.
        viewModel.updateProfile(1, viewLifecycleOwner)

        binding.apply {
            ivUserImage.setOnClickListener(this@ProfileFragment)
            val radius = ivUserImage.dpToPxFloat(6f)
            // One drawable object becomes the background of five views, so any later change to it
            // shows on all of them.
            val boxShape = borderDrawable(
                strokeColor = requireContext().getThemeAttrValue(R.color.lighter_border)
            ).apply {
                cornerRadii = buildCornerRadii(radius, radius, radius, radius)
            }
            emailEdit.setOnClickListener(this@ProfileFragment)
            firstNameContainer.background = boxShape
            lastNameContainer.background = boxShape
            emailContainer.apply {
                background = boxShape
                setOnClickListener(this@ProfileFragment)
            }
            birthDate.apply {
                background = boxShape
                setOnClickListener(this@ProfileFragment)
            }
            gender.apply {
                background = boxShape
                setOnClickListener(this@ProfileFragment)
            }
            phoneContainer.apply {
                background = boxShape
                setOnClickListener(this@ProfileFragment)
            }
            phoneValue.text = if (Locale.getDefault().language == "ar") l_2.x(60005) else l_2.x(60008)
            phoneEdit.setOnClickListener(this@ProfileFragment)
            emailValue.text = if (Locale.getDefault().language == "ar") l_2.x(60005) else l_2.x(60008)
            editIcon.apply {
                val primaryColor = getJokerOrAppColor()
                // 25dp / 2 = 12.5dp, half the side of a 25dp box, which rounds such a box into a
                // circle.
                val iconRadius = editIcon.dpToPxFloat(25f / 2)
                val strokeColor = ContextCompat.getColor(context, R.color.lighter_border)
                val boxShape = b1_2.d(0, dpToPx(1f), strokeColor, iconRadius)
                // The fill is applied only for a non-transparent color; otherwise the icon keeps
                // an unfilled background.
                if (primaryColor != Color.TRANSPARENT)
                    boxShape.setColor(ColorStateList.valueOf(primaryColor))
                background = boxShape
                text = l_2.x(60304)
                setOnClickListener(this@ProfileFragment)
            }
        }
    }


    /**
     * Only the first returned image is used, and an empty result changes nothing. The uri is
     * copied into the cache for upload and loaded straight into the avatar view.
     */
    val imagePicker: ImagePicker = createImagePicker { images ->
        images.firstOrNull()?.let {
            val uri = it.uri
            photoFile = requireContext().copyToCache(uri, it.name)
            photoName = it.name
            Glide.with(requireContext())
                .load(uri).into(binding.ivUserImage)
        }

    }

    override fun onClick(view: View?) {
        if (view == binding.emailContainer || view == binding.emailEdit) {
            // The title joins the localized "edit" and "email" words with a space. is_update_phone
            // false tells the update screen this is the email case.
            val title = l_2.t(languageWords.common.elements, "edit") + " " + l_2.t(languageWords.common.elements, "email")
            val bundle = Bundle().apply {
                putString("the_title",title)
                putBoolean("is_update_phone",false)
            }
            navigateToUpdateUserInfo(bundle)
        } else if (view == binding.phoneContainer || view == binding.phoneEdit) {
            val title = l_2.t(languageWords.common.elements, "edit") + " " + l_2.t(languageWords.common.elements, "mobile")
            val bundle = Bundle().apply {
                putString("the_title",title)
                putBoolean("is_update_phone",true)
            }
            navigateToUpdateUserInfo(bundle)

        } else if (view == binding.editIcon || view == binding.ivUserImage) {
            // Both the edit badge and the avatar open the picker with a default configuration.
            imagePicker.launch(ImagePickerConfig())
        } else if (view == binding.birthDate){
            val calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                binding.birthDate.context, R.style.DialogTheme, this,
                calendar[Calendar.YEAR], calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            // maxDate is the current moment, so no birth date after today can be chosen.
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
            datePickerDialog.show()
        }else if (view == binding.gender){
            // The dialog starts with the current genderType checked. Its callback stores the
            // choice and shows the male label for male and the female label for any other value.
            val selectGender = SelectGenderDialog(viewModel.genderType,{
                viewModel.genderType = it
                binding.gender.text = if (it == User.GenderType.male) l_2.t(languageWords.pages.profile,"male") else l_2.t(languageWords.pages.profile,"female")

            })
            selectGender.show(childFragmentManager,"SelectGenderBottomSheetFragment")
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker reports month counted from zero, with January as 0, and it is passed on
        // unchanged.
        binding.birthDate.text = l_2.l(year, month, dayOfMonth)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // Inflated without a parent because it becomes the action view of the save item, replacing
        // that item's default look.
        val layout: View = requireActivity().layoutInflater.inflate(R.layout.text_menu_view, null)
        layout.findViewById<ElmerioTextView>(R.id.menu_title).apply {
            text = l_2.t(languageWords.common.elements, "save")
            isClickable = true
            setTextColor(AppSettingsHolder.instance.iconColor)
            includeFontPadding = false
            setOnClickListener(FragmentClickListener(this@ProfileFragment,1))
        }
        menu.findItem(R.id.menu_save).actionView = layout
    }
}
