/*
 * Exposes an injected BookMarksService as a public property and defines nothing else.
 */
package es.zenritec.favorite.data.api

import es.zenritec.coretemp.data.service.BookMarksService
import javax.inject.Inject

class BookMarksApi @Inject constructor(val bookMarksService: BookMarksService) {

}
