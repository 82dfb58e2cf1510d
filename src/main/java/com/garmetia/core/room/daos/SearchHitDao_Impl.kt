/*
 * Stores and reads search-history rows of the SearchHit table through a RoomDatabase, using SQLite
 * statements that it prepares and binds itself. Three entity adapters, built once in the
 * constructor, hold the insert, delete and update SQL and copy SearchHit fields into statement
 * parameters, while the query methods prepare their own SQL and turn each result row back into a
 * SearchHit. Every statement runs through performSuspending or the database's invalidation
 * tracker. A shared Converters instance turns CatalogContent to and from text and Calendar to and
 * from a long. The profile-scoped reads and deletes pick rows through a subquery on
 * ConsumerProfile for a profile with isLoggedIn = 1, so they act on nothing when no such profile
 * exists.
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
import com.garmetia.core.room.entities.SearchHit
import java.util.Calendar
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SearchHitDao_Impl(
  __db: RoomDatabase,
) : SearchHitDao {
  /**
   * Supplies the connections for every method and is set once in init from the constructor
   * argument.
   */
  private val __db: RoomDatabase

  /**
   * Used in both directions, with fromCatalogContent and calendarToDatestamp when writing and
   * toCatalogContent and datestampToCalendar when reading, so each pair must agree on the stored
   * format.
   */
  private val __converters: Converters = Converters()

  /**
   * The three adapters are created once in init and reused on every call, so their SQL and bind
   * order must stay in step with the SearchHit columns.
   */
  private val __insertAdapterOfSearchHit: EntityInsertAdapter<SearchHit>

  private val __deleteAdapterOfSearchHit: EntityDeleteOrUpdateAdapter<SearchHit>

  private val __updateAdapterOfSearchHit: EntityDeleteOrUpdateAdapter<SearchHit>
  init {
    this.__db = __db
    this.__insertAdapterOfSearchHit = object : EntityInsertAdapter<SearchHit>() {
      // OR REPLACE means a row that clashes with an existing key replaces the old row instead of
      // failing, so saving the same content again for the same profile rewrites it, including
      // LastSearched.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SearchHit` (`ConsumerProfileId`,`ContentId`,`ContentType`,`ContentSubType`,`ContentName`,`Content`,`LastSearched`) VALUES (?,?,?,?,?,?,?)"

      // Positions 1 to 7 follow the column list in createQuery. Nullable text columns get bindNull
      // instead of bindText, while ConsumerProfileId and ContentId are bound directly because the
      // entity's properties are non-null.
      protected override fun bind(statement: SQLiteStatement, entity: SearchHit) {
        statement.bindText(1, entity.consumerProfileId)
        statement.bindText(2, entity.contentId)
        val _tmpContentType: String? = entity.contentType
        if (_tmpContentType == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContentType)
        }
        val _tmpContentSubType: String? = entity.contentSubType
        if (_tmpContentSubType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpContentSubType)
        }
        val _tmpContentName: String? = entity.contentName
        if (_tmpContentName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpContentName)
        }
        // Content goes through the converter first; a null result is stored as SQL NULL, which
        // both read paths later reject with error().
        val _tmp: String? = __converters.fromCatalogContent(entity.content)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        // LastSearched is always bound as the long from calendarToDatestamp, and getAll and
        // getByProfileAsync sort on this value.
        statement.bindLong(7, __converters.calendarToDatestamp(entity.lastSearched))
      }
    }
    this.__deleteAdapterOfSearchHit = object : EntityDeleteOrUpdateAdapter<SearchHit>() {
      // Matches on both ContentId and ConsumerProfileId, so the same content saved under another
      // profile is left untouched.
      protected override fun createQuery(): String = "DELETE FROM `SearchHit` WHERE `ContentId` = ? AND `ConsumerProfileId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHit) {
        // ContentId is parameter 1 here, the reverse of the insert's column order, to match the
        // WHERE clause.
        statement.bindText(1, entity.contentId)
        statement.bindText(2, entity.consumerProfileId)
      }
    }
    this.__updateAdapterOfSearchHit = object : EntityDeleteOrUpdateAdapter<SearchHit>() {
      // Rewrites every column of the row found by the key; OR REPLACE makes a clash with another
      // row's key delete that other row instead of aborting.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `SearchHit` SET `ConsumerProfileId` = ?,`ContentId` = ?,`ContentType` = ?,`ContentSubType` = ?,`ContentName` = ?,`Content` = ?,`LastSearched` = ? WHERE `ContentId` = ? AND `ConsumerProfileId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHit) {
        statement.bindText(1, entity.consumerProfileId)
        statement.bindText(2, entity.contentId)
        val _tmpContentType: String? = entity.contentType
        if (_tmpContentType == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContentType)
        }
        val _tmpContentSubType: String? = entity.contentSubType
        if (_tmpContentSubType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpContentSubType)
        }
        val _tmpContentName: String? = entity.contentName
        if (_tmpContentName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpContentName)
        }
        val _tmp: String? = __converters.fromCatalogContent(entity.content)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        statement.bindLong(7, __converters.calendarToDatestamp(entity.lastSearched))
        // Parameters 8 and 9 come from the same entity as 1 and 2, so the update only touches a
        // row that already has this exact key and otherwise changes nothing.
        statement.bindText(8, entity.contentId)
        statement.bindText(9, entity.consumerProfileId)
      }
    }
  }

  /**
   * Runs as a write inside a transaction and returns the SQLite row id of the inserted row.
   */
  public override suspend fun insert(entity: SearchHit): Long = performSuspending(__db, false,
      true) { _connection ->
    return@performSuspending __insertAdapterOfSearchHit.insertAndReturnId(_connection, entity)
  }

  /**
   * The affected-row count from handle is dropped, so deleting a row that does not exist finishes
   * without error.
   */
  public override suspend fun delete(entity: SearchHit): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfSearchHit.handle(_connection, entity)
  }

  /**
   * Uses the same transaction rules as insert; a missing row is not created, because this is an
   * UPDATE and not an insert.
   */
  public override suspend fun update(entity: SearchHit): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfSearchHit.handle(_connection, entity)
  }

  /**
   * Returns every profile's hits, largest LastSearched first; for example, stored values 300, 100
   * and 200 come back in the order 300, 200, 100.
   */
  public override fun getAll(): LiveData<List<SearchHit>> {
    val _sql: String = "SELECT * FROM SearchHit ORDER BY LastSearched desc"
    // The tracker watches the SearchHit table and reruns the block when it changes, so observers
    // receive a new list after insert, delete or update; false keeps the query outside a
    // transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("SearchHit"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved once per query before the loop; getColumnIndexOrThrow throws if
        // SELECT * lacks one of these columns.
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt,
            "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfLastSearched: Int = getColumnIndexOrThrow(_stmt, "LastSearched")
        val _result: MutableList<SearchHit> = mutableListOf()
        // step() returns false after the last row, so an empty table yields an empty list rather
        // than null.
        while (_stmt.step()) {
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpContentType: String?
          if (_stmt.isNull(_columnIndexOfContentType)) {
            _tmpContentType = null
          } else {
            _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          }
          val _tmpContentSubType: String?
          if (_stmt.isNull(_columnIndexOfContentSubType)) {
            _tmpContentSubType = null
          } else {
            _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          }
          val _tmpContentName: String?
          if (_stmt.isNull(_columnIndexOfContentName)) {
            _tmpContentName = null
          } else {
            _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          }
          val _tmpContent: CatalogContent
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContent)
          }
          // A NULL Content column reaches the converter as null; if the converter returns null,
          // error() throws IllegalStateException and the whole query fails instead of skipping the
          // row.
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          val _tmpLastSearched: Calendar
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfLastSearched)
          _tmpLastSearched = __converters.datestampToCalendar(_tmp_2)
          _result.add(SearchHit(
            consumerProfileId = _tmpConsumerProfileId,
            contentId = _tmpContentId,
            contentType = _tmpContentType,
            contentSubType = _tmpContentSubType,
            contentName = _tmpContentName,
            content = _tmpContent,
            lastSearched = _tmpLastSearched
          ))
        }
        return@createLiveData _result
      } finally {
        // The finally block releases the statement even when error() or a column lookup throws.
        _stmt.close()
      }
    }
  }

  /**
   * Read-only and outside a transaction. The subquery takes at most one profile with isLoggedIn =
   * 1, and with none the IN list is empty, so an empty list is returned.
   */
  public override suspend fun getByProfileAsync(): List<SearchHit> {
    val _sql: String =
        "SELECT * FROM SearchHit WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) ORDER BY LastSearched desc"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt,
            "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfLastSearched: Int = getColumnIndexOrThrow(_stmt, "LastSearched")
        val _result: MutableList<SearchHit> = mutableListOf()
        // Row mapping matches getAll, so both loops must change together when SearchHit gains or
        // loses a column.
        while (_stmt.step()) {
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpContentType: String?
          if (_stmt.isNull(_columnIndexOfContentType)) {
            _tmpContentType = null
          } else {
            _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          }
          val _tmpContentSubType: String?
          if (_stmt.isNull(_columnIndexOfContentSubType)) {
            _tmpContentSubType = null
          } else {
            _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          }
          val _tmpContentName: String?
          if (_stmt.isNull(_columnIndexOfContentName)) {
            _tmpContentName = null
          } else {
            _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          }
          val _tmpContent: CatalogContent
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContent)
          }
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          val _tmpLastSearched: Calendar
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfLastSearched)
          _tmpLastSearched = __converters.datestampToCalendar(_tmp_2)
          _result.add(SearchHit(
            consumerProfileId = _tmpConsumerProfileId,
            contentId = _tmpContentId,
            contentType = _tmpContentType,
            contentSubType = _tmpContentSubType,
            contentName = _tmpContentName,
            content = _tmpContent,
            lastSearched = _tmpLastSearched
          ))
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds ContentType as 1 and ContentId as 2, in WHERE-clause order, so only the matching hit of
   * the chosen logged-in profile is removed.
   */
  public override suspend fun deleteByContent(contentType: String, contentId: String): Unit {
    val _sql: String =
        "DELETE FROM SearchHit WHERE ContentType = ? AND ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contentType)
        _argIndex = 2
        _stmt.bindText(_argIndex, contentId)
        // A single step() runs the DELETE; no rows come back and the deleted count is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears every hit of the one profile found by the subquery and removes nothing when no profile
   * has isLoggedIn = 1.
   */
  public override suspend fun deleteSearchHistoryforProfileId(): Unit {
    val _sql: String =
        "DELETE FROM SearchHit WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because this class creates its own Converters instance instead of asking the database
     * for converter objects.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
