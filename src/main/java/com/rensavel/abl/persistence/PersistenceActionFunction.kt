/*
 * Wraps a set of unrelated one-argument operations behind a single Function1, chosen once at
 * construction by the integer branch. When invoked, it casts the argument to the type that branch
 * expects and returns one of three things: a projected property, a small computed value, or the
 * result of a SQL operation. The database branches take an androidx.sqlite SQLiteConnection,
 * prepare one fixed statement, map each row to an entity and close the statement in a finally
 * block. No state is shared between calls apart from the immutable branch, so one instance can be
 * invoked any number of times. A caller that passes a value of the wrong type makes the cast
 * throw.
 */
package com.rensavel.abl.persistence

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.SQLiteConnection
import es.zenritec.beaches.presentation.BeachInfoViewModel
import es.zenritec.core.data.model.BeachCreditsEntity
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.presentation.composable.component.WebContent
import es.zenritec.core.presentation.composable.component.WebViewState
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.view.customview.MenuItemView
import es.zenritec.coretemp.presentation.viewmodel.feature.tutorial.TutorialViewModel
import es.zenritec.editorialcontent.data.EditorialContentRepository
import es.zenritec.editorialcontent.data.model.EditorialContentCategoryEntity
import es.zenritec.editorialcontent.domain.model.EditorialContentCategory
import es.zenritec.maps.presentation.feature.type.MapViewModel

/**
 * A function object that dispatches on branch; values 0 to 28 select specific bodies, and every
 * other value, negatives included, falls through to the last branch, which reads playerModel from
 * a MapViewModel.UiState.
 */
