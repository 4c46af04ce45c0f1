/*
 * An animator listener whose four callbacks all do nothing, so attaching it leaves an animation's
 * behaviour unchanged.
 */
package es.zenritec.coretemp.presentation.helpers

import android.animation.Animator

class AnimateIntAnimatorListener : Animator.AnimatorListener {
  override fun onAnimationRepeat(animation: Animator) {

  }

  override fun onAnimationEnd(animation: Animator) {

  }

  override fun onAnimationCancel(animation: Animator) {

  }

  override fun onAnimationStart(animation: Animator) {

  }
}
