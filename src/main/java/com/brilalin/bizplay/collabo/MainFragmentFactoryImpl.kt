/*
 * Creates fragments for the fragment manager by class name: OrganizationChartFragment through its
 * no-argument constructor, and any other class through the default FragmentFactory lookup.
 */
package com.brilalin.bizplay.collabo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragment

class MainFragmentFactoryImpl : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {

        OrganizationChartFragment::class.java.name -> OrganizationChartFragment()

        else -> super.instantiate(classLoader, className)

    }
}
