/*
 * Carries one ski report as Gson reads it from snake_case JSON keys: an open flag plus ten string
 * fields for the snow depths, the open and total counts of km, lifts and pistes, and the snow
 * type. The Parcel constructor and writeToParcel form a pair that must keep the same field order,
 * because a Parcel holds values by position and not by name.
 */
package es.zenritec.model.container.Ski

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SkiData(
    @SerializedName("is_open") val isOpen: Boolean,
    @SerializedName("max_snow_thickness") val maxSnowThickness: String,
    @SerializedName("min_snow_thickness") val minSnowThickness: String,
    @SerializedName("open_km") val openKm: String,
    @SerializedName("open_lifts") val openLifts: String,
    @SerializedName("open_pistes") val openPistes: String,
    @SerializedName("snow_type") val snowType: String,
    @SerializedName("snow_type_name") val snowTypeName: String,
    @SerializedName("total_km") val totalKm: String,
    @SerializedName("total_lifts") val totalLifts: String,
    @SerializedName("total_pistes") val totalPistes: String,
) : Parcelable {
    /**
     * The first byte gives the open flag, and any non-zero byte reads as true, so the 1 written
     * for true and the 0 written for false come back unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag goes out first as one byte, which matches the readByte that opens the
        // constructor, and the ten strings follow in declaration order.
        parcel.writeByte(if (isOpen) 1 else 0)
        parcel.writeString(maxSnowThickness)
        parcel.writeString(minSnowThickness)
        parcel.writeString(openKm)
        parcel.writeString(openLifts)
        parcel.writeString(openPistes)
        parcel.writeString(snowType)
        parcel.writeString(snowTypeName)
        parcel.writeString(totalKm)
        parcel.writeString(totalLifts)
        parcel.writeString(totalPistes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkiData> {
        override fun createFromParcel(parcel: Parcel): SkiData {
            return SkiData(parcel)
        }

        override fun newArray(size: Int): Array<SkiData?> {
            return arrayOfNulls(size)
        }
    }
}
