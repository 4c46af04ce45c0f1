/*
 * Reads every row returned by a prepared query into a list of TabBarDB objects, then closes the
 * cursor and frees the query whether or not reading succeeded.
 */
package es.zenritec.storage.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import es.zenritec.storage.data.model.TabBarDB;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class TabBarDao_Impl$5 implements Callable {
   public final TabBarDao_Impl dao;
   public final RoomSQLiteQuery statement;

   public TabBarDao_Impl$5(TabBarDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() {
      Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);

      ArrayList _result;
      try {
         // Column indexes are found once by name, so the loop does not depend on the SELECT's
         // column order; a missing column throws before any row is read.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
         int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
         // getCount presizes the list; an empty table gives an empty list, never null.
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpId = _cursor.getString(_cursorIndexOfId);
            String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            String _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            String _tmpUri = _cursor.getString(_cursorIndexOfUri);

            _result.add(new TabBarDB(_tmpId, _tmpTitle, _tmpIconUrl, _tmpUri));
         }
      } finally {
         // Both cleanups run even on failure; release hands the query back to Room's pool, so this
         // callable must not be called twice.
         _cursor.close();
         this.statement.release();
      }

      return _result;
   }
}
