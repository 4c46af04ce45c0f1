/*
 * Holds a region name as a list header row of view type 0, and can be stored in and rebuilt from a
 * Parcel.
 */
package es.zenritec.warnings.containers

import android.os.Parcel
import android.os.Parcelable

class WarningsHeaderItem(val regionName: String) : Parcelable, TypedListItem {

  override val viewType = 0

  constructor(parcel: Parcel) : this(
    regionName = parcel.readString().toString()
  )

  override fun describeContents() = 0
  /**
   * Writes only the name; the Parcel constructor reads it back as its single field.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(regionName)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<WarningsHeaderItem?> {
      override fun createFromParcel(source: Parcel): WarningsHeaderItem = WarningsHeaderItem(source)
      override fun newArray(size: Int): Array<WarningsHeaderItem?> = arrayOfNulls(size)
    }
  }
}
