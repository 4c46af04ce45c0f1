/*
 * Shows a horizontally paging carousel of editorial items inside a RecyclerView view holder, and
 * keeps a title and description above the list matched to whichever card is snapped into view.
 * bind styles the footer, then either shows the data or hands an error to the base holder. When
 * showing data, it wires a PagerSnapHelper, a snap listener, the adapter and the click handlers.
 * When the snapped position changes, fadeText fades each text out, swaps it and fades it back in.
 * The end of the title's fade-in stores the layout manager state in savedLayoutState, and bind
 * then prefers that state over the caller's when it restores the scroll position.
 */
package es.zenritec.editorialcontent.presentation

import android.os.Parcelable
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import es.zenritec.core.presentation.adapter.holder.BaseViewHolder
import es.zenritec.core.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.extensions.getThemeColor
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.core.presentation.extensions.isRtl
import es.zenritec.core.presentation.helpers.SnapOnScrollListener
import es.zenritec.core.presentation.helpers.WrapHelper
import es.zenritec.core.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.core.presentation.model.display.common.WrapDisplayModel
import es.zenritec.core.presentation.view.customview.EditorialContentMarginItemDecorator
import es.zenritec.editorialcontent.R
import es.zenritec.editorialcontent.databinding.EditorialContentBoxLayoutBinding
import es.zenritec.editorialcontent.presentation.adapter.EditorialBoxAdapter

/**
 * Only the second and third entries of editorialContentPadding are read, as start and end padding.
 * The view holder's root, content container, error container and loading views are passed to the
 * base holder, which switches between them in showData and showError.
 */
