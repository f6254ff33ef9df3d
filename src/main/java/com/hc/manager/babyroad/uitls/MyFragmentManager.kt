package com.hc.manager.babyroad.uitls

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object MyFragmentManager {

    /**
     * Shows the fragment tagged tag in the container, creating and adding it with args the first
     * time, and hides the container's other fragments.
     */
    fun showFragment(
        fragmentManager: FragmentManager,
        containerId: Int,
        clazz: Class<out Fragment>,
        tag: String,
        args: Bundle?
    ) {
        val transaction = fragmentManager.beginTransaction()
        var fragment = fragmentManager.findFragmentByTag(tag)
        for (other in fragmentManager.fragments) {
            // Only fragments in the same container are hidden. When the tag is new, every fragment
            // in the container is hidden.
            if (other != fragment && other.id == containerId) {
                transaction.hide(other)
            }
        }
        if (fragment == null) {
            // newInstance needs a public no-argument constructor and throws without one.
            fragment = clazz.newInstance()
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        // commitNow applies the change at once, so a lookup by tag right after finds the fragment.
        // It throws if the state is already saved.
        transaction.commitNow()
    }

    fun getFragment(fragmentManager: FragmentManager, tag: String): Fragment? {
        return fragmentManager.findFragmentByTag(tag)
    }
}
