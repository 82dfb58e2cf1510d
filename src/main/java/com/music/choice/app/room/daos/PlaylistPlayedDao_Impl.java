/*
 * Stores and reads PlaylistPlayed records in a SQLite table of the same name through Room, mapping
 * 17 entity properties to 17 columns. The constructor builds the SQL for a full-row insert, a
 * delete by id, a full-row update and three single-column updates. Each public method runs one of
 * these through CoroutinesRoom, so callers use them as Kotlin suspend functions. Calendar
 * properties pass through a Converters instance to long values on write and back to Calendar on
 * read. The three narrow updates touch only the row whose id equals 1, and the read returns the
 * first row the table yields, or null if it is empty.
 */
package com.music.choice.app.room.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
import com.music.choice.app.room.entities.PlaylistPlayed;

import java.util.Calendar;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements PlaylistPlayedDao. Every write runs inside a begin / setTransactionSuccessful /
 * endTransaction bracket, so a statement that throws leaves the transaction unmarked and
 * endTransaction rolls it back.
 */
public final class PlaylistPlayedDao_Impl implements PlaylistPlayedDao {
  /**
   * Room database that every adapter, shared statement and query in this class is bound to; all
   * transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. On a uniqueness conflict SQLite deletes the
   * conflicting row and inserts the new one, so insert also acts as an overwrite.
   */
  private final EntityInsertionAdapter<PlaylistPlayed> __insertionAdapterOfPlaylistPlayed;

