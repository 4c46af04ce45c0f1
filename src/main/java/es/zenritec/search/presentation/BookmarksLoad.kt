package es.zenritec.search.presentation

/** Carga la lista de bookmarks del usuario. */
internal class BookmarksLoad(private val viewModel: SearchViewModel) {

    /**
     * Any exception from loadBookmarks propagates to the caller.
     */
    suspend fun run() {
        viewModel.loadBookmarks()
    }
}
