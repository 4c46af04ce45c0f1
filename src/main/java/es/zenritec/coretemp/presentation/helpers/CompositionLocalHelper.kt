/*
 * Two untyped composition locals that are null unless a provider supplies a value.
 */
package es.zenritec.coretemp.presentation.helpers

import androidx.compose.runtime.compositionLocalOf

val localAmbientOne = compositionLocalOf<Any?> { null }

val localAmbientTwo = compositionLocalOf<Any?> { null }
