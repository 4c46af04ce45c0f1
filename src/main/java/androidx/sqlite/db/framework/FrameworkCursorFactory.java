/*
 * Creates cursors for SQLiteDatabase queries by passing each newCursor call, together with a
 * stored source object, to one of two static helpers on FrameworkSQLiteDatabase. Variant 0 uses
 * helper g with the source as a SupportSQLiteQuery; every other variant uses helper c with the
 * source as a_2.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {

    public final int variant;
    public final Object source;

    /**
     * The source's type must match the variant, or newCursor fails its cast.
     */
    public FrameworkCursorFactory(Object obj, int i3) {
        this.variant = i3;
        this.source = obj;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.variant) {
            case 0: {
                return FrameworkSQLiteDatabase.g((SupportSQLiteQuery) this.source, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            }
            default: {
                return FrameworkSQLiteDatabase.c((androidx.compose.ui.text.platform.a_2) this.source, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            }
        }
    }
}
