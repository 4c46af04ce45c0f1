/*
 * Lazily supplies one of seventeen DAO implementations bound to a single AppDatabase_Impl, picking
 * the class by an integer index fixed at construction. Each invoke call builds a fresh DAO around
 * the stored database, so nothing is cached here and repeated calls return distinct objects.
 */
package eltiempo.storage.di;

import es.zenritec.db.data.dao.ConfigurationDao_Impl;
import es.zenritec.db.data.dao.HeightsDao_Impl;
import es.zenritec.db.data.dao.PointOfInterestDao_Impl;
import es.zenritec.db.data.dao.RegionDao_Impl;
import es.zenritec.db.data.dao.SponsorDao_Impl;
import es.zenritec.db.data.dao.StructureDao_Impl;
import es.zenritec.db.data.dao.TabBarDao_Impl;
import es.zenritec.db.data.dao.WarningDao_Impl;
import es.zenritec.storage.AppDatabase_Impl;
import es.zenritec.storage.data.dao.BeachMapDao_Impl;
import es.zenritec.storage.data.dao.BookmarkDao_Impl;
import es.zenritec.storage.data.dao.ELTPointOfInterestDao_Impl;
import es.zenritec.storage.data.dao.EditorialContentDao_Impl;
import es.zenritec.storage.data.dao.MapLayerDao_Impl;
import es.zenritec.storage.data.dao.NotificationHistoryDao_Impl;
import es.zenritec.storage.data.dao.PersonalizationDao_Impl;
import es.zenritec.storage.data.dao.RecentDao_Impl;
import es.zenritec.storage.data.dao.WidgetDataDao_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {

    /**
     * Indices 0 to 15 map to named DAOs in the switch; any other value, such as 16 or -1, falls
     * through to the default branch.
     */
    public final int index;
    /**
     * Every DAO this factory creates receives this same database instance in its constructor.
     */
    public final AppDatabase_Impl database;

    public DaoFactory(AppDatabase_Impl database, int i) {
        this.index = i;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        AppDatabase_Impl database = this.database;
        // For example, index 3 returns a new TabBarDao_Impl and index 12 returns a new
        // MapLayerDao_Impl.
        switch (index) {
            case 0:
                return new RegionDao_Impl(database);
            case 1:
                return new PointOfInterestDao_Impl(database);
            case 2:
                return new HeightsDao_Impl(database);
            case 3:
                return new TabBarDao_Impl(database);
            case 4:
                return new RecentDao_Impl(database);
            case 5:
                return new WarningDao_Impl(database);
            case 6:
                return new ConfigurationDao_Impl(database);
            case 7:
                return new EditorialContentDao_Impl(database);
            case 8:
                return new BookmarkDao_Impl(database);
            case 9:
                return new WidgetDataDao_Impl(database);
            case 10:
                return new SponsorDao_Impl(database);
            case 11:
                return new NotificationHistoryDao_Impl(database);
            case 12:
                return new MapLayerDao_Impl(database);
            case 13:
                return new BeachMapDao_Impl(database);
            case 14:
                return new PersonalizationDao_Impl(database);
            case 15:
                return new StructureDao_Impl(database);
            // An index outside 0 to 15 yields ELTPointOfInterestDao_Impl, so a wrong index
            // silently gets this DAO rather than an error.
            default:
                return new ELTPointOfInterestDao_Impl(database);
        }
    }
}
