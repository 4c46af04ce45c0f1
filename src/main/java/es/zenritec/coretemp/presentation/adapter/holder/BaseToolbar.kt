/*
 * Renders a toolbar view from a ToolbarDisplayModel: a title, up to three icon slots with optional
 * action text, and an optional sponsor look whose images load in the background. setToolbarInfo is
 * the entry point; it picks the sponsor path or the plain colour path, then binds the title and
 * each icon slot through bindIconAction. Sponsor loading runs in a scope that exists only while
 * the view is attached, so calls made while detached skip loading and go straight to the plain
 * styling.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.presentation.callbacks.ToolbarCallback
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.loadDrawableSuspend
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.BaseToolbarLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.makeInvisible
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.customview.ToolbarDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.reservoir.presentation.composable.ActionRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class BaseToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Inflated with attachToParent = true, so the layout's views become children of this
     * ConstraintLayout at construction time.
     */
    val binding: BaseToolbarLayoutBinding =
        BaseToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by setToolbarInfo, and only when the model has a non-null type; otherwise it keeps
     * its previous value.
     */
    var toolbarData: ToolbarDisplayModel? = null
    private var scope: CoroutineScope? = null

    companion object {
        /**
         * Binds one icon slot: visibility, enabled state, icon image, click handling and the
         * optional text beside it. A null icon leaves the slot invisible without touching its
         * listener or text.
         */
        fun bindIconAction(
            view: ImageView,
            icon: ToolbarIconType?,
            callback: ToolbarCallback?,
            actionText: TextView? = null,
        ) {
            if (icon == null) {
                view.makeInvisible()
                return
            }

            val iconRes = icon.iconRes
            view.show()
            view.isEnabled = icon.isEnabled
            // A disabled icon stays visible at half opacity, e.g. isEnabled = false gives alpha
            // 0.5 and no click handling.
            view.alpha = if (icon.isEnabled) 1f else 0.5f
            // The icon and its text get separate listeners that differ only in the index passed,
            // so the callback can tell which was tapped.
            view.setOnClickListener(ToolbarIconClickListener(callback, icon, 0))

            // Without a titleRes, actionText keeps whatever text and listener it already had.
            icon.titleRes?.let { titleRes ->
                actionText?.text = view.context.getString(titleRes)
                actionText?.setOnClickListener(ToolbarIconClickListener(callback, icon, 1))
            }

            // An icon model with no iconRes still ends up invisible, even though its enabled state
            // and listener were already set above.
            if (iconRes != null) {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, iconRes))
            } else {
                view.makeInvisible()
            }
        }
    }

    fun hideSponsorView(data: ToolbarDisplayModel?) {
        binding.i.hide()

        // Aplicar color de texto (título e iconos) si no hay colores dinámicos
        val textColor = if (data?.leftIcon is ToolbarIconType.LightBack) {
            context.resolveThemeAttribute(R.attr.ldnbToolbarBackgroundColor)
        } else {
            context.resolveThemeAttribute(R.attr.ldnbPrimaryTextColor)
        }
        binding.c.setColorFilter(textColor)
        binding.e.setColorFilter(textColor)
        binding.h.setColorFilter(textColor)
        binding.g.setTextColor(textColor)
        binding.m.hide()
    }

    // Carga logo y fondo del patrocinador en paralelo; si falta alguno, se oculta el patrocinio
    private suspend fun loadSponsorInfo(
        context: Context,
        sponsor: SponsorDisplayModel,
        data: ToolbarDisplayModel,
        onSuccess: (Triple<Drawable?, Drawable?, String?>) -> Unit,
        onError: (ToolbarDisplayModel?) -> Unit
    ) {
        try {
            // coroutineScope makes the two loads siblings: if either throws, the other is
            // cancelled and the exception reaches the catch below.
            coroutineScope {
                val logoDeferred = async { context.loadDrawableSuspend(sponsor.logoUrl) }
                val backgroundDeferred = async { context.loadDrawableSuspend(sponsor.backgroundUrl) }
                val logo = logoDeferred.await()
                val background = backgroundDeferred.await()
                // All three of logo, background and label must pass the isNotNull check; one
                // missing piece sends the whole sponsor look to onError.
                if (logo.isNotNull() && background.isNotNull() && sponsor.label.isNotNull()) {
                    onSuccess(Triple(logo, background, sponsor.label))
                } else {
                    onError(data)
                }
            }
        } catch (e: Exception) {
            onError(data)
        }
    }

    fun setToolbarInfo(
        data: ToolbarDisplayModel?,
        actionRunner: ActionRunner?,
        callback: ToolbarCallback?
    ) {
        val sponsor = data?.sponsor
        if (data == null || sponsor == null) {
            hideSponsorView(data = data)
        } else {
            // Mutable holder shared with the updater, starting as three nulls; onSuccess fills it
            // before invoking the updater.
            val resources = Ref.ObjectRef<Triple<Drawable?, Drawable?, String?>>()
            resources.element = Triple(null, null, null)

            val sponsorToolbarUpdater = SponsorToolbarUpdater(
                result = resources,
                actionRunner = actionRunner,
                binding = binding,
                sponsor = sponsor,
                toolbar = this,
                data = data
            )

            // With no scope (detached view), launch is never called and the plain styling applies
            // immediately.
            scope?.launch {
                loadSponsorInfo(
                    context = context,
                    sponsor = sponsor,
                    data = data,
                    onSuccess = { loaded ->
                        resources.element = loaded
                        sponsorToolbarUpdater()
                    },
                    onError = ::hideSponsorView
                )
            } ?: hideSponsorView(data = data)
        }

        val actionMode = data?.actionMode
        data?.type?.let {
            toolbarData = data
            // Custom types show their literal title; other types resolve titleResId, and a null id
            // clears the title.
            binding.g.text = if (it is ToolbarType.Custom) {
                it.customTitle
            } else {
                it.titleResId?.let(context::getString)
            }
        }

        // While an action mode is set, this action text is kept invisible even though
        // bindIconAction may still set its text.
        if (actionMode != null) {
            binding.d.makeInvisible()
        } else {
            binding.d.show()
        }

        bindIconAction(
            view = binding.c,
            icon = if (actionMode.isNotNull()) actionMode?.leftIcon else data?.leftIcon,
            callback = callback,
            actionText = binding.d
        )

        // This text is shown only without an action mode and with a right icon.
        if (!actionMode.isNotNull() && data?.rightIcon != null) {
            binding.f?.show()
        } else {
            binding.f?.makeInvisible()
        }

        bindIconAction(
            view = binding.e,
            icon = if (actionMode.isNotNull()) actionMode?.rightIcon else data?.rightIcon,
            callback = callback,
            actionText = binding.f
        )

        // With an action mode but no rightTwoIcon there, bindIconAction takes its null branch and
        // leaves the slot invisible.
        if (data?.rightTwoIcon.isNotNull() || actionMode.isNotNull()) {
            bindIconAction(
                view = binding.h,
                icon = if (actionMode.isNotNull()) actionMode?.rightTwoIcon else data?.rightTwoIcon,
                callback = callback,
                actionText = null
            )
        } else {
            binding.h.hide()
        }
    }

    /**
     * Aplica un color uniforme a todos los textos y iconos de la toolbar.
     */
    fun applyTextColor(color: Int) {
        binding.o.setTextColor(color)
        binding.g.setTextColor(color)
        binding.c.setColorFilter(color)
        binding.e.setColorFilter(color)
        binding.h.setColorFilter(color)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A scope exists only while attached: a child of the view tree's lifecycle scope, or a
        // main-thread scope when no lifecycle owner is found.
        val ownerScope = findViewTreeLifecycleOwner()?.lifecycleScope
        // Job(parent) ties this scope to the lifecycle: lifecycle cancellation cancels it, but
        // cancelling it leaves the lifecycle scope running.
        scope = ownerScope?.let { CoroutineScope(it.coroutineContext + Job(it.coroutineContext[Job])) }
            ?: CoroutineScope(Dispatchers.Main.immediate)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops any sponsor load still in flight; clearing the field makes later
        // setToolbarInfo calls fall back to hideSponsorView.
        scope?.cancel()
        scope = null
    }
}
