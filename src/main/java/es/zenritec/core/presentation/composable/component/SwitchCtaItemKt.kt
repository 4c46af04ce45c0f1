/*
 * Holds one untracked composable lambda under a fixed key; its body ignores both arguments and
 * draws nothing.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val switchCtaItemLambda: ComposableLambda = composableLambdaInstance(
    key = 906002324,
    tracked = false
) { _: Composer?, _: Int ->
}
