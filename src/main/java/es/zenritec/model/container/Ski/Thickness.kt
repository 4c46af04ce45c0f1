/*
 * Pairs a header with a text for the thickness entry; Gson fills them from the "header" and "text"
 * keys, and a Parcel carries them as two strings.
 */
package es.zenritec.model.container.Ski

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Thickness(
    @SerializedName("header") val header: String,
    @SerializedName("text") val text: String,
) : Parcelable {
    /**
     * Reads header first and then text, the order writeToParcel writes them, so reordering either
     * side would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Thickness> {
        override fun createFromParcel(parcel: Parcel): Thickness {
            return Thickness(parcel)
        }

        override fun newArray(size: Int): Array<Thickness?> {
            return arrayOfNulls(size)
        }
    }
}
