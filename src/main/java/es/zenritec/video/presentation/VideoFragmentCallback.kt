package es.zenritec.video.presentation

/**
 * Click on a related video: the view model moves it to the end of the list and plays it.
 */
class VideoFragmentCallback(
    private val fragment: VideoFragment,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(mediaId: String) {
        fragment.viewModel.selectRelatedVideo(mediaId)
    }
}
