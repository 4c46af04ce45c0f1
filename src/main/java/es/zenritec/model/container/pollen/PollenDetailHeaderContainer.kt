/*
 * Wraps a single header string as a Parcelable item whose getType returns 0. This separates it
 * from the row (1) and comment (2) containers that share PollenContainerType.
 */
package es.zenritec.model.container.pollen

import android.os.Parcel
import android.os.Parcelable

class PollenDetailHeaderContainer(
    val data: String
) : Parcelable, PollenContainerType {

    override fun getType(): Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field so the platform can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PollenDetailHeaderContainer> = object : Parcelable.Creator<PollenDetailHeaderContainer> {
            override fun createFromParcel(source: Parcel): PollenDetailHeaderContainer = PollenDetailHeaderContainer(source)
            override fun newArray(size: Int): Array<PollenDetailHeaderContainer?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
        source.readString().toString()
    )
}
