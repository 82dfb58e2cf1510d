/*
 * Implements GlobalSettingsDao. insertOrUpdate writes a GlobalSettings row through a prebuilt
 * INSERT OR REPLACE adapter and returns its row id. getGlobalSettings reads the first settings row
 * together with the UTMParameters rows its first-touch and last-touch ids point to. The read makes
 * two passes over one statement. The first pass collects each non-null touch id as a key in one of
 * two LongSparseArrays, and a batched lookup then fills those arrays. The second pass, after a
 * reset, builds the result. The fetch helper runs on the same connection inside the read
 * transaction.
 */
package com.garmetia.core.room.daos

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.garmetia.core.room.entities.DateTypeConverter
import com.garmetia.core.room.entities.GlobalSettings
import com.garmetia.core.room.entities.GlobalSettingsWithUTMParameters
import com.garmetia.core.room.entities.UTMParameters

import kotlin.reflect.KClass

@Suppress("ClassName", "NAME_SHADOWING", "LocalVariableName", "RedundantNullableReturnType", "SENSELESS_COMPARISON", "UNCHECKED_CAST")
public class GlobalSettingsDao_Impl(
  __db: RoomDatabase,
) : GlobalSettingsDao {
  private val __db: RoomDatabase

  /**
   * Turns the stored created value into a java.util.Date when UTMParameters rows are loaded.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertAdapterOfGlobalSettings: EntityInsertAdapter<GlobalSettings>

  init {
    this.__db = __db
    this.__insertAdapterOfGlobalSettings = object : EntityInsertAdapter<GlobalSettings>() {
      // nullif turns an id of 0 into NULL, which leaves the choice of key to SQLite. Any other id,
      // such as 1, replaces the row already holding that id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `GlobalSettings` (`id`,`utmFirstTouchId`,`utmLastTouchId`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GlobalSettings) {
        // The Int id is widened to Long because SQLite integers are bound as longs.
        statement.bindLong(1, entity.id.toLong())
        val _tmpUtmFirstTouchId: Long? = entity.utmFirstTouchId
        // A missing first-touch or last-touch id is stored as NULL, meaning no related
        // UTMParameters row.
        if (_tmpUtmFirstTouchId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpUtmFirstTouchId)
        }
        val _tmpUtmLastTouchId: Long? = entity.utmLastTouchId
        if (_tmpUtmLastTouchId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpUtmLastTouchId)
        }
      }
    }
  }

  /**
   * insertAndReturnId returns the rowid of the row just written, whether it was new or replaced an
   * old one.
   */
  public override suspend fun insertOrUpdate(globalSettings: GlobalSettings): Long = performSuspending(__db, false, true)
      { _connection ->
    val _result: Long = __insertAdapterOfGlobalSettings.insertAndReturnId(_connection,
        globalSettings)
    _result
  }

  public override suspend fun getGlobalSettings(): GlobalSettingsWithUTMParameters? {
    val _sql: String = "SELECT * FROM GlobalSettings LIMIT 1"
    // Runs read-only but inside a transaction, so the relation lookups see the same data as the
    // settings row.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUtmFirstTouchId: Int = getColumnIndexOrThrow(_stmt, "utmFirstTouchId")
        val _columnIndexOfUtmLastTouchId: Int = getColumnIndexOrThrow(_stmt, "utmLastTouchId")
        val _result: GlobalSettingsWithUTMParameters?
        val _collectionUtmFirstTouch: LongSparseArray<UTMParameters?> =
            LongSparseArray<UTMParameters?>()
        val _collectionUtmLastTouch: LongSparseArray<UTMParameters?> =
            LongSparseArray<UTMParameters?>()
        // First pass: the keys are only registered, with null values, for the batched fetch. With
        // LIMIT 1 there is at most one row, so each array ends up holding zero or one key.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfUtmFirstTouchId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfUtmFirstTouchId)
          }
          // Null ids are skipped, so a settings row without a first touch triggers no lookup for
          // it.
          if (_tmpKey != null) {
            _collectionUtmFirstTouch.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfUtmLastTouchId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfUtmLastTouchId)
          }
          if (_tmpKey_1 != null) {
            _collectionUtmLastTouch.put(_tmpKey_1, null)
          }
        }
        // reset rewinds the statement so the following step returns the first row again for the
        // second pass.
        _stmt.reset()
        // Fills each array's values in place. Ids with no matching UTMParameters row keep a null
        // value.
        __fetchRelationshipUTMParametersAscomGarmetiaCoreRoomEntitiesUTMParameters(_connection, _collectionUtmFirstTouch)
        __fetchRelationshipUTMParametersAscomGarmetiaCoreRoomEntitiesUTMParameters(_connection, _collectionUtmLastTouch)
        // When the table is empty this step fails and the result is null.
        if (_stmt.step()) {
          val _tmpGlobalSettings: GlobalSettings
          val _tmpId: Int
          // The stored id is read as a long and truncated to Int for the entity.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUtmFirstTouchId: Long?
          if (_stmt.isNull(_columnIndexOfUtmFirstTouchId)) {
            _tmpUtmFirstTouchId = null
          } else {
            _tmpUtmFirstTouchId = _stmt.getLong(_columnIndexOfUtmFirstTouchId)
          }
          val _tmpUtmLastTouchId: Long?
          if (_stmt.isNull(_columnIndexOfUtmLastTouchId)) {
            _tmpUtmLastTouchId = null
          } else {
            _tmpUtmLastTouchId = _stmt.getLong(_columnIndexOfUtmLastTouchId)
          }
          _tmpGlobalSettings = GlobalSettings(_tmpId,_tmpUtmFirstTouchId,_tmpUtmLastTouchId)
          val _tmpUtmFirstTouch: UTMParameters?
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfUtmFirstTouchId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfUtmFirstTouchId)
          }
          if (_tmpKey_2 != null) {
            // get yields the loaded UTMParameters, or null when the referenced id had no row.
            _tmpUtmFirstTouch = _collectionUtmFirstTouch.get(_tmpKey_2)
          } else {
            _tmpUtmFirstTouch = null
          }
          val _tmpUtmLastTouch: UTMParameters?
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfUtmLastTouchId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfUtmLastTouchId)
          }
          if (_tmpKey_3 != null) {
            _tmpUtmLastTouch = _collectionUtmLastTouch.get(_tmpKey_3)
          } else {
            _tmpUtmLastTouch = null
          }
          _result = GlobalSettingsWithUTMParameters(_tmpGlobalSettings,_tmpUtmFirstTouch,_tmpUtmLastTouch)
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
   * Fills map values in place, keyed by UTMParameters id. The keys already present decide which
   * ids are queried. An empty map returns at once without a query.
   */
  private fun __fetchRelationshipUTMParametersAscomGarmetiaCoreRoomEntitiesUTMParameters(connection: SQLiteConnection, map: LongSparseArray<UTMParameters?>) {
    if (map.isEmpty()) {
      return
    }
    // With more than 999 keys, recursiveFetchLongSparseArray splits the map into smaller maps,
    // calls this method on each and copies results back. Each IN list therefore stays within 999
    // placeholders, the classic SQLite host-parameter limit.
    if (map.size() > 999) {
      recursiveFetchLongSparseArray(map, false) { _tmpMap ->
        __fetchRelationshipUTMParametersAscomGarmetiaCoreRoomEntitiesUTMParameters(connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`source`,`medium`,`campaign`,`term`,`content`,`created` FROM `UTMParameters` WHERE `id` IN (")
    val _inputSize: Int = map.size()
    // appendPlaceholders writes one ? per key, for example 2 keys give IN (?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the array's index order, starting at placeholder 1.
    for (_item in 0 until map.size()) {
      val _item_1: Long = map.keyAt(_item)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      // If the id column were absent, the method returns early; the finally block still closes the
      // statement and all values stay null.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions match the explicit column order in the SELECT above.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfSource: Int = 1
      val _columnIndexOfMedium: Int = 2
      val _columnIndexOfCampaign: Int = 3
      val _columnIndexOfTerm: Int = 4
      val _columnIndexOfContent: Int = 5
      val _columnIndexOfCreated: Int = 6
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Only ids that were asked for are stored, so stray rows cannot add keys.
        if (map.containsKey(_tmpKey)) {
          val _item_2: UTMParameters
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          val _tmpMedium: String?
          if (_stmt.isNull(_columnIndexOfMedium)) {
            _tmpMedium = null
          } else {
            _tmpMedium = _stmt.getText(_columnIndexOfMedium)
          }
          val _tmpCampaign: String?
          if (_stmt.isNull(_columnIndexOfCampaign)) {
            _tmpCampaign = null
          } else {
            _tmpCampaign = _stmt.getText(_columnIndexOfCampaign)
          }
          val _tmpTerm: String?
          if (_stmt.isNull(_columnIndexOfTerm)) {
            _tmpTerm = null
          } else {
            _tmpTerm = _stmt.getText(_columnIndexOfTerm)
          }
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpCreated: java.util.Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreated)
          }
          // When created is NULL, null is passed on to toDate.
          _tmpCreated = __dateTypeConverter.toDate(_tmp)
          _item_2 =
              UTMParameters(_tmpId,_tmpSource,_tmpMedium,_tmpCampaign,_tmpTerm,_tmpContent,_tmpCreated)
          // put overwrites the null placeholder for this key with the loaded row.
          map.put(_tmpKey, _item_2)
        }
      }
    } finally {
      // Runs on every exit, including the early return and any exception while reading.
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
