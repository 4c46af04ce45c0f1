/*
 * Drives a tabbed news screen: each category becomes a tab, and each tab's articles sit in a map
 * keyed by tab index inside one UiState flow. The first onEvent while no categories are held
 * fetches them, settles the selected category, then loads the selected tab and, when there is one,
 * the second tab. Each successful load ends in setContentList, which swaps in a fresh map.
 * Reaching a tab's end appends the next page there, and updateSelectedTab follows the pager.
 */
package es.zenritec.editorialcontent.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.helpers.ShareHelper
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.editorialcontent.domain.GetEditorialContentCategoriesUseCase
import es.zenritec.editorialcontent.domain.GetEditorialContentUseCase
import es.zenritec.editorialcontent.domain.model.EditorialContent
import es.zenritec.editorialcontent.domain.model.EditorialContentCategory
import es.zenritec.editorialcontent.presentation.mapper.EditorialContentCategoryDisplayMapper
import es.zenritec.editorialcontent.presentation.mapper.EditorialContentDisplayMapper
import es.zenritec.editorialcontent.presentation.model.EditorialContentType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditorialContentViewModel @Inject constructor(
    private val editorialContentUseCase: GetEditorialContentUseCase,
    private val editorialContentDisplayMapper: EditorialContentDisplayMapper,
    private val editorialContentCategoriesUseCase: GetEditorialContentCategoriesUseCase,
    private val editorialContentCategoryDisplayMapper: EditorialContentCategoryDisplayMapper,
    val shareHelper: ShareHelper,
    private val billingProvider: BillingProvider,
    configurationUseCase: ConfigurationUseCase,
) : BaseToolbarViewModel(configurationUseCase) {
    private var page: Int = 0
    /**
     * Empty until categories arrive, then taken from the event's id or the first category, and
     * later from updateSelectedTab; loads without a category id fetch this one.
     */
    var selectedCategoryId: String = ""
        private set
    private var nextPage = 1

    /**
     * editorialContentList maps tab index to items; editorialContentCategoriesList is null until
     * the categories request ends and empty after it fails; selectedTab is the pager index.
     */
    data class UiState(
        val editorialContentList: Map<Int, List<EditorialContentType>>,
        val editorialContentCategoriesList: List<AnimatedTabItemDisplayModel>?,
        val selectedTab: Int,
    )

    private val mutableUiState = MutableStateFlow(
        UiState(
            mutableMapOf(),
            null,
            0
        )
    )

    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * Only when categoryId and position are both given does the page land at position; otherwise
     * it lands at selectedTab. E.g. getEditorialContent("x", 1) fills tab 1 with category x, while
     * getEditorialContent("x") puts x's articles under selectedTab.
     */
    fun getEditorialContent(categoryId: String? = null, position: Int? = null) {
        viewModelScope.launch {
            editorialContentUseCase.getEditorialContent(
                timestamp = null,
                source = categoryId ?: selectedCategoryId,
                subscriber = createSubscriber(
                    { data ->
                        if (categoryId != null && position != null) {
                            setContentList(toContentList(data), position)
                        } else
                            setContentList(toContentList(data))
                    },
                    { error ->
                        setContentList(emptyList(), position)
                        // Only report the error when the requested tab has nothing to show
                        if (uiState.value.editorialContentList[position].isNullOrEmpty()) {
                            // The retry passes no arguments, so it fetches selectedCategoryId into
                            // the selected tab, which need not be the position that failed.
                            showError("editorial_content", error, true,
                                mainAction = { getEditorialContent() }
                            )
                        }
                    }
                )
            )
        }
    }

    /**
     * The selection is settled before getEditorialContent() runs because that call reads
     * selectedCategoryId; tab indexes follow the category list's order.
     */
    private fun getEditorialContentCategories(categoryId: String?) {
        viewModelScope.launch {
            editorialContentCategoriesUseCase.getCategories(
                createSubscriber(
                    onSuccess =
                    { result ->
                        @Suppress("UNCHECKED_CAST")
                        val categoryList = result as List<EditorialContentCategory>
                        selectedCategoryId = categoryId ?: categoryList.firstOrNull()?.id ?: ""
                        mutableUiState.update {
                            it.copy(
                                editorialContentCategoriesList = categoryList
                                    .mapIndexed { index, category ->
                                        AnimatedTabItemDisplayModel.EditorialContentAnimatedTabItem(
                                            id = category.id,
                                            index = index,
                                            text = category.name,
                                            isSelected = if (selectedCategoryId.isNotNull()) {
                                                selectedCategoryId == category.id
                                            } else {
                                                index == 0
                                            }
                                        )
                                    }
                            )
                        }
                        getEditorialContent()
                        if (categoryList.size > 1) {
                            // With categories [a, b, c], tab 1 gets b's page now; tab 2 is not
                            // loaded here.
                            getEditorialContent(categoryList[1].id, 1)
                        }
                    },
                    onError = {
                        mutableUiState.update { it.copy(editorialContentCategoriesList = emptyList()) }
                    }
                )
            )
        }
    }

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        // A non-null list, including the empty one left by a failed request, stops later events
        // from fetching categories again.
        if (uiState.value.editorialContentCategoriesList == null) {
            // Only a Pair event supplies a category id (its first element); any other event passes
            // null, which selects the first category.
            getEditorialContentCategories((event as? Pair<String?, Int>)?.first)
        }
    }

    override fun handleEvent(data: Any?) {
        // The back icon is set only when isToolbarVisible is false, and it emits NavBack on the
        // screen flow.
        updateToolbar(
            ToolbarType.EditorialContent,
            leftIcon = if (!isToolbarVisible)
                ToolbarIconType.Back {
                    mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
                }
            else null,
            screenName = "news"
        )
    }

    /**
     * The pager settled on another tab: it becomes the selected tab, and its category the one
     * that loads and that the ads and analytics name.
     */
    fun updateSelectedTab(position: Int) {
        // A position outside the tab list keeps the old category, yet selectedTab below still
        // moves to it.
        uiState.value.editorialContentCategoriesList?.getOrNull(position)?.let { selectedCategoryId = it.id }
        mutableUiState.update { it.copy(selectedTab = position) }
    }

    /**
     * The zonedDate of the tab's last article is passed as the timestamp, or null when the tab
     * holds none. The request uses selectedCategoryId, not the category at position, and an error
     * leaves the tab unchanged.
     */
    fun onLastItemReached(position: Int) {
        val lastDate =
            (uiState.value.editorialContentList[position]?.findLast { it is EditorialContentType.EditorialContent } as? EditorialContentType.EditorialContent)?.editorialContentDisplayModel?.zonedDate
        viewModelScope.launch {
            editorialContentUseCase.getEditorialContent(
                lastDate,
                selectedCategoryId,
                createSubscriber(
                    { data ->
                        // The next page goes after the articles the tab already shows.
                        setContentList(uiState.value.editorialContentList[position].orEmpty() + toContentList(data), position)
                    },
                    { }
                )
            )
        }
    }

    /**
     * One entry per article of the page the use case hands on, in its order.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toContentList(data: Any?): List<EditorialContentType> =
        editorialContentDisplayMapper.mapList(data as List<EditorialContent>)
            .map { EditorialContentType.EditorialContent(it) }

    fun setContentList(editorialContentTypeList: List<EditorialContentType>, position: Int? = null) {
        mutableUiState.update {
            // A new map leaves the old state's map untouched, so the new UiState differs and
            // StateFlow emits it. A null position means selectedTab; a list already there is
            // replaced.
            it.copy(
                editorialContentList = it.editorialContentList.toMutableMap()
                    .apply { put(position ?: it.selectedTab, editorialContentTypeList) }
            )
        }
    }
}
