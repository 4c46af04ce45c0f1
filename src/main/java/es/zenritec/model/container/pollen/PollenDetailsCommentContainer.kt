/*
 * Wraps one comment string as a Parcelable item that reports type 2 among the PollenContainerType
 * items, after header 0 and row 1. It is written and read as a single string.
 */
package es.zenritec.model.container.pollen

import android.os.Parcel
import android.os.Parcelable

class PollenDetailsCommentContainer(
    val comment: String
) : Parcelable, PollenContainerType {

    override fun getType(): Int = 2

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(comment)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollenDetailsCommentContainer> = object : Parcelable.Creator<PollenDetailsCommentContainer> {
            override fun createFromParcel(source: Parcel): PollenDetailsCommentContainer = PollenDetailsCommentContainer(source)
            override fun newArray(size: Int): Array<PollenDetailsCommentContainer?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the single string that writeToParcel writes, so both sides stay one field long.
     */
    constructor(source: Parcel) : this(
        source.readString().toString()
    )
}
