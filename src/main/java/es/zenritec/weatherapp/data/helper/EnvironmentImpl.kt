/*
 * Derives the environment label by exact base-URL comparison, so any other URL, even slightly
 * different, yields "pre".
 */
package es.zenritec.weatherapp.data.helper

import es.zenritec.coretemp.data.listener.EnvironmentListener

class EnvironmentImpl(private val baseUrl: String) : EnvironmentListener {
    override fun getEnvironment(): String {
        return if (baseUrl == "https://api.weather.example") "pro" else "pre"
    }
}
