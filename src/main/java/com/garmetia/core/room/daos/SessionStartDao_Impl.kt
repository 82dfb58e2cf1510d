/*
 * Writes, deletes and reads session-start tracking events in the SessionStartTrackingEvent table
 * through Room's suspending connection helper. The init block builds an insert adapter that binds
 * all seven columns with no null checks, and a delete adapter that binds only ID. Writes run in a
 * transaction. The single read runs read-only and maps the first row it finds. Because that read
 * always asks for the row whose id is 1, a row stored under another ID is written and deleted here
 * but never returned by it.
 */
package com.garmetia.core.room.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.garmetia.core.room.entities.SessionStartTrackingEvent
import kotlin.reflect.KClass

/**
 * Room DAO holding a single session-start tracking row. It is written with replace semantics,
 * deleted by its ID and read back by id 1.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SessionStartDao_Impl(
  __db: RoomDatabase,
) : SessionStartDao {
  private val __db: RoomDatabase

  /**
   * Reused for every insertReplace; placeholder n of its SQL is filled by bind index n.
   */
  private val __insertAdapterOfSessionStartTrackingEvent:
      EntityInsertAdapter<SessionStartTrackingEvent>

  private val __deleteAdapterOfSessionStartTrackingEvent:
      EntityDeleteOrUpdateAdapter<SessionStartTrackingEvent>
  init {
    this.__db = __db
    this.__insertAdapterOfSessionStartTrackingEvent = object :
        EntityInsertAdapter<SessionStartTrackingEvent>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SessionStartTrackingEvent` (`ID`,`sessionStartTime`,`sessionEndTime`,`launchPoint`,`sessionId`,`profileType`,`maxRating`) VALUES (?,?,?,?,?,?,?)"

      // All seven fields are non-null and bound directly: the two times as integers and the other
      // five as text.
      protected override fun bind(statement: SQLiteStatement, entity: SessionStartTrackingEvent) {
        statement.bindText(1, entity.ID)
        statement.bindLong(2, entity.sessionStartTime)
        statement.bindLong(3, entity.sessionEndTime)
        statement.bindText(4, entity.launchPoint)
        statement.bindText(5, entity.sessionId)
        statement.bindText(6, entity.profileType)
        statement.bindText(7, entity.maxRating)
      }
    }
    this.__deleteAdapterOfSessionStartTrackingEvent = object :
        EntityDeleteOrUpdateAdapter<SessionStartTrackingEvent>() {
      protected override fun createQuery(): String = "DELETE FROM `SessionStartTrackingEvent` WHERE `ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SessionStartTrackingEvent) {
        statement.bindText(1, entity.ID)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction (isReadOnly false, inTransaction true).
   */
  public override suspend fun insertReplace(entry: SessionStartTrackingEvent): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSessionStartTrackingEvent.insert(_connection, entry)
  }

  /**
   * Removes the row with this entity's ID. The affected-row count from handle is dropped, so a
   * missing row goes unnoticed.
   */
  public override suspend fun delete(entry: SessionStartTrackingEvent): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSessionStartTrackingEvent.handle(_connection, entry)
  }

  /**
   * Returns null when no row with id 1 exists.
   */
  public override suspend fun getSessionStartTrackingEvent(): SessionStartTrackingEvent? {
    // SQLite matches keywords and column names without regard to case, so id here is the same ID
    // column the adapters write.
    val _sql: String = "select * from SessionStartTrackingEvent where id = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Found by name, so the column order of SELECT * does not matter. A missing column throws,
        // and the statement is still closed.
        val _columnIndexOfID: Int = getColumnIndexOrThrow(_stmt, "ID")
        val _columnIndexOfSessionStartTime: Int = getColumnIndexOrThrow(_stmt, "sessionStartTime")
        val _columnIndexOfSessionEndTime: Int = getColumnIndexOrThrow(_stmt, "sessionEndTime")
        val _columnIndexOfLaunchPoint: Int = getColumnIndexOrThrow(_stmt, "launchPoint")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "profileType")
        val _columnIndexOfMaxRating: Int = getColumnIndexOrThrow(_stmt, "maxRating")
        val _result: SessionStartTrackingEvent?
        if (_stmt.step()) {
          val _tmpID: String
          _tmpID = _stmt.getText(_columnIndexOfID)
          val _tmpSessionStartTime: Long
          _tmpSessionStartTime = _stmt.getLong(_columnIndexOfSessionStartTime)
          val _tmpSessionEndTime: Long
          _tmpSessionEndTime = _stmt.getLong(_columnIndexOfSessionEndTime)
          val _tmpLaunchPoint: String
          _tmpLaunchPoint = _stmt.getText(_columnIndexOfLaunchPoint)
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpProfileType: String
          _tmpProfileType = _stmt.getText(_columnIndexOfProfileType)
          val _tmpMaxRating: String
          _tmpMaxRating = _stmt.getText(_columnIndexOfMaxRating)
          _result =
              SessionStartTrackingEvent(_tmpID, _tmpSessionStartTime, _tmpSessionEndTime,
              _tmpLaunchPoint, _tmpSessionId, _tmpProfileType, _tmpMaxRating)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Releases the statement after both a return and an exception.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
