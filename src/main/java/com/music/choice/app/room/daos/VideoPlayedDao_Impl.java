/*
 * Keeps one VideoPlayed row in the Room database and exposes suspend-style operations on it, each
 * run through CoroutinesRoom.execute with the caller's Continuation. insert writes a full entity
 * with whatever id it carries, while every update, the delete and both reads target only the row
 * whose id equals 1, so they only take effect once such a row exists. Writes run inside an
 * explicit transaction and reuse shared prepared statements that are acquired before binding and
 * released in finally. Reads acquire a RoomSQLiteQuery up front and release it, with the cursor,
 * when the callable finishes.
 */
package com.music.choice.app.room.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.music.choice.app.room.entities.VideoPlayed;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class VideoPlayedDao_Impl implements VideoPlayedDao {
  /**
   * Database handle shared by every operation, used both to open transactions and to run the read
   * queries.
   */
  private final RoomDatabase db;

  /**
   * Binds the nine VideoPlayed columns in the order listed in the INSERT, so changing that column
   * list means changing the bind indexes to match.
   */
  private final EntityInsertionAdapter<VideoPlayed> __insertionAdapterOfVideoPlayed;

  /**
   * Each SharedSQLiteStatement compiles its query once and hands out the same statement object, so
   * every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDuration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoyaltyThreshold;

  private final SharedSQLiteStatement __preparedStmtOfClearVideoPlayed;

  public VideoPlayedDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfVideoPlayed = new EntityInsertionAdapter<VideoPlayed>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key be deleted and replaced, so
        // inserting an entry whose id matches the existing row overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `VideoPlayed` (`id`,`channel_name`,`artist`,`title`,`album`,`duration`,`comp_work_id`,`royalty_threshold`,`media_play_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlayed value) {
        // Each nullable string is bound as SQL NULL when absent, because bindString is not given
        // null here.
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelName());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArtist());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getAlbum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbum());
        }
        // Duration and royalty threshold are bound as longs with no null branch, unlike the string
        // columns.
        stmt.bindLong(6, value.getDuration());
        if (value.getCompWorkId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompWorkId());
        }
        stmt.bindLong(8, value.getRoyaltyThreshold());
        if (value.getMedia_play_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMedia_play_id());
        }
      }
    };
    this.__preparedStmtOfUpdateDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The count returned by executeUpdateDelete is discarded, so if no row with id 1 exists
        // the update silently changes nothing.
        final String _query = "UPDATE VideoPlayed SET duration = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVideoData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VideoPlayed SET artist = ?, title = ?, album = ?, comp_work_id = ?, royalty_threshold = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoyaltyThreshold = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VideoPlayed SET royalty_threshold = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfClearVideoPlayed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoPlayed where id = 1";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final VideoPlayed entry, Continuation<? super Unit> continuation) {
    // The true flag marks this as a write so Room runs it as a transactional operation; the
    // callable still opens its own transaction around the insert.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfVideoPlayed.insert(entry);
          // Marking the transaction successful before endTransaction is what commits it; if insert
          // throws, endTransaction runs without it and rolls the write back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDuration(final int time, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound to the acquired statement before the transaction begins; release
        // sits in finally so the shared statement is returned even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDuration.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfUpdateDuration.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Parameters arrive as artist, album, compWorkId, title, but are bound in the SQL's column
   * order: artist to 1, title to 2, album to 3, compWorkId to 4 and royaltyThreshold to 5.
   */
  @Override
  public Object updateVideoData(final String artist, final String album, final String compWorkId,
      final String title, final int royaltyThreshold, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoData.acquire();
        int _argIndex = 1;
        if (artist == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, artist);
        }
        _argIndex = 2;
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 3;
        if (album == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, album);
        }
        _argIndex = 4;
        if (compWorkId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, compWorkId);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, royaltyThreshold);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfUpdateVideoData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateRoyaltyThreshold(final int royaltyThreshold, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Updates only royalty_threshold on row 1, leaving the other columns as the last insert or
        // updateVideoData left them.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoyaltyThreshold.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, royaltyThreshold);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfUpdateRoyaltyThreshold.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes only the row with id 1; a row inserted under any other id is left in place.
   */
  @Override
  public Object clearVideoPlayed(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearVideoPlayed.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfClearVideoPlayed.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getCurrentDuration(Continuation<? super Integer> continuation) {
    // Reads only duration, avoiding a full entity build when just the playback length is needed.
    final String _sql = "SELECT duration FROM VideoPlayed WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means this read runs outside a transaction.
    return CoroutinesRoom.execute(db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // Returns null both when row 1 is missing and when its duration column is NULL, so
          // callers cannot tell the two apart.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally, so the pooled RoomSQLiteQuery
          // goes back even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCurrentVideoPlayed(Continuation<? super VideoPlayed> continuation) {
    final String _sql = "SELECT * FROM VideoPlayed WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, false, new Callable<VideoPlayed>() {
      @Override
      public VideoPlayed call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name rather than position because the query uses SELECT *; a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCompWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_work_id");
          final int _cursorIndexOfRoyaltyThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "royalty_threshold");
          final int _cursorIndexOfMediaPlayId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_play_id");
          final VideoPlayed _result;
          if(_cursor.moveToFirst()) {
            final String _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getString(_cursorIndexOfID);
            }
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAlbum;
            if (_cursor.isNull(_cursorIndexOfAlbum)) {
              _tmpAlbum = null;
            } else {
              _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
            }
            final int _tmpDuration;
            // Duration and royalty threshold are read straight into ints with no isNull check,
            // matching how insert binds them.
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpCompWorkId;
            if (_cursor.isNull(_cursorIndexOfCompWorkId)) {
              _tmpCompWorkId = null;
            } else {
              _tmpCompWorkId = _cursor.getString(_cursorIndexOfCompWorkId);
            }
            final int _tmpRoyaltyThreshold;
            _tmpRoyaltyThreshold = _cursor.getInt(_cursorIndexOfRoyaltyThreshold);
            final String _tmpMediaPlayId;
            if (_cursor.isNull(_cursorIndexOfMediaPlayId)) {
              _tmpMediaPlayId = null;
            } else {
              _tmpMediaPlayId = _cursor.getString(_cursorIndexOfMediaPlayId);
            }
            // Constructor arguments follow the table's column order: id, channel_name, artist,
            // title, album, duration, comp_work_id, royalty_threshold, media_play_id.
            _result = new VideoPlayed(_tmpID,_tmpChannelName,_tmpArtist,_tmpTitle,_tmpAlbum,_tmpDuration,_tmpCompWorkId,_tmpRoyaltyThreshold,_tmpMediaPlayId);
          } else {
            // When row 1 does not exist the result is null rather than an entity with default
            // values.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
