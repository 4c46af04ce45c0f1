/*
 * Represents one coast row with a name and an urlized value, and reports type 2 among CoastsItem
 * entries. It is parcelled as those two strings.
 */
package es.zenritec.model.container.coasts

import android.os.Parcel
import android.os.Parcelable

data class CoastsRowContainer(val name: String, val urlized: String) : Parcelable, CoastsItem {

    override val itemType: Int
        get() = 2

    /**
     * Returns name as it is, with no formatting applied.
     */
    val displayName: String
        get() {
            return name
        }


    /**
     * Reads name, then urlized, which is the order writeToParcel uses. A null read becomes the
     * text "null".
     */
    constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readString().toString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(urlized)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoastsRowContainer> {
        override fun createFromParcel(parcel: Parcel): CoastsRowContainer {
            return CoastsRowContainer(parcel)
        }

        override fun newArray(size: Int): Array<CoastsRowContainer?> {
            return arrayOfNulls(size)
        }
    }
}
