/*
 * Bundles a config source with the preferences helper that fetched values are written to.
 */
package es.zenritec.remoteconfig

import es.zenritec.storage.data.local.SharedPreferencesHelper

class RemoteConfig(
    val configSource: RemoteConfigInterface,
    val preferences: SharedPreferencesHelper
)
