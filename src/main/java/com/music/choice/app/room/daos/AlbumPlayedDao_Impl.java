/*
 * Implements AlbumPlayedDao over Room for the AlbumPlayed table. Each suspend call becomes a
 * Callable passed to CoroutinesRoom.execute with the caller's Continuation. Whole-entity writes
 * use three adapters built in the constructor, which bind the entity's thirteen fields into
 * positional parameters in table column order. Three pooled shared statements each change one or
 * two columns on the row whose id is 1. The read rebuilds an AlbumPlayed from the first row of a
 * cursor. One Converters instance serves both the writes and the read, turning Calendar start and
 * end times into long column values and back.
 */
package com.music.choice.app.room.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.music.choice.app.room.Converters;
import com.music.choice.app.room.entities.AlbumPlayed;

import java.util.Calendar;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Keeps no state beyond the database handle, the converter, and the adapters and statements
 * created once in the constructor.
 */
@SuppressWarnings("unchecked")
public final class AlbumPlayedDao_Impl implements AlbumPlayedDao {
  /**
   * Every adapter and statement is tied to this database, and each write also uses it to begin and
   * end its transaction.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a whole entity with INSERT OR REPLACE, so a row that already has the same id is
   * replaced instead of raising a conflict error.
   */
  private final EntityInsertionAdapter<AlbumPlayed> __insertionAdapterOfAlbumPlayed;

  /**
   * Used by the insert bind, the update bind and the read, so time values are written and read
   * back through the same conversion.
   */
  private final Converters __converters = new Converters();

