/*
 * Navigation shortcuts for fragments. Each one passes the fragment to the matching AppHelpers
 * call.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import app.extensions.AppHelpers
import com.elmerio.bases.BaseFragment

fun BaseFragment.navigateToRating() = AppHelpers.navigateToRating(this)

fun BaseFragment.navigateToProfile() = AppHelpers.navigateToProfile(this)
