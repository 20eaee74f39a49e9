/*
 * A view model that exposes an AuthRepository as dataSource and a DataRepository, imported as
 * ApiRepository, as preferences.
 */
package com.elmerio.controller.activities.mainActivity

import com.elmerio.utils.BaseViewModel
import app.repository.DataRepository as ApiRepository
import app.repository.AuthRepository

class MainViewModel(val dataSource: AuthRepository, val preferences: ApiRepository) : BaseViewModel()
