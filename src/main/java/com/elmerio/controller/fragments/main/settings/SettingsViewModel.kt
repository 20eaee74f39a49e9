package com.elmerio.controller.fragments.main.settings

import app.analytics2.SingleLiveEvent
import app.cart.NetworkRepository
import app.settings.about.SettingsAdapter
import com.elmerio.model.LanguageWords
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.utils.BaseViewModel

class SettingsViewModel(
    val repository: NetworkRepository,
) : BaseViewModel() {
    /**
     * Held in the view model, so its lists and login state outlive a recreated fragment view.
     */
    val adapter = SettingsAdapter()

    val aboutLiveData: SingleLiveEvent<ArrayList<SettingAbout>> = SingleLiveEvent()
    val languageLiveData: SingleLiveEvent<LanguageWords> = SingleLiveEvent()

    var selectedSupported: SchemaModel.Supported? = null
}
