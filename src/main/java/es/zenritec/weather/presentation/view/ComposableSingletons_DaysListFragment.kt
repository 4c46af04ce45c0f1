/*
 * Exposes two composable lambda instances as static fields, each created untracked and wrapping a
 * ComposeLambdaDispatcher built from a fixed number.
 */
package es.zenritec.weather.presentation.view

import androidx.compose.runtime.internal.composableLambdaInstance
import es.zenritec.reservoir.presentation.composable.ComposeLambdaDispatcher

@JvmField val daysListLambda1 = composableLambdaInstance(-1504562336, false, ComposeLambdaDispatcher(21))
@JvmField val daysListLambda2 = composableLambdaInstance(-1076164626, false, ComposeLambdaDispatcher(22))
