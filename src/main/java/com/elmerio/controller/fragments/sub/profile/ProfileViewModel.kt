/*
 * Holds the profile screen's gender choice and an event callback, and starts profile requests.
 * updateProfile sends a command and field values through ProfileRequests and observes the result
 * with a FragmentObserver on the given lifecycle owner.
 */
package com.elmerio.controller.fragments.sub.profile

import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.User
import com.elmerio.utils.BaseViewModel
import app.cart.Resource
import app.observers.FragmentObserver
import app.repo.ProfileRequests
import java.io.File

class ProfileViewModel : BaseViewModel() {

    @JvmField
    var eventHandler: ((Resource<*>) -> Unit)? = null

    /**
     * Also the default for updateProfile's genderType, so calls that omit it send the current
     * selection.
     */
    var genderType: User.GenderType = User.GenderType.male


    /**
     * Each call starts a new request and a new observation of its result.
     */
    fun updateProfile(
            cmd: Int,
            owner: LifecycleOwner,
            firstName: String = "",
            lastName: String = "",
            mobile: String? = "",
            avatar: File? = null,
            birthDay: String = "",
            genderType: User.GenderType = this.genderType
    ) {
        ProfileRequests().makeRequest(
                cmd,
                firstName,
                lastName,
                mobile,
                avatar,
                birthDay,
                genderType
        ).observe(owner, FragmentObserver(this, 3))
    }
}
