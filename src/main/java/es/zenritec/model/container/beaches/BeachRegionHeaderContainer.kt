/*
 * Represents a region header in a beach list that carries only a name. It reports itemType 3
 * through BeachItem and is parcelled as that single string.
 */
package es.zenritec.model.container.beaches

import android.os.Parcel
import android.os.Parcelable

class BeachRegionHeaderContainer(
    val name: String
) : BeachItem, Parcelable {

    /**
     * Tag 3 sets it apart from the plain (2), greyed (4) and tabbed (5) region entries.
     */
    override val itemType: Int
        get() = 3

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
        return other is BeachRegionHeaderContainer &&
            name == other.name
    }

    override fun hashCode(): Int {
        // The hash is the name's own hash, consistent with equals comparing only name.
        return name.hashCode()
    }

    override fun toString(): String {
        return "BeachRegionHeaderContainer(name=$name)"
    }

    companion object CREATOR : Parcelable.Creator<BeachRegionHeaderContainer> {
        override fun createFromParcel(parcel: Parcel): BeachRegionHeaderContainer {
            return BeachRegionHeaderContainer(parcel)
        }

        override fun newArray(size: Int): Array<BeachRegionHeaderContainer?> {
            return arrayOfNulls(size)
        }
    }
}
