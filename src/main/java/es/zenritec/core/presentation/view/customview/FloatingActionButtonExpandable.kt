/*
 * A card-shaped button that switches between a collapsed width that wraps its icons and a
 * full-width expanded state that also shows a content area. The constructor reads a layout
 * resource, an integer duration, a color and a boolean from the styled attributes. It applies the
 * boolean state without animation and registers a RadiusLayoutListener that rounds the card after
 * layout. animateExpanded makes the same width, visibility and end-icon activation changes inside
 * a transition. setIcons and setEndIcon change the icons and then recompute the container's
 * minimum width and icon padding through updateLayoutSize.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import es.zenritec.core.R
import es.zenritec.core.databinding.ViewFloatingActionButtonBinding
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show

class FloatingActionButtonExpandable @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewFloatingActionButtonBinding

    /**
     * Readable from outside, but changed only by setExpanded and animateExpanded.
     */
    var expanded = false
        private set
    private val animationDuration: Long
    private val expandTransition: Transition

    init {
        // The layout is attached to this FrameLayout, so the binding root becomes a child of this
        // view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_floating_action_button, this, true
        )

        // Atributos personalizados
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionButtonExpandable, 0, 0)
        // A value of 0 at index 1 means no extra content is added. Any other id is inflated and
        // placed in the content container.
        val contentLayoutRes =
            styledAttributes.getResourceId(
                1,
                0
            ) // Si contentLayout no se proporciona, el valor predeterminado es 0, lo que significa que no hay contenido.
        // Read from index 2 with a default of 100. animateExpanded uses it only when expanding.
        animationDuration = styledAttributes.getInteger(
            2, 100
        ).toLong() // Duración de la animación
        val backgroundColor = styledAttributes.getColor(
            0, ContextCompat.getColor(
                context, R.color.default_fab_background
            )
        ) // Permite editar el color del fondo del view.
        // Defaults to true, so without the attribute the button starts expanded.
        val initialExpanded =
            styledAttributes.getBoolean(3, true) // Estado inicial
        styledAttributes.recycle()

        // Configurar background
        binding.cardView.setCardBackgroundColor(backgroundColor)

        // Inflar el contenido dinámicamente si se proporciona un recurso de layout
        if (contentLayoutRes != 0) {
            // Inflating with a null parent means the layout_ attributes on the content layout's
            // root are not applied. The view then takes the container's default layout params when
            // added.
            val contentView =
                LayoutInflater.from(context).inflate(contentLayoutRes, null)
            binding.content.addView(contentView)
        }

        // Configurar transición
        expandTransition = TransitionInflater.from(context).inflateTransition(
            R.transition.expandable_fab_transition
        )

        // Configurar estado inicial
        setExpanded(initialExpanded)

        // Ajustar radio del CardView
        binding.cardView.viewTreeObserver.addOnGlobalLayoutListener(RadiusLayoutListener(this))
    }

    /**
     * Applies the state without a transition, which is what the constructor needs before the first
     * layout.
     */
    private fun setExpanded(expand: Boolean) {
        expanded = expand
        binding.cardView.layoutParams.width = if (expanded) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
        binding.content.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.endIcon.isActivated = expanded
    }

    fun animateExpanded(expand: Boolean) {
        expanded = expand
        // Collapsing gets a zero duration, so only expansion animates. For example, with the
        // default value, expanding takes 100 ms and collapsing takes 0 ms.
        expandTransition.duration = if (expand) animationDuration else 0L

        val parent = binding.root.parent as ViewGroup
        // This call must come before the width and visibility changes below. The transition
        // captures the current scene here and animates toward the state reached at the next
        // layout.
        TransitionManager.beginDelayedTransition(parent, expandTransition)

        val layoutParams = binding.cardView.layoutParams
        layoutParams.width = if (expanded) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
        binding.content.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.endIcon.isActivated = expanded

        // A new listener is needed each time because RadiusLayoutListener removes itself after one
        // layout. It then recomputes the radius from the new height.
        binding.cardView.viewTreeObserver.addOnGlobalLayoutListener(RadiusLayoutListener(this))
    }

    fun setEndIcon(@DrawableRes iconEnd: Int, @ColorInt tintColor: Int?) {
        binding.endIcon.setImageDrawable(ContextCompat.getDrawable(context, iconEnd))
        // With a null tint, the end icon is tinted with the theme's colorAccentDayNight instead.
        tintColor?.let { binding.endIcon.setColorFilter(tintColor) } ?: binding.endIcon.setColorFilter(context.resolveThemeAttribute(R.attr.colorAccentDayNight))
        updateLayoutSize()
    }

    fun setIcons(
        @DrawableRes iconStart: Int? = null,
        @ColorRes iconTintStart: Int? = null,
        @ColorInt iconTintStartInt: Int? = null
    ) {
        iconStart?.let {
            binding.startIcon.show()
            val drawable = ContextCompat.getDrawable(context, iconStart)
            with(binding.startIcon) {
                this.setImageDrawable(drawable)
                iconTintStart?.let { setColorFilter(ContextCompat.getColor(context, iconTintStart)) }
                // If both tint forms are passed, the ColorInt one is applied last and wins.
                iconTintStartInt?.let { setColorFilter(iconTintStartInt) }
            }
            binding.divider.show()
        } ?: run {
            binding.startIcon.hide()
            binding.divider.hide()
            // Aplicamos al content el padding start correspondiente
            val displayMetrics = binding.root.context.resources.displayMetrics
            // At density 3.0 this 24 dp start padding becomes 72 px. Only this branch sets the
            // content's padding.
            val marginInDp = 24 // Definimos el margen en dp
            val marginInPx =
                (marginInDp * displayMetrics.density).toInt() // Convertimos a píxeles
            val content = binding.content
            content.setPadding(marginInPx, 0, 0, 0)
        }
        updateLayoutSize()
    }

    private fun updateLayoutSize() {
        // With both icons visible, the container gets a 100 dp minimum width, for example 200 px
        // at density 2.0. Otherwise the minimum width drops to 0 and the end icon gets 16 dp of
        // padding on every side.
        if (binding.startIcon.isVisible && binding.endIcon.isVisible) {
            val displayMetrics = binding.root.context.resources.displayMetrics
            val marginInDp = 100 // Definimos el ancho mínimo en dp
            val marginInPx =
                (marginInDp * displayMetrics.density).toInt() // Convertimos a píxeles
            binding.container.minWidth = marginInPx
        } else {
            val displayMetrics = binding.root.context.resources.displayMetrics
            val marginInDp = 16 // Definimos el margen en dp
            val marginInPx =
                (marginInDp * displayMetrics.density).toInt() // Convertimos a píxeles
            binding.container.minWidth = 0
            binding.endIcon.setPadding(marginInPx, marginInPx, marginInPx, marginInPx)
        }
    }

    /**
     * Callers add or find their own views in this container, which is visible only while expanded.
     */
    fun getContent(): FrameLayout {
        return binding.content
    }

    /**
     * A null action still installs a listener, so the icon becomes clickable but does nothing when
     * tapped.
     */
    fun setEndIconClicked(action: (() -> Unit)?) {
        binding.endIcon.setOnClickListener { action?.invoke() }
    }

    fun setStartIconClicked(action: (() -> Unit)?) {
        binding.startIcon.setOnClickListener { action?.invoke() }
    }

    /**
     * Exposes the binding so RadiusLayoutListener can reach the card view.
     */
    fun getDataBinding(): ViewFloatingActionButtonBinding {
        return binding
    }

    companion object
}
