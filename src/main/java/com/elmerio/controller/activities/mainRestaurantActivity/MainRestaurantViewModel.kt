package com.elmerio.controller.activities.mainRestaurantActivity

import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.utils.BaseViewModel
import app.analytics2.SingleLiveEvent
import app.cart.NetworkRepository
import app.repository.AuthRepository

class MainRestaurantViewModel(
    val repository: AuthRepository,
    val settingsStore: NetworkRepository
) : BaseViewModel() {
    /**
     * This is set from the drawer's language picker and stays null until a language is chosen.
     */
    var selectedSchema: SchemaModel.Supported? = null

    /**
     * The activity observes this to retitle the drawer menu.
     */
    val languageWords = SingleLiveEvent<LanguageWords>()
}
