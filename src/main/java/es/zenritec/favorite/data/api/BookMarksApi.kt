package es.zenritec.favorite.data.api

import es.zenritec.coretemp.data.service.BookMarksService

/**
 * Keeps the BookMarksService it is constructed with as a public property.
 */
class BookMarksApi (val bookMarksService: BookMarksService) {

}
