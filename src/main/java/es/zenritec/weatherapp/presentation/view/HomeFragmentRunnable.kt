/*
 * Runs one small view action on a HomeFragment, chosen by a case index fixed at construction, so
 * the action can be passed to animation or view callbacks.
 */
package es.zenritec.weatherapp.presentation.view

import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.weatherapp.presentation.view.HomeFragment
import timber.log.Timber

class HomeFragmentRunnable(
    val fragment: HomeFragment,
    val caseIndex: Int
) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                fragment.requireBinding().adViewContainer.show()
            }
            1 -> {
                try {
                    // Bottom padding equal to the spacer's height lets the list's last items
                    // scroll clear of the spacer; case 2 sets the padding back to zero.
                    fragment.requireBinding().recyclerView.setPadding(
                        0,
                        0,
                        0,
                        fragment.requireBinding().bottomSpacer.height
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            2 -> {
                try {
                    fragment.requireBinding().recyclerView.setPadding(
                        0,
                        0,
                        0,
                        0
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            3 -> {
                // HomeFragmentCallbacks case 5 uses this as the start action of the toolbar
                // collapse animation.
                fragment.updateStatusBar()
            }
            else -> {
                try {
                    // Any index not matched above hides the toolbar, and case 4 is the collapse
                    // animation's end action. Failures here go to the log under the HOME tag
                    // rather than to Crashlytics.
                    fragment.requireBinding().toolbar.hide()
                } catch (e: Exception) {
                    Timber.tag("HOME").e(e)
                }
            }
        }
    }
}
