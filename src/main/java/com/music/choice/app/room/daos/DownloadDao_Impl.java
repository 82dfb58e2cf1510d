/*
 * Maps rows of the Download table to Download objects and back, on top of a RoomDatabase handed in
 * at construction. Writes go either through one insertion adapter that binds all ten columns or
 * through three reusable prepared statements that delete a row or update one column for a content
 * id. Reads acquire a pooled query, bind its arguments and build Download objects column by
 * column. Most statements limit rows to the profile picked by a subquery on ConsumerProfile where
 * isLoggedIn = 1, so their results also depend on that table. Every method takes one of three
 * shapes: suspend-style ones take a Continuation and run through CoroutinesRoom.execute, LiveData
 * ones re-run their query when Download or ConsumerProfile change, and blocking ones run on the
 * calling thread after a check that it is not inside a suspending transaction.
 */
package com.music.choice.app.room.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.music.choice.app.model.CatalogContent;
import com.music.choice.app.room.Converters;
import com.music.choice.app.room.entities.Download;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The insertion adapter and the three shared statements are created once in the constructor and
 * kept for the life of the instance. Query objects, by contrast, are acquired for each call and
 * handed back to Room's pool when the work is done.
 */
public final class DownloadDao_Impl implements DownloadDao {
    /**
     * Turns CatalogContent into a String for the Content column and Calendar into a number for
     * DateStamp, and back again when reading. One instance is shared by the insertion adapter and
     * by every read path.
     */
    private final Converters __converters = new Converters();
    /**
     * Supplies the transactions, the invalidation tracker behind the LiveData queries, and the
     * connection that every statement in this class runs on.
     */
    private final RoomDatabase __db;
    /**
     * Binds one Download to the ten placeholders of an INSERT OR REPLACE. EntityInsertionAdapter
     * reuses its compiled statement across inserts.
     */
    private final EntityInsertionAdapter<Download> __insertionAdapterOfDownload;
    /**
     * Each SharedSQLiteStatement hands out one compiled statement and reuses it while no other
     * caller holds it. Every acquire must therefore be paired with a release in a finally block,
     * as the methods below do.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByContentIdByLoggedIn;
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadState;
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadUri;

    /**
     * Only builds the holders. The SQL text is not compiled here, because createQuery is called
     * when a statement is first acquired.
     */
    public DownloadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous subclass supplies both the SQL and the binding.
        // EntityInsertionAdapter.insert acquires the statement, calls bind, executes it and
        // releases it.
        this.__insertionAdapterOfDownload = new EntityInsertionAdapter<Download>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Download value) {
                // Each nullable String field gets bindNull when absent, because bindString rejects
                // null. Positions follow the column list in createQuery, so position 1 is
                // ConsumerProfileId and position 6 is ContentName.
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
                if (value.getParentContentId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getParentContentId());
                }
                if (value.getContentType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContentType());
                }
                if (value.getContentSubType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContentSubType());
                }
                if (value.getContentName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getContentName());
                }
                // The CatalogContent is stored as the String the converter produces. A null result
                // is stored as SQL NULL in column 7.
                String _tmp = DownloadDao_Impl.this.__converters.fromCatalogContent(value.getContent());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                if (value.getUri() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUri());
                }
                // State comes from a primitive int getter, so it is bound directly with no null
                // branch.
                stmt.bindLong(9, value.getState());
                // DateStamp goes through calendarToDatestamp and is bound as a long. There is no
                // null branch, so column 10 always receives a number.
                stmt.bindLong(10, DownloadDao_Impl.this.__converters.calendarToDatestamp(value.getDateStamp()));
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes this an upsert. When the new row collides with an
                // existing one on a primary key or unique constraint, SQLite deletes the old row
                // and inserts this one, so every column, including State and Uri, is overwritten.
                // The ten placeholders match bind positions 1 to 10.
                return "INSERT OR REPLACE INTO `Download` (`ConsumerProfileId`,`ContentId`,`ParentContentId`,`ContentType`,`ContentSubType`,`ContentName`,`Content`,`Uri`,`State`,`DateStamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteByContentIdByLoggedIn = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes rows for a content id only within the profile the subquery picks. When
                // no profile has isLoggedIn = 1, the IN list is empty and nothing is deleted. When
                // several profiles do, LIMIT 1 without ORDER BY leaves the choice of profile to
                // SQLite.
                String _query = "DELETE FROM Download WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDownloadState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Uses the same profile restriction as the delete. Placeholder 1 takes the new
                // State and placeholder 2 the content id.
                String _query = "UPDATE Download SET State = ? WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDownloadUri = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same shape as the State update. Placeholder 1 takes the new Uri string, or NULL.
                String _query = "UPDATE Download SET Uri = ? WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)";
                return _query;
            }
        };
    }

    /**
     * Runs through CoroutinesRoom with inTransaction true and also opens its own transaction
     * around the insert. Nested transactions are allowed, and the row is committed only when
     * setTransactionSuccessful is reached before endTransaction. The method returns Unit, so the
     * caller does not learn whether an existing row was replaced.
     */
    @Override
    public Object insert(final Download download, Continuation<? super Unit> $completion) {
        // With inTransaction true, CoroutinesRoom runs the Callable on Room's transaction
        // executor. When the caller is already inside an open Room transaction, the Callable runs
        // directly instead.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // beginTransaction has to come before the insert and endTransaction has to run in
                // the finally block. If insert throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the work back.
                DownloadDao_Impl.this.__db.beginTransaction();
                try {
                    DownloadDao_Impl.this.__insertionAdapterOfDownload.insert(download);
                    DownloadDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspends until the delete finishes and resumes with the number of rows removed. For example,
     * when the logged-in profile holds one row for content id "a1",
     * deleteByContentIdByLoggedIn("a1") resumes with 1, and a second call resumes with 0.
     */
    @Override
    public Object deleteByContentIdByLoggedIn(final String contentId, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The shared statement is acquired inside the Callable, on the executor thread,
                // and released in the finally block after the transaction ends. Without the
                // release the holder would keep it marked as in use, and later calls would each
                // compile a fresh copy.
                SupportSQLiteStatement _stmt = DownloadDao_Impl.this.__preparedStmtOfDeleteByContentIdByLoggedIn.acquire();
                String str = contentId;
                // A null content id binds NULL, and ContentId = NULL is never true in SQL, so the
                // call deletes nothing and yields 0.
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                DownloadDao_Impl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns how many rows the statement changed; the count
                    // is boxed for the Continuation.
                    Integer _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    DownloadDao_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    DownloadDao_Impl.this.__db.endTransaction();
                    // The release follows endTransaction in the same finally block, so the
                    // statement goes back to its holder even when the delete throws.
                    DownloadDao_Impl.this.__preparedStmtOfDeleteByContentIdByLoggedIn.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Blocking call that returns how many rows received the new State. For example,
     * updateDownloadState(2, "a1") binds 2 at position 1 and "a1" at position 2. It returns 1 when
     * the logged-in profile owns a matching row and 0 when no profile is logged in.
     */
    @Override
    public int updateDownloadState(int state, String contentId) {
        // Throws when the calling thread carries a suspending Room transaction's context without
        // being inside that transaction, rather than blocking on the database. It runs before any
        // statement is acquired or transaction opened.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDownloadState.acquire();
        _stmt.bindLong(1, state);
        if (contentId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, contentId);
        }
        // The single UPDATE is wrapped in a transaction so that a throw leaves no change behind.
        // The finally block then both ends the transaction and releases the statement.
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateDownloadState.release(_stmt);
        }
    }

    /**
     * Follows the same flow as updateDownloadState but writes Uri. It returns the number of rows
     * updated: 0 when the content id is null or when no logged-in profile owns the row.
     */
    @Override
    public int updateDownloadUri(String uri, String contentId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDownloadUri.acquire();
        // A null uri is written as SQL NULL, which clears the column rather than being rejected.
        if (uri == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uri);
        }
        if (contentId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, contentId);
        }
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateDownloadUri.release(_stmt);
        }
    }

    /**
     * Resumes with every row whose ContentId matches, across all profiles. There is no
     * ConsumerProfile subquery, so the list can hold rows that belong to any profile.
     */
    @Override
    public Object getDownloadByContentId(String contentId, Continuation<? super List<Download>> $completion) {
        // RoomSQLiteQuery.acquire takes a query object from a shared pool, sized by the argument
        // count (1 here). It is bound on the calling thread before the Callable is queued, and the
        // release in the Callable's finally block returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE ContentId = ?", 1);
        if (contentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contentId);
        }
        // With inTransaction false, the read runs on Room's query executor without a transaction.
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Download>>() {
            @Override
            public List<Download> call() throws Exception {
                // maybeCopy is false, so the cursor is read directly, and no cancellation signal
                // is passed.
                Cursor _cursor = DBUtil.query(DownloadDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indices are looked up by name once, before the loop. If a column
                    // named here is missing from the result, getColumnIndexOrThrow throws before
                    // any row is read.
                    int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
                    int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
                    int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentContentId");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
                    int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
                    int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
                    int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DateStamp");
                    // The list is presized to the cursor's row count. An empty result gives an
                    // empty list, never null.
                    List<Download> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
                        String _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        String _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
                        String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        String _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
                        String _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                        // Content comes back as a String and is turned into a CatalogContent by
                        // toCatalogContent. A NULL column reaches the converter as a null String.
                        String _tmp = _cursor.getString(_cursorIndexOfContent);
                        CatalogContent _tmpContent = DownloadDao_Impl.this.__converters.toCatalogContent(_tmp);
                        String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        int _tmpState = _cursor.getInt(_cursorIndexOfState);
                        // DateStamp is read as a long and turned back into a Calendar by
                        // datestampToCalendar, the reverse of what the insertion adapter stores in
                        // column 10.
                        long _tmp2 = _cursor.getLong(_cursorIndexOfDateStamp);
                        Calendar _tmpDateStamp = DownloadDao_Impl.this.__converters.datestampToCalendar(_tmp2);
                        // The constructor arguments follow the column order of the INSERT
                        // statement. Swapping two String arguments would still compile but would
                        // put the values in the wrong fields.
                        Download _item = new Download(_tmpConsumerProfileId, _tmpContentId, _tmpParentContentId, _tmpContentType, _tmpContentSubType, _tmpContentName, _tmpContent, _tmpUri, _tmpState, _tmpDateStamp);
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

    /**
     * Returns a LiveData list of the logged-in profile's rows that match both type and subtype.
     * The query runs when the LiveData becomes active and again after each change to the observed
     * tables.
     */
    @Override
    public LiveData<List<Download>> getDownloadsByTypeSubTypeByLoggedIn(String contentType, String contentSubType) {
        // Two arguments are bound: position 1 is the content type and position 2 the subtype. A
        // null in either position matches nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE ContentType = ? AND ContentSubType = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)", 2);
        if (contentType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contentType);
        }
        if (contentSubType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, contentSubType);
        }
        // Both Download and ConsumerProfile are observed because the subquery reads
        // ConsumerProfile. Switching the logged-in profile therefore changes the result even when
        // no Download row changes.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Download", "ConsumerProfile"}, false, new Callable<List<Download>>() {
            @Override
            public List<Download> call() throws Exception {
                Cursor _cursor = DBUtil.query(DownloadDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
                    int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
                    int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentContentId");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
                    int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
                    int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
                    int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DateStamp");
                    List<Download> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
                        String _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        String _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
                        String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        String _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
                        String _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                        String _tmp = _cursor.getString(_cursorIndexOfContent);
                        CatalogContent _tmpContent = DownloadDao_Impl.this.__converters.toCatalogContent(_tmp);
                        String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        int _tmpState = _cursor.getInt(_cursorIndexOfState);
                        long _tmp2 = _cursor.getLong(_cursorIndexOfDateStamp);
                        Calendar _tmpDateStamp = DownloadDao_Impl.this.__converters.datestampToCalendar(_tmp2);
                        Download _item = new Download(_tmpConsumerProfileId, _tmpContentId, _tmpParentContentId, _tmpContentType, _tmpContentSubType, _tmpContentName, _tmpContent, _tmpUri, _tmpState, _tmpDateStamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The same query object is reused on every
                    // re-run, so it cannot be released after a single execution.
                    _cursor.close();
                }
            }

            // The pooled query goes back to the pool only when this Callable is finalized by the
            // garbage collector, which ties its lifetime to the LiveData that holds the Callable.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs the same type-and-subtype query as the LiveData variant, but only once, synchronously
     * on the calling thread, and returns the list directly.
     */
    @Override
    public List<Download> getDownloadsByTypeSubTypeByLoggedInAsync(String contentType, String contentSubType) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE ContentType = ? AND ContentSubType = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)", 2);
        if (contentType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contentType);
        }
        if (contentSubType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, contentSubType);
        }
        // This check runs before the cursor is opened; updateDownloadState describes what it
        // guards against.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
            int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentContentId");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
            int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
            int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
            int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
            int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DateStamp");
            List<Download> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
                String _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                String _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
                String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                String _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
                String _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                String _tmp = _cursor.getString(_cursorIndexOfContent);
                CatalogContent _tmpContent = this.__converters.toCatalogContent(_tmp);
                String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                int _tmpState = _cursor.getInt(_cursorIndexOfState);
                long _tmp2 = _cursor.getLong(_cursorIndexOfDateStamp);
                Calendar _tmpDateStamp = this.__converters.datestampToCalendar(_tmp2);
                Download _item = new Download(_tmpConsumerProfileId, _tmpContentId, _tmpParentContentId, _tmpContentType, _tmpContentSubType, _tmpContentName, _tmpContent, _tmpUri, _tmpState, _tmpDateStamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the State of the logged-in profile's row for this content id, or null when there is
     * no such row. For example, a row with State 3 yields Integer 3, while an unknown id yields
     * null rather than 0, so callers must handle null.
     */
    @Override
    public Integer getStateForContentIdForLoggedIn(String contentId) {
        // The column is written in lowercase as state. SQLite matches column names
        // case-insensitively, so this reads State, and only column 0 is read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT state FROM Download WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)", 1);
        if (contentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contentId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            Integer _result = null;
            // If several rows matched, only the first row's State is returned. moveToFirst fails
            // on an empty result and isNull catches a NULL State; both cases leave the result
            // null.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = Integer.valueOf(_cursor.getInt(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData of all the logged-in profile's rows of one content type, whatever their subtype. It
     * refreshes on changes to Download or ConsumerProfile, like the type-and-subtype variant.
     */
    @Override
    public LiveData<List<Download>> getDownloadsByTypeByLoggedIn(String contentType) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE ContentType = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)", 1);
        if (contentType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contentType);
        }
        // With inTransaction false, each re-run reads without wrapping the query in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Download", "ConsumerProfile"}, false, new Callable<List<Download>>() {
            @Override
            public List<Download> call() throws Exception {
                Cursor _cursor = DBUtil.query(DownloadDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
                    int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
                    int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentContentId");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
                    int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
                    int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
                    int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DateStamp");
                    List<Download> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
                        String _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        String _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
                        String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        String _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
                        String _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                        String _tmp = _cursor.getString(_cursorIndexOfContent);
                        CatalogContent _tmpContent = DownloadDao_Impl.this.__converters.toCatalogContent(_tmp);
                        String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        int _tmpState = _cursor.getInt(_cursorIndexOfState);
                        long _tmp2 = _cursor.getLong(_cursorIndexOfDateStamp);
                        Calendar _tmpDateStamp = DownloadDao_Impl.this.__converters.datestampToCalendar(_tmp2);
                        Download _item = new Download(_tmpConsumerProfileId, _tmpContentId, _tmpParentContentId, _tmpContentType, _tmpContentSubType, _tmpContentName, _tmpContent, _tmpUri, _tmpState, _tmpDateStamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Counts rows whose ContentType is exactly 'track' and whose State is not 4, over all
     * profiles, since this query has no ConsumerProfile subquery.
     */
    @Override
    public Object getDownloadsTrackCount(Continuation<? super Integer> $completion) {
        // No arguments are bound; the filter values are literals in the SQL text, and the pooled
        // query is taken with a count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM Download WHERE ContentType = 'track' AND State != 4", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(DownloadDao_Impl.this.__db, _statement, false, null);
                try {
                    Integer _result = null;
                    // count(*) without GROUP BY returns one row even when nothing matches, so an
                    // empty Download table gives 0, not null.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = Integer.valueOf(_cursor.getInt(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Resumes with the single Download for this content id in the logged-in profile, or with null
     * when none exists.
     */
    @Override
    public Object getDownloadByContentIdByLoggedInAsync(String contentId, Continuation<? super Download> $completion) {
        // The outer LIMIT 1 caps the result at one row; the inner LIMIT 1 belongs to the profile
        // subquery.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) LIMIT 1", 1);
        if (contentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contentId);
        }
        return CoroutinesRoom.execute(this.__db, false, new Callable<Download>() {
            @Override
            public Download call() throws Exception {
                Download _result;
                Cursor _cursor = DBUtil.query(DownloadDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
                    int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
                    int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentContentId");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
                    int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
                    int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
                    int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DateStamp");
                    // Only the first row is mapped. When there is no row, the result is null
                    // rather than an exception.
                    if (_cursor.moveToFirst()) {
                        String _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
                        String _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        String _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
                        String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        String _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
                        String _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                        String _tmp = _cursor.getString(_cursorIndexOfContent);
                        CatalogContent _tmpContent = DownloadDao_Impl.this.__converters.toCatalogContent(_tmp);
                        String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        int _tmpState = _cursor.getInt(_cursorIndexOfState);
                        long _tmp2 = _cursor.getLong(_cursorIndexOfDateStamp);
                        Calendar _tmpDateStamp = DownloadDao_Impl.this.__converters.datestampToCalendar(_tmp2);
                        _result = new Download(_tmpConsumerProfileId, _tmpContentId, _tmpParentContentId, _tmpContentType, _tmpContentSubType, _tmpContentName, _tmpContent, _tmpUri, _tmpState, _tmpDateStamp);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * LiveData version of the single-row lookup. It emits null while no matching row exists and
     * emits again when Download or ConsumerProfile change, for instance after insert or after
     * updateDownloadState for that content id.
     */
    @Override
    public LiveData<Download> getDownloadByContentIdByLoggedIn(String contentId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) LIMIT 1", 1);
        if (contentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contentId);
        }
        // Because ConsumerProfile is observed, logging another profile in re-runs the lookup, and
        // a row that was present can turn into null.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Download", "ConsumerProfile"}, false, new Callable<Download>() {
            @Override
            public Download call() throws Exception {
                Download _result;
                Cursor _cursor = DBUtil.query(DownloadDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
                    int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
                    int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentContentId");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
                    int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
                    int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
                    int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DateStamp");
                    if (_cursor.moveToFirst()) {
                        String _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
                        String _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        String _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
                        String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        String _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
                        String _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                        String _tmp = _cursor.getString(_cursorIndexOfContent);
                        CatalogContent _tmpContent = DownloadDao_Impl.this.__converters.toCatalogContent(_tmp);
                        String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        int _tmpState = _cursor.getInt(_cursorIndexOfState);
                        long _tmp2 = _cursor.getLong(_cursorIndexOfDateStamp);
                        Calendar _tmpDateStamp = DownloadDao_Impl.this.__converters.datestampToCalendar(_tmp2);
                        _result = new Download(_tmpConsumerProfileId, _tmpContentId, _tmpParentContentId, _tmpContentType, _tmpContentSubType, _tmpContentName, _tmpContent, _tmpUri, _tmpState, _tmpDateStamp);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Suspend-style lookup of every row whose ParentContentId matches, limited to the logged-in
     * profile. A null parent id matches nothing, since ParentContentId = NULL is never true.
     */
    @Override
    public Object getDownloadsForParentByLoggedInAsync(String parentContentId, Continuation<? super List<Download>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE ParentContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)", 1);
        if (parentContentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, parentContentId);
        }
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Download>>() {
            @Override
            public List<Download> call() throws Exception {
                Cursor _cursor = DBUtil.query(DownloadDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
                    int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
                    int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentContentId");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
                    int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
                    int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
                    int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DateStamp");
                    List<Download> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
                        String _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        String _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
                        String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        String _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
                        String _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                        String _tmp = _cursor.getString(_cursorIndexOfContent);
                        CatalogContent _tmpContent = DownloadDao_Impl.this.__converters.toCatalogContent(_tmp);
                        String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        int _tmpState = _cursor.getInt(_cursorIndexOfState);
                        long _tmp2 = _cursor.getLong(_cursorIndexOfDateStamp);
                        Calendar _tmpDateStamp = DownloadDao_Impl.this.__converters.datestampToCalendar(_tmp2);
                        Download _item = new Download(_tmpConsumerProfileId, _tmpContentId, _tmpParentContentId, _tmpContentType, _tmpContentSubType, _tmpContentName, _tmpContent, _tmpUri, _tmpState, _tmpDateStamp);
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

    /**
     * Lists the logged-in profile's rows with State 0 and ContentType 'track'. Both filter values
     * are fixed in the SQL, so the only argument is the Continuation.
     */
    @Override
    public Object getDownloadsQueuedTracksByLoggedInAsync(Continuation<? super List<Download>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE State = 0 AND ContentType = 'track' AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Download>>() {
            @Override
            public List<Download> call() throws Exception {
                Cursor _cursor = DBUtil.query(DownloadDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
                    int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
                    int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentContentId");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
                    int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
                    int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
                    int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DateStamp");
                    List<Download> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
                        String _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        String _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
                        String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        String _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
                        String _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                        String _tmp = _cursor.getString(_cursorIndexOfContent);
                        CatalogContent _tmpContent = DownloadDao_Impl.this.__converters.toCatalogContent(_tmp);
                        String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        int _tmpState = _cursor.getInt(_cursorIndexOfState);
                        long _tmp2 = _cursor.getLong(_cursorIndexOfDateStamp);
                        Calendar _tmpDateStamp = DownloadDao_Impl.this.__converters.datestampToCalendar(_tmp2);
                        Download _item = new Download(_tmpConsumerProfileId, _tmpContentId, _tmpParentContentId, _tmpContentType, _tmpContentSubType, _tmpContentName, _tmpContent, _tmpUri, _tmpState, _tmpDateStamp);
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

    /**
     * LiveData version of the parent lookup for the logged-in profile. The parent id is bound once
     * when the LiveData is created, so a different parent id needs a new call.
     */
    @Override
    public LiveData<List<Download>> getDownloadsForParentByLoggedIn(String parentContentId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE ParentContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)", 1);
        if (parentContentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, parentContentId);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Download", "ConsumerProfile"}, false, new Callable<List<Download>>() {
            @Override
            public List<Download> call() throws Exception {
                Cursor _cursor = DBUtil.query(DownloadDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
                    int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
                    int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentContentId");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
                    int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
                    int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
                    int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DateStamp");
                    List<Download> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
                        String _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        String _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
                        String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        String _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
                        String _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                        String _tmp = _cursor.getString(_cursorIndexOfContent);
                        CatalogContent _tmpContent = DownloadDao_Impl.this.__converters.toCatalogContent(_tmp);
                        String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        int _tmpState = _cursor.getInt(_cursorIndexOfState);
                        long _tmp2 = _cursor.getLong(_cursorIndexOfDateStamp);
                        Calendar _tmpDateStamp = DownloadDao_Impl.this.__converters.datestampToCalendar(_tmp2);
                        Download _item = new Download(_tmpConsumerProfileId, _tmpContentId, _tmpParentContentId, _tmpContentType, _tmpContentSubType, _tmpContentName, _tmpContent, _tmpUri, _tmpState, _tmpDateStamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Resumes with every row that has this ParentContentId, for all profiles.
     * getDownloadsForParentByLoggedInAsync runs the same lookup with the logged-in restriction
     * added.
     */
    @Override
    public Object getDownloadsByParentId(String parentContentId, Continuation<? super List<Download>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE ParentContentId = ?", 1);
        if (parentContentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, parentContentId);
        }
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Download>>() {
            @Override
            public List<Download> call() throws Exception {
                Cursor _cursor = DBUtil.query(DownloadDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
                    int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
                    int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentContentId");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
                    int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
                    int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
                    int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DateStamp");
                    List<Download> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
                        String _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        String _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
                        String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        String _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
                        String _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                        String _tmp = _cursor.getString(_cursorIndexOfContent);
                        CatalogContent _tmpContent = DownloadDao_Impl.this.__converters.toCatalogContent(_tmp);
                        String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        int _tmpState = _cursor.getInt(_cursorIndexOfState);
                        long _tmp2 = _cursor.getLong(_cursorIndexOfDateStamp);
                        Calendar _tmpDateStamp = DownloadDao_Impl.this.__converters.datestampToCalendar(_tmp2);
                        Download _item = new Download(_tmpConsumerProfileId, _tmpContentId, _tmpParentContentId, _tmpContentType, _tmpContentSubType, _tmpContentName, _tmpContent, _tmpUri, _tmpState, _tmpDateStamp);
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

    /**
     * Blocking query for the logged-in profile's rows of one content type. It uses the same SQL as
     * getDownloadsByTypeByLoggedIn but runs once, on the calling thread.
     */
    @Override
    public List<Download> getDownloadsByContentTypeByLoggedIn(String contentType) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE ContentType = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)", 1);
        if (contentType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contentType);
        }
        // Runs after binding and before the cursor opens; the cursor and the pooled query are then
        // released in the finally block.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
            int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentContentId");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
            int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
            int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
            int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
            int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DateStamp");
            List<Download> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
                String _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                String _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
                String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                String _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
                String _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                String _tmp = _cursor.getString(_cursorIndexOfContent);
                CatalogContent _tmpContent = this.__converters.toCatalogContent(_tmp);
                String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                int _tmpState = _cursor.getInt(_cursorIndexOfState);
                long _tmp2 = _cursor.getLong(_cursorIndexOfDateStamp);
                Calendar _tmpDateStamp = this.__converters.datestampToCalendar(_tmp2);
                Download _item = new Download(_tmpConsumerProfileId, _tmpContentId, _tmpParentContentId, _tmpContentType, _tmpContentSubType, _tmpContentName, _tmpContent, _tmpUri, _tmpState, _tmpDateStamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData of every row that belongs to the logged-in profile. With no profile logged in, it
     * emits an empty list.
     */
    @Override
    public LiveData<List<Download>> getDownloadsForLoggedIn() {
        // Nothing is bound, so the pooled query is taken with an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Download WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Download", "ConsumerProfile"}, false, new Callable<List<Download>>() {
            @Override
            public List<Download> call() throws Exception {
                Cursor _cursor = DBUtil.query(DownloadDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
                    int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentId");
                    int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentContentId");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentType");
                    int _cursorIndexOfContentSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentSubType");
                    int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentName");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "Content");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
                    int _cursorIndexOfDateStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DateStamp");
                    List<Download> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
                        String _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        String _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
                        String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        String _tmpContentSubType = _cursor.getString(_cursorIndexOfContentSubType);
                        String _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
                        String _tmp = _cursor.getString(_cursorIndexOfContent);
                        CatalogContent _tmpContent = DownloadDao_Impl.this.__converters.toCatalogContent(_tmp);
                        String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        int _tmpState = _cursor.getInt(_cursorIndexOfState);
                        long _tmp2 = _cursor.getLong(_cursorIndexOfDateStamp);
                        Calendar _tmpDateStamp = DownloadDao_Impl.this.__converters.datestampToCalendar(_tmp2);
                        Download _item = new Download(_tmpConsumerProfileId, _tmpContentId, _tmpParentContentId, _tmpContentType, _tmpContentSubType, _tmpContentName, _tmpContent, _tmpUri, _tmpState, _tmpDateStamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As with the other LiveData queries, the pooled statement is released only when this
            // Callable is finalized.
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
