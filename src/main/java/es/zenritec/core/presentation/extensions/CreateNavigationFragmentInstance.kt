/*
 * Builds a NavigationFragment whose arguments Bundle holds initialFragment as a Parcelable under
 * "KEY_INITIAL_FRAGMENT". Any reader must use this exact key.
 */
package es.zenritec.core.presentation.extensions

import android.net.Uri

import es.zenritec.core.presentation.view.NavigationFragment

fun createNavigationFragmentInstance(initialFragment: Uri) = NavigationFragment().apply {
    arguments = createBundle {
        putParcelable("KEY_INITIAL_FRAGMENT", initialFragment)
    }
}
