package com.elmerio.controller.fragments.sub.loyaltyProgram

import unnamed.getJokerOrAppColor

/**
 * The store's joker colour when set, else the app bar colour, read at each use.
 */
val JOKER_OR_APP_COLOR: Int
    get() = getJokerOrAppColor()
