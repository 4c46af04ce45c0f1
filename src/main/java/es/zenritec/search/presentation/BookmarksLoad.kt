package es.zenritec.search.presentation

/** Carga la lista de bookmarks del usuario. */
internal class BookmarksLoad(private val viewModel: SearchViewModel) {

    /**
     * Any exception from getBookmarks propagates to the caller.
     */
    suspend fun run() {
        viewModel.getBookmarks()
    }
}
