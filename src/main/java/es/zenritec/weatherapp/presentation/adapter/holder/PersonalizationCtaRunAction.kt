/*
 * Wraps an action runner so it can be passed around as a function with no arguments.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import es.zenritec.reservoir.presentation.composable.ActionRunner

// Runs the given action
class PersonalizationCtaRunAction(val runner: ActionRunner) {
    operator fun invoke() { runner() }
}
