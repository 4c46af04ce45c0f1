/*
 * Bundles featured regions with a list of Watersport values as a single NsportsItem of type 3, so
 * both lists travel together through one parcel. Each list is written and rebuilt with its element
 * type's own CREATOR.
 */
package es.zenritec.model.container.coasts

import android.os.Parcel
import android.os.Parcelable
import es.zenritec.model.container.nsports.NsportsNewRowContainer
import es.zenritec.model.container.nsports.Watersport

data class NsportsFeaturedContainer(var featuredRegions: ArrayList<NsportsNewRowContainer>, val sportsList: List<Watersport>) : Parcelable, NsportsItem {
    override val itemType: Int
        get() = 3

    /**
     * Reads featuredRegions first and sportsList second, matching writeToParcel. A list that was
     * written as null reads back as null, and the !! then throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(NsportsNewRowContainer.CREATOR)!!,
            parcel.createTypedArrayList(Watersport.CREATOR)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(featuredRegions)
        parcel.writeTypedList(sportsList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NsportsFeaturedContainer> {
        override fun createFromParcel(parcel: Parcel): NsportsFeaturedContainer {
            return NsportsFeaturedContainer(parcel)
        }

        override fun newArray(size: Int): Array<NsportsFeaturedContainer?> {
            return arrayOfNulls(size)
        }
    }
}
