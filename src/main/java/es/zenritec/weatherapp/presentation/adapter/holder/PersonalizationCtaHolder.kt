/*
 * View holder that hosts a ComposeView for the personalization box list, keeping its parent view.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder

class PersonalizationCtaHolder(view: ComposeView, parentView: View) : ComposeViewHolder(view, parentView)
