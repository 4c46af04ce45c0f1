/*
 * Turns a config pair into a string: for seven named flag keys, "1" gives "true" and anything else
 * gives "false"; all other values are cast to String.
 */
package es.zenritec.remoteconfig.helper

fun fixBooleanValue(it: Pair<String, Any>): String? {
    return if (listOf(
            "enable_tam",
            "should_reset_interstitials",
            "enable_tam_geolocation",
            "enabled_migration",
            "delay_interstitial_test",
            "enable_air_quality_map",
            "test_layout_home"
        ).contains(it.first)
    ) {
        (it.second == "1").toString()
    } else {
        it.second as String?
    }
}
