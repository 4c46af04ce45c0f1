/*
 * Holds a sponsored pollen header and moves it across Android Parcels. The header has a required
 * icon and sponsor and an optional title and subtitle. writeToParcel writes the four strings in
 * the same order that the Parcel constructor reads them back, and CREATOR calls that constructor
 * when unparcelling.
 */
package es.zenritec.model.container.pollen

import android.os.Parcel
import android.os.Parcelable

class PollenSponsoredContainer(
    val icon: String,
    val sponsor: String,
    val title: String?,
    val subtitle: String?
) : Parcelable,
    PollenContainer {
    /**
     * Type code 1, while the title container uses 0.
     */
    override val type: Int
        get() = 1

    /**
     * Calling toString on a null read gives the text "null", so icon and sponsor stay non-null.
     */
    constructor(source: Parcel) : this(
        source.readString().toString(),
        source.readString().toString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(icon)
        writeString(sponsor)
        writeString(title)
        writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollenSponsoredContainer> =
            object : Parcelable.Creator<PollenSponsoredContainer> {
                override fun createFromParcel(source: Parcel): PollenSponsoredContainer =
                    PollenSponsoredContainer(source)

                override fun newArray(size: Int): Array<PollenSponsoredContainer?> =
                    arrayOfNulls(size)
            }
    }
}
