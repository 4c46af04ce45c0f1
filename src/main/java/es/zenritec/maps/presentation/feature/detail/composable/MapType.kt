/*
 * Renders one page of an animated map player: a crossfading sequence of map bitmaps picked by an
 * animated frame position, with city, weather, timeline and text overlays placed in a
 * ConstraintLayout. State comes from a MapTypeViewModel kept per page index, and user actions go
 * back to it through onEvent and processUiAction. One Animatable follows uiState.progress and,
 * while playing, runs linearly to endVisibilityTime over maxDuration; its integer part selects the
 * bitmap on screen. Whenever mapDetailList changes, its images are preloaded through a dedicated
 * Coil loader. Becoming visible starts playback from the passed Bundle, and each visibility change
 * sends OnTimeWeatherListener.
 */
package es.zenritec.maps.presentation.feature.detail.composable

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.ImageLoader
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.maps.R
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The hiltViewModel key is the page index, so each index gets its own MapTypeViewModel within the
 * same owner, and two pages with equal index would share one.
 */
@Composable
fun MapType(
    isMapPlaying: Bundle?,
    isVisible: Boolean,
    index: Int,
    updateLocationIndex: (Any?) -> Unit,
    viewModel: MapTypeViewModel = hiltViewModel(key = index.toString())
) {

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collected with lifecycle awareness, so updates stop arriving while the lifecycle is below
    // STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    //estado que controla cuando se debe de volver a mostrar el botón de seguir leyendo
    val isReadLess = remember { mutableStateOf<Boolean?>(null) }

    // Every item from screenFlow resets isReadLess to null, which collapses the text at the bottom
    // back to three lines, before the item is handed to the caller.
    observeData(viewModel.screenFlow, lifecycleOwner) {
        isReadLess.value = null
        updateLocationIndex(it)
    }
    // The starting value is read only once; later progress changes reach the Animatable through
    // the effects below, not by recreating it.
    val animatable = remember { Animatable(uiState.progress) }

    //Coroutine
    val coroutineScope = rememberCoroutineScope()

    //Dimens
    val normal = dimensionResource(R.dimen.spacing_normal)
    val max = dimensionResource(R.dimen.spacing_max)
    val large = dimensionResource(R.dimen.small_margin)
    val largeLarge = dimensionResource(R.dimen.spacing_large_large)
    val dimenMicro = dimensionResource(R.dimen.spacing_micro)
    val dimenNormalPlus = dimensionResource(R.dimen.spacing_normal_plus)


    // Coil image loader with memory cache and crossfade transition
    val imageLoader = remember {
        // Remembered so one loader and its memory cache survive recompositions; loaded images
        // crossfade in over 100 ms.
        ImageLoader.Builder(context)
            .memoryCache { MemoryCache.Builder(context).build() }
            .transitionFactory(CrossfadeTransition.Factory(100))
            .build()
    }

    // Restarts when isVisible changes; only on becoming visible with a non-null Bundle are its
    // contents sent as OnMapPlayer.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            isMapPlaying?.let {
                viewModel.onEvent(
                    UiAction.OnMapPlayer(
                        it.getAll()
                    )
                )
            }
        }
    }

    //si se sale de este screen, para el contador
    DisposableEffect(isVisible) {
        // Keyed on isVisible, so the previous effect disposes on every flip, becoming visible
        // included, and again when the composable leaves; each time OnTimeWeatherListener is sent.
        onDispose {
            viewModel.onEvent(UiAction.OnTimeWeatherListener)
        }
    }

    //precarga todas las imagenes al iniciar la activity -> evitar que entre en precarga al animar el bitmapDetailList
    LaunchedEffect(uiState.mapDetailList) {
        // Restarts whenever mapDetailList changes and walks every item; items are skipped once the
        // view model reports it is disposed.
        uiState.mapDetailList.forEach {
            if (!viewModel.isDisposed) {
                //see if the images are in cache
                val isCheck =
                    imageLoader.diskCache?.openSnapshot(it.imageUrl)?.let { snapshot ->
                        imageLoader.memoryCache?.get(MemoryCache.Key(it.imageUrl))
                        // Closing releases the snapshot, and the let then yields a non-null value,
                        // which marks the URL as already on disk.
                        snapshot.close()
                    }

                //if not, preload the image to disk cache and memory cache
                if (isCheck == null) {
                    // Only URLs with no disk snapshot get a request; success marks the item
                    // preloaded, failure clears the flag and asks the view model to fetch again
                    // with the current isPreLoad and isUpdate flags.
                    val imageRequest = ImageRequest.Builder(context).listener(
                        onSuccess = { _, _ -> it.isPreload = true },
                        onError = { _, _ ->
                            it.isPreload = false
                            //creates a loop preloading images that are not available
                            viewModel.updateHunFetchingData(uiState.isPreLoad, uiState.isUpdate)
                        }).data(it.imageUrl).build()
                    // enqueue does not suspend, so the loop moves on without waiting for any
                    // image.
                    imageLoader.enqueue(imageRequest)

                }
            }
        }
    }
    //animación secuencial del mapa
    LaunchedEffect(uiState.progress) {
        // Each new progress value eases the frame position to it over 800 ms; a newer value
        // restarts the effect and cancels the running animation.
        animatable.animateTo(
            targetValue = uiState.progress,
            animationSpec = tween(
                durationMillis = 800,
                easing = FastOutSlowInEasing
            )
        )
    }

    LaunchedEffect(uiState.isMapPlaying) {
        // Both effects drive the same Animatable, and a new animateTo cancels the one in progress.
        // Only true starts the linear run; false and null both stop at the current position. For
        // example, from 0 with endVisibilityTime 10 and maxDuration 5000, the position climbs one
        // frame every 500 ms.
        if (uiState.isMapPlaying == true) {
            //animación secuencial del mapa
            animatable.animateTo(
                targetValue = uiState.endVisibilityTime.toFloat(),
                animationSpec = tween(
                    durationMillis = uiState.maxDuration.toInt(),
                    easing = LinearEasing
                )
            )
        } else {
            //en caso de pausa, para la animación
            animatable.stop()
        }
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
    ) {
        // Several of these references are passed into child composables, which place themselves
        // with them.
        val (image, timeTextOverlay, cityName, cityTemp, sun, temp, tempMinMax, progressBarColumn, tapeTemp, weatherWidget, timelineText, textZoneWater, lowOptacity, spacerN, vShapeN, progressBarContainer) = createRefs()
        val topBar = createRef()
        val isReadLessItems = viewModel.uiState.collectAsState().value.isReadLessItems
        val mapWeatherMod = Modifier
                .modifier(isReadLessItems, temp, cityTemp, weatherWidget)
        // Once isPreLoad is true the bitmap at the integer part of the position is shown, so 3.7
        // shows index 3; before that the first bitmap is always shown. Each switch fades over 800
        // ms after a 200 ms delay.
        Crossfade(
            targetState = uiState.bitmapDetailList.takeIf { uiState.isPreLoad }
                ?.get(animatable.value.toInt()) ?: uiState.bitmapDetailList[0],
            animationSpec = tween(800, 200),
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
            label = ""
        ) {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxSize()
            )
        }

        // Shared visibility flag for the overlays below, also handed to TimeTextOverlay itself.
        val isTimeVisibility = remember { mutableStateOf(false) }

        // When the first element turns true the overlays appear after one second; turning false
        // hides them at once and, by restarting the effect, cancels a pending delay.
        LaunchedEffect(uiState.textLengthVisibilityText.first) {
            if (uiState.textLengthVisibilityText.first) {
                delay(1000)
                isTimeVisibility.value = true
            } else {
                isTimeVisibility.value = false
            }
        }

        // Stays hidden in landscape layouts whatever the flag says.
        AnimatedVisibility(
            visible = isTimeVisibility.value && !context.isLandscapeLayout,
            modifier = Modifier.constrainAs(timeTextOverlay) {
                width = Dimension.fillToConstraints
                top.linkTo(parent.top, margin = normal)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end, margin = normal)
            }) {
            TimeTextOverlay(uiState.timeWeatherListener, normal, isTimeVisibility)
        }



        // The city block reads only the first item of mapDetailList and is composed only when its
        // city name is non-empty.
        if (uiState.mapDetailList[0].cityName.isNotEmpty()) {
            CityName(
                cityName,
                uiState.mapDetailList[0].cityName,
                isTimeVisibility,
                normal
            )

            CityTemp(
                cityTemp,
                uiState.mapDetailList[0].cityTempMax,
                isTimeVisibility,
                normal,
                max
            )

            SunIcon(
                sun,
                uiState.mapDetailList[0].sunRes,
                uiState.mapDetailList[0].cityTempMin,
                isTimeVisibility,
                normal,
                max
            )

            TempItem(temp, uiState.mapDetailList[0].tempRes, isTimeVisibility, normal)

            TempMinMax(
                tempMinMax,
                uiState.mapDetailList[0].cityTempMax,
                uiState.mapDetailList[0].cityTempMin,
                isTimeVisibility,
                normal,
                normal
            )
        }

        if (uiState.tapeText.isNotEmpty()) {
            TapeTempItem(
                tapeTemp,
                dimenMicro,
                dimenNormalPlus,
                uiState.tapeText,
                isTimeVisibility
            )
        }

        WeatherWidget(
            weatherWidget,
            uiState.mapWeatherState,
            mapWeatherMod,
            context,
            normal,
            uiState.maxDegrees,
            max,
            large,
            largeLarge,
        )

        Column(
            Modifier
                .constrainAs(progressBarColumn) {
                    bottom.linkTo(parent.bottom, margin = normal)
                    width = Dimension.fillToConstraints
                }
                .padding(normal, end = max),
        ) {
            //la selección del icono de pause y play es a la inversa, porque muestra el icono de la otra accion
            ProgressBarContainerPlayPause(
                progressBarContainer,
                uiState,
                vShapeN,
                spacerN,
                large
            ) {
                //publish state in event for LandScapeMapScreen
                val bundle = Bundle()

                //si is pause obtenemos el current duration y lo actualizamos, si está en play
                //pasamos el total duration to the same event.
                if (uiState.isMapPlaying == false) {
                    // Only an explicit false reaches this branch; a null isMapPlaying is handled
                    // like playing.
                    bundle.putIsPlaying(animatable.value)
                } else {
                    bundle.putTotalDurationValue()
                }
                // This action goes through processUiAction, while the other actions in this screen
                // use onEvent.
                viewModel.processUiAction(UiAction.OnIsMapPlaying(bundle.getAll()))
            }

            TimeLineText(timelineText, uiState.timeLineText, large, largeLarge)

            TextZoneWater(
                textZoneWater,
                uiState.isMapPlaying,
                uiState.zoneWater,
                largeLarge,
                large
            )

            // Receives the live animated position, so it recomposes on every animation frame.
            LowOptacityColumn(lowOptacity, animatable.value, uiState.tickSpeed, dimenMicro)

            val isPressed = remember { mutableStateOf(false) }
            // One pressed flag is shared by all three rows below and clears itself one second
            // after any press.
            LaunchedEffect(isPressed.value) {
                if (isPressed.value) {
                    delay(1000)
                    isPressed.value = false
                }
            }

            // Each row sends its own fixed index, 0, 1 or 2, as OnSwapNewVal and marks the shared
            // flag pressed.
            VshapeRow(vShapeN, 0, isPressed, uiState.level, largeLarge) {
                isPressed.value = true
                viewModel.onEvent(UiAction.OnSwapNewVal(0))
            }

            VshapeRow(vShapeN, 1, isPressed, uiState.level, largeLarge) {
                isPressed.value = true
                viewModel.onEvent(UiAction.OnSwapNewVal(1))
            }

            VshapeRow(vShapeN, 2, isPressed, uiState.level, largeLarge) {
                isPressed.value = true
                viewModel.onEvent(UiAction.OnSwapNewVal(2))
            }

            SpacerN(spacerN, large)

        }
        val maxLines = remember { mutableStateOf(3) }

        // Runs on each recomposition of the layout: maxLines is Int.MAX_VALUE only when isReadLess
        // is exactly true, and 3 for both false and null.
        coroutineScope.launch {

            if (isReadLess.value != true) {
                maxLines.value = 3
            } else {
                maxLines.value = Int.MAX_VALUE
            }
        }
        //texto visible verde sobre el mapa
        if (uiState.globalText.isNotEmpty()) {
            // The text box stretches from the top, with a large margin, down to the top of the
            // progress column, with a max margin; it fades in from 40% alpha, fades out over 650
            // ms and stays hidden in landscape.
            AnimatedVisibility(
                visible = uiState.isGlobalVisibility && !context.isLandscapeLayout,
                modifier = Modifier.constrainAs(topBar) {
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top, margin = large)
                    start.linkTo(parent.start, margin = max)
                    end.linkTo(parent.end, margin = max)
                    bottom.linkTo(progressBarColumn.top, margin = max)
                },
                enter = fadeIn(initialAlpha = 0.4f),
                exit = fadeOut(animationSpec = tween(durationMillis = 650))
            ) {
                // ReadLess gets isReadLess, the same state that sets maxLines above, together with
                // the view model.
                ReadLess(
                    uiState.globalText,
                    viewModel,
                    maxLines.value,
                    normal,
                    isReadLess
                )
            }
        }
    }
}
