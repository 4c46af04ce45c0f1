/*
 * Represents a tabbed region entry in a beach list, identified by a name and a urlized string. It
 * reports itemType 5 through BeachItem and is parcelled. The Parcel constructor reads name and
 * then urlized, matching the order in writeToParcel.
 */
package es.zenritec.model.container.beaches

import android.os.Parcel
import android.os.Parcelable

class BeachRegionTabbedContainer(
    val name: String,
    val urlized: String
) : BeachItem, Parcelable {

    /**
     * Tag 5 sets it apart from the plain (2), header (3) and greyed (4) region entries.
     */
    override val itemType: Int
        get() = 5
    /**
     * Returns name unchanged.
     */
    val displayName: String
        get() = name

    /**
     * A null string read from the parcel becomes the text "null" through toString().
     */
    constructor(parcel: Parcel) : this(parcel.readString().toString(), parcel.readString().toString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(urlized)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BeachRegionTabbedContainer &&
            name == other.name &&
            urlized == other.urlized
    }

    override fun hashCode(): Int {
        // Combines both fields with multiplier 31, matching the two fields that equals compares.
        return 31 * name.hashCode() + urlized.hashCode()
    }

    /**
     * Preparamos la visualización como String.
     */
    override fun toString(): String {
        return "BeachRegionTabbedContainer(name=$name, urlized=$urlized)"
    }

    companion object CREATOR : Parcelable.Creator<BeachRegionTabbedContainer> {
        override fun createFromParcel(parcel: Parcel): BeachRegionTabbedContainer {
            return BeachRegionTabbedContainer(parcel)
        }

        override fun newArray(size: Int): Array<BeachRegionTabbedContainer?> {
            return arrayOfNulls(size)
        }
    }

}
