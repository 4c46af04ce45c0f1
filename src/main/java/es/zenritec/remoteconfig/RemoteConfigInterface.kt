/*
 * Contract for sources that fetch config and report to UpdateRemoteConfigCacheCallback.
 */
package es.zenritec.remoteconfig

interface RemoteConfigInterface {
    fun fetchConfig(callback: UpdateRemoteConfigCacheCallback)
    interface Callback {}
}
