/*
 * Binds an IconTextDisplayModel to a layout holding an icon and a text view. Setting the model or
 * invalidating sets bits in a lock-guarded dirty mask and requests a rebind. executeBindings later
 * takes and clears that mask, reads the model's icon and text, and writes them to the views.
 */
package es.zenritec.core.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import es.zenritec.core.presentation.model.customview.IconTextDisplayModel
import es.zenritec.core.presentation.model.customview.IconType

public class IconTextLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : IconTextLayoutBinding(
    bindingComponent, root, bindings[1] as ImageView, bindings[2] as TextView
) {
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; starting at -1 sets every bit.
     */
    private var mDirtyFlags: Long = -1

    public constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 3, null, null
        )
    )

    /**
     * Tags the root with this binding, then invalidateAll resets the mask to 0x2 so the first pass
     * fills both views.
     */
    init {
        icon.setTag(null)
        text.setTag(null)
        (bindings[0] as ConstraintLayout).run {
            setTag(null)
            setRootTag(root)
            invalidateAll()
        }
    }

    /**
     * Only variable id 15 is accepted; any other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean =
        when (variableId) {
            15 -> setModel(variable as IconTextDisplayModel?).let { true }
            else -> false
        }

    override fun setModel(model: IconTextDisplayModel?) {
        this@IconTextLayoutBindingImpl.model = model
        // OR keeps any bit already set, so a model set after invalidateAll leaves the mask at 0x3.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean = false

    /**
     * Copying and zeroing the mask under the lock lets changes made during this pass set fresh
     * bits for the next one.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val model = this.model
        var iconDisplayModelIcon: IconType? = null
        var iconDisplayModelText: String? = null

        if ((dirtyFlags and 0x3L) != 0L) {

            if (model != null) {
                // read model.icon
                iconDisplayModelIcon = model.icon
                // read model.text
                iconDisplayModelText = model.text
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {

            if (iconDisplayModelIcon != null) {
                @DrawableRes val iconResId: Int = when (iconDisplayModelIcon) {
                    IconType.TempTop -> 2131231358
                    IconType.TempBottom -> 2131231357
                }
                val iconContext = icon.context
                val iconImageDrawable = ContextCompat.getDrawable(iconContext, iconResId)

                icon.setImageDrawable(iconImageDrawable)
            }
            // Without an icon the view is hidden and keeps its old drawable, while the text is
            // always set, even to null.
            val iconVisibility = if (iconDisplayModelIcon == null) View.GONE else View.VISIBLE

            icon.visibility = iconVisibility
            TextViewBindingAdapter.setText(this@IconTextLayoutBindingImpl.text, iconDisplayModelText)
        }
    }
}
