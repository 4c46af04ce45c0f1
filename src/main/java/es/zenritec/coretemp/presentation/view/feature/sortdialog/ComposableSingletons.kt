package es.zenritec.coretemp.presentation.view.feature.sortdialog

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.d

/**
 * Shared composable lambda used by the round button bottom sheet dialog
 *  */
val roundButtonBottomSheetLambda: ComposableLambda = composableLambdaInstance(-113946922, false, d(25))
