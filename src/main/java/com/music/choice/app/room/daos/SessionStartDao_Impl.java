/*
 * Keeps a session-start tracking record in a Room table through three suspending operations: an
 * insert that replaces on conflict, a delete matched by ID, and a read of the row with id 1. The
 * constructor builds an insertion adapter and a deletion adapter over the same database. The two
 * write methods run those adapters inside explicit transactions. The read maps the six columns of
 * the first matching row back into an entity, or yields null when no row matches.
 */
package com.music.choice.app.room.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.music.choice.app.room.entities.SessionStartTrackingEvent;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionStartDao_Impl implements SessionStartDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SessionStartTrackingEvent> insertionAdapterOfSessionStartTrackingEvent;

  /**
   * Binds only the ID, so deletion matches on that column alone and the other fields of the entity
   * passed in play no part.
   */
  private final EntityDeletionOrUpdateAdapter<SessionStartTrackingEvent> deletionAdapterOfSessionStartTrackingEvent;

  public SessionStartDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfSessionStartTrackingEvent = new EntityInsertionAdapter<SessionStartTrackingEvent>(__db) {
      @Override
      public String createQuery() {
        // REPLACE lets a later start event overwrite a stored row with a conflicting key instead
        // of failing. The order of placeholders here sets the bind indexes: ID is 1,
        // sessionStartTime is 2 and maxRating is 6.
        return "INSERT OR REPLACE INTO `SessionStartTrackingEvent` (`ID`,`sessionStartTime`,`launchPoint`,`sessionId`,`profileType`,`maxRating`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionStartTrackingEvent value) {
        // Every text field can be null and gets bindNull; sessionStartTime is a primitive long and
        // is bound directly.
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        stmt.bindLong(2, value.getSessionStartTime());
        if (value.getLaunchPoint() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLaunchPoint());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionId());
        }
        if (value.getProfileType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProfileType());
        }
        if (value.getMaxRating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaxRating());
        }
      }
    };
    this.deletionAdapterOfSessionStartTrackingEvent = new EntityDeletionOrUpdateAdapter<SessionStartTrackingEvent>(__db) {
      @Override
      public String createQuery() {
        // An SQL comparison with NULL is never true, so an entry with a null ID deletes nothing.
        return "DELETE FROM `SessionStartTrackingEvent` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionStartTrackingEvent value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
      }
    };
  }

  /**
   * endTransaction in the finally block commits only when setTransactionSuccessful was reached and
   * rolls the insert back otherwise, the same pattern delete uses.
   */
  @Override
  public Object insertReplace(final SessionStartTrackingEvent entry,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfSessionStartTrackingEvent.insert(entry);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final SessionStartTrackingEvent entry, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows removed and that count is dropped here, so deleting
          // a record that is not stored completes without error.
          deletionAdapterOfSessionStartTrackingEvent.handle(entry);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSessionStartTrackingEvent(
      Continuation<? super SessionStartTrackingEvent> continuation) {
    // The query is fixed to the row with id 1, and since column names are case-insensitive, id
    // matches the ID column. It has no placeholders, hence zero bind arguments in acquire.
    final String _sql = "SELECT * FROM SessionStartTrackingEvent WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, false, new Callable<SessionStartTrackingEvent>() {
      @Override
      public SessionStartTrackingEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Names are turned into indexes once, before any reading, and a renamed column makes
          // this throw instead of returning wrong data.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfLaunchPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "launchPoint");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
          final int _cursorIndexOfMaxRating = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRating");
          final SessionStartTrackingEvent _result;
          // An empty result leaves moveToFirst false and the method resolves to null; only the
          // first row is used.
          if (_cursor.moveToFirst()) {
            final String _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getString(_cursorIndexOfID);
            }
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            final String _tmpLaunchPoint;
            if (_cursor.isNull(_cursorIndexOfLaunchPoint)) {
              _tmpLaunchPoint = null;
            } else {
              _tmpLaunchPoint = _cursor.getString(_cursorIndexOfLaunchPoint);
            }
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final String _tmpProfileType;
            if (_cursor.isNull(_cursorIndexOfProfileType)) {
              _tmpProfileType = null;
            } else {
              _tmpProfileType = _cursor.getString(_cursorIndexOfProfileType);
            }
            final String _tmpMaxRating;
            if (_cursor.isNull(_cursorIndexOfMaxRating)) {
              _tmpMaxRating = null;
            } else {
              _tmpMaxRating = _cursor.getString(_cursorIndexOfMaxRating);
            }
            // The arguments are positional and follow the insert column order, so swapping two of
            // the string fields would still compile and go unnoticed.
            _result = new SessionStartTrackingEvent(_tmpID,_tmpSessionStartTime,_tmpLaunchPoint,_tmpSessionId,_tmpProfileType,_tmpMaxRating);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether the read succeeds or fails, so each call closes its cursor and releases
          // its pooled statement once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
