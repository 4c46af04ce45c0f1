/*
 * Gson-mapped animation frame number paired with an epoch, compared and hashed by both fields.
 */
package es.zenritec.core.presentation.model.display.map

import com.google.gson.annotations.SerializedName

class ViewerFrameDisplayModel(
    @SerializedName("frame") var frame: Int,
    @SerializedName("epoch") private var epoch: Long,
) {

    override fun hashCode(): Int {
        // Starts from the frame value itself: frame 2 with epoch 5 hashes to 2 × 31 + 5 = 67,
        // since a small non-negative Long hashes to its own value.
        var result: Int = frame
        result *= 31
        result += epoch.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewerFrameDisplayModel(frame=$frame, epoch=$epoch)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewerFrameDisplayModel) return false
        if (this.frame != other.frame) return false
        if (this.epoch != other.epoch) return false
        return true
    }
}
