/*
 * Represents a coast section title with a nullable icon, title and subtitle, and reports type 0
 * among CoastsItem entries. It is parcelled as three strings through a @JvmField CREATOR.
 */
package es.zenritec.model.container.coasts

import android.os.Parcel
import android.os.Parcelable

class CoastsTitleContainer(
        val icon: String?,
        val title: String?,
        val subtitle: String?
) : Parcelable, CoastsItem {

    override val itemType: Int
        get() = 0

    /**
     * The order must match writeToParcel: icon, title, then subtitle. A null value comes back as
     * null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(icon)
        writeString(title)
        writeString(subtitle)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoastsTitleContainer> = object : Parcelable.Creator<CoastsTitleContainer> {
            override fun createFromParcel(source: Parcel): CoastsTitleContainer = CoastsTitleContainer(source)
            override fun newArray(size: Int): Array<CoastsTitleContainer?> = arrayOfNulls(size)
        }
    }
}
