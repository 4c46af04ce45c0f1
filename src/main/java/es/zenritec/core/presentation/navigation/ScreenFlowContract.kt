/*
 * Contract for applying a ScreenFlowStatus to a screen, with one entry point for activities and
 * one for fragments; implementations decide the effect.
 */
package es.zenritec.core.presentation.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

interface ScreenFlowContract {
    fun applyActivityFlow(activity: AppCompatActivity, status: ScreenFlowStatus)
    fun applyFragmentFlow(fragment: Fragment, status: ScreenFlowStatus)
}
