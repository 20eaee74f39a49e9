/*
 * Holds splash state for SplashActivity. One-shot events carry ads, schema and language words,
 * LiveData carries splash type and background, and three flags gate navigateToNextScreen:
 * navigated stops repeats, dataLoaded waits for the schema, and animationPending waits for the
 * animation.
 */
package com.elmerio.controller.activities.splashActivity

import app.cart.NetworkRepository
import androidx.lifecycle.MutableLiveData as e0
import app.analytics2.SingleLiveEvent

import com.elmerio.model.AdModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.utils.BaseViewModel

import java.util.ArrayList

class SplashViewModel (val repository: NetworkRepository) : BaseViewModel() {
    var navigated = false
    var dataLoaded = false
    var splashBackground = e0<Int>()
    var splashType = e0<AppData.SplashType>()
    val ads = SingleLiveEvent<ArrayList<AdModel>>()
    val schema = SingleLiveEvent<SchemaModel>()
    val languageWords = SingleLiveEvent<LanguageWords>()
    var animationPending = true

}
