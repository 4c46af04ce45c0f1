/*
 * Navigation host that reads a start Uri from its arguments in onCreate. Once the host view
 * exists, it asks the attached MainListener activity to navigate its controller to that Uri.
 * currentFragment exposes the last child fragment when that child is a BaseFragment.
 */
package es.zenritec.coretemp.presentation.view

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.coretemp.presentation.listener.MainListener
import timber.log.Timber

@AndroidEntryPoint
class NavigationFragment : Hilt_NavigationFragment() {
    /**
     * The last entry of childFragmentManager.fragments; null when there are no children or the
     * last one is not a BaseFragment.
     */
    val currentFragment: BaseFragment<*, *>?
        get() {
            return childFragmentManager.fragments.lastOrNull() as? BaseFragment<*, *>
        }
    var mainListener: MainListener? = null

    /**
     * Remains Uri.EMPTY when there are no arguments or the key is missing.
     */
    var initialFragment: Uri = Uri.EMPTY

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? MainListener)?.let { mainListener = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag("HOME").d("arguments $arguments")
        arguments?.let {
            // API 33 and up use the typed getParcelable; older versions cast the untyped result,
            // so a value that is not a Uri also falls back to EMPTY.
            initialFragment = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_INITIAL_FRAGMENT", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("KEY_INITIAL_FRAGMENT") as? Uri
            }) ?: Uri.EMPTY
            Timber.tag("HOME")
                .d("initialFragment $initialFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )?.apply {
            // Runs only when super returns a view, and again on each view recreation, so the
            // initial Uri is requested every time the view is created.
            val navController = findNavController()
            mainListener?.navigateTo(navController, initialFragment)
        }
    }

}
