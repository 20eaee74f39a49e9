package com.elmerio.model.components

import com.elmerio.model.components.enums.ComponentType

/** A component of the home page: its kind and settings. */
class HomePageModel {
    var type: ComponentType? = null
    var settings: Settings = Settings()
}
