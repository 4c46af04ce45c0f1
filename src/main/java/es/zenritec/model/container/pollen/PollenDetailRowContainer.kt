/*
 * Carries one pollen level row (level, level_name and name) as a Parcelable item of type 1 under
 * PollenContainerType. writeToParcel and the parcel constructor pass the three strings in the same
 * fixed order, so reordering either side swaps values without any error.
 */
package es.zenritec.model.container.pollen

import android.os.Parcel
import android.os.Parcelable

class PollenDetailRowContainer(
    val level: String,
    val level_name: String,
    val name: String
) : Parcelable, PollenContainerType {

    override fun getType(): Int = 1

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(level)
            writeString(level_name)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollenDetailRowContainer> = object : Parcelable.Creator<PollenDetailRowContainer> {
            override fun createFromParcel(source: Parcel): PollenDetailRowContainer = PollenDetailRowContainer(source)
            override fun newArray(size: Int): Array<PollenDetailRowContainer?> = arrayOfNulls(size)
        }
    }

    /**
     * Order must stay level, level_name, name to match writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readString().toString(),
        source.readString().toString(),
        source.readString().toString()
    )
}
