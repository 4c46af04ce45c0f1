/*
 * Keeps the home-screen favourites as one flat list of mixed rows in a StateFlow that the UI
 * collects, and persists any changes the user makes. onEvent loads the bookmarks, maps them to
 * display models styled as HomeStyle, and stores them in favoritesDisplayModel. buildFavoritesList
 * then turns that map into the row list. movePoi reorders rows locally, publishes the new list,
 * and saves the new order through the update use case. loadPoiInfo fetches a place by code and
 * marks it as a favourite through the inherited toggleFavorite. Every method changes uiState only
 * through copy, so fields it does not touch keep their values.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.model.DualHeaderFavoritesType
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.presentation.helpers.PermissionHelper
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.FeedbackType
import es.zenritec.coretemp.presentation.model.customview.InfoCtaType
import es.zenritec.coretemp.presentation.model.customview.SimpleTextCtaType
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.favorite.domain.interactor.AddBookmarkUseCase
import es.zenritec.favorite.domain.interactor.DeleteBookmarkUseCase
import es.zenritec.favorite.domain.interactor.GetBookmarksUseCase
import es.zenritec.favorite.domain.interactor.UpdateBookmarkUseCase
import es.zenritec.favorite.presentation.FavoriteViewModel
import es.zenritec.weatherapp.presentation.model.FavoritesDisplayModel
import es.zenritec.weatherapp.presentation.model.HomeScreenAnalyticsDisplayModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The add and delete bookmark use cases, the configuration use case and the permission helper are
 * only passed on to FavoriteViewModel; this class never calls them directly.
 */
