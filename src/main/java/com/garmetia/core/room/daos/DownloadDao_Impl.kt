/*
 * Stores and reads Download rows in a RoomDatabase by turning each DownloadDao method into a
 * prepared SQLite statement and mapping result rows back into Download objects. Writes go through
 * one reusable insert adapter or through UPDATE and DELETE statements that run in a write
 * transaction and return how many rows they changed. Reads come in three forms: suspend functions
 * via performSuspending, blocking calls via performBlocking, and LiveData that the database's
 * invalidation tracker re-queries whenever the Download or ConsumerProfile table changes. Most
 * queries limit rows to the profile whose isLoggedIn column is 1, so changing that flag changes
 * what later reads, updates and deletes affect. One shared Converters instance turns the Content
 * column to and from CatalogContent and the DateStamp column to and from Calendar, in both
 * directions.
 */
package com.garmetia.core.room.daos

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.Converters
import com.garmetia.core.room.entities.Download
import java.util.Calendar
import kotlin.reflect.KClass

/**
 * Silences warnings about the underscore-prefixed class and member names, redundant generic
 * projections and the SELECT * queries used throughout; it has no effect at runtime.
 */
@Suppress("ClassName", "REDUNDANT_PROJECTION", "SelectStarQuery")
public class DownloadDao_Impl(
  __db: RoomDatabase,
) : DownloadDao {
  /**
   * Database handle shared by every method. All statements are prepared on connections it hands
   * out, and its invalidationTracker drives the LiveData-returning queries.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves both directions: binding inserts and updates, and decoding rows
   * in every reader. A CatalogContent or Calendar written here is therefore read back through the
   * matching pair of functions on the same object.
   */
  private val __converters: Converters = Converters()

  /**
   * Insert helper built once in init and reused by insert and insertBulk. It pairs the INSERT SQL
   * with the code that binds a Download's fields to the statement's parameters.
   */
  private val __insertAdapterOfDownload: EntityInsertAdapter<Download>
  /**
   * Assigns __db before building the adapter. The adapter's bind code only uses __converters,
   * which its property initializer has already set by the time this block runs.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDownload = object : EntityInsertAdapter<Download>() {
      // INSERT OR REPLACE means that when a new row violates a uniqueness constraint such as the
      // table's primary key, the conflicting row is deleted and the new one written, so
      // re-inserting the same download overwrites it instead of throwing. The eleven ?
      // placeholders line up one-to-one, in order, with the eleven listed columns.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Download` (`ConsumerProfileId`,`ContentId`,`ParentContentId`,`ContentType`,`ContentSubType`,`ContentMediaType`,`ContentName`,`Content`,`Uri`,`State`,`DateStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one Download into the prepared statement by 1-based position. Each position must
      // match the column order in createQuery, so adding or moving a column means changing both
      // the SQL and these binds together.
      protected override fun bind(statement: SQLiteStatement, entity: Download) {
        statement.bindText(1, entity.consumerProfileId)
        statement.bindText(2, entity.contentId)
        statement.bindText(3, entity.parentContentId)
        statement.bindText(4, entity.contentType)
        statement.bindText(5, entity.contentSubType)
        statement.bindText(6, entity.contentMediaType)
        statement.bindText(7, entity.contentName)
        // Content is the only column that may be bound as NULL: the converter returns String? and
        // a null result is bound as SQL NULL. Every reader below rejects a NULL Content with an
        // exception, so a row stored this way makes any later read that reaches it fail.
        val _tmp: String? = __converters.fromCatalogContent(entity.content)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        statement.bindText(9, entity.uri)
        // State is widened from Int to Long for SQLite's INTEGER storage. Readers narrow it back
        // with toInt(), so any Int value round-trips unchanged.
        statement.bindLong(10, entity.state.toLong())
        // DateStamp is stored as the Long the converter derives from the Calendar; readers pass
        // that Long to datestampToCalendar to rebuild it.
        statement.bindLong(11, __converters.calendarToDatestamp(entity.dateStamp))
      }
    }
  }

  /**
   * Writes one row on a suspending connection, as a writable (first flag false) transactional
   * (second flag true) operation. A row that conflicts on a unique key is replaced, as the
   * adapter's SQL specifies.
   */
  public override suspend fun insert(download: Download): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDownload.insert(_connection, download)
  }

  /**
   * Inserts every element of the list inside a single transaction. If binding or inserting any
   * element throws, the transaction rolls back and none of the list is kept. An empty list
   * performs no inserts and commits nothing.
   */
  public override suspend fun insertBulk(downloads: List<Download>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDownload.insert(_connection, downloads)
  }

  /**
   * Returns every row with this ContentId across all profiles, with no isLoggedIn filter. It can
   * therefore return more than one Download, for example one per profile that stored the same
   * content, or an empty list.
   */
  public override suspend fun getDownloadByContentId(contentId: String): List<Download> {
    // Plain equality on ContentId. The statement is prepared anew on each call's connection, and
    // the finally block below closes it.
    val _sql: String = "SELECT * FROM Download WHERE ContentId = ?"
    // Read-only (true), non-transactional (false) suspending access. The lambda runs on a
    // connection the database supplies, and its last expression, the list, becomes the method's
    // result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when a column lookup or row mapping throws, so
      // no prepared statement is left open on the connection.
      try {
        var _argIndex: Int = 1
        // Binds the single ? placeholder. SQLite parameter indexes start at 1, not 0.
        _stmt.bindText(_argIndex, contentId)
        // Column positions are resolved by name once, before the first step, and reused for every
        // row. getColumnIndexOrThrow throws when the result set lacks a named column, so a schema
        // that drifts from Download fails here immediately instead of returning misplaced values.
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfParentContentId: Int = getColumnIndexOrThrow(_stmt, "ParentContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentMediaType: Int = getColumnIndexOrThrow(_stmt, "ContentMediaType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "Uri")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "State")
        val _columnIndexOfDateStamp: Int = getColumnIndexOrThrow(_stmt, "DateStamp")
        // The query has no ORDER BY, so the list follows whatever order SQLite produces the rows
        // in; callers should not rely on any particular order.
        val _result: MutableList<Download> = mutableListOf()
        // step() moves to the next result row and returns false after the last one. No matching
        // rows therefore leave _result as an empty list, never null.
        while (_stmt.step()) {
          val _item: Download
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpParentContentId: String
          _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentMediaType: String
          _tmpContentMediaType = _stmt.getText(_columnIndexOfContentMediaType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContent)
          }
          // The converter turns the JSON-or-whatever text into CatalogContent and may return null.
          // A null, whether from a NULL column or from the converter itself, stops the whole query
          // with IllegalStateException via error(); no partial list is returned.
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpState: Int
          // Narrows the stored Long to Int. A value outside Int range would wrap: 4294967297 would
          // become 1. Values written by this class's own binds stay in range.
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          // DateStamp is read as Long and given to the converter. Its Calendar? result is passed
          // through as-is, so unlike Content a null Calendar is accepted here.
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfDateStamp)
          val _tmpDateStamp: Calendar?
          _tmpDateStamp = __converters.datestampToCalendar(_tmp_2)
          // Constructor arguments are positional and follow the table's column order. Reordering
          // Download's String parameters without updating this call would silently swap fields,
          // since the compiler cannot tell same-typed arguments apart.
          _item = Download(_tmpConsumerProfileId,_tmpContentId,_tmpParentContentId,_tmpContentType,_tmpContentSubType,_tmpContentMediaType,_tmpContentName,_tmpContent,_tmpUri,_tmpState,_tmpDateStamp)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs after every row has been copied into Download objects, so the returned list no
        // longer depends on the statement.
        _stmt.close()
      }
    }
  }

  /**
   * Observable list of the logged-in profile's rows that match both the type and the subtype. The
   * query runs when the LiveData gets an active observer and again after any write to Download or
   * ConsumerProfile, so logging a profile in or out refreshes it just as adding or removing a
   * download does.
   */
  public override fun getDownloadsByTypeSubTypeByLoggedIn(contentType: String, contentSubType: String): LiveData<List<Download>> {
    // The subquery picks at most one ConsumerProfileId whose isLoggedIn is 1. Without ORDER BY, if
    // several profiles carry the flag, SQLite decides which single one counts; if none does, the
    // result is empty.
    val _sql: String = "SELECT * FROM Download WHERE ContentType = ? AND ContentSubType = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    // Both tables are watched because the WHERE clause reads ConsumerProfile as well as Download.
    // The false argument runs each recomputation outside a transaction. The call returns at once;
    // no SQL runs until the LiveData is observed.
    return __db.invalidationTracker.createLiveData(arrayOf("Download", "ConsumerProfile"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are bound in the order they appear in the SQL: contentType at 1, then
        // contentSubType at 2.
        _stmt.bindText(_argIndex, contentType)
        _argIndex = 2
        _stmt.bindText(_argIndex, contentSubType)
        // Row mapping from here on matches the other full-row readers. A column added to Download
        // has to be read in each of them, not only in one.
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfParentContentId: Int = getColumnIndexOrThrow(_stmt, "ParentContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentMediaType: Int = getColumnIndexOrThrow(_stmt, "ContentMediaType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "Uri")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "State")
        val _columnIndexOfDateStamp: Int = getColumnIndexOrThrow(_stmt, "DateStamp")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpParentContentId: String
          _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentMediaType: String
          _tmpContentMediaType = _stmt.getText(_columnIndexOfContentMediaType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContent)
          }
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            // Same NULL-Content rule as the suspend readers. Here the exception is raised while
            // the LiveData recomputes, not at the place that called this method.
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfDateStamp)
          val _tmpDateStamp: Calendar?
          _tmpDateStamp = __converters.datestampToCalendar(_tmp_2)
          _item = Download(_tmpConsumerProfileId,_tmpContentId,_tmpParentContentId,_tmpContentType,_tmpContentSubType,_tmpContentMediaType,_tmpContentName,_tmpContent,_tmpUri,_tmpState,_tmpDateStamp)
          _result.add(_item)
        }
        // Each recomputation builds and returns a new list, which becomes the LiveData's value.
        // Observers receive a fresh instance every time rather than a list changed in place.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query and filter as the LiveData variant above, but run once and returned directly. It is
   * not a suspend function: performBlocking holds the calling thread until every row has been
   * read, so it should be called from a background thread.
   */
  public override fun getDownloadsByTypeSubTypeByLoggedInAsync(contentType: String, contentSubType: String): List<Download> {
    val _sql: String = "SELECT * FROM Download WHERE ContentType = ? AND ContentSubType = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    // Read-only, no transaction; the blocking counterpart of the performSuspending calls used by
    // the suspend readers.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contentType)
        _argIndex = 2
        _stmt.bindText(_argIndex, contentSubType)
        // Each column index is looked up on this statement, not cached between calls, because
        // every call prepares its own statement.
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfParentContentId: Int = getColumnIndexOrThrow(_stmt, "ParentContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentMediaType: Int = getColumnIndexOrThrow(_stmt, "ContentMediaType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "Uri")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "State")
        val _columnIndexOfDateStamp: Int = getColumnIndexOrThrow(_stmt, "DateStamp")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpParentContentId: String
          _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentMediaType: String
          _tmpContentMediaType = _stmt.getText(_columnIndexOfContentMediaType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent?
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
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfDateStamp)
          val _tmpDateStamp: Calendar?
          _tmpDateStamp = __converters.datestampToCalendar(_tmp_2)
          _item = Download(_tmpConsumerProfileId,_tmpContentId,_tmpParentContentId,_tmpContentType,_tmpContentSubType,_tmpContentMediaType,_tmpContentName,_tmpContent,_tmpUri,_tmpState,_tmpDateStamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns just the State value for a content id under the logged-in profile, or null when
   * nothing matches.
   */
  public override fun getStateForContentIdForLoggedIn(contentId: String): Int? {
    // SQLite matches column names without regard to case, so the lowercase state here reads the
    // State column. The outer query has no LIMIT, but only the first row it produces is read
    // below.
    val _sql: String = "SELECT state FROM Download WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contentId)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observable list of the logged-in profile's rows of one ContentType, with any subtype. Like the
   * other LiveData readers, it is re-queried after writes to Download or ConsumerProfile.
   */
  public override fun getDownloadsByTypeByLoggedIn(contentType: String): LiveData<List<Download>> {
    val _sql: String = "SELECT * FROM Download WHERE ContentType = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return __db.invalidationTracker.createLiveData(arrayOf("Download", "ConsumerProfile"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Only one placeholder, so only index 1 is bound. The subquery has no parameters of its
        // own.
        _stmt.bindText(_argIndex, contentType)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfParentContentId: Int = getColumnIndexOrThrow(_stmt, "ParentContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentMediaType: Int = getColumnIndexOrThrow(_stmt, "ContentMediaType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "Uri")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "State")
        val _columnIndexOfDateStamp: Int = getColumnIndexOrThrow(_stmt, "DateStamp")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpParentContentId: String
          _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentMediaType: String
          _tmpContentMediaType = _stmt.getText(_columnIndexOfContentMediaType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContent)
          }
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            // Same NULL-Content check as the other readers; it fails this recomputation as a whole
            // rather than skipping the bad row.
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfDateStamp)
          val _tmpDateStamp: Calendar?
          _tmpDateStamp = __converters.datestampToCalendar(_tmp_2)
          _item = Download(_tmpConsumerProfileId,_tmpContentId,_tmpParentContentId,_tmpContentType,_tmpContentSubType,_tmpContentMediaType,_tmpContentName,_tmpContent,_tmpUri,_tmpState,_tmpDateStamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows whose ContentType equals 'track' and whose State is not 4, across every profile.
   * Unlike most queries in this class, it has no isLoggedIn filter.
   */
  public override suspend fun getDownloadsTrackCount(): Int {
    val _sql: String = "SELECT count(*) FROM Download WHERE ContentType = 'track' AND State != 4"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // count(*) always yields exactly one row, so the else branch returning 0 is only a
        // fallback. An empty table still returns a row that holds 0.
        if (_stmt.step()) {
          val _tmp: Int
          // count(*) is read as Long and narrowed to Int, which holds any count up to 2147483647.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one row for a content id under the logged-in profile, or null when there is none.
   */
  public override suspend fun getDownloadByContentIdByLoggedInAsync(contentId: String): Download? {
    // The inner LIMIT 1 narrows the profile subquery to a single id, and the outer LIMIT 1 caps
    // the download rows at one. If that profile somehow has two rows with the same ContentId, only
    // one comes back.
    val _sql: String = "SELECT * FROM Download WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contentId)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfParentContentId: Int = getColumnIndexOrThrow(_stmt, "ParentContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentMediaType: Int = getColumnIndexOrThrow(_stmt, "ContentMediaType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "Uri")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "State")
        val _columnIndexOfDateStamp: Int = getColumnIndexOrThrow(_stmt, "DateStamp")
        val _result: Download?
        if (_stmt.step()) {
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpParentContentId: String
          _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentMediaType: String
          _tmpContentMediaType = _stmt.getText(_columnIndexOfContentMediaType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent?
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
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfDateStamp)
          val _tmpDateStamp: Calendar?
          _tmpDateStamp = __converters.datestampToCalendar(_tmp_2)
          // Built straight into _result, since only one object is ever produced.
          _result = Download(_tmpConsumerProfileId,_tmpContentId,_tmpParentContentId,_tmpContentType,_tmpContentSubType,_tmpContentMediaType,_tmpContentName,_tmpContent,_tmpUri,_tmpState,_tmpDateStamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observable form of getDownloadByContentIdByLoggedInAsync with the same SQL. It is recomputed
   * after writes to either watched table.
   */
  public override fun getDownloadByContentIdByLoggedIn(contentId: String): LiveData<Download?> {
    val _sql: String = "SELECT * FROM Download WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) LIMIT 1"
    return __db.invalidationTracker.createLiveData(arrayOf("Download", "ConsumerProfile"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contentId)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfParentContentId: Int = getColumnIndexOrThrow(_stmt, "ParentContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentMediaType: Int = getColumnIndexOrThrow(_stmt, "ContentMediaType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "Uri")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "State")
        val _columnIndexOfDateStamp: Int = getColumnIndexOrThrow(_stmt, "DateStamp")
        val _result: Download?
        if (_stmt.step()) {
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpParentContentId: String
          _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentMediaType: String
          _tmpContentMediaType = _stmt.getText(_columnIndexOfContentMediaType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent?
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
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfDateStamp)
          val _tmpDateStamp: Calendar?
          _tmpDateStamp = __converters.datestampToCalendar(_tmp_2)
          _result = Download(_tmpConsumerProfileId,_tmpContentId,_tmpParentContentId,_tmpContentType,_tmpContentSubType,_tmpContentMediaType,_tmpContentName,_tmpContent,_tmpUri,_tmpState,_tmpDateStamp)
        } else {
          // No row gives a null value, so observers see null both before the download is stored
          // and after it is deleted or the profile logs out.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every row under this ParentContentId for the logged-in profile, fetched once.
   * getDownloadsForParentByLoggedIn returns the same rows as LiveData.
   */
  public override suspend fun getDownloadsForParentByLoggedInAsync(parentContentId: String): List<Download> {
    val _sql: String = "SELECT * FROM Download WHERE ParentContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // ParentContentId is compared by plain equality, so only rows whose stored parent id
        // exactly equals the argument match.
        _stmt.bindText(_argIndex, parentContentId)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfParentContentId: Int = getColumnIndexOrThrow(_stmt, "ParentContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentMediaType: Int = getColumnIndexOrThrow(_stmt, "ContentMediaType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "Uri")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "State")
        val _columnIndexOfDateStamp: Int = getColumnIndexOrThrow(_stmt, "DateStamp")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpParentContentId: String
          _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentMediaType: String
          _tmpContentMediaType = _stmt.getText(_columnIndexOfContentMediaType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent?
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
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfDateStamp)
          val _tmpDateStamp: Calendar?
          _tmpDateStamp = __converters.datestampToCalendar(_tmp_2)
          _item = Download(_tmpConsumerProfileId,_tmpContentId,_tmpParentContentId,_tmpContentType,_tmpContentSubType,_tmpContentMediaType,_tmpContentName,_tmpContent,_tmpUri,_tmpState,_tmpDateStamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rows with State 0 and ContentType 'track' for the logged-in profile. The method takes no
   * arguments, so nothing is bound and column lookup follows straight after prepare.
   */
  public override suspend fun getDownloadsQueuedTracksByLoggedInAsync(): List<Download> {
    // State = 0 compares with the integer written by the adapter's bindLong, so a Download
    // constructed with state 0 matches.
    val _sql: String = "SELECT * FROM Download WHERE State = 0 AND ContentType = 'track' AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfParentContentId: Int = getColumnIndexOrThrow(_stmt, "ParentContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentMediaType: Int = getColumnIndexOrThrow(_stmt, "ContentMediaType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "Uri")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "State")
        val _columnIndexOfDateStamp: Int = getColumnIndexOrThrow(_stmt, "DateStamp")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpParentContentId: String
          _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentMediaType: String
          _tmpContentMediaType = _stmt.getText(_columnIndexOfContentMediaType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent?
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
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfDateStamp)
          val _tmpDateStamp: Calendar?
          _tmpDateStamp = __converters.datestampToCalendar(_tmp_2)
          _item = Download(_tmpConsumerProfileId,_tmpContentId,_tmpParentContentId,_tmpContentType,_tmpContentSubType,_tmpContentMediaType,_tmpContentName,_tmpContent,_tmpUri,_tmpState,_tmpDateStamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observable counterpart of getDownloadsForParentByLoggedInAsync with the same filter. It is
   * re-run when either table changes.
   */
  public override fun getDownloadsForParentByLoggedIn(parentContentId: String): LiveData<List<Download>> {
    val _sql: String = "SELECT * FROM Download WHERE ParentContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return __db.invalidationTracker.createLiveData(arrayOf("Download", "ConsumerProfile"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentContentId)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfParentContentId: Int = getColumnIndexOrThrow(_stmt, "ParentContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentMediaType: Int = getColumnIndexOrThrow(_stmt, "ContentMediaType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "Uri")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "State")
        val _columnIndexOfDateStamp: Int = getColumnIndexOrThrow(_stmt, "DateStamp")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpParentContentId: String
          _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentMediaType: String
          _tmpContentMediaType = _stmt.getText(_columnIndexOfContentMediaType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent?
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
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfDateStamp)
          val _tmpDateStamp: Calendar?
          _tmpDateStamp = __converters.datestampToCalendar(_tmp_2)
          _item = Download(_tmpConsumerProfileId,_tmpContentId,_tmpParentContentId,_tmpContentType,_tmpContentSubType,_tmpContentMediaType,_tmpContentName,_tmpContent,_tmpUri,_tmpState,_tmpDateStamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rows under a parent across all profiles, with no isLoggedIn filter. This differs from
   * getDownloadsForParentByLoggedInAsync, which only returns the logged-in profile's rows.
   */
  public override suspend fun getDownloadsByParentId(parentContentId: String): List<Download> {
    val _sql: String = "SELECT * FROM Download WHERE ParentContentId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentContentId)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfParentContentId: Int = getColumnIndexOrThrow(_stmt, "ParentContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentMediaType: Int = getColumnIndexOrThrow(_stmt, "ContentMediaType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "Uri")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "State")
        val _columnIndexOfDateStamp: Int = getColumnIndexOrThrow(_stmt, "DateStamp")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpParentContentId: String
          _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentMediaType: String
          _tmpContentMediaType = _stmt.getText(_columnIndexOfContentMediaType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent?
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
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfDateStamp)
          val _tmpDateStamp: Calendar?
          _tmpDateStamp = __converters.datestampToCalendar(_tmp_2)
          _item = Download(_tmpConsumerProfileId,_tmpContentId,_tmpParentContentId,_tmpContentType,_tmpContentSubType,_tmpContentMediaType,_tmpContentName,_tmpContent,_tmpUri,_tmpState,_tmpDateStamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspend, one-shot read of the logged-in profile's rows of one type. Its SQL matches
   * getDownloadsByTypeByLoggedIn, which returns LiveData instead.
   */
  public override suspend fun getDownloadsByContentTypeByLoggedIn(contentType: String): List<Download> {
    val _sql: String = "SELECT * FROM Download WHERE ContentType = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contentType)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfParentContentId: Int = getColumnIndexOrThrow(_stmt, "ParentContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentMediaType: Int = getColumnIndexOrThrow(_stmt, "ContentMediaType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "Uri")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "State")
        val _columnIndexOfDateStamp: Int = getColumnIndexOrThrow(_stmt, "DateStamp")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpParentContentId: String
          _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentMediaType: String
          _tmpContentMediaType = _stmt.getText(_columnIndexOfContentMediaType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent?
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
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfDateStamp)
          val _tmpDateStamp: Calendar?
          _tmpDateStamp = __converters.datestampToCalendar(_tmp_2)
          _item = Download(_tmpConsumerProfileId,_tmpContentId,_tmpParentContentId,_tmpContentType,_tmpContentSubType,_tmpContentMediaType,_tmpContentName,_tmpContent,_tmpUri,_tmpState,_tmpDateStamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * All rows belonging to the logged-in profile, as LiveData. With no profile logged in, the list
   * is empty. No arguments are bound.
   */
  public override fun getDownloadsForLoggedIn(): LiveData<List<Download>> {
    val _sql: String = "SELECT * FROM Download WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    // Watching ConsumerProfile is what makes this list switch to another profile's downloads when
    // the isLoggedIn flags change, even when Download itself is untouched.
    return __db.invalidationTracker.createLiveData(arrayOf("Download", "ConsumerProfile"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfParentContentId: Int = getColumnIndexOrThrow(_stmt, "ParentContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentMediaType: Int = getColumnIndexOrThrow(_stmt, "ContentMediaType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "Uri")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "State")
        val _columnIndexOfDateStamp: Int = getColumnIndexOrThrow(_stmt, "DateStamp")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpConsumerProfileId: String
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpParentContentId: String
          _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentMediaType: String
          _tmpContentMediaType = _stmt.getText(_columnIndexOfContentMediaType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent?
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
          val _tmpUri: String
          _tmpUri = _stmt.getText(_columnIndexOfUri)
          val _tmpState: Int
          _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfDateStamp)
          val _tmpDateStamp: Calendar?
          _tmpDateStamp = __converters.datestampToCalendar(_tmp_2)
          _item = Download(_tmpConsumerProfileId,_tmpContentId,_tmpParentContentId,_tmpContentType,_tmpContentSubType,_tmpContentMediaType,_tmpContentName,_tmpContent,_tmpUri,_tmpState,_tmpDateStamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the logged-in profile's rows with this ContentId and returns how many were removed.
   * The result is 0 when none matched or no profile is logged in.
   */
  public override suspend fun deleteByContentIdByLoggedIn(contentId: String): Int {
    // Because of the profile subquery, a row with the same ContentId stored under another profile
    // is never deleted by this method.
    val _sql: String = "DELETE FROM Download WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    // Runs as a writable transaction, so the delete and the change count below are read on the
    // same connection with no other write in between.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contentId)
        // A DELETE returns no rows. One step runs it to completion, and the boolean it returns is
        // ignored.
        _stmt.step()
        // getTotalChangedRows reads SQLite's changes() count for the last statement run on this
        // connection, which is this delete. That count becomes the method's return value.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as deleteByContentIdByLoggedIn but keyed on ParentContentId, so it removes every child of
   * that parent for the logged-in profile in one statement. The return is the number deleted, for
   * example 3 when three such rows share the parent.
   */
  public override suspend fun deleteByParentIdByLoggedIn(parentId: String): Int {
    val _sql: String = "DELETE FROM Download WHERE ParentContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentId)
        // Executes the DELETE; every matching row is removed by this one step, not one per call.
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets State on the logged-in profile's rows with this ContentId and returns the number of rows
   * changed. It is blocking: performBlocking holds the calling thread inside a write transaction
   * until the update and count are done.
   */
  public override fun updateDownloadState(state: Int, contentId: String): Int {
    // Only State is assigned; every other column keeps its stored value.
    val _sql: String = "UPDATE Download SET State = ? WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The SQL's placeholder order, State then ContentId, matches the parameter order here. For
        // example, updateDownloadState(2, id) binds 2 at index 1 and id at index 2.
        _stmt.bindLong(_argIndex, state.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, contentId)
        _stmt.step()
        // Returns 0 when no row matched, which lets a caller tell that the content id is not
        // stored for the current profile.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Replaces Uri and Content on the logged-in profile's matching rows, leaving State, DateStamp
   * and the other columns as they were. It returns the number of rows changed and runs blocking,
   * inside a write transaction.
   */
  public override fun updateDownload(
    contentId: String,
    content: CatalogContent,
    uri: String,
  ): Int {
    val _sql: String = "UPDATE Download SET Uri = ?, Content = ? WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions follow the SQL's placeholder order (Uri, Content, ContentId), not the
        // Kotlin parameter order (contentId, content, uri). So uri goes to index 1, the converted
        // content to 2 and contentId to 3.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uri)
        _argIndex = 2
        // content is non-null here, but the converter's String? result is still checked. A null
        // result binds NULL, and later reads of that row would then fail the non-null Content
        // check.
        val _tmp: String? = __converters.fromCatalogContent(content)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, contentId)
        // step runs the UPDATE. In SQLite's changes() count, rows the WHERE clause matched count
        // as changed even if their Uri and Content already held the new values.
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports no converter classes that the database must supply from outside. __converters is
   * created here with its no-argument constructor instead.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
