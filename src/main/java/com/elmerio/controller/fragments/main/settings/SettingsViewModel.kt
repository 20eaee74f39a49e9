/*
 * Holds the settings adapter and the one-shot LiveData events the fragment observes. loadSettings
 * fetches settings groups on the IO dispatcher, puts them in the adapter and posts a copy on
 * aboutLiveData. updateLanguage records the chosen language, fetches its words and posts them on
 * languageLiveData. Failures from either call are posted on the base errorMessage.
 */
package com.elmerio.controller.fragments.main.settings

import app.analytics2.SingleLiveEvent
import app.cart.NetworkRepository
import app.repo.ListRequests
import app.settings.about.SettingsAdapter
import app.status.ApiStatus2
import app.util.AppUtils
import com.elmerio.model.LanguageWords
import com.elmerio.model.ResponseListModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsViewModel(
    val repository: NetworkRepository,
) : BaseViewModel() {
    /**
     * Kept in the view model so its items outlive the fragment's view.
     */
    val adapter = SettingsAdapter()

    val aboutLiveData: SingleLiveEvent<ArrayList<SettingAbout>> = SingleLiveEvent()
    val languageLiveData: SingleLiveEvent<LanguageWords> = SingleLiveEvent()

    /**
     * Set before the request in updateLanguage, so it holds the latest choice even when that
     * request fails.
     */
    @JvmField
    var selectedSupported: SchemaModel.Supported? = null

    /**
     * Loads the store's settings groups into the adapter; the list is also posted to be cached.
     */
    suspend fun loadSettings() {
        val result = withContext(Dispatchers.IO) { ListRequests().handleListRequest(1) }
        // Elements that are not SettingAbout are dropped; groups is null when the data is not a
        // ResponseListModel.
        val groups = (result?.data as? ResponseListModel<*>)?.data?.filterIsInstance<SettingAbout>()
        if (result?.status == ApiStatus2.SUCCESS && groups != null) {
            adapter.setSettingsItems(groups)
            aboutLiveData.postValue(ArrayList(groups))
        } else {
            (result?.data as? BaseModel)?.error?.arrayErrorMessages?.let { errorMessage.postValue(it) }
        }
    }

    /**
     * Loads the words of the chosen language; the fragment applies them once they arrive.
     */
    suspend fun updateLanguage(supported: SchemaModel.Supported) {
        selectedSupported = supported
        val response = repository.sendRequestAsync(
            AppUtils.provideDataService().getLanguageWords(supported.isoCode.toString())
        ).await()
        // Null words are not posted, so the fragment receives nothing in that case.
        response.onSuccess { languageWords -> languageWords?.let { languageLiveData.postValue(it) } }
        response.onFailure { errorMessage.postValue(repository.getErrorMessage(it as Exception)) }
    }
}
