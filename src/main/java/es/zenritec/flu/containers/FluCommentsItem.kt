/*
 * Holds the text of a comments row and whether that row is expanded. The Parcel constructor
 * rebuilds the item from what writeToParcel wrote.
 */
package es.zenritec.flu.containers

import android.os.Parcel
import android.os.Parcelable

class FluCommentsItem(val comments : String, var isExpanded: Boolean = false) : Parcelable, FluListItem {
    constructor(parcel: Parcel) : this(
        parcel.readString().toString()
    )

    /**
     * Only comments is written, so an item rebuilt through CREATOR starts with isExpanded at its
     * default of false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comments)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val viewType: Int
        get() {
            // Row kind 4 is separate from the 0 to 3 that the other list items in this package
            // return.
            return 4
        }

    companion object CREATOR : Parcelable.Creator<FluCommentsItem> {
        override fun createFromParcel(parcel: Parcel): FluCommentsItem {
            return FluCommentsItem(parcel)
        }

        override fun newArray(size: Int): Array<FluCommentsItem?> {
            return arrayOfNulls(size)
        }
    }
}
