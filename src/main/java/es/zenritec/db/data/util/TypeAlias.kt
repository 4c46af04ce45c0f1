/*
 * Module-internal short names for the tab bar and warning database types, including the tab bar
 * table-with-items relation.
 */
package es.zenritec.db.data.util

import es.zenritec.db.data.model.TabBarDB
import es.zenritec.db.data.model.TabBarTableDB
import es.zenritec.db.data.model.WarningDB

internal typealias TabBarTable = TabBarTableDB

internal typealias TabBar = TabBarDB

internal typealias TabBarUnique = TabBarTableDB.TabBarTableWithTabBars

internal typealias Warning = WarningDB
