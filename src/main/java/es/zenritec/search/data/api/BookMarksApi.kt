/*
 * Holder exposing a BookMarksService instance to callers through a public property.
 */
package es.zenritec.search.data.api

import es.zenritec.search.data.service.BookMarksService

class BookMarksApi(
    val bookMarksService: BookMarksService
)