  /**
   * Deletes by id only, so every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AlbumPlayed> __deletionAdapterOfAlbumPlayed;

  /**
   * Rewrites all thirteen columns of the row that matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<AlbumPlayed> __updateAdapterOfAlbumPlayed;

  /**
   * This pooled statement is reused across calls through acquire and release, and it targets only
   * the row with id 1, as do the two statements below.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEndReasonType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastPlayed;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePlayType;

  /**
   * Builds every adapter and statement up front, while Room compiles their SQL only when each is
   * first used.
   */
  public AlbumPlayedDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfAlbumPlayed = new EntityInsertionAdapter<AlbumPlayed>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the index each bind call below must use, from 1 for id to 13
        // for media_play_id.
        return "INSERT OR REPLACE INTO `AlbumPlayed` (`id`,`album`,`artist`,`album_content_id`,`starttime`,`endtime`,`duration`,`access_point`,`play_type`,`last_artist`,`last_song`,`end_reason_type`,`media_play_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumPlayed value) {
        // Each nullable String is checked first because bindString does not accept null, so a null
        // value is bound as SQL NULL.
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getAlbum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlbum());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArtist());
        }
        if (value.getAlbumContentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlbumContentId());
        }
        // The start and end times go through the shared converter and are stored as integer
        // columns, with no null branch, unlike the string fields. Duration at index 7 is bound
        // directly as a number.
        stmt.bindLong(5, __converters.calendarToDatestamp(value.getStartTime()));
        stmt.bindLong(6, __converters.calendarToDatestamp(value.getEndTime()));
        stmt.bindLong(7, value.getDuration());
        if (value.getAccessPoint() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccessPoint());
        }
        if (value.getPlayType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlayType());
        }
        if (value.getLastArtist() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastArtist());
        }
        if (value.getLastSong() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastSong());
        }
        if (value.getEndReasonType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEndReasonType());
        }
        if (value.getMedia_play_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMedia_play_id());
        }
      }
    };
    this.__deletionAdapterOfAlbumPlayed = new EntityDeletionOrUpdateAdapter<AlbumPlayed>(database) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so that delete removes no
        // row.
        return "DELETE FROM `AlbumPlayed` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumPlayed value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
      }
    };
    this.__updateAdapterOfAlbumPlayed = new EntityDeletionOrUpdateAdapter<AlbumPlayed>(database) {
      @Override
      public String createQuery() {
        // The WHERE id is parameter 14, bound from the same getID as the SET id at parameter 1, so
        // an update can overwrite every other column but cannot move a row to a new id. UPDATE OR
        // ABORT stops the statement on a constraint violation.
        return "UPDATE OR ABORT `AlbumPlayed` SET `id` = ?,`album` = ?,`artist` = ?,`album_content_id` = ?,`starttime` = ?,`endtime` = ?,`duration` = ?,`access_point` = ?,`play_type` = ?,`last_artist` = ?,`last_song` = ?,`end_reason_type` = ?,`media_play_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumPlayed value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getAlbum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlbum());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArtist());
        }
        if (value.getAlbumContentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlbumContentId());
        }
        stmt.bindLong(5, __converters.calendarToDatestamp(value.getStartTime()));
        stmt.bindLong(6, __converters.calendarToDatestamp(value.getEndTime()));
        stmt.bindLong(7, value.getDuration());
        if (value.getAccessPoint() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccessPoint());
        }
        if (value.getPlayType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlayType());
        }
        if (value.getLastArtist() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastArtist());
        }
        if (value.getLastSong() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastSong());
        }
        if (value.getEndReasonType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEndReasonType());
        }
        if (value.getMedia_play_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMedia_play_id());
        }
        // For example, an entity with id "a" runs SET id = "a", ... WHERE id = "a". If no row has
        // id "a", nothing is written and no error results.
        if (value.getID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getID());
        }
      }
    };
    this.__preparedStmtOfUpdateEndReasonType = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The target row is the literal id 1 whatever entity is stored, so this changes nothing
        // when the table has no row with id 1.
        final String _query = "UPDATE AlbumPlayed SET end_reason_type = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastPlayed = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // ID here names the same column as id, because SQLite column names are not case-sensitive.
        final String _query = "UPDATE AlbumPlayed SET last_artist = ?, last_song = ? WHERE ID = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlayType = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AlbumPlayed SET play_type = ? WHERE id = 1";
        return _query;
      }
    };
  }

  /**
   * The true flag runs this on Room's transaction path, and the single insert is wrapped in an
   * explicit transaction. setTransactionSuccessful is reached only when the insert does not throw,
   * so a failure is rolled back by endTransaction in the finally block.
   */
  @Override
  public Object insert(final AlbumPlayed albumPlayed,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAlbumPlayed.insert(albumPlayed);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final AlbumPlayed albumPlayed,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns an affected-row count that is discarded here, so deleting a row that
          // does not exist fails silently.
          __deletionAdapterOfAlbumPlayed.handle(albumPlayed);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AlbumPlayed albumPlayed,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, an id that matches no row is not reported to the caller.
          __updateAdapterOfAlbumPlayed.handle(albumPlayed);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateEndReasonType(final String endReasonType,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the pooled compiled statement. Values are bound before the transaction
        // starts. The finally block releases the statement after endTransaction, so it goes back
        // to the pool even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndReasonType.acquire();
        int _argIndex = 1;
        if (endReasonType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, endReasonType);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateEndReasonType.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLastPlayed(final String lastArtist, final String lastSong,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastPlayed.acquire();
        int _argIndex = 1;
        if (lastArtist == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastArtist);
        }
        // The second placeholder is last_song, because bind indexes must follow the order of the
        // placeholders in the SQL text.
        _argIndex = 2;
        if (lastSong == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastSong);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLastPlayed.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePlayType(final String playType,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This follows the same acquire, bind, transaction and release sequence as
        // updateEndReasonType, but for the play_type column.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlayType.acquire();
        int _argIndex = 1;
        if (playType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, playType);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePlayType.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getCurrentAlbumPlayed(Continuation<? super AlbumPlayed> continuation) {
    // LIMIT 1 has no ORDER BY, so when several rows exist SQL does not fix which one is returned.
    final String _sql = "SELECT * FROM AlbumPlayed limit 1";
    // The query takes zero bind arguments. The pooled query object is acquired here, outside the
    // callable, and released in the callable's finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag uses the non-transaction path, since this call only reads.
    return CoroutinesRoom.execute(__db, false, new Callable<AlbumPlayed>() {
      @Override
      public AlbumPlayed call() throws Exception {
        // Requests no copy of the cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name, so a schema missing any of these columns
          // throws here before any row is read.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfAlbumContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_content_id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAccessPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "access_point");
          final int _cursorIndexOfPlayType = CursorUtil.getColumnIndexOrThrow(_cursor, "play_type");
          final int _cursorIndexOfLastArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "last_artist");
          final int _cursorIndexOfLastSong = CursorUtil.getColumnIndexOrThrow(_cursor, "last_song");
          final int _cursorIndexOfEndReasonType = CursorUtil.getColumnIndexOrThrow(_cursor, "end_reason_type");
          final int _cursorIndexOfMediaPlayId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_play_id");
          final AlbumPlayed _result;
          // An empty table leaves moveToFirst false, and the method then returns null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getString(_cursorIndexOfID);
            }
            final String _tmpAlbum;
            if (_cursor.isNull(_cursorIndexOfAlbum)) {
              _tmpAlbum = null;
            } else {
              _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
            }
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            final String _tmpAlbumContentId;
            if (_cursor.isNull(_cursorIndexOfAlbumContentId)) {
              _tmpAlbumContentId = null;
            } else {
              _tmpAlbumContentId = _cursor.getString(_cursorIndexOfAlbumContentId);
            }
            final Calendar _tmpStartTime;
            final long _tmp;
            // Times are read as longs and passed back through the shared converter, mirroring how
            // insert and update wrote them.
            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            _tmpStartTime = __converters.datestampToCalendar(_tmp);
            final Calendar _tmpEndTime;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
            _tmpEndTime = __converters.datestampToCalendar(_tmp_1);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpAccessPoint;
            if (_cursor.isNull(_cursorIndexOfAccessPoint)) {
              _tmpAccessPoint = null;
            } else {
              _tmpAccessPoint = _cursor.getString(_cursorIndexOfAccessPoint);
            }
            final String _tmpPlayType;
            if (_cursor.isNull(_cursorIndexOfPlayType)) {
              _tmpPlayType = null;
            } else {
              _tmpPlayType = _cursor.getString(_cursorIndexOfPlayType);
            }
            final String _tmpLastArtist;
            if (_cursor.isNull(_cursorIndexOfLastArtist)) {
              _tmpLastArtist = null;
            } else {
              _tmpLastArtist = _cursor.getString(_cursorIndexOfLastArtist);
            }
            final String _tmpLastSong;
            if (_cursor.isNull(_cursorIndexOfLastSong)) {
              _tmpLastSong = null;
            } else {
              _tmpLastSong = _cursor.getString(_cursorIndexOfLastSong);
            }
            final String _tmpEndReasonType;
            if (_cursor.isNull(_cursorIndexOfEndReasonType)) {
              _tmpEndReasonType = null;
            } else {
              _tmpEndReasonType = _cursor.getString(_cursorIndexOfEndReasonType);
            }
            final String _tmpMedia_play_id;
            if (_cursor.isNull(_cursorIndexOfMediaPlayId)) {
              _tmpMedia_play_id = null;
            } else {
              _tmpMedia_play_id = _cursor.getString(_cursorIndexOfMediaPlayId);
            }
            // The values are passed in table column order, and that order must match the parameter
            // order of the AlbumPlayed constructor.
            _result = new AlbumPlayed(_tmpID,_tmpAlbum,_tmpArtist,_tmpAlbumContentId,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpAccessPoint,_tmpPlayType,_tmpLastArtist,_tmpLastSong,_tmpEndReasonType,_tmpMedia_play_id);
          } else {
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
