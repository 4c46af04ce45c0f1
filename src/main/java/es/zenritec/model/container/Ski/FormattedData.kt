/*
 * Holds five header-and-text pairs (km, lifts, pistes, snow, thickness) that Gson fills from JSON
 * keys of the same names, and sends the whole group through a Parcel by nesting each pair's own
 * Parcelable form. writeToParcel and the Parcel constructor must list the five fields in the same
 * order, because a Parcel gives values back by position.
 */
package es.zenritec.model.container.Ski

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FormattedData(
    @SerializedName("km") val km: Km,
    @SerializedName("lifts") val lifts: Lifts,
    @SerializedName("pistes") val pistes: Pistes,
    @SerializedName("snow") val snow: Snow,
    @SerializedName("thickness") val thickness: Thickness,
) : Parcelable {
    /**
     * Each !! throws if its slot read back as null, so all five nested objects must have been
     * written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Km::class.java.classLoader)!!,
        parcel.readParcelable(Lifts::class.java.classLoader)!!,
        parcel.readParcelable(Pistes::class.java.classLoader)!!,
        parcel.readParcelable(Snow::class.java.classLoader)!!,
        parcel.readParcelable(Thickness::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(km, flags)
        parcel.writeParcelable(lifts, flags)
        parcel.writeParcelable(pistes, flags)
        parcel.writeParcelable(snow, flags)
        parcel.writeParcelable(thickness, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormattedData> {
        override fun createFromParcel(parcel: Parcel): FormattedData {
            return FormattedData(parcel)
        }

        override fun newArray(size: Int): Array<FormattedData?> {
            return arrayOfNulls(size)
        }
    }
}
