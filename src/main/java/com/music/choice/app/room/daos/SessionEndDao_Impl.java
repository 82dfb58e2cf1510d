/*
 * Stores and loads a single session-end tracking record in a Room database, exposed as suspending
 * calls through CoroutinesRoom. The insertion adapter built in the constructor turns an entity
 * into a sixteen-column INSERT OR REPLACE, and the converters turn six JSON-array fields into
 * strings before they are bound. The read path queries the row with id 1 and rebuilds the entity
 * from its columns, passing those six text columns back through the same converters. Writes run
 * inside an explicit transaction and the read does not, both against the one database given to the
 * constructor.
 */
package com.music.choice.app.room.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.music.choice.app.room.Converters;
import com.music.choice.app.room.entities.SessionEndTrackingEvent;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONArray;

public final class SessionEndDao_Impl implements SessionEndDao {
    /**
     * Database that every query and transaction runs against; it is set once by the constructor
     * and never replaced.
     */
    private final RoomDatabase db;

    /**
     * Holds the insert SQL and the bind step, and is created in the constructor because it needs
     * the database.
     */
    private final EntityInsertionAdapter<SessionEndTrackingEvent> insertionAdapterOfSessionEndTrackingEvent;

    /**
     * One converter instance is shared by the insert bind step and the read path, so JSON arrays
     * are written and read back through a matching pair of methods.
     */
    private final Converters converters = new Converters();

