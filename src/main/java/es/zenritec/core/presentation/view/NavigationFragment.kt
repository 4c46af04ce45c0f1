/*
 * Asks the hosting activity to navigate to a start destination passed in the arguments, once this
 * fragment's view exists. It depends on lifecycle order: onAttach keeps the activity as a
 * MainListener, onCreate reads the Uri under "KEY_INITIAL_FRAGMENT", and onCreateView passes that
 * Uri and this fragment's NavController to navigateToUri.
 */
package es.zenritec.core.presentation.view

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.core.presentation.listener.MainListener

import timber.log.Timber

@AndroidEntryPoint
class NavigationFragment : Hilt_NavigationFragment() {

    private var mainListener: MainListener? = null
    /**
     * Stays Uri.EMPTY when there are no arguments or the key holds no Uri.
     */
    private var initialFragment: Uri = Uri.EMPTY

    /**
     * Topmost child fragment; null when there is none or it isn't a BaseFragment.
     */
    fun getCurrentFragment(): BaseFragment<*, *>? {
        return childFragmentManager.fragments.lastOrNull() as? BaseFragment<*, *>
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? MainListener)?.run {
            mainListener = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.tag("HOME").d("arguments $arguments")
        arguments?.run {
            // From API 33 the typed getParcelable is used; older versions read the value untyped
            // and cast it.
            initialFragment = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable("KEY_INITIAL_FRAGMENT", Uri::class.java)
            } else {
                getParcelable<Parcelable>("KEY_INITIAL_FRAGMENT") as? Uri
            } ?: Uri.EMPTY
            Timber.tag("HOME").d("initialFragment $initialFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val out = super.onCreateView(inflater, container, savedInstanceState)
        out?.run {
            val navController = this@NavigationFragment.findNavController()
            mainListener?.navigateToUri(navController, initialFragment)
        }
        return out
    }
}
