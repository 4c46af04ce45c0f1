/*
 * Gives the Material 3 window size class types local names; each alias is the same type, so values
 * pass between both names freely.
 */
package es.zenritec.core.presentation.helpers

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

typealias AdaptiveWindowSize = WindowSizeClass

typealias WidthWindowSize = WindowWidthSizeClass

typealias HeightWindowSize = WindowHeightSizeClass