    public SessionEndDao_Impl(RoomDatabase database) {
        this.db = database;
        // The adapter only describes the statement; nothing is written until insertReplace calls
        // insert on it.
        this.insertionAdapterOfSessionEndTrackingEvent = new EntityInsertionAdapter<SessionEndTrackingEvent>(database) {
            @Override
            public String createQuery() {
                // REPLACE makes an insert that hits a conflicting key overwrite the stored row
                // instead of failing, so callers can keep updating one record. The order of this
                // column list fixes the placeholder numbers used in bind: sessionDurationInSeconds
                // is 1, ID is 2 and adsPlayed is 16.
                return "INSERT OR REPLACE INTO `SessionEndTrackingEvent` (`sessionDurationInSeconds`,`ID`,`audioChannelsPlayed`,`videoChannelsPlayed`,`eacAudioArtistPlayed`,`eacVideoArtistPlayed`,`vodArtistPlayed`,`vodGenresPlayed`,`vodPlayed`,`audioChannelStreamDurationInSec`,`videoChannelStreamDurationInSec`,`artistAudioChannelStreamDurationInSec`,`artistVideoChannelStreamDurationInSec`,`videoPlaylistStreamDurationInSec`,`vodStreamDurationInSec`,`adsPlayed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    SessionEndTrackingEvent value) {
                // Placeholder indexes start at one and must follow the column list above; moving a
                // column there without renumbering here would store values in the wrong columns.
                stmt.bindLong(1, value.getSessionDurationInSeconds());
                // Text values can be null, so each gets an explicit bindNull instead of a
                // bindString call with a null argument.
                if (value.getID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getID());
                }
                // Each JSON array becomes a string through the converter before binding, and that
                // string is null-checked so that a null result is stored as SQL NULL.
                String tmp =
                        SessionEndDao_Impl.this.converters.fromJsonArray(value.
                        getAudioChannelsPlayed());
                if (tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, tmp);
                }
                String tmp_1 =
                        SessionEndDao_Impl.this.converters.fromJsonArray(value.
                        getVideoChannelsPlayed());
                if (tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, tmp_1);
                }
                String tmp_2 =
                        SessionEndDao_Impl.this.converters.fromJsonArray(value.
                        getEacAudioArtistPlayed());
                if (tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, tmp_2);
                }
                String tmp_3 =
                        SessionEndDao_Impl.this.converters.fromJsonArray(value.
                        getEacVideoArtistPlayed());
                if (tmp_3 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, tmp_3);
                }
                String tmp_4 =
                        SessionEndDao_Impl.this.converters.fromJsonArray(value.
                        getVodArtistPlayed());
                if (tmp_4 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, tmp_4);
                }
                String tmp_5 =
                        SessionEndDao_Impl.this.converters.fromJsonArray(value.
                        getVodGenresPlayed());
                if (tmp_5 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, tmp_5);
                }
                // The counts and durations are primitives and need no null check; the ints go
                // through bindLong and the durations through bindDouble, matching the getInt and
                // getDouble reads below.
                stmt.bindLong(9, value.getVodPlayed());
                stmt.bindDouble(10, value.getAudioChannelStreamDurationInSec());
                stmt.bindDouble(11, value.getVideoChannelStreamDurationInSec());
                stmt.bindDouble(12, value.getArtistAudioChannelStreamDurationInSec());
                stmt.bindDouble(13, value.getArtistVideoChannelStreamDurationInSec());
                stmt.bindDouble(14, value.getVideoPlaylistStreamDurationInSec());
                stmt.bindDouble(15, value.getVodStreamDurationInSec());
                stmt.bindLong(16, value.getAdsPlayed());
            }
        };
    }

    /**
     * The transaction flag is set, so the caller suspends until the row is written; the method
     * returns Unit to satisfy the suspending signature.
     */
    @Override
    public Object insertReplace(final SessionEndTrackingEvent entry,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls the write back; endTransaction has to run on every path or
                // the transaction stays open.
                SessionEndDao_Impl.this.db.beginTransaction();
                try {
                    SessionEndDao_Impl.this.insertionAdapterOfSessionEndTrackingEvent.insert(entry);
                    SessionEndDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SessionEndDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Reads the stored record without a transaction and resolves to null when no row matches.
     */
    @Override
    public Object getSessionEndTrackingEvent(Continuation<? super SessionEndTrackingEvent> continuation) {
        // Only the row whose id equals 1 is read, so a record saved under any other ID is never
        // returned by this method. SQLite column names are case-insensitive, so id here matches
        // the ID column.
        final String _sql = "SELECT * FROM SessionEndTrackingEvent WHERE id = 1";
        // The second argument is the number of bind arguments, zero because the query has no
        // placeholders; the pooled statement acquired here is given back in the finally block
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(this.db, false, new Callable<SessionEndTrackingEvent>() {
            @Override
            public SessionEndTrackingEvent call() throws Exception {
                // The cursor is opened outside the try but closed on every path by the finally
                // block.
                final Cursor _cursor = DBUtil.query(SessionEndDao_Impl.this.db, _statement, false, null);
                try {
                    // Indexes are looked up by name, so the column order in the table does not
                    // matter here; a missing column makes getColumnIndexOrThrow throw before any
                    // row is read.
                    final int _cursorIndexOfSessionDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDurationInSeconds");
                    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
                    final int _cursorIndexOfAudioChannelsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "audioChannelsPlayed");
                    final int _cursorIndexOfVideoChannelsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "videoChannelsPlayed");
                    final int _cursorIndexOfEacAudioArtistPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "eacAudioArtistPlayed");
                    final int _cursorIndexOfEacVideoArtistPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "eacVideoArtistPlayed");
                    final int _cursorIndexOfVodArtistPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "vodArtistPlayed");
                    final int _cursorIndexOfVodGenresPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "vodGenresPlayed");
                    final int _cursorIndexOfVodPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "vodPlayed");
                    final int _cursorIndexOfAudioChannelStreamDurationInSec = CursorUtil.getColumnIndexOrThrow(_cursor, "audioChannelStreamDurationInSec");
                    final int _cursorIndexOfVideoChannelStreamDurationInSec = CursorUtil.getColumnIndexOrThrow(_cursor, "videoChannelStreamDurationInSec");
                    final int _cursorIndexOfArtistAudioChannelStreamDurationInSec = CursorUtil.getColumnIndexOrThrow(_cursor, "artistAudioChannelStreamDurationInSec");
                    final int _cursorIndexOfArtistVideoChannelStreamDurationInSec = CursorUtil.getColumnIndexOrThrow(_cursor, "artistVideoChannelStreamDurationInSec");
                    final int _cursorIndexOfVideoPlaylistStreamDurationInSec = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPlaylistStreamDurationInSec");
                    final int _cursorIndexOfVodStreamDurationInSec = CursorUtil.getColumnIndexOrThrow(_cursor, "vodStreamDurationInSec");
                    final int _cursorIndexOfAdsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "adsPlayed");
                    final SessionEndTrackingEvent _result;
                    // moveToFirst is false on an empty result, which is how a missing row turns
                    // into a null result; any rows after the first are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpID;
                        if (_cursor.isNull(_cursorIndexOfID)) {
                            _tmpID = null;
                        } else {
                            _tmpID = _cursor.getString(_cursorIndexOfID);
                        }
                        // Each JSON-array column is read as a string, or as null when the column
                        // is NULL, and handed to toJsonArray, the reverse of the fromJsonArray
                        // call used when binding.
                        final JSONArray _tmpAudioChannelsPlayed;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAudioChannelsPlayed)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAudioChannelsPlayed);
                        }
                        _tmpAudioChannelsPlayed = SessionEndDao_Impl.this.converters.toJsonArray(_tmp);
                        final JSONArray _tmpVideoChannelsPlayed;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfVideoChannelsPlayed)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfVideoChannelsPlayed);
                        }
                        _tmpVideoChannelsPlayed = SessionEndDao_Impl.this.converters.toJsonArray(_tmp_1);
                        final JSONArray _tmpEacAudioArtistPlayed;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfEacAudioArtistPlayed)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfEacAudioArtistPlayed);
                        }
                        _tmpEacAudioArtistPlayed = SessionEndDao_Impl.this.converters.toJsonArray(_tmp_2);
                        final JSONArray _tmpEacVideoArtistPlayed;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfEacVideoArtistPlayed)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfEacVideoArtistPlayed);
                        }
                        _tmpEacVideoArtistPlayed = SessionEndDao_Impl.this.converters.toJsonArray(_tmp_3);
                        final JSONArray _tmpVodArtistPlayed;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfVodArtistPlayed)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfVodArtistPlayed);
                        }
                        _tmpVodArtistPlayed = SessionEndDao_Impl.this.converters.toJsonArray(_tmp_4);
                        final JSONArray _tmpVodGenresPlayed;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfVodGenresPlayed)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfVodGenresPlayed);
                        }
                        _tmpVodGenresPlayed = SessionEndDao_Impl.this.converters.toJsonArray(_tmp_5);
                        // The numeric columns are read directly with no isNull check, unlike the
                        // text columns above.
                        final int _tmpVodPlayed;
                        _tmpVodPlayed = _cursor.getInt(_cursorIndexOfVodPlayed);
                        final double _tmpAudioChannelStreamDurationInSec;
                        _tmpAudioChannelStreamDurationInSec = _cursor.getDouble(_cursorIndexOfAudioChannelStreamDurationInSec);
                        final double _tmpVideoChannelStreamDurationInSec;
                        _tmpVideoChannelStreamDurationInSec = _cursor.getDouble(_cursorIndexOfVideoChannelStreamDurationInSec);
                        final double _tmpArtistAudioChannelStreamDurationInSec;
                        _tmpArtistAudioChannelStreamDurationInSec = _cursor.getDouble(_cursorIndexOfArtistAudioChannelStreamDurationInSec);
                        final double _tmpArtistVideoChannelStreamDurationInSec;
                        _tmpArtistVideoChannelStreamDurationInSec = _cursor.getDouble(_cursorIndexOfArtistVideoChannelStreamDurationInSec);
                        final double _tmpVideoPlaylistStreamDurationInSec;
                        _tmpVideoPlaylistStreamDurationInSec = _cursor.getDouble(_cursorIndexOfVideoPlaylistStreamDurationInSec);
                        final double _tmpVodStreamDurationInSec;
                        _tmpVodStreamDurationInSec = _cursor.getDouble(_cursorIndexOfVodStreamDurationInSec);
                        final int _tmpAdsPlayed;
                        _tmpAdsPlayed = _cursor.getInt(_cursorIndexOfAdsPlayed);
                        // The constructor takes every column except the session duration, in this
                        // order: ID, the six arrays, vodPlayed, the six durations, adsPlayed. The
                        // arguments are positional, so reordering them would silently swap values
                        // of the same type, such as two durations.
                        _result = new SessionEndTrackingEvent(_tmpID,_tmpAudioChannelsPlayed,_tmpVideoChannelsPlayed,_tmpEacAudioArtistPlayed,_tmpEacVideoArtistPlayed,_tmpVodArtistPlayed,_tmpVodGenresPlayed,_tmpVodPlayed,_tmpAudioChannelStreamDurationInSec,_tmpVideoChannelStreamDurationInSec,_tmpArtistAudioChannelStreamDurationInSec,_tmpArtistVideoChannelStreamDurationInSec,_tmpVideoPlaylistStreamDurationInSec,_tmpVodStreamDurationInSec,_tmpAdsPlayed);
                        // The session duration is set after construction through its setter
                        // because the constructor has no parameter for it.
                        final long _tmpSessionDurationInSeconds;
                        _tmpSessionDurationInSeconds = _cursor.getLong(_cursorIndexOfSessionDurationInSeconds);
                        _result.setSessionDurationInSeconds(_tmpSessionDurationInSeconds);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even when a read throws;
                    // release returns the statement acquired above to its pool, so it must not be
                    // used after this.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
