package es.zenritec.coretemp.data.listener

/**
 * Provides the name of the current environment
 */
interface EnvironmentListener {
    /**
     * DeviceEntity defaults its environment field to "production" rather than reading this.
     */
    fun getEnvironment(): String
}