@StabilityInferred(parameters = 0)
internal class EditorialBoxHolder(
    private val binding: EditorialContentBoxLayoutBinding,
    private val editorialContentPadding: Triple<Int?, Int?, Int?>,
    private val appName: String,
    private val onAnalyticsEvent: ((EventTrackDisplayModel) -> Unit)?
) :
    BaseViewHolder<EditorialContentDisplayModel>(
        binding.root, binding.editorialContentItemContainer, binding.errorLayout.errorContainer,
        binding.loadingLayout.loadingContainer, binding.loadingLayout.loadingAnim,
    ) {

    /**
     * A new EditorialBoxAdapter replaces this on every bind that shows data.
     */
    private var adapter: EditorialBoxAdapter? = null
    /**
     * Index of the card the snap listener last reported. It starts at 0, so tapping the container
     * before any snap reports the first item.
     */
    private var currentPosition = DEFAULT_INDEX
    /**
     * Written only when the title's fade-in ends. Once it is set, it overrides the layoutState
     * argument on every later bind.
     */
    private var savedLayoutState: Parcelable? = null

    fun bind(
        model: WrapDisplayModel?,
        layoutState: Parcelable?,
        onReadingClick: ((Pair<EditorialContentDisplayModel, Parcelable?>) -> Unit)?,
        onShareClick: ((Pair<EditorialContentDisplayModel, Parcelable?>) -> Unit)?,
        onFadeAnimationFinished: ((Parcelable?) -> Unit)?,
        onImageClick: (() -> Unit)?
    ) {
        // bringToFront moves a view to the end of its parent's child order so that it draws above
        // its siblings. Later calls therefore draw over the footer.
        binding.footerLayout.bringToFront()
        binding.setParentPaddingStart(editorialContentPadding.second)
        binding.setParentPaddingEnd(editorialContentPadding.third)

        binding.descriptionView.apply {
            // The footer string is formatted with appName filling its placeholder.
            text = context.getString(R.string.editorial_content_footer_description)
                .format(appName)
            // Light mode takes the color from a theme attribute, while dark mode uses a fixed
            // color resource.
            val color = if (!binding.footerLayout.context.isDarkMode) {
                binding.footerLayout.context.getThemeColor(R.attr.editorialContentLinearGradientThemeColor)
            } else {
                ContextCompat.getColor(
                    binding.footerLayout.context,
                    R.color.editorial_content_linear_gradient_theme_color
                )
            }
            setTextColor(color)
        }

        // If the model has neither data nor an error, only the footer styling and the image click
        // handler are applied.
        if (WrapHelper.hasData(model)) {
            model?.let { safeModel ->
                val items = safeModel.displayModel
                // A null item list skips showData entirely, so the previous content stays on
                // screen.
                items?.let {
                    showData {
                        binding.recyclerView.apply {
                            clipToPadding = false
                            clipChildren = false
                            val snapHelper = PagerSnapHelper()
                            // SnapHelper.attachToRecyclerView throws if another fling listener is
                            // already set. Because a fresh helper is attached on each bind, the
                            // old listener is cleared first.
                            onFlingListener = null
                            snapHelper.attachToRecyclerView(this)
                            addOnScrollListener(
                                SnapOnScrollListener(
                                    snapHelper,
                                    onSnapPositionChangeListener = { position ->
                                        if (items.isNotEmpty() && position >= DEFAULT_INDEX) {
                                            currentPosition = position
                                            val item = items[position]
                                            // Only the title fade carries onFadeAnimationFinished,
                                            // so the callback fires once per snap rather than
                                            // twice.
                                            fadeText(
                                                binding.editorialContentBoxTitle,
                                                item.title,
                                                onFadeAnimationFinished
                                            )
                                            fadeText(
                                                binding.editorialContentBoxDescription,
                                                item.description,
                                                null
                                            )
                                        }
                                    })
                            )
                            // In right-to-left layouts, an item decoration adds spacing. If the
                            // context is missing, the spacing falls back to 0.
                            if (isRtl) {
                                addItemDecoration(
                                    EditorialContentMarginItemDecorator(
                                        spaceWidth = this.context?.resources?.getDimensionPixelSize(
                                            R.dimen.editorial_content_margin_space_width
                                        ) ?: 0
                                    )
                                )
                            }
                            // The list scrolls horizontally and is not reversed. Right-to-left
                            // handling comes only from the decoration above.
                            layoutManager = LinearLayoutManager(
                                this.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            // The details click pairs the item with the layout state at the moment
                            // of the click, so the caller can return to the same scroll offset.
                            this@EditorialBoxHolder.adapter = EditorialBoxAdapter(
                                onViewDetailsClicked = { display ->
                                    onReadingClick?.invoke(
                                        Pair(
                                            display,
                                            layoutManager?.onSaveInstanceState()
                                        )
                                    )
                                },
                                onShareClicked = {
                                    onAnalyticsEvent?.invoke(
                                        EventTrackDisplayModel(
                                            event = "share",
                                            name = "share",
                                            interactionAction = "share_news",
                                            interactionLocation = "home",
                                            productView = "forecast",
                                            profileType = "home",
                                            informationType = "article",
                                            interactionActionDetail = "share_news_header"
                                        )
                                    )
                                    onShareClick?.invoke(it)
                                }
                            )
                            // Stores the holder's adapter field into the RecyclerView, which
                            // shadows the name adapter inside apply.
                            this.adapter = this@EditorialBoxHolder.adapter
                            this@EditorialBoxHolder.adapter?.apply {
                                // The list is only filled while it is empty. A null list is left
                                // as is.
                                if (displayModels?.isEmpty() == true) {
                                    // The items are copied into a new mutable list, so later edits
                                    // the adapter makes do not change the caller's list.
                                    displayModels = items.toMutableList()
                                }
                            }
                        }
                        // The first item's texts are set directly, without a fade, because the
                        // snap listener fires only on position changes. An empty list keeps the
                        // earlier texts.
                        if (items.isNotEmpty()) {
                            binding.editorialContentBoxTitle.text = items.first().title
                            binding.editorialContentBoxDescription.text = items.first().description
                        }
                        (savedLayoutState ?: layoutState)?.let {
                            // The state saved after the last fade beats the caller's state. With
                            // neither, the list keeps its current scroll.
                            binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
                        }
                        // After this sequence, the description draws on top, then the list, the
                        // image and the container, in that order.
                        binding.editorialContentItemContainer.bringToFront()
                        binding.imageLayout.bringToFront()
                        binding.recyclerView.bringToFront()
                        binding.editorialContentBoxDescription.bringToFront()
                        // A tap anywhere on the container opens the currently snapped item.
                        binding.editorialContentItemContainer.setOnClickListener {
                            // This uses let rather than ?.let, so a null layout state is still
                            // sent along with the item.
                            binding.recyclerView.layoutManager?.onSaveInstanceState().let { currentState ->
                                if (currentPosition < (items.size)) {
                                    onReadingClick?.invoke(
                                        Pair(
                                            items[currentPosition],
                                            currentState
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else if (WrapHelper.hasError(model)) {
            // The error layout's action view and the model's error are passed to the base holder's
            // showError.
            showError(binding.errorLayout.errorAction, model!!.error!!)
        }
        // The image click handler is set whether the model has data, an error or neither.
        binding.imageLayout.setOnClickListener { onImageClick?.invoke() }
        // Applies the padding values bound above right away, instead of waiting for the next
        // frame.
        binding.executePendingBindings()
    }

    /**
     * Each call builds two 200 ms animations. The text fades out, is replaced at the 200 ms mark,
     * and fades back in by 400 ms.
     */
    private fun fadeText(textView: TextView, text: String?, onFadeEnd: ((Parcelable?) -> Unit)?) {
        val fadeIn = AlphaAnimation(0f, 1f).apply {
            duration = 200
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                override fun onAnimationEnd(animation: Animation?) {
                    // The state is captured only after the fade-in, so it reflects where the
                    // carousel settled after the snap.
                    savedLayoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()
                    onFadeEnd?.invoke(savedLayoutState)
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
        }
        val fadeOut = AlphaAnimation(1f, 0f).apply {
            duration = 200
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                override fun onAnimationEnd(animation: Animation?) {
                    // Swapping the text at the invisible midpoint hides the change from the user.
                    textView.text = text
                    textView.startAnimation(fadeIn)
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
        }
        textView.startAnimation(fadeOut)
    }

    companion object {
        /**
         * This is both the starting value of currentPosition and the lowest position the snap
         * listener accepts.
         */
        private const val DEFAULT_INDEX = 0
    }
}
