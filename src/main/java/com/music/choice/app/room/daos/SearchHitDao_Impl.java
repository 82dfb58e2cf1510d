/*
 * Stores, updates and reads a per-profile history of searched catalog items as SearchHit rows in a
 * Room database. Writes go through insert, delete and update adapters or two shared delete
 * statements, each run as a suspending call inside its own transaction. Reads run a query, turn
 * each cursor row back into a SearchHit (using the shared Converters for the Content and
 * LastSearched columns) and return the list newest first. getAll returns LiveData that reruns
 * whenever the SearchHit table changes; the other reads run once. deleteByContent,
 * deleteSearchHistoryforProfileId and the three getByProfile reads find the profile through a
 * subquery on ConsumerProfile rows with isLoggedIn = 1, so callers pass no profile id.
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
import com.music.choice.app.room.entities.SearchHit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHitDao_Impl implements SearchHitDao {
  // Database every statement and transaction here runs against; the adapters and shared statements
  // below are bound to it in the constructor.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by insert.
  private final EntityInsertionAdapter<SearchHit> __insertionAdapterOfSearchHit;

  // One Converters instance shared by every bind and read path: it turns CatalogContent to and
  // from the text Content column, and Calendar to and from the numeric LastSearched column.
  private final Converters __converters = new Converters();

  // Deletes the row whose ContentId and ConsumerProfileId match the given SearchHit; the other
  // fields of the object are ignored.
  private final EntityDeletionOrUpdateAdapter<SearchHit> __deletionAdapterOfSearchHit;

  private final EntityDeletionOrUpdateAdapter<SearchHit> __updateAdapterOfSearchHit;

  // Reusable compiled statement for deleteByContent, handed out with acquire and returned with
  // release so repeated calls do not recompile the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByContent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchHistoryforProfileId;

  // All adapters and shared statements are created here, but each one only compiles its SQL when
  // it is first used, so building the DAO does no database work.
  public SearchHitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHit = new EntityInsertionAdapter<SearchHit>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders are bound in this column order by bind below. OR REPLACE means a
        // row that clashes with an existing key or unique constraint replaces the old row instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `SearchHit` (`ConsumerProfileId`,`ContentId`,`ContentType`,`ContentSubType`,`ContentName`,`Content`,`LastSearched`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHit value) {
        // Each nullable string is bound as SQL NULL when absent, because binding a null string
        // directly is not allowed; the same pattern repeats for each text column.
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
        // Content is stored as the converter's string form; a null result from the converter is
        // written as NULL.
        final String _tmp = __converters.fromCatalogContent(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // LastSearched is always bound as a number (no null branch), which is the value the reads
        // sort on with ORDER BY LastSearched desc.
        stmt.bindLong(7, __converters.calendarToDatestamp(value.getLastSearched()));
      }
    };
    this.__deletionAdapterOfSearchHit = new EntityDeletionOrUpdateAdapter<SearchHit>(__db) {
      @Override
      public String createQuery() {
        // A row is identified by the ContentId and ConsumerProfileId pair. If either value on the
        // object is null, the comparison with NULL is never true in SQL, so no row is deleted.
        return "DELETE FROM `SearchHit` WHERE `ContentId` = ? AND `ConsumerProfileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHit value) {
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
    this.__updateAdapterOfSearchHit = new EntityDeletionOrUpdateAdapter<SearchHit>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 carry the new values and 8 to 9 pick the row, and both come from the
        // same object. So an update can only rewrite the row that already has this ContentId and
        // ConsumerProfileId; if those fields change, no row matches. OR REPLACE lets a constraint
        // clash remove the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `SearchHit` SET `ConsumerProfileId` = ?,`ContentId` = ?,`ContentType` = ?,`ContentSubType` = ?,`ContentName` = ?,`Content` = ?,`LastSearched` = ? WHERE `ContentId` = ? AND `ConsumerProfileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHit value) {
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
        stmt.bindLong(7, __converters.calendarToDatestamp(value.getLastSearched()));
        // The WHERE key is bound a second time from the same getters, after the SET values, to
        // match the order of the placeholders.
        if (value.getContentId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentId());
        }
        if (value.getConsumerProfileId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConsumerProfileId());
        }
      }
    };
    this.__preparedStmtOfDeleteByContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIMIT 1 keeps only one logged-in profile. If no profile is logged in, the IN list is
        // empty and nothing is deleted; if several are, SQLite picks one of them with no set
        // order, since there is no ORDER BY.
        final String _query = "DELETE FROM SearchHit WHERE ContentType = ? AND ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchHistoryforProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every search hit of the logged-in profile found by the same subquery; with no
        // logged-in profile it deletes nothing.
        final String _query = "DELETE FROM SearchHit WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)";
        return _query;
      }
    };
  }

  // Suspending insert: the second argument true makes CoroutinesRoom run the callable on Room's
  // transaction executor, and the inner begin/end pair wraps the single insert.
  @Override
  public Object insert(final SearchHit searchHit, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives SQLite's rowid of the inserted or replacing row, which becomes
          // the coroutine's Long result.
          long _result = __insertionAdapterOfSearchHit.insertAndReturnId(searchHit);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction in finally commits only if setTransactionSuccessful ran; an exception
          // from the insert skips that call, so the transaction is rolled back and the exception
          // reaches the caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SearchHit searchHit, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the row key and runs the delete; a SearchHit matching no row is not an
          // error.
          __deletionAdapterOfSearchHit.handle(searchHit);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SearchHit searchHit, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE OR REPLACE for this one object; when no row has its key, nothing
          // changes and no row is inserted.
          __updateAdapterOfSearchHit.handle(searchHit);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the logged-in profile's hit for one content type and id. Null arguments are bound as
  // NULL, and since NULL never equals anything in SQL, the delete then matches no rows.
  @Override
  public Object deleteByContent(final String contentType, final String contentId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement; the arguments are bound before the
        // transaction starts, and the finally block returns the statement even if the delete
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContent.acquire();
        int _argIndex = 1;
        if (contentType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, contentType);
        }
        _argIndex = 2;
        if (contentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, contentId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement stays held until the transaction
          // is closed; skipping it would leave the shared statement checked out.
          __preparedStmtOfDeleteByContent.release(_stmt);
        }
      }
    }, $completion);
  }

  // Takes no arguments because the profile is chosen inside the SQL; the acquire, execute, end
  // transaction, release order matches deleteByContent.
  @Override
  public Object deleteSearchHistoryforProfileId(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistoryforProfileId.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSearchHistoryforProfileId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns LiveData over the whole table (all profiles, no filter), newest LastSearched first.
  // The table name passed to the invalidation tracker makes the query rerun after any write to
  // SearchHit.
  @Override
  public LiveData<List<SearchHit>> getAll() {
    final String _sql = "SELECT * FROM SearchHit ORDER BY LastSearched desc";
    // Zero bound arguments. The statement is kept for the life of the LiveData because the
    // callable reruns it on every invalidation, so it is released in finalize rather than after
    // each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SearchHit"}, false, new Callable<List<SearchHit>>() {
      @Override
      public List<SearchHit> call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor and null means no cancellation
        // signal; the cursor is closed in finally on both success and failure.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if a
          // column is missing, so a schema without any of these seven names fails before any row
          // is read.
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
          final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
          final int _cursorIndexOfLastSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSearched");
          // The list is sized from the row count, so an empty table gives an empty list, never
          // null.
          final List<SearchHit> _result = new ArrayList<SearchHit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHit _item;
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
            // Text column back to CatalogContent through the same converter used when binding, so
            // a value round-trips through fromCatalogContent and toCatalogContent.
            _tmpContent = __converters.toCatalogContent(_tmp);
            final Calendar _tmpLastSearched;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastSearched);
            // getLong reads a NULL column as 0, so the converter is always given a number here.
            _tmpLastSearched = __converters.datestampToCalendar(_tmp_1);
            _item = new SearchHit(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent,_tmpLastSearched);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the LiveData's callable is garbage-collected, returning the query statement that
      // was held across reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending read of the logged-in profile's hits, newest first. false means it does
  // not run on the transaction executor. With no logged-in profile the subquery is empty and the
  // result is an empty list.
  @Override
  public Object getByProfileAsync(Continuation<? super List<SearchHit>> $completion) {
    final String _sql = "SELECT * FROM SearchHit WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) ORDER BY LastSearched desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SearchHit>>() {
      @Override
      public List<SearchHit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
          final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
          final int _cursorIndexOfLastSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSearched");
          final List<SearchHit> _result = new ArrayList<SearchHit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHit _item;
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
            final Calendar _tmpLastSearched;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastSearched);
            _tmpLastSearched = __converters.datestampToCalendar(_tmp_1);
            _item = new SearchHit(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent,_tmpLastSearched);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike getAll, the statement is used once, so it is released straight after the cursor
          // closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same as getByProfileAsync, but a row is kept only if it is an artist, or a track whose
  // ContentSubType is 'uclvideo'.
  @Override
  public Object getByProfileVideoPlaylistAsync(
      Continuation<? super List<SearchHit>> $completion) {
    // The parentheses make AND bind the track type to its subtype, so artist rows pass whatever
    // their subtype; without them, the OR would drop the profile filter for artists.
    final String _sql = "SELECT * FROM SearchHit WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) AND ((ContentType = 'track' AND ContentSubType = 'uclvideo') OR ContentType = 'artist') ORDER BY LastSearched desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SearchHit>>() {
      @Override
      public List<SearchHit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
          final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
          final int _cursorIndexOfLastSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSearched");
          final List<SearchHit> _result = new ArrayList<SearchHit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHit _item;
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
            final Calendar _tmpLastSearched;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastSearched);
            _tmpLastSearched = __converters.datestampToCalendar(_tmp_1);
            _item = new SearchHit(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent,_tmpLastSearched);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same shape as the video read, with the track subtype 'tpapaudio'; artist rows of the logged-in
  // profile appear in both lists.
  @Override
  public Object getByProfileAudioPlaylistAsync(
      Continuation<? super List<SearchHit>> $completion) {
    // Only the subtype literal differs from the video query; the rest of the row mapping below is
    // repeated from getByProfileAsync, so any column change must be made in all four read methods.
    final String _sql = "SELECT * FROM SearchHit WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) AND ((ContentType = 'track' AND ContentSubType = 'tpapaudio') OR ContentType = 'artist') ORDER BY LastSearched desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SearchHit>>() {
      @Override
      public List<SearchHit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
          final int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
          final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
          final int _cursorIndexOfLastSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSearched");
          final List<SearchHit> _result = new ArrayList<SearchHit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHit _item;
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
            final Calendar _tmpLastSearched;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastSearched);
            _tmpLastSearched = __converters.datestampToCalendar(_tmp_1);
            _item = new SearchHit(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent,_tmpLastSearched);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
