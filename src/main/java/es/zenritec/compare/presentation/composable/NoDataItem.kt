package es.zenritec.compare.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import es.zenritec.core.presentation.theme.dividerColor

/**
 * A comparison cell whose slot holds no data (the place's forecast starts later or ends sooner):
 * shaded and empty, as the item_no_data_cell layout's background.
 */
@Composable
internal fun NoDataItem(modifier: Modifier) = Box(modifier.background(dividerColor.copy(alpha = 0.1f)))

/**
 * A comparison cell past the end of a place's list: left blank.
 */
@Composable
internal fun NullDataItem(modifier: Modifier) = Box(modifier)
