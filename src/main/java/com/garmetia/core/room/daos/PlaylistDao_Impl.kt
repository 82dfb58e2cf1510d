/*
 * Implements PlaylistDao over the UserPlaylist table of a Room database, turning UserPlaylist
 * objects into bound SQL parameters and result rows back into UserPlaylist objects. Three
 * statement adapters are built once in init and handle insert, delete and update, with rows
 * matched by the ContentId plus ConsumerProfileId pair. The query and delete methods prepare their
 * own statements on the connection passed in by performBlocking, performSuspending or the
 * invalidation tracker. The Content column is stored as text through one shared Converters
 * instance, and every read requires it to decode to a non-null CatalogContent. Most reads, and
 * deleteAllForUser, are limited to the first profile whose isLoggedIn flag is 1.
 */
package com.garmetia.core.room.daos

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.Converters
import com.garmetia.core.room.entities.UserPlaylist
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_NULLABLE", "REMOVAL")
public class PlaylistDao_Impl(
  __db: RoomDatabase,
) : PlaylistDao {
  /**
   * Every method runs on this database's connections, and its invalidation tracker drives the two
   * LiveData queries.
   */
  private val __db: RoomDatabase

  /**
   * This one instance works in both directions: fromCatalogContent when binding parameter 6 on
   * writes, and toCatalogContent when reading the Content column.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfUserPlaylist: EntityInsertAdapter<UserPlaylist>

  private val __deleteAdapterOfUserPlaylist: EntityDeleteOrUpdateAdapter<UserPlaylist>

  private val __updateAdapterOfUserPlaylist: EntityDeleteOrUpdateAdapter<UserPlaylist>

  init {
    this.__db = __db
    // INSERT OR REPLACE means a row that clashes on a uniqueness constraint is replaced instead of
    // rejected. Placeholders 1 to 6 follow the column list in order.
    this.__insertAdapterOfUserPlaylist = object : EntityInsertAdapter<UserPlaylist>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `UserPlaylist` (`ConsumerProfileId`,`ContentId`,`ContentType`,`ContentSubType`,`ContentName`,`Content`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserPlaylist) {
        statement.bindText(1, entity.consumerProfileId)
        statement.bindText(2, entity.contentId)
        statement.bindText(3, entity.contentType)
        statement.bindText(4, entity.contentSubType)
        statement.bindText(5, entity.contentName)
        // A null from the converter is stored as SQL NULL, but every read path later stops with
        // error() on such a row.
        val _tmp: String? = __converters.fromCatalogContent(entity.content)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
      }
    }
    // Parameter 1 is contentId and 2 is consumerProfileId, following the WHERE clause rather than
    // the insert column order.
    this.__deleteAdapterOfUserPlaylist = object : EntityDeleteOrUpdateAdapter<UserPlaylist>() {
      protected override fun createQuery(): String =
          "DELETE FROM `UserPlaylist` WHERE `ContentId` = ? AND `ConsumerProfileId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserPlaylist) {
        statement.bindText(1, entity.contentId)
        statement.bindText(2, entity.consumerProfileId)
      }
    }
    // Placeholders 1 to 6 carry the new values and 7 to 8 locate the row. Because both come from
    // the same entity, the two key columns are rewritten to their own values. UPDATE OR REPLACE
    // removes any other row that the change would collide with.
    this.__updateAdapterOfUserPlaylist = object : EntityDeleteOrUpdateAdapter<UserPlaylist>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `UserPlaylist` SET `ConsumerProfileId` = ?,`ContentId` = ?,`ContentType` = ?,`ContentSubType` = ?,`ContentName` = ?,`Content` = ? WHERE `ContentId` = ? AND `ConsumerProfileId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserPlaylist) {
        statement.bindText(1, entity.consumerProfileId)
        statement.bindText(2, entity.contentId)
        statement.bindText(3, entity.contentType)
        statement.bindText(4, entity.contentSubType)
        statement.bindText(5, entity.contentName)
        val _tmp: String? = __converters.fromCatalogContent(entity.content)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        statement.bindText(7, entity.contentId)
        statement.bindText(8, entity.consumerProfileId)
      }
    }
  }

  /**
   * Runs as a write (read-only false, in a transaction) on a suspending connection. The Long is
   * the rowid that insertAndReturnId reports for the new or replacing row.
   */
  public override suspend fun insert(customPlaylist: UserPlaylist): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfUserPlaylist.insertAndReturnId(_connection, customPlaylist)
  }

  /**
   * Blocks the calling thread. handle runs the delete keyed on the entity's ContentId and
   * ConsumerProfileId, and a missing row changes nothing without raising an error.
   */
  public override fun deletePlaylist(customPlaylist: UserPlaylist): Unit = performBlocking(__db,
      false, true) { _connection ->
    __deleteAdapterOfUserPlaylist.handle(_connection, customPlaylist)
  }

  public override fun update(customPlaylist: UserPlaylist): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfUserPlaylist.handle(_connection, customPlaylist)
  }

  /**
   * Observes both UserPlaylist and ConsumerProfile, so the list is queried again when a playlist
   * row changes or when the logged-in profile changes. With no logged-in profile the subquery is
   * empty and the list is empty. Rows are ordered by ContentName.
   */
  public override fun getAllPlaylistByLoggedIn(): LiveData<List<UserPlaylist>> {
    val _sql: String = "SELECT * FROM UserPlaylist WHERE ConsumerProfileId IN " +
        "(SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) ORDER BY ContentName"
    return __db.invalidationTracker.createLiveData(arrayOf("UserPlaylist", "ConsumerProfile"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per query instead of once per row.
        // getColumnIndexOrThrow fails if a column is missing from the result.
        val _columnIndexOfConsumerProfileId: Int =
            getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _result: MutableList<UserPlaylist> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserPlaylist
          val _tmpConsumerProfileId: String
          // These five columns are read as non-null Strings.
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
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          _item = UserPlaylist(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a row throws partway through the
        // loop.
        _stmt.close()
      }
    }
  }

  /**
   * Same observation and ordering as getAllPlaylistByLoggedIn, with subType bound as argument 1.
   * For example, "x" returns only rows whose ContentSubType equals "x" exactly.
   */
  public override fun getPlaylistsBySubTypeByLoggedIn(subType: String):
      LiveData<List<UserPlaylist>> {
    val _sql: String = "SELECT * FROM UserPlaylist WHERE ContentSubType = ? AND ConsumerProfileId IN " +
        "(SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1) ORDER BY ContentName"
    return __db.invalidationTracker.createLiveData(arrayOf("UserPlaylist", "ConsumerProfile"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, subType)
        val _columnIndexOfConsumerProfileId: Int =
            getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _result: MutableList<UserPlaylist> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserPlaylist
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
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          _item = UserPlaylist(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs synchronously on the calling thread as a read-only query outside a transaction. It has no
   * ORDER BY, so rows come back in whatever order SQLite yields.
   */
  public override fun getAllPlaylistByLoggedInAsync(): List<UserPlaylist> {
    val _sql: String = "SELECT * FROM UserPlaylist WHERE ConsumerProfileId IN " +
        "(SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfConsumerProfileId: Int =
            getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _result: MutableList<UserPlaylist> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserPlaylist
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
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          _item = UserPlaylist(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * step() is called only once, so the result is the first matching row of the logged-in profile
   * and any further rows are ignored. It is null when nothing matches or no profile is logged in.
   */
  public override suspend fun getPlaylistByContentId(contentId: String): UserPlaylist? {
    val _sql: String = "SELECT * FROM UserPlaylist WHERE ContentId = ? AND ConsumerProfileId IN " +
        "(SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contentId)
        val _columnIndexOfConsumerProfileId: Int =
            getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _result: UserPlaylist?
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
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          _result =
              UserPlaylist(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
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
   * Filters by the given profile id rather than the logged-in one. The lower-case
   * consumerProfileId in the SQL still matches the ConsumerProfileId column because SQLite column
   * names are case-insensitive.
   */
  public override fun getAll(profileId: String): List<UserPlaylist> {
    val _sql: String = "SELECT * FROM UserPlaylist WHERE consumerProfileId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _columnIndexOfConsumerProfileId: Int =
            getColumnIndexOrThrow(_stmt, "ConsumerProfileId")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "ContentId")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "ContentType")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "ContentSubType")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "ContentName")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "Content")
        val _result: MutableList<UserPlaylist> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserPlaylist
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
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          _item = UserPlaylist(_tmpConsumerProfileId,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpContentName,_tmpContent)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes rows with this ContentId for every profile, not only the logged-in one. One step() is
   * enough because DELETE returns no rows.
   */
  public override fun delete(contentId: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "delete from UserPlaylist WHERE ContentId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, contentId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every playlist row of the logged-in profile. With no logged-in profile the subquery is
   * empty and nothing is deleted.
   */
  public override fun deleteAllForUser(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM UserPlaylist WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because this class constructs its Converters itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
