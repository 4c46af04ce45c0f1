package es.zenritec.coretemp.presentation.navigation

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Applies a ScreenFlowStatus at activity level or at fragment level.
 */
interface ScreenFlowContract {
    fun handleFlow(activity: Activity, screenFlowStatus: ScreenFlowStatus)

    fun handleFragmentFlow(fragment: Fragment, screenFlowStatus: ScreenFlowStatus)
}
