package com.crm.kapturefieldservice.ui.fragments

import androidx.fragment.app.Fragment

// Supplies the fragment that owns the view models
class FragmentProvider2(val fragment: Fragment): () -> Fragment {
    /**
     * Always returns the fragment given at construction, never a new one.
     */
    override fun invoke(): Fragment = fragment
}
