/*
 * Contract for supplying the current environment as a string value.
 */
package es.zenritec.core.data.listener

interface EnvironmentListener {
    fun getEnvironment(): String
}
