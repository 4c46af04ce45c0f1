/*
 * Models one sport entry that Gson reads through the sport_* keys, and flattens it to a Parcel as
 * an int followed by two strings. NsportsNewRowContainer writes lists of it with writeTypedList
 * and rebuilds them through this CREATOR.
 */
package es.zenritec.model.container.nsports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Watersport(
    @SerializedName("sport_id")
    private val sport_id: Int,
    @SerializedName("sport_name")
    val sport_name: String,
    @SerializedName("sport_urlized")
    val sport_urlized: String
) : Parcelable {
    /**
     * Field order must mirror writeToParcel: sport_id, sport_name, sport_urlized.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(sport_id)
            writeString(sport_name)
            writeString(sport_urlized)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Watersport> {
        override fun createFromParcel(parcel: Parcel): Watersport {
            return Watersport(parcel)
        }

        override fun newArray(size: Int): Array<Watersport?> {
            return arrayOfNulls(size)
        }
    }
}
