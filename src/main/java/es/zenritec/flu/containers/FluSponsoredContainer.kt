package es.zenritec.flu.containers

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains all the information a sponsored title row needs to be represented
 */
class FluSponsoredContainer(
    /* The icon of the container */
    val icon: String?,
    /* The sponsor of the container */
    val sponsor: String?,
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
        dest.writeString(this.sponsor)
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
            // 1 tells sponsored rows apart from plain title rows, which use 0.
            return 1
        }

    /**
     * Field order must match writeToParcel: icon, sponsor, title, subtitle. Nulls survive the
     * round trip because the fields are nullable.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    companion object {
        /**
         * Creator of FluSponsoredContainer item for parcelable
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FluSponsoredContainer> = object : Parcelable.Creator<FluSponsoredContainer> {
            override fun createFromParcel(source: Parcel): FluSponsoredContainer {
                return FluSponsoredContainer(source)
            }

            override fun newArray(size: Int): Array<FluSponsoredContainer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
