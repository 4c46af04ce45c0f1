/*
 * Exposes two composable lambda instances as static fields, each created untracked and wrapping a
 * ComposeLambdaDispatcher built from a fixed number.
 */
package es.zenritec.weather.presentation.view

import androidx.compose.runtime.internal.composableLambdaInstance
import es.zenritec.reservoir.presentation.composable.ComposeLambdaDispatcher

@JvmField val hourListLambda1 = composableLambdaInstance(1149712646, false, ComposeLambdaDispatcher(23))
@JvmField val hourListLambda2 = composableLambdaInstance(1578110356, false, ComposeLambdaDispatcher(24))
