/*
 * Private suspending function with no parameters or result, callable only from a coroutine within
 * this file.
 */
package es.zenritec.core.presentation.composable.component

private suspend fun searchBoxEffect() {
    throw NullPointerException()
}
