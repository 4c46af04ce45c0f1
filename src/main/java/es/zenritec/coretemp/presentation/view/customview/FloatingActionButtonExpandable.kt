/*
 * A card-shaped action button with an optional start icon, a separator, a content area and an end
 * icon, which fills its parent's width when expanded and wraps its content when collapsed. Styled
 * attributes set the background, an inner layout for the content area, the animation length and
 * the initial state, and init applies that state at once. animateExpansion applies the layout for
 * the current expanded flag inside a delayed transition, and both paths round the card after the
 * next layout pass.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.huawei.hms.pay.R
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.coretemp.databinding.ViewFloatingActionButtonBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.isVisible
import es.zenritec.coretemp.presentation.extensions.show

class FloatingActionButtonExpandable @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    companion object {
        const val defaultMode = 0

        /**
         * Static so it can be called without an instance of the view in hand. A non-null startIcon
         * shows and optionally tints the icon along with its separator, while null hides both and
         * gives the content a 24dp left inset (48px at density 2.0). It ends with updateLayoutSize
         * because the minimum width depends on the start icon's visibility.
         */
        @JvmStatic
        fun updateStartIcon(
            view: FloatingActionButtonExpandable,
            @DrawableRes startIcon: Int? = null,
            startIconTintColor: Int? = null
        ) = with(view) {
            with(binding) {
                if (startIcon != null) {
                    this.startIcon.show()
                    this.startIcon.setImageDrawable(ContextCompat.getDrawable(view.context, startIcon))

                    if (startIconTintColor != null) {
                        this.startIcon.setColorFilter(startIconTintColor)
                    }

                    separator.show()
                } else {
                    this.startIcon.hide()
                    separator.hide()
                    content.setPadding((24 * root.context.resources.displayMetrics.density).toInt(), 0, 0, 0)
                }
                updateLayoutSize()
            }
        }
    }

    /**
     * Inflated without attaching and then added by hand. It is declared before init because init
     * reads it.
     */
    val binding: ViewFloatingActionButtonBinding =
        ViewFloatingActionButtonBinding.inflate(LayoutInflater.from(context), this, false)
            .also { addView(it.root) }

    /**
     * Animation length in milliseconds, read from attribute index 2 with a default of 100.
     * animateExpansion uses zero instead when told not to animate.
     */
    private var duration = 0L
    /**
     * Set only by setExpanded, which runs from init. animateExpansion reads this flag but never
     * changes it.
     */
    var expanded = false
        private set

    init {
        context.obtainStyledAttributes(
            attrs, es.zenritec.coretemp.R.styleable.FloatingActionButtonExpandable, defaultMode, defaultMode
        ).apply {
            // Attribute indexes follow the styleable order: 0 is the background colour (reusing
            // defaultMode as the index), 1 the inner layout, 2 the duration and 3 the initial
            // expanded state, which defaults to true.
            val innerLayoutRes = getResourceId(1, defaultMode)
            duration = getInteger(2, 100).toLong()
            val backgroundColor =
                getColor(defaultMode, ContextCompat.getColor(context, R.color.white))
            val isExpanded = getBoolean(3, true)

            // Every value is copied out before the typed array is recycled, since it must not be
            // read afterwards.
            recycle()

            binding.card.setCardBackgroundColor(backgroundColor)

            // A zero resource id means no inner layout was given.
            if (innerLayoutRes != defaultMode) {
                LayoutInflater.from(context).inflate(innerLayoutRes, null)
                    .also { binding.content.addView(it) }
            }

            // transition is initialized only after this block, so this first layout pass must not
            // touch it.
            setExpanded(isExpanded)
        }
    }

    val transition: Transition = TransitionInflater
        .from(context)
        .inflateTransition(R.transition.floating_action_button_expandable_transition)

    private fun setExpanded(expanded: Boolean) {
        with(binding) {
            this@FloatingActionButtonExpandable.expanded = expanded

            card.layoutParams.width = if (expanded) MATCH_PARENT else WRAP_CONTENT
            content.visibility = if (expanded) VISIBLE else GONE
            endIcon.isActivated = expanded

            // The card's height is unknown until the next layout pass, so the radius is set in a
            // one-shot global layout listener that removes itself. A 56px-tall view gets a 26px
            // radius, a pill shape just inside the edge.
            card.apply {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        card.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        radius = ((this@FloatingActionButtonExpandable.height / 2) - 2).toFloat()
                    }
                })
            }
        }
    }

    /**
     * The width, content visibility and end-icon state are set after beginDelayedTransition, so
     * the transition animates from the old layout to the new one over this view, which is root's
     * parent. With animation false the duration is zero and the change is immediate.
     */
    fun animateExpansion(animation: Boolean) {
        with(transition) {

            val animationDuration = if (animation) this@FloatingActionButtonExpandable.duration else 0L
            setDuration(animationDuration)

            binding.apply {
                TransitionManager.beginDelayedTransition(
                    root.parent as ViewGroup,
                    this@with
                )
                card.layoutParams.width = if (expanded) MATCH_PARENT else WRAP_CONTENT
                content.visibility = if (expanded) VISIBLE else GONE
                endIcon.isActivated = expanded

                // Uses the same one-shot corner rounding as setExpanded, since the height can
                // change with the new width.
                card.apply {
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            card.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            radius = ((this@FloatingActionButtonExpandable.height / 2) - 2).toFloat()
                        }
                    })
                }
            }
        }
    }

    /**
     * With both icons visible, the container keeps at least 100dp (200px at density 2.0).
     * Otherwise the minimum is dropped and the end icon gets 16dp of padding on every side.
     */
    fun updateLayoutSize() {
        with(binding) {
            if (startIcon.isVisible() && endIcon.isVisible()) {
                container.minWidth = (100 * root.context.resources.displayMetrics.density).toInt()
            } else {
                container.minWidth = 0
                val padding = (16 * root.context.resources.displayMetrics.density).toInt()
                endIcon.setPadding(padding, padding, padding, padding)
            }
        }
    }

    fun getContent(): FrameLayout = binding.content

    /**
     * The tint comes from the theme's primaryMain attribute. The layout size is recomputed because
     * icon state feeds the minimum width.
     */
    fun setEndIcon(@DrawableRes normalIcon: Int) = with(binding) {
        endIcon.setImageDrawable(ContextCompat.getDrawable(context, normalIcon))
        endIcon.setColorFilter(context.resolveThemeAttribute(R.attr.primaryMain))
        updateLayoutSize()
    }

    /**
     * A null action installs a click listener that does nothing, rather than clearing the
     * listener.
     */
    fun setEndIconClicked(action: (() -> Unit)? = null) = with(binding) {
        this.endIcon.setOnClickListener { action?.invoke() }
    }

    fun setStartIconClicked(action: (() -> Unit)? = null) = with(binding) {
        this.startIcon.setOnClickListener { action?.invoke() }
    }
}
