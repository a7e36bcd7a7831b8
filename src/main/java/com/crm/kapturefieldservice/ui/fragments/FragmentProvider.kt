/*
 * Wraps a given fragment as a no-argument function that returns it.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

internal class FragmentProvider(
	private val thisViewModels: Fragment
) : () -> Fragment {
	override operator fun invoke(): Fragment = thisViewModels
}
