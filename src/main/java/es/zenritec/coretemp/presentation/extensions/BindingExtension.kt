/*
 * Adds a MaterialCardView extension that sets each of the card's four corners to its own size.
 */
package es.zenritec.coretemp.presentation.extensions

import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily

fun MaterialCardView.applyCornerSizes(
  topLeft: Int,
  bottomLeft: Int,
  topRight: Int,
  bottomRight: Int,
) {
  // Building from the current shape model keeps the card's other shape settings, so only the
  // corners change.
  val builder = shapeAppearanceModel.toBuilder()

  // Zero only resets the size and keeps the corner family the builder already holds, while any
  // other value also makes the corner rounded. For example, topLeft 8 gives a rounded corner of 8
  // px.
  if (topLeft == 0) {
    builder.setTopLeftCornerSize(topLeft.toFloat())
  } else {
    builder.setTopLeftCorner(CornerFamily.ROUNDED, topLeft.toFloat())
  }

  if (bottomLeft == 0) {
    builder.setBottomLeftCornerSize(bottomLeft.toFloat())
  } else {
    builder.setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft.toFloat())
  }

  if (topRight == 0) {
    builder.setTopRightCornerSize(topRight.toFloat())
  } else {
    builder.setTopRightCorner(CornerFamily.ROUNDED, topRight.toFloat())
  }

  if (bottomRight == 0) {
    builder.setBottomRightCornerSize(bottomRight.toFloat())
  } else {
    builder.setBottomRightCorner(CornerFamily.ROUNDED, bottomRight.toFloat())
  }

  // Assigning the rebuilt model is what applies the new corners to the card.
  shapeAppearanceModel = builder.build()
}
