/*
 * Four cloudiness grades as a sealed class, each with a shared companion instance; since these are
 * plain classes, == compares identity, so use instance or an is check.
 */
package es.zenritec.core.presentation.model.display.common

sealed class CloudinessLevel {
    class Clear : CloudinessLevel() {
        companion object {
            val instance = Clear()
        }
    }

    class PartlyCloudy : CloudinessLevel() {
        companion object {
            val instance = PartlyCloudy()
        }
    }

    class Cloudy : CloudinessLevel() {
        companion object {
            val instance = Cloudy()
        }
    }

    class Cover : CloudinessLevel() {
        companion object {
            val instance = Cover()
        }
    }
}
