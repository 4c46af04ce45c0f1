package es.zenritec.flu.containers

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains all the information a title row needs to be represented
 */
class FluTitleContainer(
    /* The icon of the container */
    val icon: String?,
    /* The title of the container */
    var title: String?,
    /* The subtitle of the container */
    var subtitle: String?
) : Parcelable, FluListItem {

    /**
     * @see [Parcelable.writeToParcel]
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.icon)
        dest.writeString(this.title)
        dest.writeString(this.subtitle)
    }

    /**
     * @see [Parcelable.describeContents]
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * To get the view type of the item
     */
    override val viewType: Int
        get() {
            return 0
        }

    /**
     * Field order must match writeToParcel: icon, title, subtitle. There is no sponsor field, so
     * this parcel layout differs from the sponsored row's.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    companion object {
        /**
         * Creator of FluTitleContainer item  for parcelable
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FluTitleContainer> = object : Parcelable.Creator<FluTitleContainer> {
            override fun createFromParcel(source: Parcel): FluTitleContainer {
                return FluTitleContainer(source)
            }

            override fun newArray(size: Int): Array<FluTitleContainer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
