package com.elmerio.controller.fragments.auth.signIn

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Opens the screen the given navigation action leads to.
 */
fun Fragment.onViewClick(screen: Int) = findNavController().navigate(screen)
