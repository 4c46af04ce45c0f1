/*
 * Gson-mapped model of the settings response, holding buttons, menu boxes, key-value settings and
 * sponsors under their JSON keys. Reading a list that Gson never filled throws
 * UninitializedPropertyAccessException.
 */
package es.zenritec.weatherapp.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.ButtonEntity
import es.zenritec.core.data.model.KeyValueEntity
import es.zenritec.core.data.model.SponsorEntity
import es.zenritec.layoutcurrentconditions.data.model.BoxEntity

@StabilityInferred(parameters = 0)
class SettingsEntity {

    @SerializedName("buttons")
    lateinit var buttons: List<ButtonEntity>

    @SerializedName("menu")
    lateinit var menu: List<BoxEntity>

    @SerializedName("settings")
    lateinit var settings: List<KeyValueEntity>

    /**
     * The property name differs from the JSON key, so this annotation alone carries the mapping.
     */
    @SerializedName("sponsors")
    lateinit var sponsorList: List<SponsorEntity>
}
