/*
 * Represents a greyed region entry in a beach list that carries only a name. It reports itemType 4
 * through BeachItem and is parcelled as that single string.
 */
package es.zenritec.model.container.beaches

import android.os.Parcel
import android.os.Parcelable

class BeachRegionGreyedContainer(
        val name: String
) : BeachItem, Parcelable {

    /**
     * Tag 4 sets it apart from the plain (2), header (3) and tabbed (5) region entries.
     */
    override val itemType: Int
        get() = 4

    /**
     * A null string in the parcel becomes the text "null" through toString().
     */
    constructor(parcel: Parcel) : this(parcel.readString().toString()) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BeachRegionGreyedContainer &&
                name == other.name
    }

    override fun hashCode(): Int {
        // The hash is the name's own hash, consistent with equals comparing only name.
        return name.hashCode()
    }

    override fun toString(): String {
        return "BeachRegionGreyedContainer(name=$name)"
    }

    companion object CREATOR : Parcelable.Creator<BeachRegionGreyedContainer> {
        override fun createFromParcel(parcel: Parcel): BeachRegionGreyedContainer {
            return BeachRegionGreyedContainer(parcel)
        }

        override fun newArray(size: Int): Array<BeachRegionGreyedContainer?> {
            return arrayOfNulls(size)
        }
    }
}
