/*
 * Holds a BookMarksService but declares no members of its own.
 */
package es.zenritec.notifications.data.api

import es.zenritec.coretemp.data.service.BookMarksService

class BookMarksApi(private val bookMarksService: BookMarksService)
