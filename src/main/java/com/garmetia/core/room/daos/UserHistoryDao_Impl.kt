/*
 * Stores and reads per-profile viewing history rows in the UserHistory table, each identified by a
 * content id together with a consumer profile id. Whole entities are written through three
 * adapters built once in init, while reads and targeted updates or deletes prepare their SQL per
 * call on the connection handed in by performSuspending. Every write runs inside a transaction and
 * every suspending read runs read-only outside one; the LiveData query instead re-runs whenever
 * the table is invalidated. One Converters instance is shared by all of them to turn
 * CatalogContent into text and Calendar into a long, and back again on reads.
 */
package com.garmetia.core.room.daos

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.Converters
import com.garmetia.core.room.entities.UserHistory
import java.util.Calendar
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "CalendarSetDateDetector", "DEPRECATION")
public class UserHistoryDao_Impl(
  db: RoomDatabase,
  ) : UserHistoryDao {
  private val db: RoomDatabase

  /**
   * Used only by insert; it binds all seven columns of the entity in table order.
   */
  private val insertAdapterOfUserHistory: EntityInsertAdapter<UserHistory>

  /**
   * Used by the adapters and by every read below for both directions of the Content and
   * LastWatched conversions.
   */
  private val converters: Converters = Converters()

  private val deleteAdapterOfUserHistory: EntityDeleteOrUpdateAdapter<UserHistory>

  private val updateAdapterOfUserHistory: EntityDeleteOrUpdateAdapter<UserHistory>
  init {
    this.db = db
    this.insertAdapterOfUserHistory = object : EntityInsertAdapter<UserHistory>() {
      // OR REPLACE means a row that clashes with an existing key is replaced by the new one
      // instead of making the insert fail.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `UserHistory` (`ConsumerProfileId`,`ContentId`,`ContentType`,`ContentSubType`,`ContentName`,`Content`,`LastWatched`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserHistory) {
        statement.bindText(1, entity.consumerProfileId)
        statement.bindText(2, entity.contentId)
        statement.bindText(3, entity.contentType)
        statement.bindText(4, entity.contentSubType)
        statement.bindText(5, entity.contentName)
        // Content may convert to null, in which case column 6 is bound as SQL NULL; every read
        // below throws on such a row, so an entity stored this way cannot be read back through
        // them.
        val _tmpContent: String? = converters.fromCatalogContent(entity.content)
        if (_tmpContent == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpContent)
        }
        // LastWatched is always bound as the long from calendarToDatestamp; the read queries sort
        // on this stored number, so its ordering decides which history entry comes first.
        statement.bindLong(7, converters.calendarToDatestamp(entity.lastWatched))
      }
    }
    this.deleteAdapterOfUserHistory = object : EntityDeleteOrUpdateAdapter<UserHistory>() {
      // A row is deleted only when both ContentId and ConsumerProfileId match the entity; the
      // entity's other fields play no part.
      protected override fun createQuery(): String = "DELETE FROM `UserHistory` WHERE `ContentId` = ? AND `ConsumerProfileId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserHistory) {
        statement.bindText(1, entity.contentId)
        statement.bindText(2, entity.consumerProfileId)
      }
    }
    this.updateAdapterOfUserHistory = object : EntityDeleteOrUpdateAdapter<UserHistory>() {
      // Overwrites every column of the row matching the entity's ContentId and ConsumerProfileId;
      // OR REPLACE means a uniqueness clash during the update removes the clashing row instead of
      // failing.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `UserHistory` SET `ConsumerProfileId` = ?,`ContentId` = ?,`ContentType` = ?,`ContentSubType` = ?,`ContentName` = ?,`Content` = ?,`LastWatched` = ? WHERE `ContentId` = ? AND `ConsumerProfileId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserHistory) {
        statement.bindText(1, entity.consumerProfileId)
        statement.bindText(2, entity.contentId)
        statement.bindText(3, entity.contentType)
        statement.bindText(4, entity.contentSubType)
        statement.bindText(5, entity.contentName)
        val _tmpContent: String? = converters.fromCatalogContent(entity.content)
        if (_tmpContent == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpContent)
        }
        statement.bindLong(7, converters.calendarToDatestamp(entity.lastWatched))
        // The WHERE values come from the same entity as the SET values, so this can never move a
        // row to new ids; changing either id needs a delete followed by an insert.
        statement.bindText(8, entity.contentId)
        statement.bindText(9, entity.consumerProfileId)
      }
    }
  }

  /**
   * Runs the insert in a writable transaction and returns the SQLite row id of the written row.
   */
  public override suspend fun insert(entity: UserHistory): Long = performSuspending(db, false, true) { _connection ->
    insertAdapterOfUserHistory.insertAndReturnId(_connection, entity)
  }

  /**
   * handle reports how many rows it changed, but that count is dropped, so deleting an entity with
   * no matching row finishes without error.
   */
  public override suspend fun delete(entity: UserHistory): Unit = performSuspending(db, false, true) { _connection ->
    deleteAdapterOfUserHistory.handle(_connection, entity)
  }

  /**
   * As with delete, an entity with no matching row leaves the table unchanged and no error is
   * raised, because the change count is not returned.
   */
  public override suspend fun update(entity: UserHistory): Unit = performSuspending(db, false, true) { _connection ->
    updateAdapterOfUserHistory.handle(_connection, entity)
  }

  /**
   * Re-runs the query whenever a write invalidates UserHistory and emits a fresh list each time;
   * the query body is the same as getByProfile.
   */
  public override fun getLiveDataByProfile(consumerProfileID: String): LiveData<List<UserHistory>> = db.invalidationTracker.createLiveData(arrayOf("UserHistory"), false) { _connection ->
    val _sql: String = "SELECT * FROM UserHistory WHERE ConsumerProfileId = ? ORDER BY LastWatched desc"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, consumerProfileID)
      // Columns are looked up by name before stepping, so the column order of SELECT * does not
      // matter, but a missing column throws here before any row is read.
      val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
      val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
      val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
      val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
      val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
      val _columnIndexOfLastWatched: Int = getColumnIndexOrThrow(_stmt, "LastWatched")
      val _result: MutableList<UserHistory> = mutableListOf()
      // Each step yields one row; with no matching rows the loop never runs and an empty list is
      // returned. Rows arrive newest first by stored LastWatched, e.g. values 300, 200, 100.
      while (_stmt.step()) {
        val _item: UserHistory
        val _tmpConsumerProfileId: String
        _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
        val _tmpContentId: String
        _tmpContentId = _stmt.getText(_columnIndexOfContentId)
        val _tmpContentType: String
        _tmpContentType = _stmt.getText(_columnIndexOfContentType)
        val _tmpContentSubType: String
        _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
        val _tmpContentName: String
        _tmpContentName = _stmt.getText(_columnIndexOfContentName)
        val _tmpContent: CatalogContent?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfContent)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfContent)
        }
        // A NULL Content column, or text that the converter maps to null, throws
        // IllegalStateException and aborts the whole read, not just that row.
        val _tmp_1: CatalogContent? = converters.toCatalogContent(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
        } else {
          _tmpContent = _tmp_1
        }
        val _tmpLastWatched: Calendar
        val _tmp_2: Long
        _tmp_2 = _stmt.getLong(_columnIndexOfLastWatched)
        _tmpLastWatched = converters.datestampToCalendar(_tmp_2)
        _item = UserHistory(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent,_tmpLastWatched)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * One-shot read with the same query as the LiveData version, run read-only and outside a
   * transaction.
   */
  public override suspend fun getByProfile(consumerProfileID: String): List<UserHistory> = performSuspending(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM UserHistory WHERE ConsumerProfileId = ? ORDER BY LastWatched desc"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, consumerProfileID)
      val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
      val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
      val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
      val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
      val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
      val _columnIndexOfLastWatched: Int = getColumnIndexOrThrow(_stmt, "LastWatched")
      val _result: MutableList<UserHistory> = mutableListOf()
      while (_stmt.step()) {
        val _item: UserHistory
        val _tmpConsumerProfileId: String
        _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
        val _tmpContentId: String
        _tmpContentId = _stmt.getText(_columnIndexOfContentId)
        val _tmpContentType: String
        _tmpContentType = _stmt.getText(_columnIndexOfContentType)
        val _tmpContentSubType: String
        _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
        val _tmpContentName: String
        _tmpContentName = _stmt.getText(_columnIndexOfContentName)
        val _tmpContent: CatalogContent?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfContent)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfContent)
        }
        val _tmp_1: CatalogContent? = converters.toCatalogContent(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
        } else {
          _tmpContent = _tmp_1
        }
        val _tmpLastWatched: Calendar
        val _tmp_2: Long
        _tmp_2 = _stmt.getLong(_columnIndexOfLastWatched)
        _tmpLastWatched = converters.datestampToCalendar(_tmp_2)
        _item = UserHistory(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent,_tmpLastWatched)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Returns the single row for this pair of ids, or null when none exists; LIMIT 1 stops SQLite
   * after the first match.
   */
  public override suspend fun getByProfileAndContentId(consumerProfileID: String, contentId: String): UserHistory? = performSuspending(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM UserHistory WHERE ConsumerProfileId = ? AND ContentId = ? LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, consumerProfileID)
      _argIndex = 2
      _stmt.bindText(_argIndex, contentId)
      val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
      val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
      val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
      val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
      val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
      val _columnIndexOfLastWatched: Int = getColumnIndexOrThrow(_stmt, "LastWatched")
      val _result: UserHistory?
      if (_stmt.step()) {
        val _tmpConsumerProfileId: String
        _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
        val _tmpContentId: String
        _tmpContentId = _stmt.getText(_columnIndexOfContentId)
        val _tmpContentType: String
        _tmpContentType = _stmt.getText(_columnIndexOfContentType)
        val _tmpContentSubType: String
        _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
        val _tmpContentName: String
        _tmpContentName = _stmt.getText(_columnIndexOfContentName)
        val _tmpContent: CatalogContent?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfContent)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfContent)
        }
        val _tmp_1: CatalogContent? = converters.toCatalogContent(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
        } else {
          _tmpContent = _tmp_1
        }
        val _tmpLastWatched: Calendar
        val _tmp_2: Long
        _tmp_2 = _stmt.getLong(_columnIndexOfLastWatched)
        _tmpLastWatched = converters.datestampToCalendar(_tmp_2)
        _result = UserHistory(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent,_tmpLastWatched)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * There is no LIMIT here, but only the first row is stepped before use closes the statement, so
   * the result is the same first match or null.
   */
  public override suspend fun getHistoryByProfileIdAndContentId(
    consumerProfileID: String,
    contentId: String,
  ): UserHistory? = performSuspending(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM UserHistory WHERE ConsumerProfileId = ? AND ContentId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, consumerProfileID)
      _argIndex = 2
      _stmt.bindText(_argIndex, contentId)
      val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
      val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
      val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
      val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
      val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
      val _columnIndexOfLastWatched: Int = getColumnIndexOrThrow(_stmt, "LastWatched")
      val _result: UserHistory?
      if (_stmt.step()) {
        val _tmpConsumerProfileId: String
        _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
        val _tmpContentId: String
        _tmpContentId = _stmt.getText(_columnIndexOfContentId)
        val _tmpContentType: String
        _tmpContentType = _stmt.getText(_columnIndexOfContentType)
        val _tmpContentSubType: String
        _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
        val _tmpContentName: String
        _tmpContentName = _stmt.getText(_columnIndexOfContentName)
        val _tmpContent: CatalogContent?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfContent)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfContent)
        }
        val _tmp_1: CatalogContent? = converters.toCatalogContent(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
        } else {
          _tmpContent = _tmp_1
        }
        val _tmpLastWatched: Calendar
        val _tmp_2: Long
        _tmp_2 = _stmt.getLong(_columnIndexOfLastWatched)
        _tmpLastWatched = converters.datestampToCalendar(_tmp_2)
        _result = UserHistory(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent,_tmpLastWatched)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Returns the Calendar for the largest stored LastWatched of the profile: with rows 100, 300 and
   * 200 it is built from 300. Returns null when the profile has no rows.
   */
  public override suspend fun getLastSyncData(consumerProfileID: String): Calendar? = performSuspending(db, true, false) { _connection ->
    val _sql: String = "SELECT LastWatched FROM UserHistory WHERE ConsumerProfileId = ? ORDER BY LastWatched desc limit 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, consumerProfileID)
      val _result: Calendar?
      if (_stmt.step()) {
        val _tmp: Long?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0)
        }
        if (_tmp == null) {
          _result = null
        } else {
          _result = converters.datestampToCalendar(_tmp)
        }
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Replaces the serialized Content of every row with this content id, across all profiles, and
   * leaves LastWatched and the other columns as they were.
   */
  public override suspend fun updatePlaylistHistory(content: CatalogContent, contentId: String):
      Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "UPDATE UserHistory SET Content = ? WHERE ContentID = ?"
    _connection.prepare(_sql).use { _stmt ->
      val _tmp: String? = converters.fromCatalogContent(content)
      if (_tmp == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, _tmp)
      }
      var _argIndex: Int = 2
      _stmt.bindText(_argIndex, contentId)
      _stmt.step()
    }
  }

  /**
   * Deletes by the two ids directly, so no full entity is needed; matching no row is not an error.
   */
  public override suspend fun deleteHistoryByProfileIdAndContentId(consumerProfileID: String,
      contentId: String): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM UserHistory WHERE ConsumerProfileId = ? AND ContentId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, consumerProfileID)
      _argIndex = 2
      _stmt.bindText(_argIndex, contentId)
      _stmt.step()
    }
  }

  /**
   * Removes history for every profile at once; deleteAllHistoryForProfileId below limits the
   * delete to one profile.
   */
  public override suspend fun deleteAllHistory(): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM UserHistory"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun deleteAllHistoryForProfileId(consumerProfileID: String): Unit =
      performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM UserHistory WHERE ConsumerProfileId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, consumerProfileID)
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Empty, since this class builds its own Converters instance and needs none supplied from
     * outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
