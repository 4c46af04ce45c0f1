/*
 * Holds a pollen title header made of three optional strings and moves it across Android Parcels.
 * The Parcel constructor reads the fields in the order writeToParcel writes them, so reordering
 * either side would swap the fields on read.
 */
package es.zenritec.model.container.pollen

import android.os.Parcel
import android.os.Parcelable

class PollenTitleContainer(
    val icon: String?,
    private val title: String?,
    private val subtitle: String?
) : Parcelable,
    PollenContainer {
    /**
     * Type code 0, while the sponsored container uses 1.
     */
    override val type: Int
        get() = 0

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(icon)
            writeString(title)
            writeString(subtitle)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollenTitleContainer> =
            object : Parcelable.Creator<PollenTitleContainer> {
                override fun createFromParcel(source: Parcel): PollenTitleContainer =
                    PollenTitleContainer(source)

                override fun newArray(size: Int): Array<PollenTitleContainer?> =
                    arrayOfNulls(size)
            }
    }
}
