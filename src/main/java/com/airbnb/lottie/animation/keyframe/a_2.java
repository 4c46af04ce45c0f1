/*
 * Animation listener whose behaviour in d is fixed by a mode given at construction, with the
 * stored object cast to match that mode. Modes 0 to 2 set a flag on a transform animation; any
 * other mode recomputes a layer's x from r and invalidates o only on change.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class a_2 implements BaseKeyframeAnimation.AnimationListener {
    public final int a;
    /**
     * Must be a TransformKeyframeAnimation for modes 0 to 2 and a BaseLayer otherwise, or the cast
     * in d throws ClassCastException.
     */
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener
    public final void d() {
        boolean z;
        switch (this.a) {
            case 0:
            case 1:
            case 2:
                ((TransformKeyframeAnimation) this.b).k = true;
                return;
            default:
                BaseLayer layer = (BaseLayer) this.b;
                if (layer.r.l() == 1.0f) {
                    z = true;
                } else {
                    z = false;
                }
                // Repeated calls that give the same result skip invalidateSelf.
                if (z != layer.x) {
                    layer.x = z;
                    layer.o.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
