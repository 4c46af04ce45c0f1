/*
 * Holds one region's flu status for a list row: community, diffusion, intensity, dominant type,
 * activity and a semaphore colour, several of them as a code plus display text. It also holds an
 * isExpanded flag for the row. Gson fills the fields by their SerializedName keys. writeToParcel
 * writes ten strings and then one byte in a fixed order, and the Parcel constructor reads them
 * back in that same order. equals, hashCode and toString all include isExpanded, so expanding or
 * collapsing an item changes its hash.
 */
package es.zenritec.flu.containers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FluRegionItem(
    @SerializedName("community_urlized")
    private val communityUrlized: String,
    @SerializedName("community_name")
    val communityName: String,
    @SerializedName("diffusion")
    val diffusion: String,
    @SerializedName("diffusion_text")
    val diffusionText: String,
    @SerializedName("intensity")
    val intensity: String,
    @SerializedName("intensity_text")
    val intensityText: String,
    @SerializedName("dominant_type")
    val dominantType: String,
    @SerializedName("activity")
    private val activity: String,
    @SerializedName("activity_text")
    val activity_text: String,
    @SerializedName("semaphore_color")
    val semaphore_color: String,
    var isExpanded : Boolean
) : Parcelable, FluListItem {
    /**
     * The reads must follow writeToParcel's order exactly: ten strings, then the flag byte. A new
     * field has to go at the same position on both sides, or every later value lands in the wrong
     * property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(communityUrlized)
        parcel.writeString(communityName)
        parcel.writeString(diffusion)
        parcel.writeString(diffusionText)
        parcel.writeString(intensity)
        parcel.writeString(intensityText)
        parcel.writeString(dominantType)
        parcel.writeString(activity)
        parcel.writeString(activity_text)
        parcel.writeString(semaphore_color)
        // The flag is stored as a byte, for example true becomes 1 and false becomes 0.
        parcel.writeByte((if (isExpanded) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    override val viewType: Int
        get() {
            // Row kind 2 marks a region row among the list item types.
            return 2
        }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is FluRegionItem) {
            false
        } else {
            // The private fields communityUrlized and activity are compared too, so two items that
            // show the same public text can still differ.
            communityUrlized == other.communityUrlized &&
            communityName == other.communityName &&
            diffusion == other.diffusion &&
            diffusionText == other.diffusionText &&
            intensity == other.intensity &&
            intensityText == other.intensityText &&
            dominantType == other.dominantType &&
            activity == other.activity &&
            activity_text == other.activity_text &&
            semaphore_color == other.semaphore_color &&
            isExpanded == other.isExpanded
        }
    }

    override fun hashCode(): Int {
        // The hash starts from communityUrlized and folds in each later field as 31 * result +
        // hash. The field order therefore changes the result, and isExpanded adds 1 or 0 last.
        var result = communityUrlized.hashCode()
        result = 31 * result + communityName.hashCode()
        result = 31 * result + diffusion.hashCode()
        result = 31 * result + diffusionText.hashCode()
        result = 31 * result + intensity.hashCode()
        result = 31 * result + intensityText.hashCode()
        result = 31 * result + dominantType.hashCode()
        result = 31 * result + activity.hashCode()
        result = 31 * result + activity_text.hashCode()
        result = 31 * result + semaphore_color.hashCode()
        result = 31 * result + (if (isExpanded) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Also prints the private fields, so the log output shows every value that equals
        // compares.
        return "FluRegionItem(communityUrlized=$communityUrlized, communityName=$communityName, diffusion=$diffusion, diffusionText=$diffusionText, intensity=$intensity, intensityText=$intensityText, dominantType=$dominantType, activity=$activity, activity_text=$activity_text, semaphore_color=$semaphore_color, isExpanded=$isExpanded)"
    }

    companion object CREATOR : Parcelable.Creator<FluRegionItem> {
        override fun createFromParcel(parcel: Parcel): FluRegionItem {
            return FluRegionItem(parcel)
        }

        override fun newArray(size: Int): Array<FluRegionItem?> {
            return arrayOfNulls(size)
        }
    }
}
