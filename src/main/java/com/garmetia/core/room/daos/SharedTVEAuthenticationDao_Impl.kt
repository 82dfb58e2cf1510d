/*
 * Maps SharedTVEAuthentication objects to and from the SharedTVEAuthentication SQLite table
 * through a RoomDatabase passed in at construction. Writes use two adapters built once in init.
 * One binds the 18 entity fields into an INSERT OR REPLACE; the other binds the same 18 plus the
 * id again for the WHERE clause of an UPDATE OR REPLACE. Blocking writes run on a writable
 * connection inside a transaction, while the suspending read runs read-only without one and
 * rebuilds at most one entity from the first row. Both binders and the reader must keep the same
 * column order and type mapping.
 */
package com.garmetia.core.room.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.garmetia.core.room.entities.SharedTVEAuthentication

import kotlin.reflect.KClass

@Suppress(names = ["unused", "DEPRECATION"])
public class SharedTVEAuthenticationDao_Impl(
  __db: RoomDatabase,
) : SharedTVEAuthenticationDao {
  /**
   * Every call runs against this database; connections come from it through performBlocking or
   * performSuspending and are not kept here.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert; its query text and its bind order must change
   * together.
   */
  private val __insertAdapterOfSharedTVEAuthentication: EntityInsertAdapter<SharedTVEAuthentication>

  /**
   * Reused by update; its bind method fills 19 placeholders, one more than the insert, because the
   * id appears both in SET and in WHERE.
   */
  private val __updateAdapterOfSharedTVEAuthentication: EntityDeleteOrUpdateAdapter<SharedTVEAuthentication>

  init {
    this.__db = __db
    // Changing a column means editing createQuery and bind in both adapters in step, and the read
    // path in getSharedTVEAuthentication as well.
    this.__insertAdapterOfSharedTVEAuthentication = object : EntityInsertAdapter<SharedTVEAuthentication>() {
      // Placeholders are numbered 1 to 18 in the order of the column list, and bind must follow
      // that order. With OR REPLACE, a row that clashes on a unique or primary key is deleted
      // first and the new row inserted, so inserting an entity whose key already exists overwrites
      // it instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SharedTVEAuthentication` (`id`,`isMVPDTVE`,`msoProducts`,`mvpdHomePage`,`mvpdIconUrl`,`mvpdId`,`mvpdIsWebLogin`,`mvpdName`,`mvpdSessionId`,`mvpdUserId`,`regionId`,`subscriptionUser`,`subscriptionConsumerHouseholdId`,`subscriptionConsumerProfileId`,`subscriptionToken`,`tveHouseholdId`,`tveLoginExpiration`,`tveLoginTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one placeholder per column. Int fields are widened to Long and Booleans become 1 or
      // 0, since SQLite stores both as integers. Nullable Strings are bound as SQL NULL when null.
      protected override fun bind(statement: SQLiteStatement, entity: SharedTVEAuthentication) {
        statement.bindLong(index = 1, value = entity.id.toLong())
        // true binds 1 and false binds 0; the reader maps any nonzero value back to true.
        val _tmp: Int = if (entity.isMVPDTVE) 1 else 0
        statement.bindLong(index = 2, value = _tmp.toLong())
        val _tmpMsoProducts: String? = entity.msoProducts
        // A null field must go through bindNull, because bindText takes a non-null String.
        if (_tmpMsoProducts == null) {
          statement.bindNull(index = 3)
        } else {
          statement.bindText(index = 3, value = _tmpMsoProducts)
        }
        val _tmpMvpdHomePage: String? = entity.mvpdHomePage
        if (_tmpMvpdHomePage == null) {
          statement.bindNull(index = 4)
        } else {
          statement.bindText(index = 4, value = _tmpMvpdHomePage)
        }
        val _tmpMvpdIconUrl: String? = entity.mvpdIconUrl
        if (_tmpMvpdIconUrl == null) {
          statement.bindNull(index = 5)
        } else {
          statement.bindText(index = 5, value = _tmpMvpdIconUrl)
        }
        // mvpdId, regionId and id are non-null Ints here, so they are always bound as integers and
        // never as NULL.
        statement.bindLong(index = 6, value = entity.mvpdId.toLong())
        val _tmp_1: Int = if (entity.mvpdIsWebLogin) 1 else 0
        statement.bindLong(index = 7, value = _tmp_1.toLong())
        val _tmpMvpdName: String? = entity.mvpdName
        if (_tmpMvpdName == null) {
          statement.bindNull(index = 8)
        } else {
          statement.bindText(index = 8, value = _tmpMvpdName)
        }
        val _tmpMvpdSessionId: String? = entity.mvpdSessionId
        if (_tmpMvpdSessionId == null) {
          statement.bindNull(index = 9)
        } else {
          statement.bindText(index = 9, value = _tmpMvpdSessionId)
        }
        val _tmpMvpdUserId: String? = entity.mvpdUserId
        if (_tmpMvpdUserId == null) {
          statement.bindNull(index = 10)
        } else {
          statement.bindText(index = 10, value = _tmpMvpdUserId)
        }
        statement.bindLong(index = 11, value = entity.regionId.toLong())
        val _tmp_2: Int = if (entity.subscriptionUser) 1 else 0
        statement.bindLong(index = 12, value = _tmp_2.toLong())
        val _tmpSubscriptionConsumerHouseholdId: String? = entity.subscriptionConsumerHouseholdId
        if (_tmpSubscriptionConsumerHouseholdId == null) {
          statement.bindNull(index = 13)
        } else {
          statement.bindText(index = 13, value = _tmpSubscriptionConsumerHouseholdId)
        }
        val _tmpSubscriptionConsumerProfileId: String? = entity.subscriptionConsumerProfileId
        if (_tmpSubscriptionConsumerProfileId == null) {
          statement.bindNull(index = 14)
        } else {
          statement.bindText(index = 14, value = _tmpSubscriptionConsumerProfileId)
        }
        val _tmpSubscriptionToken: String? = entity.subscriptionToken
        if (_tmpSubscriptionToken == null) {
          statement.bindNull(index = 15)
        } else {
          statement.bindText(index = 15, value = _tmpSubscriptionToken)
        }
        val _tmpTveHouseholdId: String? = entity.tveHouseholdId
        if (_tmpTveHouseholdId == null) {
          statement.bindNull(index = 16)
        } else {
          statement.bindText(index = 16, value = _tmpTveHouseholdId)
        }
        // The two timestamps are already Long and are bound unchanged.
        statement.bindLong(index = 17, value = entity.tveLoginExpiration)
        statement.bindLong(index = 18, value = entity.tveLoginTimestamp)
      }
    }
    // Uses the same column order as the insert adapter; only the query text and the extra id
    // binding differ.
    this.__updateAdapterOfSharedTVEAuthentication = object : EntityDeleteOrUpdateAdapter<SharedTVEAuthentication>() {
      // Placeholders 1 to 18 fill SET and placeholder 19 fills WHERE. Both carry the same
      // entity.id, so the key is rewritten with its own value. If no row has that id, the
      // statement changes nothing and adds no row.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `SharedTVEAuthentication` SET `id` = ?,`isMVPDTVE` = ?,`msoProducts` = ?,`mvpdHomePage` = ?,`mvpdIconUrl` = ?,`mvpdId` = ?,`mvpdIsWebLogin` = ?,`mvpdName` = ?,`mvpdSessionId` = ?,`mvpdUserId` = ?,`regionId` = ?,`subscriptionUser` = ?,`subscriptionConsumerHouseholdId` = ?,`subscriptionConsumerProfileId` = ?,`subscriptionToken` = ?,`tveHouseholdId` = ?,`tveLoginExpiration` = ?,`tveLoginTimestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SharedTVEAuthentication) {
        statement.bindLong(index = 1, value = entity.id.toLong())
        val _tmp: Int = if (entity.isMVPDTVE) 1 else 0
        statement.bindLong(index = 2, value = _tmp.toLong())
        val _tmpMsoProducts: String? = entity.msoProducts
        if (_tmpMsoProducts == null) {
          statement.bindNull(index = 3)
        } else {
          statement.bindText(index = 3, value = _tmpMsoProducts)
        }
        val _tmpMvpdHomePage: String? = entity.mvpdHomePage
        if (_tmpMvpdHomePage == null) {
          statement.bindNull(index = 4)
        } else {
          statement.bindText(index = 4, value = _tmpMvpdHomePage)
        }
        val _tmpMvpdIconUrl: String? = entity.mvpdIconUrl
        if (_tmpMvpdIconUrl == null) {
          statement.bindNull(index = 5)
        } else {
          statement.bindText(index = 5, value = _tmpMvpdIconUrl)
        }
        statement.bindLong(index = 6, value = entity.mvpdId.toLong())
        val _tmp_1: Int = if (entity.mvpdIsWebLogin) 1 else 0
        statement.bindLong(index = 7, value = _tmp_1.toLong())
        val _tmpMvpdName: String? = entity.mvpdName
        if (_tmpMvpdName == null) {
          statement.bindNull(index = 8)
        } else {
          statement.bindText(index = 8, value = _tmpMvpdName)
        }
        val _tmpMvpdSessionId: String? = entity.mvpdSessionId
        if (_tmpMvpdSessionId == null) {
          statement.bindNull(index = 9)
        } else {
          statement.bindText(index = 9, value = _tmpMvpdSessionId)
        }
        val _tmpMvpdUserId: String? = entity.mvpdUserId
        if (_tmpMvpdUserId == null) {
          statement.bindNull(index = 10)
        } else {
          statement.bindText(index = 10, value = _tmpMvpdUserId)
        }
        statement.bindLong(index = 11, value = entity.regionId.toLong())
        val _tmp_2: Int = if (entity.subscriptionUser) 1 else 0
        statement.bindLong(index = 12, value = _tmp_2.toLong())
        val _tmpSubscriptionConsumerHouseholdId: String? = entity.subscriptionConsumerHouseholdId
        if (_tmpSubscriptionConsumerHouseholdId == null) {
          statement.bindNull(index = 13)
        } else {
          statement.bindText(index = 13, value = _tmpSubscriptionConsumerHouseholdId)
        }
        val _tmpSubscriptionConsumerProfileId: String? = entity.subscriptionConsumerProfileId
        if (_tmpSubscriptionConsumerProfileId == null) {
          statement.bindNull(index = 14)
        } else {
          statement.bindText(index = 14, value = _tmpSubscriptionConsumerProfileId)
        }
        val _tmpSubscriptionToken: String? = entity.subscriptionToken
        if (_tmpSubscriptionToken == null) {
          statement.bindNull(index = 15)
        } else {
          statement.bindText(index = 15, value = _tmpSubscriptionToken)
        }
        val _tmpTveHouseholdId: String? = entity.tveHouseholdId
        if (_tmpTveHouseholdId == null) {
          statement.bindNull(index = 16)
        } else {
          statement.bindText(index = 16, value = _tmpTveHouseholdId)
        }
        statement.bindLong(index = 17, value = entity.tveLoginExpiration)
        statement.bindLong(index = 18, value = entity.tveLoginTimestamp)
        // Placeholder 19 is the WHERE key. For example, an entity with id 3 sets id = 3 and
        // targets WHERE id = 3.
        statement.bindLong(index = 19, value = entity.id.toLong())
      }
    }
  }

  /**
   * Blocks the calling thread on a writable connection (isReadOnly false) inside a transaction
   * (inTransaction true), and returns the row id the adapter reports for the inserted row.
   */
  public override fun insert(entity: SharedTVEAuthentication): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSharedTVEAuthentication.insertAndReturnId(_connection, entity)
  }

  /**
   * Takes the same blocking, transactional path as insert; handle's changed-row count is dropped
   * because this method returns Unit.
   */
  public override fun update(entity: SharedTVEAuthentication): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfSharedTVEAuthentication.handle(_connection, entity)
  }

  /**
   * Suspends until the read finishes and returns null when the table is empty.
   */
  public override suspend fun getSharedTVEAuthentication(): SharedTVEAuthentication? {
    // Read-only and outside a transaction, since it runs a single SELECT.
    return performSuspending(__db, isReadOnly = true, inTransaction = false, block =
        fun(_connection: SQLiteConnection): SharedTVEAuthentication? {
      // There is no WHERE or LIMIT, so the statement can match every row, but only the first row
      // stepped becomes an entity; with several rows, which one is returned depends on SQLite's
      // row order.
      val _sql: String = "SELECT * FROM SharedTVEAuthentication "
      // use closes the prepared statement when the block ends, including when reading throws.
      return _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow
        // throws if the result lacks a column, so a table missing any of these 18 fails here
        // instead of reading the wrong field.
        val _columnIndexOfIsMVPDTVE: Int = getColumnIndexOrThrow(_stmt, "isMVPDTVE")
        val _columnIndexOfMsoProducts: Int = getColumnIndexOrThrow(_stmt, "msoProducts")
        val _columnIndexOfMvpdHomePage: Int = getColumnIndexOrThrow(_stmt, "mvpdHomePage")
        val _columnIndexOfMvpdIconUrl: Int = getColumnIndexOrThrow(_stmt, "mvpdIconUrl")
        val _columnIndexOfMvpdId: Int = getColumnIndexOrThrow(_stmt, "mvpdId")
        val _columnIndexOfMvpdIsWebLogin: Int = getColumnIndexOrThrow(_stmt, "mvpdIsWebLogin")
        val _columnIndexOfMvpdName: Int = getColumnIndexOrThrow(_stmt, "mvpdName")
        val _columnIndexOfMvpdSessionId: Int = getColumnIndexOrThrow(_stmt, "mvpdSessionId")
        val _columnIndexOfMvpdUserId: Int = getColumnIndexOrThrow(_stmt, "mvpdUserId")
        val _columnIndexOfRegionId: Int = getColumnIndexOrThrow(_stmt, "regionId")
        val _columnIndexOfSubscriptionUser: Int = getColumnIndexOrThrow(_stmt, "subscriptionUser")
        val _columnIndexOfSubscriptionConsumerHouseholdId: Int =
            getColumnIndexOrThrow(_stmt, "subscriptionConsumerHouseholdId")
        val _columnIndexOfSubscriptionConsumerProfileId: Int =
            getColumnIndexOrThrow(_stmt, "subscriptionConsumerProfileId")
        val _columnIndexOfSubscriptionToken: Int = getColumnIndexOrThrow(_stmt, "subscriptionToken")
        val _columnIndexOfTveHouseholdId: Int = getColumnIndexOrThrow(_stmt, "tveHouseholdId")
        val _columnIndexOfTveLoginExpiration: Int = getColumnIndexOrThrow(_stmt,
            "tveLoginExpiration")
        val _columnIndexOfTveLoginTimestamp: Int = getColumnIndexOrThrow(_stmt, "tveLoginTimestamp")
        // step returns false when there is no row, which yields null; otherwise one row is read
        // and any later rows are left unread.
        val _result: SharedTVEAuthentication?
        if (_stmt.step()) {
          val _tmpId: Int
          // Integers come back as Long; toInt keeps only the low 32 bits, matching the Int written
          // by the binders.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIsMVPDTVE: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMVPDTVE).toInt()
          // Any nonzero value counts as true, so a stored 1 or 2 both read back as true and 0 as
          // false.
          _tmpIsMVPDTVE = _tmp != 0
          // Each text column is checked with isNull first, so SQL NULL becomes a Kotlin null
          // instead of being read as text.
          val _tmpMsoProducts: String?
          if (_stmt.isNull(_columnIndexOfMsoProducts)) {
            _tmpMsoProducts = null
          } else {
            _tmpMsoProducts = _stmt.getText(_columnIndexOfMsoProducts)
          }
          val _tmpMvpdHomePage: String?
          if (_stmt.isNull(_columnIndexOfMvpdHomePage)) {
            _tmpMvpdHomePage = null
          } else {
            _tmpMvpdHomePage = _stmt.getText(_columnIndexOfMvpdHomePage)
          }
          val _tmpMvpdIconUrl: String?
          if (_stmt.isNull(_columnIndexOfMvpdIconUrl)) {
            _tmpMvpdIconUrl = null
          } else {
            _tmpMvpdIconUrl = _stmt.getText(_columnIndexOfMvpdIconUrl)
          }
          val _tmpMvpdId: Int
          _tmpMvpdId = _stmt.getLong(_columnIndexOfMvpdId).toInt()
          val _tmpMvpdIsWebLogin: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfMvpdIsWebLogin).toInt()
          _tmpMvpdIsWebLogin = _tmp_1 != 0
          val _tmpMvpdName: String?
          if (_stmt.isNull(_columnIndexOfMvpdName)) {
            _tmpMvpdName = null
          } else {
            _tmpMvpdName = _stmt.getText(_columnIndexOfMvpdName)
          }
          val _tmpMvpdSessionId: String?
          if (_stmt.isNull(_columnIndexOfMvpdSessionId)) {
            _tmpMvpdSessionId = null
          } else {
            _tmpMvpdSessionId = _stmt.getText(_columnIndexOfMvpdSessionId)
          }
          val _tmpMvpdUserId: String?
          if (_stmt.isNull(_columnIndexOfMvpdUserId)) {
            _tmpMvpdUserId = null
          } else {
            _tmpMvpdUserId = _stmt.getText(_columnIndexOfMvpdUserId)
          }
          val _tmpRegionId: Int
          _tmpRegionId = _stmt.getLong(_columnIndexOfRegionId).toInt()
          val _tmpSubscriptionUser: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSubscriptionUser).toInt()
          _tmpSubscriptionUser = _tmp_2 != 0
          val _tmpSubscriptionConsumerHouseholdId: String?
          if (_stmt.isNull(_columnIndexOfSubscriptionConsumerHouseholdId)) {
            _tmpSubscriptionConsumerHouseholdId = null
          } else {
            _tmpSubscriptionConsumerHouseholdId =
                _stmt.getText(_columnIndexOfSubscriptionConsumerHouseholdId)
          }
          val _tmpSubscriptionConsumerProfileId: String?
          if (_stmt.isNull(_columnIndexOfSubscriptionConsumerProfileId)) {
            _tmpSubscriptionConsumerProfileId = null
          } else {
            _tmpSubscriptionConsumerProfileId =
                _stmt.getText(_columnIndexOfSubscriptionConsumerProfileId)
          }
          val _tmpSubscriptionToken: String?
          if (_stmt.isNull(_columnIndexOfSubscriptionToken)) {
            _tmpSubscriptionToken = null
          } else {
            _tmpSubscriptionToken = _stmt.getText(_columnIndexOfSubscriptionToken)
          }
          val _tmpTveHouseholdId: String?
          if (_stmt.isNull(_columnIndexOfTveHouseholdId)) {
            _tmpTveHouseholdId = null
          } else {
            _tmpTveHouseholdId = _stmt.getText(_columnIndexOfTveHouseholdId)
          }
          val _tmpTveLoginExpiration: Long
          _tmpTveLoginExpiration = _stmt.getLong(_columnIndexOfTveLoginExpiration)
          val _tmpTveLoginTimestamp: Long
          _tmpTveLoginTimestamp = _stmt.getLong(_columnIndexOfTveLoginTimestamp)
          // All 18 arguments are named, so the order of the reads above need not match the
          // constructor's parameter order.
          _result = SharedTVEAuthentication(id = _tmpId, isMVPDTVE = _tmpIsMVPDTVE,
              msoProducts = _tmpMsoProducts, mvpdHomePage = _tmpMvpdHomePage,
              mvpdIconUrl = _tmpMvpdIconUrl, mvpdId = _tmpMvpdId, mvpdIsWebLogin = _tmpMvpdIsWebLogin,
              mvpdName = _tmpMvpdName, mvpdSessionId = _tmpMvpdSessionId,
              mvpdUserId = _tmpMvpdUserId, regionId = _tmpRegionId,
              subscriptionUser = _tmpSubscriptionUser,
              subscriptionConsumerHouseholdId = _tmpSubscriptionConsumerHouseholdId,
              subscriptionConsumerProfileId = _tmpSubscriptionConsumerProfileId,
              subscriptionToken = _tmpSubscriptionToken, tveHouseholdId = _tmpTveHouseholdId,
              tveLoginExpiration = _tmpTveLoginExpiration, tveLoginTimestamp =
              _tmpTveLoginTimestamp)
        } else {
          _result = null
        }
        // This value of the use block becomes the return value of performSuspending.
        _result
      }
    }
    )
  }

  /**
   * Removes every row in one blocking transaction; on an empty table it changes nothing.
   */
  public override fun deleteAllTVEAuthentication(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM SharedTVEAuthentication")
    // finally closes the statement even when step throws.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, since every column here is Int, Boolean, String or Long and needs no
     * type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
