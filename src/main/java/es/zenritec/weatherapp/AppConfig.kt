/*
 * An empty class that declares no members, properties or behavior.
 */
package es.zenritec.weatherapp

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AppConfig
