/*
 * Writes and reads session-end tracking rows of the SessionEndTrackingEvent table through a
 * RoomDatabase, using SQLite statements that it binds itself. An insert adapter built once in init
 * binds all eleven columns, turning the four JSONArray fields into text with a shared Converters
 * instance, and insertReplace runs it inside a write transaction. getSessionEndTrackingEvent reads
 * at most one row, the one matching id = 1. It rebuilds the entity with toJsonArray for the same
 * four fields and returns null when no row matches.
 */
package com.garmetia.core.room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.garmetia.core.room.Converters
import com.garmetia.core.room.entities.SessionEndTrackingEvent
import kotlin.reflect.KClass
import org.json.JSONArray

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SessionEndDao_Impl(
  __db: RoomDatabase,
) : SessionEndDao {
  private val __db: RoomDatabase

  /**
   * fromJsonArray and toJsonArray must agree on the text format, because rows written by
   * insertReplace are read back through the latter.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfSessionEndTrackingEvent: EntityInsertAdapter<SessionEndTrackingEvent>
  init {
    this.__db = __db
    this.__insertAdapterOfSessionEndTrackingEvent = object :
        EntityInsertAdapter<SessionEndTrackingEvent>() {
      // OR REPLACE makes an insert whose key already exists overwrite the stored row instead of
      // failing, so repeated saves under one ID leave a single row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SessionEndTrackingEvent` (`ID`,`audioChannelsPlayed`,`videoChannelsPlayed`,`vodArtistPlayed`,`vodGenresPlayed`,`vodPlayed`,`audioChannelStreamDurationInSec`,`videoChannelStreamDurationInSec`,`videoPlaylistStreamDurationInSec`,`vodStreamDurationInSec`,`sessionDurationInSeconds`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SessionEndTrackingEvent) {
        statement.bindText(1, entity.ID)
        // Each JSONArray goes through fromJsonArray, and a null result is bound as SQL NULL; the
        // read path passes such a NULL column to toJsonArray as null.
        val _tmp: String? = __converters.fromJsonArray(entity.audioChannelsPlayed)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = __converters.fromJsonArray(entity.videoChannelsPlayed)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        val _tmp_2: String? = __converters.fromJsonArray(entity.vodArtistPlayed)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_2)
        }
        val _tmp_3: String? = __converters.fromJsonArray(entity.vodGenresPlayed)
        if (_tmp_3 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_3)
        }
        // vodPlayed is an Int widened to Long because SQLite integer parameters are bound as
        // 64-bit values.
        statement.bindLong(6, entity.vodPlayed.toLong())
        // The four stream durations are stored with bindDouble and keep fractional seconds, while
        // the session total at position 11 is a whole long.
        statement.bindDouble(7, entity.audioChannelStreamDurationInSec)
        statement.bindDouble(8, entity.videoChannelStreamDurationInSec)
        statement.bindDouble(9, entity.videoPlaylistStreamDurationInSec)
        statement.bindDouble(10, entity.vodStreamDurationInSec)
        statement.bindLong(11, entity.sessionDurationInSeconds)
      }
    }
  }

  /**
   * Runs as a write inside a transaction; insert discards the new row id, unlike
   * insertAndReturnId.
   */
  public override suspend fun insertReplace(entry: SessionEndTrackingEvent): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSessionEndTrackingEvent.insert(_connection, entry)
  }

  /**
   * Looks up only the row with id 1, so a table that holds other rows but not this one yields
   * null.
   */
  public override suspend fun getSessionEndTrackingEvent(): SessionEndTrackingEvent? {
    val _sql: String = "SELECT * FROM SessionEndTrackingEvent WHERE id = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // All eleven indexes are found once up front; getColumnIndexOrThrow throws if the table
        // lacks any of these columns.
        val _columnIndexOfID: Int = getColumnIndexOrThrow(_stmt, "ID")
        val _columnIndexOfAudioChannelsPlayed: Int = getColumnIndexOrThrow(_stmt,
            "audioChannelsPlayed")
        val _columnIndexOfVideoChannelsPlayed: Int = getColumnIndexOrThrow(_stmt,
            "videoChannelsPlayed")
        val _columnIndexOfVodArtistPlayed: Int = getColumnIndexOrThrow(_stmt,
            "vodArtistPlayed")
        val _columnIndexOfVodGenresPlayed: Int = getColumnIndexOrThrow(_stmt,
            "vodGenresPlayed")
        val _columnIndexOfVodPlayed: Int = getColumnIndexOrThrow(_stmt, "vodPlayed")
        val _columnIndexOfAudioChannelStreamDurationInSec: Int = getColumnIndexOrThrow(_stmt,
            "audioChannelStreamDurationInSec")
        val _columnIndexOfVideoChannelStreamDurationInSec: Int = getColumnIndexOrThrow(_stmt,
            "videoChannelStreamDurationInSec")
        val _columnIndexOfVideoPlaylistStreamDurationInSec: Int = getColumnIndexOrThrow(_stmt,
            "videoPlaylistStreamDurationInSec")
        val _columnIndexOfVodStreamDurationInSec: Int = getColumnIndexOrThrow(_stmt,
            "vodStreamDurationInSec")
        val _columnIndexOfSessionDurationInSeconds: Int = getColumnIndexOrThrow(_stmt,
            "sessionDurationInSeconds")
        val _result: SessionEndTrackingEvent?
        if (_stmt.step()) {
          val _tmpID: String
          _tmpID = _stmt.getText(_columnIndexOfID)
          val _tmpAudioChannelsPlayed: JSONArray?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAudioChannelsPlayed)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAudioChannelsPlayed)
          }
          _tmpAudioChannelsPlayed = __converters.toJsonArray(_tmp)
          val _tmpVideoChannelsPlayed: JSONArray?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfVideoChannelsPlayed)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfVideoChannelsPlayed)
          }
          _tmpVideoChannelsPlayed = __converters.toJsonArray(_tmp_1)
          val _tmpVodArtistPlayed: JSONArray?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfVodArtistPlayed)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfVodArtistPlayed)
          }
          _tmpVodArtistPlayed = __converters.toJsonArray(_tmp_2)
          val _tmpVodGenresPlayed: JSONArray?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfVodGenresPlayed)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfVodGenresPlayed)
          }
          _tmpVodGenresPlayed = __converters.toJsonArray(_tmp_3)
          val _tmpVodPlayed: Int
          // toInt keeps only the low 32 bits of the stored long; values written by insertReplace
          // come from an Int, so they round-trip unchanged.
          _tmpVodPlayed = _stmt.getLong(_columnIndexOfVodPlayed).toInt()
          val _tmpAudioChannelStreamDurationInSec: Double
          _tmpAudioChannelStreamDurationInSec = _stmt.getDouble(_columnIndexOfAudioChannelStreamDurationInSec)
          val _tmpVideoChannelStreamDurationInSec: Double
          _tmpVideoChannelStreamDurationInSec = _stmt.getDouble(_columnIndexOfVideoChannelStreamDurationInSec)
          val _tmpVideoPlaylistStreamDurationInSec: Double
          _tmpVideoPlaylistStreamDurationInSec = _stmt.getDouble(_columnIndexOfVideoPlaylistStreamDurationInSec)
          val _tmpVodStreamDurationInSec: Double
          _tmpVodStreamDurationInSec = _stmt.getDouble(_columnIndexOfVodStreamDurationInSec)
          // The constructor takes ten values; sessionDurationInSeconds is not among them and is
          // assigned afterwards as a mutable property.
          _result =
              SessionEndTrackingEvent(_tmpID, _tmpAudioChannelsPlayed, _tmpVideoChannelsPlayed,
              _tmpVodArtistPlayed, _tmpVodGenresPlayed, _tmpVodPlayed, _tmpAudioChannelStreamDurationInSec,
              _tmpVideoChannelStreamDurationInSec, _tmpVideoPlaylistStreamDurationInSec,
              _tmpVodStreamDurationInSec)
          _result.sessionDurationInSeconds = _stmt.getLong(_columnIndexOfSessionDurationInSeconds)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closes the statement on both the row and no-row paths, and also when a lookup throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because this class builds its own Converters instance instead of asking the database
     * for one.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
