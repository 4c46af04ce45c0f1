/*
 * Carries an optional message as a Parcelable PollenContainer with the fixed type 3.
 */
package es.zenritec.model.container.pollen

import android.os.Parcel
import android.os.Parcelable

class PollenMessageContainer(
    val message: String?
) : Parcelable, PollenContainer {

    override val type: Int = 3

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR also serves as the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<PollenMessageContainer> {

        override fun createFromParcel(parcel: Parcel): PollenMessageContainer {
            return PollenMessageContainer(parcel)
        }

        override fun newArray(size: Int): Array<PollenMessageContainer?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * readString is passed through without conversion, so a null message written by writeToParcel
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }
}
