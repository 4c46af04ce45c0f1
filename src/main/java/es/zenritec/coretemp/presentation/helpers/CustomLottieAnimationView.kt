/*
 * A Lottie animation view that implements RefreshCallbacks and carries a mutable active flag,
 * false at start.
 */
package es.zenritec.coretemp.presentation.helpers

import android.content.Context
import com.airbnb.lottie.LottieAnimationView

class CustomLottieAnimationView(
  context: Context
) : LottieAnimationView(context), RefreshCallbacks {
  var isAnimationActive: Boolean = false
}