@HiltViewModel
class PersonalizeHomeScreenViewModel @Inject constructor(
    val poiDisplayMapper: PoiDisplayMapper,
    private val getBookmarksUseCase: GetBookmarksUseCase,
    addBookmarkUseCase: AddBookmarkUseCase,
    deleteBookmarkUseCase: DeleteBookmarkUseCase,
    private val updateBookmarksUseCase: UpdateBookmarkUseCase,
    private val getPoiInfoUseCase: GetPoiInfoUseCase,
    configurationUseCase: ConfigurationUseCase,
    permissionHelper: PermissionHelper,
) : FavoriteViewModel(
    configurationUseCase = configurationUseCase,
    addBookmarkUseCase = addBookmarkUseCase,
    deleteBookmarkUseCase = deleteBookmarkUseCase,
    permissionHelper = permissionHelper,
) {
    /**
     * favoritesData is List<Any> because it holds CTAs, a header and POI models side by side; the
     * three nullable fields stay null until their own method sets them.
     */
    data class UiState(
        val favoritesData: List<Any>,
        val onPoiMoved: PoiDisplayModel?,
        val homeScreenAnalytics: HomeScreenAnalyticsDisplayModel?,
        val notificationAnalytics: PoiDisplayModel?,
    )

    /**
     * uiState and uiStateFlow are the same flow; uiStateFlow is the read-only view of it.
     */
    val uiState = MutableStateFlow(UiState(emptyList(), null, null, null))
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * Starts with the favourite header mapped to an empty list, so building the list before any
     * bookmarks arrive still gives a header with no POIs under it.
     */
    internal val favoritesDisplayModel: FavoritesDisplayModel =
        FavoritesDisplayModel(
            poiHeaderMap = mutableMapOf(DualHeaderFavoritesType.FavoriteHeader to emptyList())
        )

    /**
     * Every call starts a new bookmark fetch after the parent has handled the event; on failure
     * only the loader is hidden, so the previous list stays on screen.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)

        viewModelScope.launch {
            getBookmarksUseCase.getBookmarks(
                createSubscriber(
                    { bookmarks ->
                        // Every mapped favorite is restyled with HomeStyle before it is stored.
                        favoritesDisplayModel.poiHeaderMap =
                            mutableMapOf(DualHeaderFavoritesType.FavoriteHeader to poiDisplayMapper.mapList(bookmarks as List<Poi>)
                                .map { it.copy(poiStyle = PoiStyleDisplayModel.HomeStyle) })
                        buildFavoritesList()
                    },
                    {
                        hideLoader()
                    },
                )
            )
        }
    }

    /**
     * The event argument is not used here; a back icon that sends NavBack is shown only when
     * isToolbarVisible is false, and otherwise leftIcon is null.
     */
    override fun handleEvent(event: Any?) {
        val onBackPress: (() -> Unit)? = if (isToolbarVisible.not()) {
            {
                mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
            }
        } else {
            null
        }
        updateToolbar(
            type = ToolbarType.FavoritesEdit,
            leftIcon = onBackPress?.let {
                ToolbarIconType.Back(it)
            },
            screenName = "favourites",
        )
    }

    /**
     * Both POIs are located by code among HomeStyle rows. Example: with A, B, C at indexes 3, 4,
     * 5, moving A to C gives fromIndex 3 and toIndex 5; removing A shifts C to 4, and inserting at
     * 5 places A just after C.
     */
    fun movePoi(fromPoi: PoiDisplayModel, toPoi: PoiDisplayModel) {
        val favoritesData = uiState.value.favoritesData.toMutableList()

        val fromIndex = favoritesData.indexOfFirst {
            it is PoiDisplayModel &&
                it.code == fromPoi.code &&
                it.poiStyle == PoiStyleDisplayModel.HomeStyle
        }

        val toIndex = favoritesData.indexOfFirst {
            it is PoiDisplayModel &&
                it.code == toPoi.code &&
                it.poiStyle == PoiStyleDisplayModel.HomeStyle
        }

        // If either POI is not in the current list, nothing is changed or persisted.
        if (fromIndex == -1 || toIndex == -1) return

        val poi = favoritesData.removeAt(fromIndex)
        favoritesData.add(toIndex, poi)

        // Reports fromPoi as passed in by the caller, not the list entry, and only after the
        // update use case succeeds.
        val successCallback: () -> Unit = {
            uiState.update { currentState ->
                currentState.copy(onPoiMoved = fromPoi)
            }
        }

        val erro_callback: () -> Unit = {
            hideLoader()
        }

        // Only POI rows are mapped back, so the CTA, header and other rows are never sent to the
        // update use case.
        val filteredFavorites =
            favoritesData.filterIsInstance<PoiDisplayModel>()

        viewModelScope.launch {
            poiDisplayMapper.mapListBack(filteredFavorites).let {
                val subscriber = createSubscriber({ successCallback() }, { erro_callback() })
                updateBookmarksUseCase.updateBookmark(
                    ArrayList(it),
                    subscriber,
                )
            }
        }

        // The reordered list is published without waiting for the persist call; an error only
        // hides the loader, so the local order is kept even if saving fails.
        uiState.update { currentState ->
            currentState.copy(
                favoritesData = favoritesData.toList(),
            )
        }
    }

    fun loadPoiInfo(currentPoi: SelectedPoiDisplayModel) {
        val code = currentPoi.code
        viewModelScope.launch {
            // The fetched place is published as notificationAnalytics before toggleFavorite runs.
            // Both outcomes of that toggle get a HomeFavoritesUpdater built on the same homePoi,
            // differing only in the last argument.
            val successCallback: (PoiDisplayModel) -> Unit = { poi ->
                uiState.update { currentState ->
                    currentState.copy(
                        notificationAnalytics = poi,
                    )
                }
            }
            // The fetched place is added as a favourite; the updaters put it in the list.
            val addCallback: (Poi) -> Unit = { poi ->
                val homePoi = poiDisplayMapper.map(poi).copy(poiStyle = PoiStyleDisplayModel.HomeStyle, isFavorite = true)
                successCallback(homePoi)
                toggleFavorite(
                    poi = poi.copy(isFavorite = true),
                    isFromGps = false,
                    onSuccess = HomeFavoritesUpdater(this@PersonalizeHomeScreenViewModel, homePoi, 3),
                    onError = HomeFavoritesUpdater(this@PersonalizeHomeScreenViewModel, homePoi, 4),
                )
            }
            // A failed fetch reaches an empty error callback, so the state does not change and the
            // loader is not hidden here.
            getPoiInfoUseCase.fetchPoiInfoById(
                code,
                createSubscriber({ addCallback(it as Poi) }, { }),
            )
        }
    }

    /**
     * Each call replaces the whole analytics model with the three given values; the other state
     * fields stay as they were.
     */
    fun updateAnalytics(
        poi: PoiDisplayModel,
        isHomeFavorite: Boolean?,
        feedbackError: FeedbackType.Error?,
    ) {
        uiState.update { currentState ->
            currentState.copy(
                homeScreenAnalytics = HomeScreenAnalyticsDisplayModel(
                    poi,
                    isHomeFavorite,
                    feedbackError,
                )
            )
        }
    }

    /**
     * Builds the list of favorites to be displayed in the Home Screen.
     */
    fun buildFavoritesList() {
        // Row order is the info CTA, then the header block if present, then the add-favourite CTA,
        // so the POIs always sit between the two CTAs.
        val newFavoritesList: MutableList<Any> = mutableListOf()
        newFavoritesList.add(InfoCtaType.HomeScreenInfo)
        val favorites = favoritesDisplayModel
            .poiHeaderMap[DualHeaderFavoritesType.FavoriteHeader]
        // If the header key is missing, the header block is skipped but both CTAs are still added;
        // an empty list still adds the header rows.
        favorites?.let {
            newFavoritesList.add(DualHeaderFavoritesType.FavoriteHeader)

            newFavoritesList.add("")

            if (favorites.isNotEmpty()) newFavoritesList.addAll(favorites)
        }
        newFavoritesList.add(SimpleTextCtaType.AddNewFavourite)

        // Only favoritesData is replaced, so the onPoiMoved and analytics values set by other
        // methods survive a rebuild.
        uiState.update { currentState ->
            currentState.copy(
                favoritesData = newFavoritesList.toList(),
            )
        }
    }
}
