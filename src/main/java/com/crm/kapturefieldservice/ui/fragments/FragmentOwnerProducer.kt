/*
 * Wraps a fragment in a lambda returning that same fragment.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

internal fun Fragment.fragmentOwnerProducer(): () -> Fragment = { this }