  /**
   * Deletes by the id column only; the entity's other fields play no part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<PlaylistPlayed> __deletionAdapterOfPlaylistPlayed;

  /**
   * Rewrites every column of the row whose id matches the entity's id. It uses OR ABORT, so a
   * constraint violation throws instead of being ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PlaylistPlayed> __updateAdapterOfPlaylistPlayed;

  /**
   * Shared compiled statement for updateLastPlayed. acquire hands it out and release returns it,
   * so the same prepared SQL can be reused across calls instead of recompiled.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastPlayed;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePlayType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEndReasonType;

  /**
   * Converts between Calendar and the long datestamps stored in the three date columns. Both the
   * write adapters and the read path use this one instance.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds all adapters and shared statements up front. Each supplies its SQL through createQuery,
   * and Room compiles that SQL when the adapter or statement is first used.
   */
  public PlaylistPlayedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistPlayed = new EntityInsertionAdapter<PlaylistPlayed>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 17 placeholders are positional and must stay in the same order as the
        // bindString/bindLong indexes below; adding a column means updating both the list and
        // every index after it.
        return "INSERT OR REPLACE INTO `PlaylistPlayed` (`id`,`playlist_type`,`playlist_creator_type`,`playlist_created_date`,`playlist_name`,`playlist_ID`,`contentId`,`starttime`,`endtime`,`duration`,`access_point`,`play_type`,`track_count`,`last_artist`,`last_song`,`end_reason_type`,`media_play_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaylistPlayed entity) {
        // Nullable String properties are bound as SQL NULL when null, because bindString needs a
        // non-null value; the same pattern repeats for every text column.
        if (entity.getID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getID());
        }
        if (entity.getPlaylistType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPlaylistType());
        }
        if (entity.getPlaylistCreatorType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlaylistCreatorType());
        }
        // Date columns are bound with bindLong with no null branch, so whatever the converter
        // returns for the Calendar is stored directly as the column value.
        statement.bindLong(4, __converters.calendarToDatestamp(entity.getPlaylistCreatedDate()));
        if (entity.getPlaylistName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPlaylistName());
        }
        if (entity.getPlaylistID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlaylistID());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContentId());
        }
        // Start and end times use the same Calendar-to-long conversion as the creation date, so
        // the three date columns share one storage format.
        statement.bindLong(8, __converters.calendarToDatestamp(entity.getStartTime()));
        statement.bindLong(9, __converters.calendarToDatestamp(entity.getEndTime()));
        // Duration is bound as a long but read back with getInt, so values outside the int range
        // would not survive the round trip; a value such as 215 comes back unchanged.
        statement.bindLong(10, entity.getDuration());
        if (entity.getAccessPoint() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAccessPoint());
        }
        if (entity.getPlayType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPlayType());
        }
        if (entity.getTrackCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTrackCount());
        }
        if (entity.getLastArtist() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLastArtist());
        }
        if (entity.getLastSong() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLastSong());
        }
        if (entity.getEndReasonType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEndReasonType());
        }
        if (entity.getMedia_play_id() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMedia_play_id());
        }
      }
    };
    this.__deletionAdapterOfPlaylistPlayed = new EntityDeletionOrUpdateAdapter<PlaylistPlayed>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `PlaylistPlayed` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaylistPlayed entity) {
        // A null id binds NULL, and SQL's `id = NULL` is never true, so deleting such an entity
        // removes no rows.
        if (entity.getID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getID());
        }
      }
    };
    this.__updateAdapterOfPlaylistPlayed = new EntityDeletionOrUpdateAdapter<PlaylistPlayed>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Positions 1 to 17 are the new column values and position 18 is the WHERE key. Both come
        // from getID, so the row is matched on its current id and the id column is rewritten with
        // the same value.
        return "UPDATE OR ABORT `PlaylistPlayed` SET `id` = ?,`playlist_type` = ?,`playlist_creator_type` = ?,`playlist_created_date` = ?,`playlist_name` = ?,`playlist_ID` = ?,`contentId` = ?,`starttime` = ?,`endtime` = ?,`duration` = ?,`access_point` = ?,`play_type` = ?,`track_count` = ?,`last_artist` = ?,`last_song` = ?,`end_reason_type` = ?,`media_play_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaylistPlayed entity) {
        if (entity.getID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getID());
        }
        if (entity.getPlaylistType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPlaylistType());
        }
        if (entity.getPlaylistCreatorType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlaylistCreatorType());
        }
        statement.bindLong(4, __converters.calendarToDatestamp(entity.getPlaylistCreatedDate()));
        if (entity.getPlaylistName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPlaylistName());
        }
        if (entity.getPlaylistID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlaylistID());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContentId());
        }
        statement.bindLong(8, __converters.calendarToDatestamp(entity.getStartTime()));
        statement.bindLong(9, __converters.calendarToDatestamp(entity.getEndTime()));
        statement.bindLong(10, entity.getDuration());
        if (entity.getAccessPoint() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAccessPoint());
        }
        if (entity.getPlayType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPlayType());
        }
        if (entity.getTrackCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTrackCount());
        }
        if (entity.getLastArtist() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLastArtist());
        }
        if (entity.getLastSong() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLastSong());
        }
        if (entity.getEndReasonType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEndReasonType());
        }
        if (entity.getMedia_play_id() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMedia_play_id());
        }
        // Position 18 feeds the WHERE clause. For an entity with id "abc", both positions 1 and 18
        // bind "abc", giving SET id = 'abc' ... WHERE id = 'abc'.
        if (entity.getID() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getID());
        }
      }
    };
    this.__preparedStmtOfUpdateLastPlayed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only the row whose id equals 1. If no such row exists the update changes
        // nothing, and executeUpdateDelete raises no error for zero rows.
        final String _query = "UPDATE PlaylistPlayed SET last_artist = ?, last_song = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlayType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE PlaylistPlayed SET play_type = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEndReasonType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE PlaylistPlayed SET end_reason_type = ? WHERE id = 1";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PlaylistPlayed playlistPlayed, final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom this work is a write transaction, and the continuation
    // receives Unit once the callable finishes or the thrown exception if it fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened before the insert so that setTransactionSuccessful can commit
        // it; endTransaction in finally commits or rolls back depending on whether that flag was
        // reached.
        __db.beginTransaction();
        try {
          // Binds all 17 fields through the insertion adapter's bind and executes the INSERT OR
          // REPLACE.
          __insertionAdapterOfPlaylistPlayed.insert(playlistPlayed);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final PlaylistPlayed playlistPlayed, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds only the id and runs the DELETE; no error is raised if no row matches.
          __deletionAdapterOfPlaylistPlayed.handle(playlistPlayed);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final PlaylistPlayed playlistPlayed, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the full-row UPDATE; the rows-affected count handle produces is discarded, so
          // updating a missing row completes silently.
          __updateAdapterOfPlaylistPlayed.handle(playlistPlayed);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLastPlayed(final String lastArtist, final String lastSong,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens. The statement is released only in the
        // finally block, after endTransaction, so it is returned even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastPlayed.acquire();
        int _argIndex = 1;
        if (lastArtist == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastArtist);
        }
        // Index 2 matches the second placeholder, last_song; a null argument writes NULL into that
        // column rather than leaving it unchanged.
        _argIndex = 2;
        if (lastSong == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastSong);
        }
        // The single-column UPDATE gets its own transaction, so the write commits on its own and
        // is not grouped with any other write.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction returns the shared statement to the pool only once the
          // transaction is fully closed.
          __preparedStmtOfUpdateLastPlayed.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePlayType(final String playType, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, execute and release sequence as updateLastPlayed, with one
        // placeholder for play_type on row id 1.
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
  public Object updateEndReasonType(final String endReasonType,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndReasonType.acquire();
        int _argIndex = 1;
        // A null endReasonType clears end_reason_type to NULL on row id 1 instead of skipping the
        // update.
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
  public Object getCurrentPlaylistPlayed(final Continuation<? super PlaylistPlayed> continuation) {
    // No ORDER BY is given, so "limit 1" returns whichever row SQLite yields first.
    final String _sql = "SELECT * FROM PlaylistPlayed limit 1 ";
    // Acquires a pooled query object with zero bind arguments. It is released in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag marks a read that needs no write transaction; the continuation receives the
    // mapped entity or null.
    return CoroutinesRoom.execute(__db, false, new Callable<PlaylistPlayed>() {
      @Override
      public PlaylistPlayed call() throws Exception {
        // The cursor is opened without cancellation support (null signal) and is closed in finally
        // whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because SELECT * does not fix their order. A
          // missing column makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_type");
          final int _cursorIndexOfPlaylistCreatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_creator_type");
          final int _cursorIndexOfPlaylistCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_created_date");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_name");
          final int _cursorIndexOfPlaylistID = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_ID");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAccessPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "access_point");
          final int _cursorIndexOfPlayType = CursorUtil.getColumnIndexOrThrow(_cursor, "play_type");
          final int _cursorIndexOfTrackCount = CursorUtil.getColumnIndexOrThrow(_cursor, "track_count");
          final int _cursorIndexOfLastArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "last_artist");
          final int _cursorIndexOfLastSong = CursorUtil.getColumnIndexOrThrow(_cursor, "last_song");
          final int _cursorIndexOfEndReasonType = CursorUtil.getColumnIndexOrThrow(_cursor, "end_reason_type");
          final int _cursorIndexOfMediaPlayId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_play_id");
          final PlaylistPlayed _result;
          // moveToFirst is false for an empty table, which leads to the null result below rather
          // than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getString(_cursorIndexOfID);
            }
            final String _tmpPlaylistType;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmpPlaylistType = null;
            } else {
              _tmpPlaylistType = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            final String _tmpPlaylistCreatorType;
            if (_cursor.isNull(_cursorIndexOfPlaylistCreatorType)) {
              _tmpPlaylistCreatorType = null;
            } else {
              _tmpPlaylistCreatorType = _cursor.getString(_cursorIndexOfPlaylistCreatorType);
            }
            final long _tmpPlaylistCreatedDate;
            // Date and duration columns are read with getLong/getInt without the isNull check that
            // the text columns get, then passed through the converter.
            _tmpPlaylistCreatedDate = _cursor.getLong(_cursorIndexOfPlaylistCreatedDate);
            final Calendar _tmpPlaylistCreated;
            _tmpPlaylistCreated = __converters.datestampToCalendar(_tmpPlaylistCreatedDate);
            final String _tmpPlaylistName;
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final String _tmpPlaylistID;
            if (_cursor.isNull(_cursorIndexOfPlaylistID)) {
              _tmpPlaylistID = null;
            } else {
              _tmpPlaylistID = _cursor.getString(_cursorIndexOfPlaylistID);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final Calendar _tmpStart;
            _tmpStart = __converters.datestampToCalendar(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final Calendar _tmpEnd;
            _tmpEnd = __converters.datestampToCalendar(_tmpEndTime);
            final int _tmpDuration;
            // Duration is read as an int to match the entity constructor's parameter type.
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
            final String _tmpTrackCount;
            if (_cursor.isNull(_cursorIndexOfTrackCount)) {
              _tmpTrackCount = null;
            } else {
              _tmpTrackCount = _cursor.getString(_cursorIndexOfTrackCount);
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
            // Constructor arguments follow the same property order as the 17 insert placeholders.
            _result = new PlaylistPlayed(_tmpID,_tmpPlaylistType,_tmpPlaylistCreatorType,_tmpPlaylistCreated,_tmpPlaylistName,_tmpPlaylistID,_tmpContentId,_tmpStart,_tmpEnd,_tmpDuration,_tmpAccessPoint,_tmpPlayType,_tmpTrackCount,_tmpLastArtist,_tmpLastSong,_tmpEndReasonType,_tmpMedia_play_id);
          } else {
            // An empty table yields null, so callers must handle a missing current record.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both run even if reading
          // a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
