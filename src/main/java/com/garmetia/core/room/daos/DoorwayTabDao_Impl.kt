/*
 * Implements DoorwayTabDao over a RoomDatabase and stores DoorwayTab rows. The doorway field is
 * turned into text by Converters, and drawable is kept as a blob. insert, updateDrawable and
 * clearDoorwayCache run through performSuspending as write transactions. getDoorwayTabs runs
 * read-only and steps through the rows ordered by index. The insert adapter is built once in init
 * and reused for every insert. Each hand-written statement is prepared per call and closed in a
 * finally block.
 */
package com.garmetia.core.room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.Converters
import com.garmetia.core.room.entities.DoorwayTab

import kotlin.reflect.KClass

@Suppress("ClassName", "NAME_SHADOWING", "LocalVariableName", "RedundantNullableReturnType", "SENSELESS_COMPARISON", "UNCHECKED_CAST")
public class DoorwayTabDao_Impl(
  __db: RoomDatabase,
) : DoorwayTabDao {
  private val __db: RoomDatabase

  /**
   * One Converters instance serves both insert binding and row reading, so text written by
   * fromCatalogContent is read back by toCatalogContent.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfDoorwayTab: EntityInsertAdapter<DoorwayTab>

  init {
    this.__db = __db
    this.__insertAdapterOfDoorwayTab = object : EntityInsertAdapter<DoorwayTab>() {
      // OR REPLACE means a row that hits a uniqueness constraint replaces the old row instead of
      // failing. The three placeholders follow the column order index, doorway, drawable, and bind
      // below binds them in that order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DoorwayTab` (`index`,`doorway`,`drawable`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DoorwayTab) {
        statement.bindText(1, entity.index)
        // If the converter returns null, the doorway column is stored as SQL NULL and the insert
        // still succeeds.
        val _tmp: String? = __converters.fromCatalogContent(entity.doorway)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindBlob(3, entity.drawable)
      }
    }
  }

  public override suspend fun insert(doorwayTab: DoorwayTab): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDoorwayTab.insert(_connection, doorwayTab)
  }

  public override suspend fun getDoorwayTabs(): List<DoorwayTab> {
    val _sql: String = "SELECT * FROM DoorwayTab ORDER BY `index`"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // getColumnIndexOrThrow throws when a column is missing from the SELECT * result, so a
        // schema mismatch fails here rather than reading the wrong column.
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfDoorway: Int = getColumnIndexOrThrow(_stmt, "doorway")
        val _columnIndexOfDrawable: Int = getColumnIndexOrThrow(_stmt, "drawable")
        val _result: MutableList<DoorwayTab> = mutableListOf()
        // Each successful step yields one row; an empty table leaves the loop at once and returns
        // an empty list.
        while (_stmt.step()) {
          val _item: DoorwayTab
          val _tmpIndex: String
          _tmpIndex = _stmt.getText(_columnIndexOfIndex)
          val _tmpDoorway: CatalogContent
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDoorway)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDoorway)
          }
          // A NULL doorway column, or a converter returning null, reaches error() below. That
          // throws IllegalStateException and aborts the whole read instead of skipping the row.
          val _tmp_1: CatalogContent? = __converters.toCatalogContent(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.garmetia.core.models.content.CatalogContent', but it was NULL.")
          } else {
            _tmpDoorway = _tmp_1
          }
          val _tmpDrawable: ByteArray = _stmt.getBlob(_columnIndexOfDrawable)
          _item = DoorwayTab(_tmpIndex,_tmpDoorway,_tmpDrawable)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when the converter or error() throws
        // mid-loop.
        _stmt.close()
      }
    }
  }

  /**
   * bytes is bound to placeholder 1 and index to placeholder 2 as a long. The changed-row count is
   * not returned, so when no row matches, the table is left as it was and nothing is reported.
   */
  public override suspend fun updateDrawable(bytes: ByteArray, index: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE DoorwayTab SET drawable = ? WHERE `index` = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindBlob(_argIndex, bytes)
      _argIndex = 2
      _stmt.bindLong(_argIndex, index.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A single unfiltered DELETE removes every DoorwayTab row in one write transaction.
   */
  public override suspend fun clearDoorwayCache(): Unit = performSuspending(__db, false, true)
      { _connection ->
    val _sql: String = "DELETE FROM DoorwayTab"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
