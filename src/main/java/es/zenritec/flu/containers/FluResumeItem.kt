/*
 * Holds a summary row with a week label and its date text. It can be written to and rebuilt from a
 * Parcel.
 */
package es.zenritec.flu.containers

import android.os.Parcel
import android.os.Parcelable

class FluResumeItem(val week: String, val dates: String) : Parcelable, FluListItem {
    /**
     * Reads week and then dates, in the same order writeToParcel writes them. A null string read
     * here becomes the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(week)
        parcel.writeString(dates)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val viewType: Int
        get() {
            // Row kind 3 marks the summary row.
            return 3
        }

    companion object CREATOR : Parcelable.Creator<FluResumeItem> {
        override fun createFromParcel(parcel: Parcel): FluResumeItem {
            return FluResumeItem(parcel)
        }

        override fun newArray(size: Int): Array<FluResumeItem?> {
            return arrayOfNulls(size)
        }
    }
}
