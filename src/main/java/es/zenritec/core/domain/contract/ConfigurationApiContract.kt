/*
 * Lets implementers expose a writable apiKey alongside a read-only versionCode.
 */
package es.zenritec.core.domain.contract

interface ConfigurationApiContract {
    var apiKey: String
    val versionCode: Int
}
