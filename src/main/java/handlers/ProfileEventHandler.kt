/*
 * The profile requests report their progress and results through the status of each Resource.
 * LOADING and HIDE_LOADING switch the progress view, and ERROR shows the failure toast. On SUCCESS
 * the returned User is first written to UserCache, and only then does the requestId decide between
 * filling the form and showing a toast.
 */
package handlers

import android.content.Context
import androidx.activity.l_2
import app.binding.EditProfileBaseBinding
import app.cart.Resource
import app.prefs.UserCache
import app.status.ApiStatus2
import com.elmerio.controller.fragments.sub.profile.ProfileFragment
import com.elmerio.controller.fragments.sub.profile.ProfileViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.User
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import unnamed.loadImage

/**
 * Answers of the profile requests: request 1 loads the user into the form, request 2 saves the
 * edited profile. Both keep the cached user up to date.
 */
class ProfileEventHandler(private val fragment: ProfileFragment) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        val binding = fragment.binding as EditProfileBaseBinding
        when (response.status) {
            ApiStatus2.LOADING -> binding.progressContainer.showLoading()
            ApiStatus2.HIDE_LOADING -> binding.progressContainer.hideLoading()
            // The error messages are read only when data is a BaseModel; for any other data the
            // toast gets null.
            ApiStatus2.ERROR -> fragment.callback?.onFragmentFunction(
                FragmentFunctionType.ShowElmerioFailedToast,
                (response.data as? BaseModel)?.error?.arrayErrorMessages
            )
            ApiStatus2.SUCCESS -> {
                val model = response.data as? ResponseModel<*>
                val user = model?.data as? User
                val context: Context? = fragment.context
                // A fragment that is no longer attached has a null context, so the cache write is
                // skipped then.
                if (user != null && context != null) {
                    UserCache.instance.saveUser(context, user)
                }
                // Any requestId other than 1, such as the save request 2, shows the server's
                // message even when no user came back.
                if (response.requestId == 1) {
                    user?.let { bindUser(binding, it) }
                } else {
                    fragment.callback?.onFragmentFunction(
                        FragmentFunctionType.ShowElmerioSuccessToast,
                        model?.message
                    )
                }
            }
        }
    }

    private fun bindUser(binding: EditProfileBaseBinding, user: User) {
        binding.firstNameInput.setText(user.firstName.orEmpty())
        binding.lastNameInput.setText(user.lastName.orEmpty())
        binding.emailEdit.setText(user.email.orEmpty())
        // A missing phone or number leaves the field empty rather than showing the text null.
        binding.phoneEdit.setText(user.phone?.number?.toString().orEmpty())
        user.avatar?.let { binding.ivUserImage.loadImage(it) }
        user.birthday?.let { binding.birthDate.text = it }
        // The gender is kept on ProfileViewModel.genderType and shown as the word that l_2.t finds
        // for gender.name among the profile page's words.
        user.gender?.let { gender ->
            (fragment.viewModel as ProfileViewModel).genderType = gender
            binding.gender.text = l_2.t(fragment.languageWords.pages.profile, gender.name)
        }
    }
}
