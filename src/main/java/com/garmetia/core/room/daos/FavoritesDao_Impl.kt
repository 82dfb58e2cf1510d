/*
 * Stores and reads a user's favorite catalog items in the `Favorite` table through Room, so each
 * favorite belongs to one consumer profile. Writes (insert, delete and the two delete-by-id
 * methods) run as suspend calls inside a write transaction. Most reads return LiveData that
 * re-runs its SELECT whenever `Favorite` or `ConsumerProfile` changes. Most queries keep only rows
 * whose ConsumerProfileId comes from a subquery that picks one logged-in profile, so switching or
 * logging out a profile changes what observers see. The `Content` column holds a `CatalogContent`
 * serialized to text by `Converters`; every read converts it back and throws if that yields null.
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
import com.garmetia.core.room.entities.Favorite
import kotlin.reflect.KClass

/**
 * Implements FavoritesDao on top of one RoomDatabase. The two entity adapters are built once in
 * `init`, and every method then borrows a connection from `__db`, either through performSuspending
 * for one-shot work or through the invalidation tracker for observed queries.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
class FavoritesDao_Impl(
  __db: RoomDatabase,
) : FavoritesDao {
  /**
   * Declared without an initializer because the constructor parameter has the same name; `init`
   * assigns it before building the adapters, so both adapters and all query methods share this one
   * database.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance per DAO, used both when binding `Content` on insert and when decoding
   * it on every read, so the two directions always go through the same code.
   */
  private val __converters: Converters = Converters()

  /**
   * Builds and binds the INSERT OR IGNORE statement. With OR IGNORE, a row that would break a
   * table constraint is skipped without an exception and any existing row stays unchanged, so
   * inserting the same favorite twice leaves the first copy in place.
   */
  private val __insertAdapterOfFavorite: EntityInsertAdapter<Favorite>

  /**
   * Deletes by key only: it binds ContentId and ConsumerProfileId from the passed entity and
   * ignores its type, subtype, name and content, so a Favorite with stale or differing other
   * fields still removes the stored row.
   */
  private val __deleteAdapterOfFavorite: EntityDeleteOrUpdateAdapter<Favorite>
  /**
   * The database field is set first; the anonymous adapters below read `__converters`, which is
   * already initialized because property initializers run before this block in declaration order.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfFavorite = object : EntityInsertAdapter<Favorite>() {
      // The six placeholders follow the listed column order, and `bind` must use indices 1 to 6 in
      // the same order; adding a column means changing both this text and `bind` together.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `Favorite` (`ConsumerProfileId`,`ContentId`,`ContentType`,`ContentSubType`,`ContentName`,`Content`) VALUES (?,?,?,?,?,?)"

      // The first five fields are bound with bindText, so they are treated as non-null text; only
      // `Content` has a null path.
      protected override fun bind(statement: SQLiteStatement, entity: Favorite) {
        statement.bindText(1, entity.consumerProfileId)
        statement.bindText(2, entity.contentId)
        statement.bindText(3, entity.contentType)
        statement.bindText(4, entity.contentSubType)
        statement.bindText(5, entity.contentName)
        // The converter may return null for a content value; that is stored as SQL NULL rather
        // than as text. Every read method below throws on a row whose Content decodes to null, so
        // such a row would make those queries fail.
        val _tmp: String? = __converters.fromCatalogContent(entity.content)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
      }
    }
    this.__deleteAdapterOfFavorite = object : EntityDeleteOrUpdateAdapter<Favorite>() {
      // ContentId is placeholder 1 and ConsumerProfileId is placeholder 2, matching the bind order
      // directly below.
      protected override fun createQuery(): String = "DELETE FROM `Favorite` WHERE `ContentId` = ? AND `ConsumerProfileId` = ?"

      // Binding order must mirror the WHERE clause: swapping these two would match a row only if a
      // content id equalled a profile id.
      protected override fun bind(statement: SQLiteStatement, entity: Favorite) {
        statement.bindText(1, entity.contentId)
        statement.bindText(2, entity.consumerProfileId)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction (isReadOnly false, inTransaction true). A
   * conflicting row does not throw because of OR IGNORE, so callers cannot tell from this call
   * whether a row was added.
   */
  public override suspend fun insert(favorite: Favorite): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFavorite.insert(_connection, favorite)
  }

  /**
   * Same write-transaction setup as insert. The adapter's handle reports how many rows matched,
   * but that count is dropped here, so deleting a favorite that is not stored finishes quietly
   * with no change.
   */
  public override suspend fun delete(favorite: Favorite): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFavorite.handle(_connection, favorite)
  }

  /**
   * Observed list of all favorites for the logged-in profile. The subquery takes at most one
   * ConsumerProfileId with isLoggedIn = 1 and no ORDER BY. For example, with profiles A
   * (isLoggedIn 0) and B (isLoggedIn 1), only B's favorites are returned. With no logged-in
   * profile the IN set is empty, so the list is empty rather than null. With several logged-in
   * profiles, which one is picked is left to SQLite.
   */
  public override fun getFavorites(): LiveData<List<Favorite>> {
    val _sql: String = "SELECT * FROM Favorite WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    // Both table names are registered so the query re-runs after any write to either table. A
    // login change alone therefore refreshes the list even if no favorite changed. inTransaction
    // is false, so each refresh is a plain read.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite", "ConsumerProfile"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the prepared statement whether the rows decode or a converter or
      // column lookup throws, so the connection gets its statement back on every path.
      try {
        // Column positions are looked up by name once, before stepping, because `SELECT *` returns
        // columns in table order; getColumnIndexOrThrow fails fast if the table lacks a column
        // this code expects.
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _result: MutableList<Favorite> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, so zero matching
        // rows gives an empty list.
        while (_stmt.step()) {
          val _item: Favorite
          val _tmpConsumerProfileId: String
          // getText is read into a non-null String with no isNull check; these columns are assumed
          // never to hold NULL.
          _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentSubType: String
          _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpContent: CatalogContent
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContent)
          }
          // Decodes the stored text back into CatalogContent; both a SQL NULL and text the
          // converter maps to null end up here as null.
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          // A null content makes the whole query fail with IllegalStateException rather than skip
          // the row, so one bad row stops this LiveData from producing a list.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          _item = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        // The list is the lambda's value and becomes the LiveData's new value on each run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Takes no argument: the profile comes from the same logged-in subquery as getFavorites, and
   * only the ContentId of each matching row is returned. It observes both tables, like the other
   * logged-in queries.
   */
  public override fun getFavoritesByConsumerProfileId(): LiveData<List<String>> {
    val _sql: String = "SELECT ContentId FROM Favorite WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite", "ConsumerProfile"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // No column lookup is needed because the SELECT lists exactly one column, which is read at
      // index 0 below.
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is the only column, ContentId; the converter is never called here, so a null
          // Content does not make this query throw.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as getFavorites, with the extra literal filter ContentType = 'channel'; the match is
   * exact text comparison, so other spellings are not included.
   */
  public override fun getChannelFavorites(): LiveData<List<Favorite>> {
    val _sql: String = "SELECT * FROM Favorite WHERE ContentType = 'channel' AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite", "ConsumerProfile"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Decoding from here on matches getFavorites, including the exception on a null Content.
      try {
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _result: MutableList<Favorite> = mutableListOf()
        while (_stmt.step()) {
          val _item: Favorite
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
          _item = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same shape as getChannelFavorites but with the literal 'artist' as the only accepted
   * ContentType.
   */
  public override fun getArtistFavorites(): LiveData<List<Favorite>> {
    val _sql: String = "SELECT * FROM Favorite WHERE ContentType = 'artist' AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite", "ConsumerProfile"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Column lookup and row decoding repeat the getFavorites steps, with the same failure on a
      // null Content.
      try {
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _result: MutableList<Favorite> = mutableListOf()
        while (_stmt.step()) {
          val _item: Favorite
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
          _item = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Accepts three content types joined by OR. The parentheses matter: without them the AND would
   * bind only to 'playlist', and 'track' and 'album' rows from every profile would be returned.
   */
  public override fun getArtistRelatedFavorites(): LiveData<List<Favorite>> {
    val _sql: String = "SELECT * FROM Favorite WHERE (ContentType = 'track' OR ContentType = 'album' OR ContentType = 'playlist') AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite", "ConsumerProfile"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Row decoding is the same as in getFavorites.
      try {
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _result: MutableList<Favorite> = mutableListOf()
        while (_stmt.step()) {
          val _item: Favorite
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
          _item = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Accepts only ContentType 'playlist', limited to the logged-in profile; each 'playlist' row it
   * returns is also returned by getArtistRelatedFavorites and getVideoPlayListFavorites.
   */
  public override fun getPlaylistFavorites(): LiveData<List<Favorite>> {
    val _sql: String = "SELECT * FROM Favorite WHERE ContentType = 'playlist' AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite", "ConsumerProfile"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Decoding matches getFavorites, including the exception on a null Content.
      try {
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _result: MutableList<Favorite> = mutableListOf()
        while (_stmt.step()) {
          val _item: Favorite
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
          _item = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Accepts 'track' or 'playlist' for the logged-in profile; the parentheses keep the profile
   * filter applied to both types.
   */
  public override fun getVideoPlayListFavorites(): LiveData<List<Favorite>> {
    val _sql: String = "SELECT * FROM Favorite WHERE (ContentType = 'track' OR ContentType = 'playlist') AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite", "ConsumerProfile"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Column lookup and per-row decoding are the same as in getFavorites.
      try {
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _result: MutableList<Favorite> = mutableListOf()
        while (_stmt.step()) {
          val _item: Favorite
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
          _item = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the other observed queries, the profile comes from the caller and is not tied to the
   * logged-in one. Only the `Favorite` table is observed, so ConsumerProfile changes do not re-run
   * this query.
   */
  public override fun getFavoriteByContentIdAndConsumerProfileId(contentId: String,
      consumerProfileId: String): LiveData<Favorite?> {
    val _sql: String = "SELECT * FROM Favorite WHERE ContentId = ? AND ConsumerProfileId=?"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Arguments are bound inside the same try as the read, so the statement is still closed if
      // binding or decoding fails.
      try {
        // Placeholders are 1-based: contentId fills the first ? and consumerProfileId the second,
        // matching their order in the SQL.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contentId)
        _argIndex = 2
        _stmt.bindText(_argIndex, consumerProfileId)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        // Single-result form: only the first row is read, and any further matching rows are never
        // stepped to.
        val _result: Favorite?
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
          val _tmpContent: CatalogContent
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContent)
          }
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            // The null-content check still applies, so a matching row whose content decodes to
            // null throws rather than giving a null result.
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          _result = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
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
   * One-shot suspend lookup instead of LiveData: performSuspending runs it on a read-only
   * connection without a transaction (isReadOnly true, inTransaction false). Like
   * getFavoriteByContentId it filters to the logged-in profile, returning null if no profile is
   * logged in or the content is not a favorite.
   */
  public override suspend fun getFavoriteByContentIdAsync(contentId: String): Favorite? {
    val _sql: String = "SELECT * FROM Favorite WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Only one placeholder here; the profile comes from the subquery, not from an argument.
        _stmt.bindText(_argIndex, contentId)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        // The first matching row, if any, becomes the result; later rows are ignored.
        val _result: Favorite?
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
          val _tmpContent: CatalogContent
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContent)
          }
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            // Throws inside the suspend call, so the caller sees the exception instead of a
            // Favorite or null.
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          _result = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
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
   * Observed version of getFavoriteByContentIdAsync with the same SQL. Because it watches
   * ConsumerProfile too, a profile logging out makes it emit null for a content that is still
   * stored under that profile.
   */
  public override fun getFavoriteByContentId(contentId: String): LiveData<Favorite?> {
    val _sql: String = "SELECT * FROM Favorite WHERE ContentId = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite", "ConsumerProfile"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only bound value is contentId at index 1.
        _stmt.bindText(_argIndex, contentId)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        // Nullable result: set to a Favorite when the first step finds a row, otherwise to null.
        val _result: Favorite?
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
          // Only the first row is turned into a Favorite; if several rows share this ContentId for
          // the profile, the rest are skipped.
          _result = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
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
   * Both ContentType and ContentSubType must equal the arguments exactly, and the profile is the
   * logged-in one; an empty string matches only rows stored with an empty string.
   */
  public override fun getFavoriteByContentTypeSubtype(contentType: String,
      contentSubType: String): LiveData<List<Favorite>> {
    val _sql: String = "SELECT * FROM Favorite WHERE ContentType = ? AND ContentSubType = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite", "ConsumerProfile"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // contentType is bound to placeholder 1 and contentSubType to placeholder 2, the order
        // they appear in the SQL.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contentType)
        _argIndex = 2
        _stmt.bindText(_argIndex, contentSubType)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        // Collects every matching row, so zero matches give an empty list rather than null.
        val _result: MutableList<Favorite> = mutableListOf()
        while (_stmt.step()) {
          val _item: Favorite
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
          _item = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Generalizes the fixed-type queries above: the ContentType is a bound argument instead of a
   * literal, and the logged-in filter is the same.
   */
  public override fun getFavoriteByContentType(contentType: String): LiveData<List<Favorite>> {
    val _sql: String = "SELECT * FROM Favorite WHERE ContentType = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite", "ConsumerProfile"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A single placeholder, filled with the caller's contentType.
        _stmt.bindText(_argIndex, contentType)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        // All matching rows are decoded with the same null-content rule as the other list queries.
        val _result: MutableList<Favorite> = mutableListOf()
        while (_stmt.step()) {
          val _item: Favorite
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
          _item = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Filters on ContentSubType alone, so rows of any ContentType that share the subtype are
   * returned together for the logged-in profile.
   */
  public override fun getFavoriteByContentSubType(contentSubType: String): LiveData<List<Favorite>> {
    val _sql: String = "SELECT * FROM Favorite WHERE ContentSubType = ? AND ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite", "ConsumerProfile"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The caller's contentSubType fills the only placeholder.
        _stmt.bindText(_argIndex, contentSubType)
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        // The list may mix content types; callers that need one type can use
        // getFavoriteByContentTypeSubtype.
        val _result: MutableList<Favorite> = mutableListOf()
        while (_stmt.step()) {
          val _item: Favorite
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
          _item = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Accepts ContentType 'track' only when ContentSubType is one of the six literals in the IN
   * list; a track row with any other subtype is left out. The SQL is joined from string pieces, so
   * the spaces before each AND and the commas between the list pieces must be kept when editing.
   */
  public override fun getVideoFavorites(): LiveData<List<Favorite>> {
    val _sql: String = "SELECT * FROM Favorite WHERE ContentType = 'track' AND " +
            "ContentSubType IN ('uclvideo', 'ucloriginal', 'uclpremiumvideo'," +
            "'uclfreevideo', 'uclholidayvideo', 'uclrelaxvideo') AND " +
            "ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    // Watches both tables like the other logged-in queries, so a profile switch re-runs the fixed
    // subtype filter.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Favorite", "ConsumerProfile"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        // Decoding follows the same steps and null-content failure as getFavorites.
        val _result: MutableList<Favorite> = mutableListOf()
        while (_stmt.step()) {
          val _item: Favorite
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
          _item = Favorite(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every favorite of one profile in a write transaction, whether or not that profile is
   * logged in; a profile with no favorites leaves the table unchanged and does not fail.
   */
  public override suspend fun deleteByProfileById(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Favorite WHERE ConsumerProfileId = ?"
    // The statement is prepared inside the transaction block and closed in finally, even if
    // binding or stepping throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // A DELETE produces no rows, so one step runs it to completion; its return value is not
      // needed.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes by raw ids rather than by entity, so it works without building a Favorite; it removes
   * the same rows as delete for equal ids.
   */
  public override suspend fun deleteByContentIdAndProfileId(contentId: String, profileId: String):
      Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Favorite WHERE ConsumerProfileId = ? AND ContentId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The arguments are bound in SQL order, not parameter order: profileId goes to placeholder 1
      // and contentId to placeholder 2. For example, with contentId "c1" and profileId "p1", the
      // statement becomes ConsumerProfileId = 'p1' AND ContentId = 'c1'.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, profileId)
      _argIndex = 2
      _stmt.bindText(_argIndex, contentId)
      // One step executes the DELETE; the number of rows removed is not reported, and zero matches
      // is not an error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so the database does not have to supply a converter instance from
     * outside; this DAO builds its own Converters in its field initializer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