class PersistenceActionFunction(
    val branch: Int,
) : Function1<Any?, Any?> {

    /**
     * The repository argument is never read; this constructor only fixes branch at 25, the body
     * that maps a list of category entities to domain categories.
     */
    constructor(repository: EditorialContentRepository) : this(25)

    // Each branch value selects one of the shared lambda bodies below.
    override fun invoke(value: Any?): Any? {
        // Each arm casts value before using it, so the argument type is part of the contract for
        // its branch; a mismatched or null argument for a non-null cast ends in an exception
        // rather than a null result.
        return when (branch) {
            // Returns every saved location row as a list ordered by ascending timestamp; an empty
            // table gives an empty list.
            0 -> getSavedLocations(value as SQLiteConnection)
            1 -> {
                // The delete returns Unit, but this arm yields null explicitly, whereas the other
                // delete arms (16, 17, 20, 22) return the Unit from their calls.
                deleteSavedLocations(value as SQLiteConnection)
                null
            }
            2 -> {
                // The cast targets a nullable type, so null passes and only a non-BaseError value
                // throws; the arm always returns Unit.
                value as BaseError?
                Unit
            }
            // Projects one property out of the beach info UI state without transforming it.
            3 -> (value as BeachInfoViewModel.UiState).beachInfo
            4 -> (value as TabItemDisplayModel).selected
            // Returns the source property of the credits entity as it is.
            5 -> (value as BeachCreditsEntity).source
            6 -> {
                // Only checks the argument type and returns Unit; the layout result itself is not
                // read.
                value as TextLayoutResult
                Unit
            }
            7 -> {
                value as Density
                // The density is cast but not used, so every call yields the same offset of x = 10
                // and y = 0 whatever the screen density.
                IntOffset(10, 0)
            }
            // Plain Int multiplication that wraps on overflow, e.g. 5 gives 10, while
            // Int.MAX_VALUE gives -2.
            8 -> (value as Int) * 2
            // Negation also wraps at the edge: 7 gives -7, but Int.MIN_VALUE stays Int.MIN_VALUE
            // because its positive counterpart does not fit in an Int.
            9 -> -(value as Int)
            10 -> {
                // Keys absent from the map yield null for the matching field, while a present
                // value of the wrong type makes its cast throw.
                val map = value as Map<*, *>
                // A fresh state object is built on every call, so nothing restored here is shared
                // with an existing WebViewState.
                val state = WebViewState(WebContent.NavigatorOnly)
                // The three keys read here are "pagetitle", "lastloaded" and "bundle"; whatever
                // stores this state must write under exactly the same strings or the restored
                // fields stay null.
                state.pageTitle = map["pagetitle"] as String?
                state.lastLoadedUrl = map["lastloaded"] as String?
                state.viewState = map["bundle"] as Bundle?
                state
            }
            11 -> {
                // A type check only; the WebView is not touched and the arm returns Unit.
                value as WebView
                Unit
            }
            12 -> {
                // Checks that the argument is a Map and returns Unit without reading any entry.
                value as Map<*, *>
                Unit
            }
            // A View that is not a MenuItemView yields false, but an argument that is not a View
            // at all makes the cast throw instead.
            13 -> (value as View) is MenuItemView
            // Returns the same object, now typed as MenuItemView; a non-MenuItemView argument
            // throws here rather than being filtered.
            14 -> value as MenuItemView
            15 -> (value as TutorialViewModel.UiState).showTutorial
            // Arms 16 to 24 each hand the connection to one SQL helper below and return whatever
            // it returns, Unit for deletes.
            16 -> deleteHeights(value as SQLiteConnection)
            17 -> deleteGpsPois(value as SQLiteConnection)
            18 -> getPois(value as SQLiteConnection)
            // Yields a single PoiDB or null, unlike arm 18, which yields a list.
            19 -> getGpsPoi(value as SQLiteConnection)
            20 -> deleteSponsors(value as SQLiteConnection)
            21 -> getSponsors(value as SQLiteConnection)
            22 -> deleteTabBar(value as SQLiteConnection)
            23 -> getTabBar(value as SQLiteConnection)
            24 -> getWarningsShowed(value as SQLiteConnection)
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<EditorialContentCategoryEntity>
                // Order and size are preserved, so n entities give n categories and an empty list
                // gives an empty list; the constructor takes name, url and id in that position
                // order.
                entities.map { editorialContentCategoryEntity ->
                    EditorialContentCategory(
                        editorialContentCategoryEntity.name,
                        editorialContentCategoryEntity.url,
                        editorialContentCategoryEntity.id,
                    )
                }
            }
            // Reads the same property as arm 4 from the same type.
            26 -> (value as TabItemDisplayModel).selected
            27 -> (value as MapViewModel.UiState).layerError
            // Arms 27, 28 and the else arm each read a different field of the same map UI state.
            28 -> (value as MapViewModel.UiState).reloadUrl
            else -> (value as MapViewModel.UiState).playerModel
        }
    }

    /**
     * Reads all saved locations from one prepared SELECT, resolving every column index by name
     * once before iterating, so the row loop works only with integer indexes.
     */
    private fun getSavedLocations(_connection: androidx.sqlite.SQLiteConnection): kotlin.collections.List<SavedLocation> {
        val _sql: String = "SELECT * from savedlocations ORDER BY timestamp ASC"
        val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
        try {
            // Index lookup throws if a named column is absent from the result set, so a schema
            // missing one of these ten columns fails before any row is read.
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTimestamp: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfLatitude: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "latitude")
            val _columnIndexOfLongitude: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "longitude")
            val _columnIndexOfPlaceCode: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "placeCode")
            val _columnIndexOfProfileType: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "profileType")
            val _columnIndexOfPostalCode: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "postalCode")
            val _columnIndexOfName: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfContentRegionId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "contentRegionId")
            val _columnIndexOfCurrentFlag: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "currentFlag")
            // Rows are appended in the order SQLite returns them, which the ORDER BY fixes as
            // oldest timestamp first.
            val _result: kotlin.collections.MutableList<SavedLocation> = mutableListOf<SavedLocation>()
            // step returns true while a row is available and false once the result is exhausted,
            // so a table with zero rows skips the loop entirely.
            while (_stmt.step()) {
                val _item: SavedLocation
                val _tmpId: kotlin.Int
                // The id is read as a Long and narrowed to Int, so a stored value outside the Int
                // range would wrap.
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpTimestamp: kotlin.Long
                _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                val _tmpLatitude: kotlin.Double
                _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                val _tmpLongitude: kotlin.Double
                _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                val _tmpPlaceCode: kotlin.String?
                if (_stmt.isNull(_columnIndexOfPlaceCode)) {
                    _tmpPlaceCode = null
                } else {
                    _tmpPlaceCode = _stmt.getText(_columnIndexOfPlaceCode)
                }
                val _tmpProfileType: kotlin.String?
                if (_stmt.isNull(_columnIndexOfProfileType)) {
                    _tmpProfileType = null
                } else {
                    _tmpProfileType = _stmt.getText(_columnIndexOfProfileType)
                }
                val _tmpPostalCode: kotlin.String?
                if (_stmt.isNull(_columnIndexOfPostalCode)) {
                    _tmpPostalCode = null
                } else {
                    _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
                }
                val _tmpName: kotlin.String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName)
                }
                val _tmpContentRegionId: kotlin.String?
                if (_stmt.isNull(_columnIndexOfContentRegionId)) {
                    _tmpContentRegionId = null
                } else {
                    _tmpContentRegionId = _stmt.getText(_columnIndexOfContentRegionId)
                }
                val _tmpCurrentFlag: kotlin.Boolean
                val _tmp: kotlin.Int
                // The flag is stored as an integer; zero maps to false and any other value to
                // true, e.g. 1 or 2 both give true.
                _tmp = _stmt.getLong(_columnIndexOfCurrentFlag).toInt()
                _tmpCurrentFlag = _tmp != 0
                // Arguments are positional, so their order must match the SavedLocation
                // constructor parameters exactly.
                _item = SavedLocation(_tmpId,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpPlaceCode,_tmpProfileType,_tmpPostalCode,_tmpName,_tmpContentRegionId,_tmpCurrentFlag)
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing in finally releases the statement even when an index lookup, a read or the
            // constructor throws.
            _stmt.close()
        }
    }

    /**
     * Removes every row of savedlocations, because the statement has no WHERE clause.
     */
    private fun deleteSavedLocations(_connection: androidx.sqlite.SQLiteConnection) {
        val _sql: String = "DELETE FROM savedlocations"
        val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
        try {
            // One step is enough for a DELETE; it runs the statement to completion and produces no
            // rows.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Clears the whole HeightsDB table in a single unconditional DELETE.
     */
    private fun deleteHeights(_connection: androidx.sqlite.SQLiteConnection) {
        val _sql: String = "DELETE FROM HeightsDB"
        val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Deletes only the rows whose isFromGps column is true to SQLite, i.e. non-zero; rows holding
     * 0 or NULL are kept.
     */
    private fun deleteGpsPois(_connection: androidx.sqlite.SQLiteConnection) {
        val _sql: String = "DELETE FROM PoiDB WHERE isFromGps"
        val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads every PoiDB row with no ordering clause, so the list order is whatever SQLite returns.
     */
    private fun getPois(_connection: androidx.sqlite.SQLiteConnection): kotlin.collections.List<es.zenritec.db.data.model.PoiDB> {
        val _sql: String = "SELECT * FROM PoiDB"
        val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfUrlizedName: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "urlizedName")
            val _columnIndexOfType: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfLatitude: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "latitude")
            val _columnIndexOfLongitude: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "longitude")
            val _columnIndexOfTimezone: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "timezone")
            val _columnIndexOfParentRegionId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "parent_region_id")
            val _columnIndexOfIsFromGps: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "isFromGps")
            val _columnIndexOfValidTime: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "validTime")
            val _result: kotlin.collections.MutableList<es.zenritec.db.data.model.PoiDB> = mutableListOf<es.zenritec.db.data.model.PoiDB>()
            while (_stmt.step()) {
                val _item: es.zenritec.db.data.model.PoiDB
                val _tmpId: kotlin.String
                // Every column here is read straight into a non-null value with no isNull check,
                // unlike the nullable columns in getSavedLocations.
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpName: kotlin.String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpUrlizedName: kotlin.String
                _tmpUrlizedName = _stmt.getText(_columnIndexOfUrlizedName)
                val _tmpType: kotlin.String
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpLatitude: kotlin.String
                // Latitude and longitude are read as text here, not as doubles as in
                // getSavedLocations.
                _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
                val _tmpLongitude: kotlin.String
                _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
                val _tmpTimezone: kotlin.String
                _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
                val _tmpParentRegionId: kotlin.String
                _tmpParentRegionId = _stmt.getText(_columnIndexOfParentRegionId)
                val _tmpIsFromGps: kotlin.Boolean
                val _tmp: kotlin.Int
                // Same integer-to-Boolean rule as currentFlag: zero is false, anything else true.
                _tmp = _stmt.getLong(_columnIndexOfIsFromGps).toInt()
                _tmpIsFromGps = _tmp != 0
                val _tmpValidTime: kotlin.Long
                _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
                // The ten values are passed by position and must follow the PoiDB constructor
                // order.
                _item = es.zenritec.db.data.model.PoiDB(_tmpId,_tmpName,_tmpUrlizedName,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpParentRegionId,_tmpIsFromGps,_tmpValidTime)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the first GPS-sourced POI or null when none exists; with no ORDER BY, which matching
     * row comes first is not fixed by the query.
     */
    private fun getGpsPoi(_connection: androidx.sqlite.SQLiteConnection): es.zenritec.db.data.model.PoiDB? {
        val _sql: String = "SELECT * FROM PoiDB WHERE isFromGps"
        val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfUrlizedName: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "urlizedName")
            val _columnIndexOfType: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfLatitude: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "latitude")
            val _columnIndexOfLongitude: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "longitude")
            val _columnIndexOfTimezone: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "timezone")
            val _columnIndexOfParentRegionId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "parent_region_id")
            val _columnIndexOfIsFromGps: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "isFromGps")
            val _columnIndexOfValidTime: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "validTime")
            val _result: es.zenritec.db.data.model.PoiDB?
            if (_stmt.step()) {
                val _tmpId: kotlin.String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpName: kotlin.String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpUrlizedName: kotlin.String
                _tmpUrlizedName = _stmt.getText(_columnIndexOfUrlizedName)
                val _tmpType: kotlin.String
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpLatitude: kotlin.String
                _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
                val _tmpLongitude: kotlin.String
                _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
                val _tmpTimezone: kotlin.String
                _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
                val _tmpParentRegionId: kotlin.String
                _tmpParentRegionId = _stmt.getText(_columnIndexOfParentRegionId)
                val _tmpIsFromGps: kotlin.Boolean
                val _tmp: kotlin.Int
                _tmp = _stmt.getLong(_columnIndexOfIsFromGps).toInt()
                _tmpIsFromGps = _tmp != 0
                val _tmpValidTime: kotlin.Long
                _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
                _result = es.zenritec.db.data.model.PoiDB(_tmpId,_tmpName,_tmpUrlizedName,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpParentRegionId,_tmpIsFromGps,_tmpValidTime)
            } else {
                // No matching row gives null instead of an exception.
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Removes all sponsor rows unconditionally.
     */
    private fun deleteSponsors(_connection: androidx.sqlite.SQLiteConnection) {
        val _sql: String = "DELETE FROM SponsorDB"
        val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Maps every SponsorDB row across its 21 columns; only id and type are read without a null
     * check, and the other 19 text columns may be NULL.
     */
    private fun getSponsors(_connection: androidx.sqlite.SQLiteConnection): kotlin.collections.List<es.zenritec.db.data.model.SponsorDB> {
        val _sql: String = "SELECT * FROM SponsorDB"
        val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfType: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfTarget: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "target")
            val _columnIndexOfSponsorId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "sponsorId")
            val _columnIndexOfCtaLogoUrl: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "ctaLogoUrl")
            val _columnIndexOfCtaLogoText: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "ctaLogoText")
            val _columnIndexOfCtaLogoColor: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "ctaLogoColor")
            val _columnIndexOfCtaBackgroundUrl: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "ctaBackgroundUrl")
            val _columnIndexOfCtaBackgroundColor: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "ctaBackgroundColor")
            val _columnIndexOfHeaderLogoUrl: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "headerLogoUrl")
            val _columnIndexOfHeaderLogoText: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "headerLogoText")
            val _columnIndexOfHeaderLogoColor: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "headerLogoColor")
            val _columnIndexOfHeaderBackgroundUrl: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "headerBackgroundUrl")
            val _columnIndexOfHeaderBackgroundColor: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "headerBackgroundColor")
            val _columnIndexOfSplashTopLogoUrl: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "splashTopLogoUrl")
            val _columnIndexOfSplashLogoUrl: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "splashLogoUrl")
            val _columnIndexOfSplashLogoText: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "splashLogoText")
            val _columnIndexOfSplashLogoTextColor: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "splashLogoTextColor")
            val _columnIndexOfSplashBackgroundColor: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "splashBackgroundColor")
            val _columnIndexOfSplashBackgroundMobileUrl: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "splashBackgroundMobileUrl")
            val _columnIndexOfSplashBackgroundTabletUrl: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "splashBackgroundTabletUrl")
            val _result: kotlin.collections.MutableList<es.zenritec.db.data.model.SponsorDB> = mutableListOf<es.zenritec.db.data.model.SponsorDB>()
            while (_stmt.step()) {
                val _item: es.zenritec.db.data.model.SponsorDB
                val _tmpId: kotlin.Long
                // The id is kept as a full Long here, with no narrowing to Int as in
                // getSavedLocations.
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpType: kotlin.String
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpTarget: kotlin.String?
                if (_stmt.isNull(_columnIndexOfTarget)) {
                    _tmpTarget = null
                } else {
                    _tmpTarget = _stmt.getText(_columnIndexOfTarget)
                }
                val _tmpSponsorId: kotlin.String?
                if (_stmt.isNull(_columnIndexOfSponsorId)) {
                    _tmpSponsorId = null
                } else {
                    _tmpSponsorId = _stmt.getText(_columnIndexOfSponsorId)
                }
                val _tmpCtaLogoUrl: kotlin.String?
                if (_stmt.isNull(_columnIndexOfCtaLogoUrl)) {
                    _tmpCtaLogoUrl = null
                } else {
                    _tmpCtaLogoUrl = _stmt.getText(_columnIndexOfCtaLogoUrl)
                }
                val _tmpCtaLogoText: kotlin.String?
                if (_stmt.isNull(_columnIndexOfCtaLogoText)) {
                    _tmpCtaLogoText = null
                } else {
                    _tmpCtaLogoText = _stmt.getText(_columnIndexOfCtaLogoText)
                }
                val _tmpCtaLogoColor: kotlin.String?
                if (_stmt.isNull(_columnIndexOfCtaLogoColor)) {
                    _tmpCtaLogoColor = null
                } else {
                    _tmpCtaLogoColor = _stmt.getText(_columnIndexOfCtaLogoColor)
                }
                val _tmpCtaBackgroundUrl: kotlin.String?
                if (_stmt.isNull(_columnIndexOfCtaBackgroundUrl)) {
                    _tmpCtaBackgroundUrl = null
                } else {
                    _tmpCtaBackgroundUrl = _stmt.getText(_columnIndexOfCtaBackgroundUrl)
                }
                val _tmpCtaBackgroundColor: kotlin.String?
                if (_stmt.isNull(_columnIndexOfCtaBackgroundColor)) {
                    _tmpCtaBackgroundColor = null
                } else {
                    _tmpCtaBackgroundColor = _stmt.getText(_columnIndexOfCtaBackgroundColor)
                }
                val _tmpHeaderLogoUrl: kotlin.String?
                if (_stmt.isNull(_columnIndexOfHeaderLogoUrl)) {
                    _tmpHeaderLogoUrl = null
                } else {
                    _tmpHeaderLogoUrl = _stmt.getText(_columnIndexOfHeaderLogoUrl)
                }
                val _tmpHeaderLogoText: kotlin.String?
                if (_stmt.isNull(_columnIndexOfHeaderLogoText)) {
                    _tmpHeaderLogoText = null
                } else {
                    _tmpHeaderLogoText = _stmt.getText(_columnIndexOfHeaderLogoText)
                }
                val _tmpHeaderLogoColor: kotlin.String?
                if (_stmt.isNull(_columnIndexOfHeaderLogoColor)) {
                    _tmpHeaderLogoColor = null
                } else {
                    _tmpHeaderLogoColor = _stmt.getText(_columnIndexOfHeaderLogoColor)
                }
                val _tmpHeaderBackgroundUrl: kotlin.String?
                if (_stmt.isNull(_columnIndexOfHeaderBackgroundUrl)) {
                    _tmpHeaderBackgroundUrl = null
                } else {
                    _tmpHeaderBackgroundUrl = _stmt.getText(_columnIndexOfHeaderBackgroundUrl)
                }
                val _tmpHeaderBackgroundColor: kotlin.String?
                if (_stmt.isNull(_columnIndexOfHeaderBackgroundColor)) {
                    _tmpHeaderBackgroundColor = null
                } else {
                    _tmpHeaderBackgroundColor = _stmt.getText(_columnIndexOfHeaderBackgroundColor)
                }
                val _tmpSplashTopLogoUrl: kotlin.String?
                if (_stmt.isNull(_columnIndexOfSplashTopLogoUrl)) {
                    _tmpSplashTopLogoUrl = null
                } else {
                    _tmpSplashTopLogoUrl = _stmt.getText(_columnIndexOfSplashTopLogoUrl)
                }
                val _tmpSplashLogoUrl: kotlin.String?
                if (_stmt.isNull(_columnIndexOfSplashLogoUrl)) {
                    _tmpSplashLogoUrl = null
                } else {
                    _tmpSplashLogoUrl = _stmt.getText(_columnIndexOfSplashLogoUrl)
                }
                val _tmpSplashLogoText: kotlin.String?
                if (_stmt.isNull(_columnIndexOfSplashLogoText)) {
                    _tmpSplashLogoText = null
                } else {
                    _tmpSplashLogoText = _stmt.getText(_columnIndexOfSplashLogoText)
                }
                val _tmpSplashLogoTextColor: kotlin.String?
                if (_stmt.isNull(_columnIndexOfSplashLogoTextColor)) {
                    _tmpSplashLogoTextColor = null
                } else {
                    _tmpSplashLogoTextColor = _stmt.getText(_columnIndexOfSplashLogoTextColor)
                }
                val _tmpSplashBackgroundColor: kotlin.String?
                if (_stmt.isNull(_columnIndexOfSplashBackgroundColor)) {
                    _tmpSplashBackgroundColor = null
                } else {
                    _tmpSplashBackgroundColor = _stmt.getText(_columnIndexOfSplashBackgroundColor)
                }
                val _tmpSplashBackgroundMobileUrl: kotlin.String?
                if (_stmt.isNull(_columnIndexOfSplashBackgroundMobileUrl)) {
                    _tmpSplashBackgroundMobileUrl = null
                } else {
                    _tmpSplashBackgroundMobileUrl = _stmt.getText(_columnIndexOfSplashBackgroundMobileUrl)
                }
                val _tmpSplashBackgroundTabletUrl: kotlin.String?
                if (_stmt.isNull(_columnIndexOfSplashBackgroundTabletUrl)) {
                    _tmpSplashBackgroundTabletUrl = null
                } else {
                    _tmpSplashBackgroundTabletUrl = _stmt.getText(_columnIndexOfSplashBackgroundTabletUrl)
                }
                // All 21 values go in by position, so adding or reordering a SponsorDB constructor
                // parameter requires the same change here.
                _item = es.zenritec.db.data.model.SponsorDB(_tmpId,_tmpType,_tmpTarget,_tmpSponsorId,_tmpCtaLogoUrl,_tmpCtaLogoText,_tmpCtaLogoColor,_tmpCtaBackgroundUrl,_tmpCtaBackgroundColor,_tmpHeaderLogoUrl,_tmpHeaderLogoText,_tmpHeaderLogoColor,_tmpHeaderBackgroundUrl,_tmpHeaderBackgroundColor,_tmpSplashTopLogoUrl,_tmpSplashLogoUrl,_tmpSplashLogoText,_tmpSplashLogoTextColor,_tmpSplashBackgroundColor,_tmpSplashBackgroundMobileUrl,_tmpSplashBackgroundTabletUrl)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties TabBarDB entirely.
     */
    private fun deleteTabBar(_connection: androidx.sqlite.SQLiteConnection) {
        val _sql: String = "DELETE FROM TabBarDB"
        val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads the tab bar rows; all four columns are read as non-null text, and an empty table gives
     * an empty list.
     */
    private fun getTabBar(_connection: androidx.sqlite.SQLiteConnection): kotlin.collections.List<es.zenritec.db.data.model.TabBarDB> {
        val _sql: String = "SELECT * FROM TabBarDB"
        val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfIconUrl: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "iconUrl")
            val _columnIndexOfUri: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "uri")
            val _result: kotlin.collections.MutableList<es.zenritec.db.data.model.TabBarDB> = mutableListOf<es.zenritec.db.data.model.TabBarDB>()
            while (_stmt.step()) {
                val _item: es.zenritec.db.data.model.TabBarDB
                val _tmpId: kotlin.String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: kotlin.String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpIconUrl: kotlin.String
                _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
                val _tmpUri: kotlin.String
                _tmpUri = _stmt.getText(_columnIndexOfUri)
                // Passed in the order id, title, iconUrl, uri, which must match the TabBarDB
                // constructor.
                _item = es.zenritec.db.data.model.TabBarDB(_tmpId,_tmpTitle,_tmpIconUrl,_tmpUri)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads every WarningShowedDB row, reading tableId and validTime as Long and id as text.
     */
    private fun getWarningsShowed(_connection: androidx.sqlite.SQLiteConnection): kotlin.collections.List<es.zenritec.db.data.model.WarningShowedDB> {
        val _sql: String = "SELECT * FROM WarningShowedDB"
        val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfTableId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "tableId")
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfValidTime: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "validTime")
            val _result: kotlin.collections.MutableList<es.zenritec.db.data.model.WarningShowedDB> = mutableListOf<es.zenritec.db.data.model.WarningShowedDB>()
            while (_stmt.step()) {
                val _item: es.zenritec.db.data.model.WarningShowedDB
                val _tmpTableId: kotlin.Long
                _tmpTableId = _stmt.getLong(_columnIndexOfTableId)
                val _tmpId: kotlin.String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpValidTime: kotlin.Long
                _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
                // The constructor takes tableId, validTime, id in that order, which differs from
                // the order the columns were read, so the positions here must follow the
                // constructor rather than the SELECT.
                _item = es.zenritec.db.data.model.WarningShowedDB(_tmpTableId,_tmpValidTime,_tmpId)
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is closed on every exit path, including an exception raised while
            // reading a row.
            _stmt.close()
        }
    }
}
