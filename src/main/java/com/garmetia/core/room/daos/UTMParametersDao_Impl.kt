/*
 * Persists UTMParameters rows and deletes them by id through a RoomDatabase passed in at
 * construction. One insert adapter, built in init, writes the id and six values. It converts the
 * Date field to a Long timestamp with a DateTypeConverter the class creates for itself. The insert
 * suspends inside a transaction, and the delete blocks inside one.
 */
package com.garmetia.core.room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.garmetia.core.room.entities.DateTypeConverter
import com.garmetia.core.room.entities.UTMParameters

import java.util.Date

import kotlin.reflect.KClass

@Suppress(names = ["unused", "DEPRECATION"])
public class UTMParametersDao_Impl(
  __db: RoomDatabase,
) : UTMParametersDao {
  private val __db: RoomDatabase

  /**
   * Created once per DAO and used only by the insert binder to turn created into a Long timestamp.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertAdapterOfUTMParameters: EntityInsertAdapter<UTMParameters>

  init {
    this.__db = __db
    this.__insertAdapterOfUTMParameters = object : EntityInsertAdapter<UTMParameters>() {
      // nullif(?, 0) turns a bound id of 0 into NULL. For an INTEGER PRIMARY KEY column, SQLite
      // then assigns a fresh row id, so an entity with id 0 is added as a new row, while id 5
      // replaces any existing row 5.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `UTMParameters` (`id`,`source`,`medium`,`campaign`,`term`,`content`,`created`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UTMParameters) {
        statement.bindLong(index = 1, value = entity.id.toLong())
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
          statement.bindNull(index = 2)
        } else {
          statement.bindText(index = 2, value = _tmpSource)
        }
        val _tmpMedium: String? = entity.medium
        if (_tmpMedium == null) {
          statement.bindNull(index = 3)
        } else {
          statement.bindText(index = 3, value = _tmpMedium)
        }
        val _tmpCampaign: String? = entity.campaign
        if (_tmpCampaign == null) {
          statement.bindNull(index = 4)
        } else {
          statement.bindText(index = 4, value = _tmpCampaign)
        }
        val _tmpTerm: String? = entity.term
        if (_tmpTerm == null) {
          statement.bindNull(index = 5)
        } else {
          statement.bindText(index = 5, value = _tmpTerm)
        }
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(index = 6)
        } else {
          statement.bindText(index = 6, value = _tmpContent)
        }
        val _tmpCreated: Date? = entity.created
        // When the converter returns null, for example for a null created, the column is stored as
        // NULL.
        val _tmp: Long? = __dateTypeConverter.toTimestamp(_tmpCreated)
        if (_tmp == null) {
          statement.bindNull(index = 7)
        } else {
          statement.bindLong(index = 7, value = _tmp)
        }
      }
    }
  }

  /**
   * Suspends on a writable connection inside a transaction and returns the row id reported by the
   * adapter.
   */
  public override suspend fun insert(entry: UTMParameters): Long =
      performSuspending(__db, isReadOnly = false, inTransaction = true, block =
        fun(_connection: SQLiteConnection): Long {
          return __insertAdapterOfUTMParameters.insertAndReturnId(_connection, entry)
        }
    )

  /**
   * Blocks the caller; an id with no matching row deletes nothing and raises no error.
   */
  public override fun delete(id: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("delete from UTMParameters WHERE id = ?")
    try {
      val _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
