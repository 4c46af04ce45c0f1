/*
 * Holds one menu entry that Gson fills by matching each JSON key to the field named in its
 * SerializedName annotation. No constructor takes the values, so they come in only through
 * deserialization. Only data, headerIconHires and headerSponsor can be read from outside, but
 * equals, hashCode and toString all use all thirteen fields, so two entries count as equal only
 * when every key matches.
 */
package es.zenritec.menu

import com.google.gson.annotations.SerializedName

class MenuItemContainer {
    /**
     * Public payload string that callers read directly. It is the first field folded into
     * hashCode.
     */
    @SerializedName("data")
    val data: String? = null

    /**
     * Integer flag compared by value in equals. The 0 default is kept when the JSON has no such
     * key.
     */
    @SerializedName("enabled")
    private val enabled = 0

    @SerializedName("end_date")
    private val endDate: String? = null

    @SerializedName("featured")
    private val featured = 0

    @SerializedName("featured_icon")
    private val featuredIcon: String? = null

    @SerializedName("header_icon")
    private val headerIcon: String? = null

    @SerializedName("header_icon_hires")
    val headerIconHires: String? = null

    @SerializedName("header_sponsor")
    val headerSponsor: String? = null

    @SerializedName("id")
    private val id: String? = null

    @SerializedName("name")
    private val name: String? = null

    @SerializedName("show_card")
    private val showCard = 0

    @SerializedName("start_date")
    private val startDate: String? = null

    @SerializedName("type")
    private val type: String? = null

    /**
     * Two entries are equal only when all thirteen fields match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MenuItemContainer) return false
        val that = o
        // The three Int flags are checked first, then each String with a null-aware test where two
        // nulls match but null against a value does not. For example, if both type fields are
        // null, the final elvis yields that.type == null, which is true.
        return if (enabled != that.enabled) false else if (featured != that.featured) false else if (showCard != that.showCard) false else if (if (data != null) data != that.data else that.data != null) false else if (if (endDate != null) endDate != that.endDate else that.endDate != null) false else if (if (featuredIcon != null) featuredIcon != that.featuredIcon else that.featuredIcon != null) false else if (if (headerIcon != null) headerIcon != that.headerIcon else that.headerIcon != null) false else if (if (headerIconHires != null) headerIconHires != that.headerIconHires else that.headerIconHires != null) false else if (if (headerSponsor != null) headerSponsor != that.headerSponsor else that.headerSponsor != null) false else if (if (id != null) id != that.id else that.id != null) false else if (if (name != null) name != that.name else that.name != null) false else if (if (startDate != null) startDate != that.startDate else that.startDate != null) false else type?.equals(that.type) ?: (that.type == null)
    }

    /**
     * Folds the same fields as equals, each multiplied by 31, so equal entries get equal hashes. A
     * null String adds 0.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        // Example: with data null and enabled 1, result goes from 0 to 31*0+1 = 1.
        result = 31 * result + enabled
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + featured
        result = 31 * result + (featuredIcon?.hashCode() ?: 0)
        result = 31 * result + (headerIcon?.hashCode() ?: 0)
        result = 31 * result + (headerIconHires?.hashCode() ?: 0)
        result = 31 * result + (headerSponsor?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + showCard
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the private fields too, so the log shows every deserialized value.
     */
    override fun toString(): String {
        return "MenuItemContainer(data=" + data + ", enabled=" + enabled + ", endDate=" + endDate + ", featured=" + featured + ", featuredIcon=" + featuredIcon + ", headerIcon=" + headerIcon + ", headerIconHires=" + headerIconHires + ", headerSponsor=" + headerSponsor + ", id=" + id + ", name=" + name + ", showCard=" + showCard + ", startDate=" + startDate + ", type=" + type + ")"
    }
}
