/*
 * Saves, changes, removes and reads playlist entries in the UserPlaylist table through Room, with
 * each entry tied to a consumer profile. The three entity adapters and two shared statements are
 * built once in the constructor and reused on every call. Each write runs inside a transaction
 * that commits only when setTransactionSuccessful is reached before endTransaction. On reads, the
 * six columns are mapped back into UserPlaylist objects, and the single Converters instance turns
 * the Content column to and from CatalogContent. Four of the five reads find the current user as
 * one ConsumerProfile row with isLoggedIn = 1, and deliver results as LiveData, as a coroutine
 * result or as a plain list on the calling thread.
 */
package com.music.choice.app.room.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.music.choice.app.model.CatalogContent;
import com.music.choice.app.room.Converters;
import com.music.choice.app.room.entities.UserPlaylist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class PlaylistDao_Impl implements PlaylistDao {
  /**
   * Database that owns every transaction, query and invalidation tracker used below, so all of
   * these calls share its connection and thread rules.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement; a conflicting row is replaced rather than making the
   * insert fail.
   */
  private final EntityInsertionAdapter<UserPlaylist> __insertionAdapterOfUserPlaylist;

  /**
   * Deletes the row whose ContentId and ConsumerProfileId both match the given entity; the other
   * fields of the entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UserPlaylist> __deletionAdapterOfUserPlaylist;

  private final EntityDeletionOrUpdateAdapter<UserPlaylist> __updateAdapterOfUserPlaylist;

  /**
   * Compiled statements shared across calls; every acquire must be paired with a release so the
   * next caller can reuse the slot.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  /**
   * Serializes CatalogContent into the String stored in the Content column and parses it back on
   * reads; the same instance serves every adapter and query.
   */
  private final Converters __converters = new Converters();

  public PlaylistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPlaylist = new EntityInsertionAdapter<UserPlaylist>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting an entity whose values clash with a uniqueness constraint
        // removes the old row first, so saving the same item twice does not throw.
        return "INSERT OR REPLACE INTO `UserPlaylist` (`ConsumerProfileId`,`ContentId`,`ContentType`,`ContentSubType`,`ContentName`,`Content`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPlaylist value) {
        if (value.getConsumerProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConsumerProfileId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentType());
        }
        if (value.getContentSubType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentSubType());
        }
        if (value.getContentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentName());
        }
        // The Content object is turned into text before binding, and a null result from the
        // converter is stored as NULL.
        final String _tmp = __converters.fromCatalogContent(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfUserPlaylist = new EntityDeletionOrUpdateAdapter<UserPlaylist>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on both ContentId and ConsumerProfileId, so two profiles holding the
        // same content id do not remove each other's entries.
        return "DELETE FROM `UserPlaylist` WHERE `ContentId` = ? AND `ConsumerProfileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPlaylist value) {
        // The binding order is ContentId, then ConsumerProfileId, because it must follow the
        // placeholders of the WHERE clause rather than the column order.
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getConsumerProfileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConsumerProfileId());
        }
      }
    };
    this.__updateAdapterOfUserPlaylist = new EntityDeletionOrUpdateAdapter<UserPlaylist>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with another row's unique key, that
        // other row is dropped instead of the update failing.
        return "UPDATE OR REPLACE `UserPlaylist` SET `ConsumerProfileId` = ?,`ContentId` = ?,`ContentType` = ?,`ContentSubType` = ?,`ContentName` = ?,`Content` = ? WHERE `ContentId` = ? AND `ConsumerProfileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPlaylist value) {
        if (value.getConsumerProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConsumerProfileId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentType());
        }
        if (value.getContentSubType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentSubType());
        }
        if (value.getContentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentName());
        }
        final String _tmp = __converters.fromCatalogContent(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Placeholders 7 and 8 take the key from the same object that supplies the new values.
        // Example: an entity with ContentId "a" and profile "p" updates only row (a, p), so this
        // adapter cannot move an entry to a different key.
        if (value.getContentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentId());
        }
        if (value.getConsumerProfileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConsumerProfileId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on ContentId alone, so it removes that content from the playlists of every
        // profile, not only the logged-in one.
        final String _query = "delete from UserPlaylist WHERE ContentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery chooses at most one logged-in profile. It has no ORDER BY, so if several
        // profiles have isLoggedIn = 1, which one is cleared is not defined. If none has it,
        // nothing is deleted.
        final String _query = "DELETE FROM UserPlaylist WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)";
        return _query;
      }
    };
  }

  /**
   * Suspends until the write finishes. CoroutinesRoom.execute is told the work is transactional,
   * so it runs off the caller's thread, and the completion then receives the new row id.
   */
  @Override
  public Object insert(final UserPlaylist customPlaylist,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite rowid of the row just written. When OR REPLACE
          // removed an older row, this is the id of the new row.
          final Long _result = __insertionAdapterOfUserPlaylist.insertAndReturnId(customPlaylist);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete that runs on the calling thread. An entity that matches no row changes nothing
   * and raises no error.
   */
  @Override
  public void deletePlaylist(final UserPlaylist customPlaylist) {
    // Stops this blocking call from running inside a suspending Room transaction, where mixing
    // blocking and suspending access could stall the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key of the entity and runs the delete once; the count of rows affected is
      // dropped.
      __deletionAdapterOfUserPlaylist.handle(customPlaylist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking update that runs on the calling thread; the key rules are those of the update
   * adapter's query above.
   */
  @Override
  public void update(final UserPlaylist customPlaylist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this key, the statement updates nothing and the call still returns normally.
      __updateAdapterOfUserPlaylist.handle(customPlaylist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes one content id from all profiles and runs on the calling thread.
   */
  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and "ContentId = NULL" is never true in SQL, so the call then
    // deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing inside finally, after endTransaction, returns the shared statement even when
      // execution throws, so later delete calls can acquire it again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Clears every playlist entry of the one logged-in profile chosen by the subquery, blocking the
   * caller until the transaction ends.
   */
  @Override
  public void deleteAllForUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForUser.release(_stmt);
    }
  }

  /**
   * Returns LiveData that runs the query when observed and runs it again whenever UserPlaylist or
   * ConsumerProfile changes. A login switch in ConsumerProfile therefore also refreshes the list.
   */
  @Override
  public LiveData<List<UserPlaylist>> getAllPlaylistByLoggedIn() {
    // Results are sorted by ContentName. Rows whose ContentName is NULL come first, because SQLite
    // sorts NULL lowest.
    final String _sql = "SELECT * FROM UserPlaylist WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) ORDER BY ContentName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are listed because the query reads ConsumerProfile through its subquery; leaving
    // it out would let the list go stale after a profile change. The false flag runs each refresh
    // without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserPlaylist","ConsumerProfile"}, false, new Callable<List<UserPlaylist>>() {
      @Override
      public List<UserPlaylist> call() throws Exception {
        // The same _statement is reused for every refresh, which is why it is not released after
        // the cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
          final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
          // The list is sized from the cursor's row count. When the query finds nothing, an empty
          // list is returned, never null.
          final List<UserPlaylist> _result = new ArrayList<UserPlaylist>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpConsumerProfileId;
            _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            final String _tmpContentSubType;
            _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
            final String _tmpContentName;
            _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
            final CatalogContent _tmpContent;
            final String _tmp;
            // The Content text is read as a String and handed to the converter, which produces the
            // CatalogContent for the entity.
            _tmp = _cursor.getString(_cursorIndexOfContent);
            _tmpContent = __converters.toCatalogContent(_tmp);
            _result.add(new UserPlaylist(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query only when this callable is garbage-collected, because the LiveData can
      // run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<UserPlaylist>> getPlaylistsBySubTypeByLoggedIn(final String contentSubType) {
    // Same as getAllPlaylistByLoggedIn, but filtered to one ContentSubType. A null argument binds
    // NULL, so that filter matches no rows and observers get an empty list.
    final String _sql = "SELECT * FROM UserPlaylist WHERE ContentSubType = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) ORDER BY ContentName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentSubType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentSubType);
    }
    // Watches both tables so that changes to playlist rows or to the logged-in profile trigger a
    // new query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserPlaylist","ConsumerProfile"}, false, new Callable<List<UserPlaylist>>() {
      @Override
      public List<UserPlaylist> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
          final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
          final List<UserPlaylist> _result = new ArrayList<UserPlaylist>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpConsumerProfileId;
            _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            final String _tmpContentSubType;
            _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
            final String _tmpContentName;
            _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
            final CatalogContent _tmpContent;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfContent);
            _tmpContent = __converters.toCatalogContent(_tmp);
            _result.add(new UserPlaylist(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until garbage collection for the same reason as in getAllPlaylistByLoggedIn: each
      // change re-executes this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs at once on the calling thread and returns a plain list. Unlike getAllPlaylistByLoggedIn
   * it has no ORDER BY, so the row order is not specified.
   */
  @Override
  public List<UserPlaylist> getAllPlaylistByLoggedInAsync() {
    final String _sql = "SELECT * FROM UserPlaylist WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This call blocks, so it is checked the same way as the blocking writes before any query
    // starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
      final int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
      final List<UserPlaylist> _result = new ArrayList<UserPlaylist>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpConsumerProfileId;
        _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        final String _tmpContentSubType;
        _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
        final String _tmpContentName;
        _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
        final CatalogContent _tmpContent;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfContent);
        _tmpContent = __converters.toCatalogContent(_tmp);
        _result.add(new UserPlaylist(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent));
      }
      return _result;
    } finally {
      _cursor.close();
      // The query runs only once here, so it is released together with the cursor in the same
      // finally block.
      _statement.release();
    }
  }

  /**
   * Suspending lookup of one entry of the logged-in profile. The false flag runs the query outside
   * a transaction, and the completion receives the entity or null.
   */
  @Override
  public Object getPlaylistByContentId(final String contentId,
      Continuation<? super UserPlaylist> $completion) {
    final String _sql = "SELECT * FROM UserPlaylist WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound before the coroutine starts, so the callable only executes the query
    // that is already prepared.
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<UserPlaylist>() {
      @Override
      public UserPlaylist call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
          final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
          final UserPlaylist _result;
          // Only the first matching row is used. If no row matches, for example when no profile is
          // logged in, the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpConsumerProfileId;
            _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            final String _tmpContentSubType;
            _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
            final String _tmpContentName;
            _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
            final CatalogContent _tmpContent;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfContent);
            _tmpContent = __converters.toCatalogContent(_tmp);
            _result = new UserPlaylist(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside call because this lookup runs a single time, unlike the LiveData
          // queries that keep their statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads the entries of an explicitly given profile instead of looking up the logged-in one, and
   * runs on the calling thread.
   */
  @Override
  public List<UserPlaylist> getAll(final String consumerProfileId) {
    // SQLite compares column names without regard to case, so consumerProfileId here refers to the
    // ConsumerProfileId column.
    final String _sql = "SELECT * FROM UserPlaylist WHERE consumerProfileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null profile id is bound as NULL, which matches no row, so the result is an empty list.
    if (consumerProfileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumerProfileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
      final int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
      final List<UserPlaylist> _result = new ArrayList<UserPlaylist>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpConsumerProfileId;
        _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        final String _tmpContentSubType;
        _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
        final String _tmpContentName;
        _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
        final CatalogContent _tmpContent;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfContent);
        _tmpContent = __converters.toCatalogContent(_tmp);
        _result.add(new UserPlaylist(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent));
      }
      // Returns a new list in unspecified row order, empty rather than null when the profile has
      // no entries.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
