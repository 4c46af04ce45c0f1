/*
 * Wraps one normative's index reading, read from the JSON key aqi.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class AirQualityNormativeEntity(@SerializedName("aqi") var aqi: AirQualityAqiEntity?)
