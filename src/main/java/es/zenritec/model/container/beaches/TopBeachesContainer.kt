/*
 * Holds one top beach entry that Gson fills from the JSON keys named in the annotations, and lets
 * it pass between Android components as a Parcelable. writeToParcel writes the nine strings in a
 * fixed order. The parcel constructor reads them back in that same order, and CREATOR is the hook
 * Android calls to rebuild an instance from a parcel.
 */
package es.zenritec.model.container.beaches

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopBeachesContainer(
        @SerializedName("name") val name: String,
        @SerializedName("urlized") val urlized: String,
        @SerializedName("foreca_id") val forecaId: String,
        @SerializedName("region_name") val regionName: String,
        @SerializedName("temperature") val temperature: String,
        @SerializedName("icon") val icon: String,
        @SerializedName("icon_web") val iconWeb: String,
        @SerializedName("water_temp") val waterTemp: String,
        @SerializedName("waves") val waves: String
) : Parcelable {
    /**
     * Reads name through waves in exactly the order writeToParcel writes them. toString() turns a
     * null read into the text "null", so every field stays non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString()) {
    }

    /**
     * The order here must mirror the parcel constructor. A new field has to go at the same
     * position in both, or every later field is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(urlized)
        parcel.writeString(forecaId)
        parcel.writeString(regionName)
        parcel.writeString(temperature)
        parcel.writeString(icon)
        parcel.writeString(iconWeb)
        parcel.writeString(waterTemp)
        parcel.writeString(waves)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopBeachesContainer> {
        override fun createFromParcel(parcel: Parcel): TopBeachesContainer {
            return TopBeachesContainer(parcel)
        }

        override fun newArray(size: Int): Array<TopBeachesContainer?> {
            return arrayOfNulls(size)
        }
    }
}
