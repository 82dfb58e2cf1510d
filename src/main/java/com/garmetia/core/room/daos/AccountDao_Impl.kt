/*
 * Stores and reads account rows of the MCAccount table through Room's SQLite connection API.
 * Inserts and updates bind thirteen columns in one fixed order, storing booleans as 0 or 1 and
 * converting the list, Calendar and MSO fields through Converters. The readers do the reverse by
 * column name and return one of three things: a single account, a Flow that runs the query again
 * when watched tables change, or the account together with its ConsumerProfile rows. Profiles are
 * loaded in two passes over the same statement: first collect the account ids into a map, then
 * fetch every profile whose accountOwnerId is in that map, then build the result. setLoggedIn
 * flags one row without clearing the others, while setAllLoggedOut clears the flag on every row.
 */
package com.garmetia.core.room.daos

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.Converters
import com.garmetia.core.room.entities.ConsumerEntitlements
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import com.garmetia.core.room.entities.MCAccountWithProfiles

import java.util.Calendar

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements AccountDao against one RoomDatabase. Each query method prepares its own statement and
 * closes it in a finally block, so no statement outlives the call that made it. Inserts and
 * full-row updates go through the two adapters built in init.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AccountDao_Impl(
  __db: RoomDatabase,
) : AccountDao {
  /**
   * The database every call runs against. It is also handed to createFlow, so Room's invalidation
   * tracking can run Flow queries again when their watched tables change.
   */
  private val __db: RoomDatabase

  /**
   * One Converters instance, shared by both adapters and every read path. It turns entitlement
   * lists, household subscription lists, Calendar and MSO values into column values and back.
   * Changing its formats changes both what gets stored and how existing rows decode.
   */
  private val __converters: Converters = Converters()

  /**
   * Built once in init and reused by every insertNewAccount call.
   */
  private val __insertAdapterOfMCAccount: EntityInsertAdapter<MCAccount>

  /**
   * Built once in init and used by update to rewrite every column of the row matched by
   * consumerAccountId.
   */
  private val __updateAdapterOfMCAccount: EntityDeleteOrUpdateAdapter<MCAccount>
  init {
    this.__db = __db
    // Placeholders 1 to 13 follow the column list in createQuery, so bind must fill them in
    // exactly that order.
    this.__insertAdapterOfMCAccount = object : EntityInsertAdapter<MCAccount>() {
      // With OR IGNORE, a row that would break a primary key or unique constraint is skipped
      // without error. Inserting an account that is already stored therefore leaves the stored
      // values unchanged.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `MCAccount` (`consumerAccountId`,`accountToken`,`email`,`emailVerified`,`entitlements`,`sellPersonalData`,`emailCredentialTypeExists`,`householdSubscriptions`,`businessType`,`businessTypeOther`,`isLoggedIn`,`lastAuthDate`,`mvpd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Copies the entity's fields into positions 1 to 13. Absent nullable text is bound as NULL,
      // not as an empty string.
      protected override fun bind(statement: SQLiteStatement, entity: MCAccount) {
        // Only consumerAccountId, the boolean columns and lastAuthDate are bound without a null
        // check.
        statement.bindText(1, entity.consumerAccountId)
        // The field is read into a local once, so the null check and the bind use the same value.
        val _tmpAccountToken: String? = entity.accountToken
        if (_tmpAccountToken == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAccountToken)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpEmail)
        }
        // Booleans are stored as integers, 1 for true and 0 for false. The readers treat any
        // non-zero value as true.
        val _tmp: Int = if (entity.emailVerified) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpEntitlements: List<ConsumerEntitlements>? = entity.entitlements
        // Converters turns the list into text. Whenever the converter returns null, the column is
        // bound as SQL NULL.
        val _tmp_1: String? = __converters.fromEntitlements(_tmpEntitlements)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.sellPersonalData) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.emailCredentialTypeExists) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmpHouseholdSubscriptions: List<HouseholdSubscription>? =
            entity.householdSubscriptions
        val _tmp_4: String? = __converters.fromHouseholdSubscriptions(_tmpHouseholdSubscriptions)
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_4)
        }
        val _tmpBusinessType: String? = entity.businessType
        if (_tmpBusinessType == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBusinessType)
        }
        val _tmpBusinessTypeOther: String? = entity.businessTypeOther
        if (_tmpBusinessTypeOther == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBusinessTypeOther)
        }
        val _tmp_5: Int = if (entity.isLoggedIn) 1 else 0
        statement.bindLong(11, _tmp_5.toLong())
        val _tmpLastAuthDate: Calendar? = entity.lastAuthDate
        // calendarToDatestamp returns a non-null Long even for a null lastAuthDate, so this column
        // is never bound NULL here. What a null Calendar turns into is up to Converters.
        val _tmp_6: Long = __converters.calendarToDatestamp(_tmpLastAuthDate)
        statement.bindLong(12, _tmp_6)
        val _tmpMvpd: MSO? = entity.mvpd
        // MSO is stored as the text Converters produces for it, and a null result is bound as
        // NULL.
        val _tmp_7: String? = __converters.fromMSO(_tmpMvpd)
        if (_tmp_7 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_7)
        }
      }
    }
    // The update adapter. Positions 1 to 13 mirror the insert adapter, and position 14 is the key
    // in the WHERE clause.
    this.__updateAdapterOfMCAccount = object : EntityDeleteOrUpdateAdapter<MCAccount>() {
      // With OR REPLACE, if the new values collide with another row on a unique or primary key
      // constraint, SQLite deletes that other row before applying the update. Matching no row at
      // all is not an error.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `MCAccount` SET `consumerAccountId` = ?,`accountToken` = ?,`email` = ?,`emailVerified` = ?,`entitlements` = ?,`sellPersonalData` = ?,`emailCredentialTypeExists` = ?,`householdSubscriptions` = ?,`businessType` = ?,`businessTypeOther` = ?,`isLoggedIn` = ?,`lastAuthDate` = ?,`mvpd` = ? WHERE `consumerAccountId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MCAccount) {
        // Binding mirrors the insert adapter field by field. A column added to MCAccount must be
        // added, at the same position, to both adapters, both SQL strings and every reader below.
        statement.bindText(1, entity.consumerAccountId)
        val _tmpAccountToken: String? = entity.accountToken
        if (_tmpAccountToken == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAccountToken)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpEmail)
        }
        val _tmp: Int = if (entity.emailVerified) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpEntitlements: List<ConsumerEntitlements>? = entity.entitlements
        val _tmp_1: String? = __converters.fromEntitlements(_tmpEntitlements)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.sellPersonalData) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.emailCredentialTypeExists) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmpHouseholdSubscriptions: List<HouseholdSubscription>? =
            entity.householdSubscriptions
        val _tmp_4: String? = __converters.fromHouseholdSubscriptions(_tmpHouseholdSubscriptions)
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_4)
        }
        val _tmpBusinessType: String? = entity.businessType
        if (_tmpBusinessType == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBusinessType)
        }
        val _tmpBusinessTypeOther: String? = entity.businessTypeOther
        if (_tmpBusinessTypeOther == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpBusinessTypeOther)
        }
        val _tmp_5: Int = if (entity.isLoggedIn) 1 else 0
        statement.bindLong(11, _tmp_5.toLong())
        val _tmpLastAuthDate: Calendar? = entity.lastAuthDate
        val _tmp_6: Long = __converters.calendarToDatestamp(_tmpLastAuthDate)
        statement.bindLong(12, _tmp_6)
        val _tmpMvpd: MSO? = entity.mvpd
        val _tmp_7: String? = __converters.fromMSO(_tmpMvpd)
        if (_tmp_7 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_7)
        }
        // The WHERE key comes from the same field as position 1. This update can therefore rewrite
        // every other column of a row but never move it to a different consumerAccountId.
        statement.bindText(14, entity.consumerAccountId)
      }
    }
  }

  /**
   * Runs as a write inside a transaction (isReadOnly false, inTransaction true). Nothing is
   * returned, so the caller cannot tell a new row from an ignored duplicate.
   */
  public override suspend fun insertNewAccount(account: MCAccount): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfMCAccount.insert(_connection, account)
  }

  /**
   * Runs as a write inside a transaction. The changed-row count is not returned, so updating an
   * account that is not stored does nothing and raises no error.
   */
  public override suspend fun update(account: MCAccount): Unit = performSuspending(__db, false, true)
      { _connection ->
    __updateAdapterOfMCAccount.handle(_connection, account)
  }

  /**
   * Emits the first row whose isLoggedIn is 1, or null when there is none. It emits again after
   * any change to MCAccount; changes to other tables do not make it query again.
   */
  public override fun getLoggedIn(): Flow<MCAccount?> {
    // There is no ORDER BY, so if several rows have isLoggedIn = 1, SQLite alone picks which one
    // comes back.
    val _sql: String = "SELECT * FROM MCAccount WHERE isLoggedIn = 1 LIMIT 1"
    // inTransaction is false because only one table is read. The array lists the tables Room
    // watches to decide when to run the query again.
    return createFlow(__db, false, arrayOf("MCAccount")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name in the SELECT * result, so their order in the table does not
        // matter. A missing column throws before any row is read.
        val _columnIndexOfConsumerAccountId: Int = getColumnIndexOrThrow(_stmt, "consumerAccountId")
        val _columnIndexOfAccountToken: Int = getColumnIndexOrThrow(_stmt, "accountToken")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfEmailVerified: Int = getColumnIndexOrThrow(_stmt, "emailVerified")
        val _columnIndexOfEntitlements: Int = getColumnIndexOrThrow(_stmt, "entitlements")
        val _columnIndexOfSellPersonalData: Int = getColumnIndexOrThrow(_stmt, "sellPersonalData")
        val _columnIndexOfEmailCredentialTypeExists: Int = getColumnIndexOrThrow(_stmt,
            "emailCredentialTypeExists")
        val _columnIndexOfHouseholdSubscriptions: Int = getColumnIndexOrThrow(_stmt,
            "householdSubscriptions")
        val _columnIndexOfBusinessType: Int = getColumnIndexOrThrow(_stmt, "businessType")
        val _columnIndexOfBusinessTypeOther: Int = getColumnIndexOrThrow(_stmt, "businessTypeOther")
        val _columnIndexOfIsLoggedIn: Int = getColumnIndexOrThrow(_stmt, "isLoggedIn")
        val _columnIndexOfLastAuthDate: Int = getColumnIndexOrThrow(_stmt, "lastAuthDate")
        val _columnIndexOfMvpd: Int = getColumnIndexOrThrow(_stmt, "mvpd")
        // step returns false when no row matched, and that becomes a null result rather than an
        // exception.
        val _result: MCAccount? = if (_stmt.step()) {
          val _tmpConsumerAccountId: String
          // Read without a null check, because the field it fills is non-null.
          _tmpConsumerAccountId = _stmt.getText(_columnIndexOfConsumerAccountId)
          val _tmpAccountToken: String?
          if (_stmt.isNull(_columnIndexOfAccountToken)) {
            _tmpAccountToken = null
          } else {
            _tmpAccountToken = _stmt.getText(_columnIndexOfAccountToken)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpEmailVerified: Boolean
          // Any non-zero stored integer reads as true. For example, 2 gives true and 0 gives
          // false.
          _tmpEmailVerified = _stmt.getLong(_columnIndexOfEmailVerified).toInt() != 0
          val _tmpEntitlements: List<ConsumerEntitlements>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfEntitlements)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfEntitlements)
          }
          // A NULL column reaches the converter as null, and the converter decides what list, if
          // any, that becomes.
          _tmpEntitlements = __converters.toEntitlements(_tmp)
          val _tmpSellPersonalData: Boolean
          _tmpSellPersonalData = _stmt.getLong(_columnIndexOfSellPersonalData).toInt() != 0
          val _tmpEmailCredentialTypeExists: Boolean
          _tmpEmailCredentialTypeExists = _stmt.getLong(_columnIndexOfEmailCredentialTypeExists).toInt() != 0
          val _tmpHouseholdSubscriptions: List<HouseholdSubscription>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHouseholdSubscriptions)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHouseholdSubscriptions)
          }
          // Same rule as the entitlements: the converter receives null for a NULL column.
          _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_1)
          val _tmpBusinessType: String?
          if (_stmt.isNull(_columnIndexOfBusinessType)) {
            _tmpBusinessType = null
          } else {
            _tmpBusinessType = _stmt.getText(_columnIndexOfBusinessType)
          }
          val _tmpBusinessTypeOther: String?
          if (_stmt.isNull(_columnIndexOfBusinessTypeOther)) {
            _tmpBusinessTypeOther = null
          } else {
            _tmpBusinessTypeOther = _stmt.getText(_columnIndexOfBusinessTypeOther)
          }
          val _tmpIsLoggedIn: Boolean
          _tmpIsLoggedIn = _stmt.getLong(_columnIndexOfIsLoggedIn).toInt() != 0
          // lastAuthDate is first read as a nullable Long, so a NULL column can give a null
          // Calendar without calling the converter.
          val _tmpLastAuthDate: Calendar?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfLastAuthDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfLastAuthDate)
          }
          // Only a stored value reaches datestampToCalendar. Unlike the write path, nullness is
          // decided here rather than inside Converters.
          if (_tmp_2 == null) {
            _tmpLastAuthDate = null
          } else {
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_2)
          }
          val _tmpMvpd: MSO?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMvpd)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMvpd)
          }
          // The same null-to-converter rule as for the list columns.
          _tmpMvpd = __converters.toMSO(_tmp_3)
          // Named arguments make this mapping independent of the order of MCAccount's constructor
          // parameters.
          MCAccount(
            consumerAccountId = _tmpConsumerAccountId,
            accountToken = _tmpAccountToken,
            email = _tmpEmail,
            emailVerified = _tmpEmailVerified,
            entitlements = _tmpEntitlements,
            sellPersonalData = _tmpSellPersonalData,
            emailCredentialTypeExists = _tmpEmailCredentialTypeExists,
            householdSubscriptions = _tmpHouseholdSubscriptions,
            businessType = _tmpBusinessType,
            businessTypeOther = _tmpBusinessTypeOther,
            isLoggedIn = _tmpIsLoggedIn,
            lastAuthDate = _tmpLastAuthDate,
            mvpd = _tmpMvpd,
          )
        } else {
          null
        }
        // Becomes the Flow's next value. The finally block closes the statement even if mapping a
        // column throws.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot form of getLoggedIn: the same query and row mapping, run once instead of being
   * observed.
   */
  public override suspend fun getLoggedInAsync(): MCAccount? {
    val _sql: String = "SELECT * FROM MCAccount WHERE isLoggedIn = 1 LIMIT 1"
    // Read-only with no transaction, which is enough for a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfConsumerAccountId: Int = getColumnIndexOrThrow(_stmt, "consumerAccountId")
        val _columnIndexOfAccountToken: Int = getColumnIndexOrThrow(_stmt, "accountToken")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfEmailVerified: Int = getColumnIndexOrThrow(_stmt, "emailVerified")
        val _columnIndexOfEntitlements: Int = getColumnIndexOrThrow(_stmt, "entitlements")
        val _columnIndexOfSellPersonalData: Int = getColumnIndexOrThrow(_stmt, "sellPersonalData")
        val _columnIndexOfEmailCredentialTypeExists: Int = getColumnIndexOrThrow(_stmt,
            "emailCredentialTypeExists")
        val _columnIndexOfHouseholdSubscriptions: Int = getColumnIndexOrThrow(_stmt,
            "householdSubscriptions")
        val _columnIndexOfBusinessType: Int = getColumnIndexOrThrow(_stmt, "businessType")
        val _columnIndexOfBusinessTypeOther: Int = getColumnIndexOrThrow(_stmt, "businessTypeOther")
        val _columnIndexOfIsLoggedIn: Int = getColumnIndexOrThrow(_stmt, "isLoggedIn")
        val _columnIndexOfLastAuthDate: Int = getColumnIndexOrThrow(_stmt, "lastAuthDate")
        val _columnIndexOfMvpd: Int = getColumnIndexOrThrow(_stmt, "mvpd")
        val _result: MCAccount? = if (_stmt.step()) {
          val _tmpConsumerAccountId: String
          _tmpConsumerAccountId = _stmt.getText(_columnIndexOfConsumerAccountId)
          val _tmpAccountToken: String?
          if (_stmt.isNull(_columnIndexOfAccountToken)) {
            _tmpAccountToken = null
          } else {
            _tmpAccountToken = _stmt.getText(_columnIndexOfAccountToken)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpEmailVerified: Boolean
          _tmpEmailVerified = _stmt.getLong(_columnIndexOfEmailVerified).toInt() != 0
          val _tmpEntitlements: List<ConsumerEntitlements>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfEntitlements)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfEntitlements)
          }
          _tmpEntitlements = __converters.toEntitlements(_tmp)
          val _tmpSellPersonalData: Boolean
          _tmpSellPersonalData = _stmt.getLong(_columnIndexOfSellPersonalData).toInt() != 0
          val _tmpEmailCredentialTypeExists: Boolean
          _tmpEmailCredentialTypeExists = _stmt.getLong(_columnIndexOfEmailCredentialTypeExists).toInt() != 0
          val _tmpHouseholdSubscriptions: List<HouseholdSubscription>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHouseholdSubscriptions)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHouseholdSubscriptions)
          }
          _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_1)
          val _tmpBusinessType: String?
          if (_stmt.isNull(_columnIndexOfBusinessType)) {
            _tmpBusinessType = null
          } else {
            _tmpBusinessType = _stmt.getText(_columnIndexOfBusinessType)
          }
          val _tmpBusinessTypeOther: String?
          if (_stmt.isNull(_columnIndexOfBusinessTypeOther)) {
            _tmpBusinessTypeOther = null
          } else {
            _tmpBusinessTypeOther = _stmt.getText(_columnIndexOfBusinessTypeOther)
          }
          val _tmpIsLoggedIn: Boolean
          _tmpIsLoggedIn = _stmt.getLong(_columnIndexOfIsLoggedIn).toInt() != 0
          val _tmpLastAuthDate: Calendar?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfLastAuthDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfLastAuthDate)
          }
          if (_tmp_2 == null) {
            _tmpLastAuthDate = null
          } else {
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_2)
          }
          val _tmpMvpd: MSO?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMvpd)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMvpd)
          }
          _tmpMvpd = __converters.toMSO(_tmp_3)
          MCAccount(
            consumerAccountId = _tmpConsumerAccountId,
            accountToken = _tmpAccountToken,
            email = _tmpEmail,
            emailVerified = _tmpEmailVerified,
            entitlements = _tmpEntitlements,
            sellPersonalData = _tmpSellPersonalData,
            emailCredentialTypeExists = _tmpEmailCredentialTypeExists,
            householdSubscriptions = _tmpHouseholdSubscriptions,
            businessType = _tmpBusinessType,
            businessTypeOther = _tmpBusinessTypeOther,
            isLoggedIn = _tmpIsLoggedIn,
            lastAuthDate = _tmpLastAuthDate,
            mvpd = _tmpMvpd,
          )
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one account by consumerAccountId using the same column mapping as getLoggedIn.
   * Returns null when no row matches, and only the first returned row is read.
   */
  public override suspend fun getAccountByIdAsync(id: String): MCAccount? {
    val _sql: String = "SELECT * FROM MCAccount WHERE consumerAccountId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as parameter 1 instead of being pasted into the SQL, so every character
        // in it is compared as a plain value.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfConsumerAccountId: Int = getColumnIndexOrThrow(_stmt, "consumerAccountId")
        val _columnIndexOfAccountToken: Int = getColumnIndexOrThrow(_stmt, "accountToken")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfEmailVerified: Int = getColumnIndexOrThrow(_stmt, "emailVerified")
        val _columnIndexOfEntitlements: Int = getColumnIndexOrThrow(_stmt, "entitlements")
        val _columnIndexOfSellPersonalData: Int = getColumnIndexOrThrow(_stmt, "sellPersonalData")
        val _columnIndexOfEmailCredentialTypeExists: Int = getColumnIndexOrThrow(_stmt,
            "emailCredentialTypeExists")
        val _columnIndexOfHouseholdSubscriptions: Int = getColumnIndexOrThrow(_stmt,
            "householdSubscriptions")
        val _columnIndexOfBusinessType: Int = getColumnIndexOrThrow(_stmt, "businessType")
        val _columnIndexOfBusinessTypeOther: Int = getColumnIndexOrThrow(_stmt, "businessTypeOther")
        val _columnIndexOfIsLoggedIn: Int = getColumnIndexOrThrow(_stmt, "isLoggedIn")
        val _columnIndexOfLastAuthDate: Int = getColumnIndexOrThrow(_stmt, "lastAuthDate")
        val _columnIndexOfMvpd: Int = getColumnIndexOrThrow(_stmt, "mvpd")
        val _result: MCAccount? = if (_stmt.step()) {
          val _tmpConsumerAccountId: String
          _tmpConsumerAccountId = _stmt.getText(_columnIndexOfConsumerAccountId)
          val _tmpAccountToken: String?
          if (_stmt.isNull(_columnIndexOfAccountToken)) {
            _tmpAccountToken = null
          } else {
            _tmpAccountToken = _stmt.getText(_columnIndexOfAccountToken)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpEmailVerified: Boolean
          _tmpEmailVerified = _stmt.getLong(_columnIndexOfEmailVerified).toInt() != 0
          val _tmpEntitlements: List<ConsumerEntitlements>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfEntitlements)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfEntitlements)
          }
          _tmpEntitlements = __converters.toEntitlements(_tmp)
          val _tmpSellPersonalData: Boolean
          _tmpSellPersonalData = _stmt.getLong(_columnIndexOfSellPersonalData).toInt() != 0
          val _tmpEmailCredentialTypeExists: Boolean
          _tmpEmailCredentialTypeExists = _stmt.getLong(_columnIndexOfEmailCredentialTypeExists).toInt() != 0
          val _tmpHouseholdSubscriptions: List<HouseholdSubscription>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHouseholdSubscriptions)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHouseholdSubscriptions)
          }
          _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_1)
          val _tmpBusinessType: String?
          if (_stmt.isNull(_columnIndexOfBusinessType)) {
            _tmpBusinessType = null
          } else {
            _tmpBusinessType = _stmt.getText(_columnIndexOfBusinessType)
          }
          val _tmpBusinessTypeOther: String?
          if (_stmt.isNull(_columnIndexOfBusinessTypeOther)) {
            _tmpBusinessTypeOther = null
          } else {
            _tmpBusinessTypeOther = _stmt.getText(_columnIndexOfBusinessTypeOther)
          }
          val _tmpIsLoggedIn: Boolean
          _tmpIsLoggedIn = _stmt.getLong(_columnIndexOfIsLoggedIn).toInt() != 0
          val _tmpLastAuthDate: Calendar?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfLastAuthDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfLastAuthDate)
          }
          if (_tmp_2 == null) {
            _tmpLastAuthDate = null
          } else {
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_2)
          }
          val _tmpMvpd: MSO?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMvpd)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMvpd)
          }
          _tmpMvpd = __converters.toMSO(_tmp_3)
          MCAccount(
            consumerAccountId = _tmpConsumerAccountId,
            accountToken = _tmpAccountToken,
            email = _tmpEmail,
            emailVerified = _tmpEmailVerified,
            entitlements = _tmpEntitlements,
            sellPersonalData = _tmpSellPersonalData,
            emailCredentialTypeExists = _tmpEmailCredentialTypeExists,
            householdSubscriptions = _tmpHouseholdSubscriptions,
            businessType = _tmpBusinessType,
            businessTypeOther = _tmpBusinessTypeOther,
            isLoggedIn = _tmpIsLoggedIn,
            lastAuthDate = _tmpLastAuthDate,
            mvpd = _tmpMvpd,
          )
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns lastAuthDate of the logged-in account as a Calendar. When no row has isLoggedIn = 1
   * the query returns no row, and error throws IllegalStateException instead of returning null.
   */
  public override suspend fun checkAuthDate(): Calendar = performSuspending(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT lastAuthDate FROM MCAccount WHERE consumerAccountId IN (SELECT consumerAccountId FROM MCAccount WHERE isLoggedIn = 1 LIMIT 1)"
    // The subquery picks one logged-in consumerAccountId (LIMIT 1), and the outer SELECT returns
    // lastAuthDate for the rows with that id.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Calendar
      if (_stmt.step()) {
        val _tmp: Long
        // Column 0 is lastAuthDate, the only column selected.
        _tmp = _stmt.getLong(0)
        _result = __converters.datestampToCalendar(_tmp)
      } else {
        // This is the message a caller sees when no account is logged in. Code that may run while
        // everyone is logged out has to expect this exception.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <java.util.Calendar>.")
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the account with this id plus every ConsumerProfile whose accountOwnerId equals it, or
   * null when no account matches.
   */
  public override suspend fun getMCAccountWithProfiles(accountId: String): MCAccountWithProfiles? {
    val _sql: String = "SELECT * FROM MCAccount WHERE consumerAccountId = ?"
    // Runs read-only inside a transaction, so the account query and the profile query see the same
    // state of the database.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        val _columnIndexOfConsumerAccountId: Int = getColumnIndexOrThrow(_stmt, "consumerAccountId")
        val _columnIndexOfAccountToken: Int = getColumnIndexOrThrow(_stmt, "accountToken")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfEmailVerified: Int = getColumnIndexOrThrow(_stmt, "emailVerified")
        val _columnIndexOfEntitlements: Int = getColumnIndexOrThrow(_stmt, "entitlements")
        val _columnIndexOfSellPersonalData: Int = getColumnIndexOrThrow(_stmt, "sellPersonalData")
        val _columnIndexOfEmailCredentialTypeExists: Int = getColumnIndexOrThrow(_stmt,
            "emailCredentialTypeExists")
        val _columnIndexOfHouseholdSubscriptions: Int = getColumnIndexOrThrow(_stmt,
            "householdSubscriptions")
        val _columnIndexOfBusinessType: Int = getColumnIndexOrThrow(_stmt, "businessType")
        val _columnIndexOfBusinessTypeOther: Int = getColumnIndexOrThrow(_stmt, "businessTypeOther")
        val _columnIndexOfIsLoggedIn: Int = getColumnIndexOrThrow(_stmt, "isLoggedIn")
        val _columnIndexOfLastAuthDate: Int = getColumnIndexOrThrow(_stmt, "lastAuthDate")
        val _columnIndexOfMvpd: Int = getColumnIndexOrThrow(_stmt, "mvpd")
        // Keys are consumerAccountId values. Each value starts as an empty list that the profile
        // fetch fills.
        val _collectionProfiles: ArrayMap<String, MutableList<ConsumerProfile>> = ArrayMap()
        // First pass: every result row is stepped through only to collect keys. containsKey keeps
        // a repeated id from replacing a list that already exists.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfConsumerAccountId)
          if (!_collectionProfiles.containsKey(_tmpKey)) {
            val _item: MutableList<ConsumerProfile> = mutableListOf()
            _collectionProfiles.put(_tmpKey, _item)
          }
        }
        // reset moves the statement back before its first row so it can be stepped again below.
        // SQLite keeps the bound id across a reset.
        _stmt.reset()
        // Must run after the key pass and before the result is built, because the result takes its
        // profile list out of this map. An account with no profiles keeps its empty list.
        __fetchRelationshipConsumerProfileAscomGarmetiaCoreRoomEntitiesConsumerProfile(_connection,
            _collectionProfiles)
        // Second pass: only the first row becomes the result, and later rows are not read.
        val _result: MCAccountWithProfiles? = if (_stmt.step()) {
          val _tmpConsumerAccountId: String
          _tmpConsumerAccountId = _stmt.getText(_columnIndexOfConsumerAccountId)
          val _tmpAccountToken: String?
          if (_stmt.isNull(_columnIndexOfAccountToken)) {
            _tmpAccountToken = null
          } else {
            _tmpAccountToken = _stmt.getText(_columnIndexOfAccountToken)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpEmailVerified: Boolean
          _tmpEmailVerified = _stmt.getLong(_columnIndexOfEmailVerified).toInt() != 0
          val _tmpEntitlements: List<ConsumerEntitlements>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfEntitlements)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfEntitlements)
          }
          _tmpEntitlements = __converters.toEntitlements(_tmp)
          val _tmpSellPersonalData: Boolean
          _tmpSellPersonalData = _stmt.getLong(_columnIndexOfSellPersonalData).toInt() != 0
          val _tmpEmailCredentialTypeExists: Boolean
          _tmpEmailCredentialTypeExists = _stmt.getLong(_columnIndexOfEmailCredentialTypeExists).toInt() != 0
          val _tmpHouseholdSubscriptions: List<HouseholdSubscription>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHouseholdSubscriptions)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHouseholdSubscriptions)
          }
          _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_1)
          val _tmpBusinessType: String?
          if (_stmt.isNull(_columnIndexOfBusinessType)) {
            _tmpBusinessType = null
          } else {
            _tmpBusinessType = _stmt.getText(_columnIndexOfBusinessType)
          }
          val _tmpBusinessTypeOther: String?
          if (_stmt.isNull(_columnIndexOfBusinessTypeOther)) {
            _tmpBusinessTypeOther = null
          } else {
            _tmpBusinessTypeOther = _stmt.getText(_columnIndexOfBusinessTypeOther)
          }
          val _tmpIsLoggedIn: Boolean
          _tmpIsLoggedIn = _stmt.getLong(_columnIndexOfIsLoggedIn).toInt() != 0
          val _tmpLastAuthDate: Calendar?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfLastAuthDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfLastAuthDate)
          }
          if (_tmp_2 == null) {
            _tmpLastAuthDate = null
          } else {
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_2)
          }
          val _tmpMvpd: MSO?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMvpd)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMvpd)
          }
          _tmpMvpd = __converters.toMSO(_tmp_3)
          // Uses the positional constructor, so these arguments must stay in the order of
          // MCAccount's parameters.
          val _tmpAccount: MCAccount
          _tmpAccount =
              MCAccount(_tmpConsumerAccountId,_tmpAccountToken,_tmpEmail,_tmpEmailVerified,_tmpEntitlements,_tmpSellPersonalData,_tmpEmailCredentialTypeExists,_tmpHouseholdSubscriptions,_tmpBusinessType,_tmpBusinessTypeOther,_tmpIsLoggedIn,_tmpLastAuthDate,_tmpMvpd)
          val _tmpProfilesCollection: MutableList<ConsumerProfile>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfConsumerAccountId)
          // getValue throws on a missing key, but the first pass added every id this statement
          // returns, so the key is present. For example, an account with two profiles gets a list
          // of two, and one with none gets an empty list, never null.
          _tmpProfilesCollection = _collectionProfiles.getValue(_tmpKey_1)
          // The list stored in the result is the same mutable list that the fetch helper filled.
          MCAccountWithProfiles(_tmpAccount,_tmpProfilesCollection)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same two-pass loading as getMCAccountWithProfiles, but it selects the first row with
   * isLoggedIn = 1 instead of matching an id. Returns null when no account is logged in.
   */
  public override suspend fun getLoggedInAccountWithProfiles(): MCAccountWithProfiles? {
    val _sql: String = "SELECT * FROM MCAccount WHERE isLoggedIn = 1 LIMIT 1"
    // Reads inside a transaction so the account and its profiles come from one consistent state.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfConsumerAccountId: Int = getColumnIndexOrThrow(_stmt, "consumerAccountId")
        val _columnIndexOfAccountToken: Int = getColumnIndexOrThrow(_stmt, "accountToken")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfEmailVerified: Int = getColumnIndexOrThrow(_stmt, "emailVerified")
        val _columnIndexOfEntitlements: Int = getColumnIndexOrThrow(_stmt, "entitlements")
        val _columnIndexOfSellPersonalData: Int = getColumnIndexOrThrow(_stmt, "sellPersonalData")
        val _columnIndexOfEmailCredentialTypeExists: Int = getColumnIndexOrThrow(_stmt,
            "emailCredentialTypeExists")
        val _columnIndexOfHouseholdSubscriptions: Int = getColumnIndexOrThrow(_stmt,
            "householdSubscriptions")
        val _columnIndexOfBusinessType: Int = getColumnIndexOrThrow(_stmt, "businessType")
        val _columnIndexOfBusinessTypeOther: Int = getColumnIndexOrThrow(_stmt, "businessTypeOther")
        val _columnIndexOfIsLoggedIn: Int = getColumnIndexOrThrow(_stmt, "isLoggedIn")
        val _columnIndexOfLastAuthDate: Int = getColumnIndexOrThrow(_stmt, "lastAuthDate")
        val _columnIndexOfMvpd: Int = getColumnIndexOrThrow(_stmt, "mvpd")
        // Because of LIMIT 1, this map holds at most one key, so the profile query binds at most
        // one argument.
        val _collectionProfiles: ArrayMap<String, MutableList<ConsumerProfile>> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfConsumerAccountId)
          if (!_collectionProfiles.containsKey(_tmpKey)) {
            val _item: MutableList<ConsumerProfile> = mutableListOf()
            _collectionProfiles.put(_tmpKey, _item)
          }
        }
        // Rewinds for the second pass. This query has no parameters to keep.
        _stmt.reset()
        __fetchRelationshipConsumerProfileAscomGarmetiaCoreRoomEntitiesConsumerProfile(_connection,
            _collectionProfiles)
        val _result: MCAccountWithProfiles? = if (_stmt.step()) {
          val _tmpConsumerAccountId: String
          _tmpConsumerAccountId = _stmt.getText(_columnIndexOfConsumerAccountId)
          val _tmpAccountToken: String?
          if (_stmt.isNull(_columnIndexOfAccountToken)) {
            _tmpAccountToken = null
          } else {
            _tmpAccountToken = _stmt.getText(_columnIndexOfAccountToken)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpEmailVerified: Boolean
          _tmpEmailVerified = _stmt.getLong(_columnIndexOfEmailVerified).toInt() != 0
          val _tmpEntitlements: List<ConsumerEntitlements>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfEntitlements)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfEntitlements)
          }
          _tmpEntitlements = __converters.toEntitlements(_tmp)
          val _tmpSellPersonalData: Boolean
          _tmpSellPersonalData = _stmt.getLong(_columnIndexOfSellPersonalData).toInt() != 0
          val _tmpEmailCredentialTypeExists: Boolean
          _tmpEmailCredentialTypeExists = _stmt.getLong(_columnIndexOfEmailCredentialTypeExists).toInt() != 0
          val _tmpHouseholdSubscriptions: List<HouseholdSubscription>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHouseholdSubscriptions)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHouseholdSubscriptions)
          }
          _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_1)
          val _tmpBusinessType: String?
          if (_stmt.isNull(_columnIndexOfBusinessType)) {
            _tmpBusinessType = null
          } else {
            _tmpBusinessType = _stmt.getText(_columnIndexOfBusinessType)
          }
          val _tmpBusinessTypeOther: String?
          if (_stmt.isNull(_columnIndexOfBusinessTypeOther)) {
            _tmpBusinessTypeOther = null
          } else {
            _tmpBusinessTypeOther = _stmt.getText(_columnIndexOfBusinessTypeOther)
          }
          val _tmpIsLoggedIn: Boolean
          _tmpIsLoggedIn = _stmt.getLong(_columnIndexOfIsLoggedIn).toInt() != 0
          val _tmpLastAuthDate: Calendar?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfLastAuthDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfLastAuthDate)
          }
          if (_tmp_2 == null) {
            _tmpLastAuthDate = null
          } else {
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_2)
          }
          val _tmpMvpd: MSO?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMvpd)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMvpd)
          }
          _tmpMvpd = __converters.toMSO(_tmp_3)
          val _tmpAccount: MCAccount
          _tmpAccount =
              MCAccount(_tmpConsumerAccountId,_tmpAccountToken,_tmpEmail,_tmpEmailVerified,_tmpEntitlements,_tmpSellPersonalData,_tmpEmailCredentialTypeExists,_tmpHouseholdSubscriptions,_tmpBusinessType,_tmpBusinessTypeOther,_tmpIsLoggedIn,_tmpLastAuthDate,_tmpMvpd)
          val _tmpProfilesCollection: MutableList<ConsumerProfile>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfConsumerAccountId)
          _tmpProfilesCollection = _collectionProfiles.getValue(_tmpKey_1)
          MCAccountWithProfiles(_tmpAccount,_tmpProfilesCollection)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow form of getLoggedInAccountWithProfiles. Each emission rebuilds the account and its
   * profile list from scratch.
   */
  public override fun getLoggedInAccountWithProfilesFlow(): Flow<MCAccountWithProfiles?> {
    val _sql: String = "SELECT * FROM MCAccount WHERE isLoggedIn = 1 LIMIT 1"
    // Watches both tables, so a change to any profile row, not only to the account row, makes the
    // Flow query again. inTransaction true keeps the two reads of one run consistent.
    return createFlow(__db, true, arrayOf(
        "ConsumerProfile",
        "MCAccount"
    )) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfConsumerAccountId: Int = getColumnIndexOrThrow(_stmt, "consumerAccountId")
        val _columnIndexOfAccountToken: Int = getColumnIndexOrThrow(_stmt, "accountToken")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfEmailVerified: Int = getColumnIndexOrThrow(_stmt, "emailVerified")
        val _columnIndexOfEntitlements: Int = getColumnIndexOrThrow(_stmt, "entitlements")
        val _columnIndexOfSellPersonalData: Int = getColumnIndexOrThrow(_stmt, "sellPersonalData")
        val _columnIndexOfEmailCredentialTypeExists: Int = getColumnIndexOrThrow(_stmt,
            "emailCredentialTypeExists")
        val _columnIndexOfHouseholdSubscriptions: Int = getColumnIndexOrThrow(_stmt,
            "householdSubscriptions")
        val _columnIndexOfBusinessType: Int = getColumnIndexOrThrow(_stmt, "businessType")
        val _columnIndexOfBusinessTypeOther: Int = getColumnIndexOrThrow(_stmt, "businessTypeOther")
        val _columnIndexOfIsLoggedIn: Int = getColumnIndexOrThrow(_stmt, "isLoggedIn")
        val _columnIndexOfLastAuthDate: Int = getColumnIndexOrThrow(_stmt, "lastAuthDate")
        val _columnIndexOfMvpd: Int = getColumnIndexOrThrow(_stmt, "mvpd")
        // A new map is made on every run, so profiles from an earlier emission never carry over
        // into a later one.
        val _collectionProfiles: ArrayMap<String, MutableList<ConsumerProfile>> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfConsumerAccountId)
          if (!_collectionProfiles.containsKey(_tmpKey)) {
            val _item: MutableList<ConsumerProfile> = mutableListOf()
            _collectionProfiles.put(_tmpKey, _item)
          }
        }
        // The key pass has already used up the rows, so the statement must be rewound before the
        // result pass.
        _stmt.reset()
        __fetchRelationshipConsumerProfileAscomGarmetiaCoreRoomEntitiesConsumerProfile(_connection,
            _collectionProfiles)
        val _result: MCAccountWithProfiles? = if (_stmt.step()) {
          val _tmpConsumerAccountId: String
          _tmpConsumerAccountId = _stmt.getText(_columnIndexOfConsumerAccountId)
          val _tmpAccountToken: String?
          if (_stmt.isNull(_columnIndexOfAccountToken)) {
            _tmpAccountToken = null
          } else {
            _tmpAccountToken = _stmt.getText(_columnIndexOfAccountToken)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpEmailVerified: Boolean
          _tmpEmailVerified = _stmt.getLong(_columnIndexOfEmailVerified).toInt() != 0
          val _tmpEntitlements: List<ConsumerEntitlements>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfEntitlements)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfEntitlements)
          }
          _tmpEntitlements = __converters.toEntitlements(_tmp)
          val _tmpSellPersonalData: Boolean
          _tmpSellPersonalData = _stmt.getLong(_columnIndexOfSellPersonalData).toInt() != 0
          val _tmpEmailCredentialTypeExists: Boolean
          _tmpEmailCredentialTypeExists = _stmt.getLong(_columnIndexOfEmailCredentialTypeExists).toInt() != 0
          val _tmpHouseholdSubscriptions: List<HouseholdSubscription>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHouseholdSubscriptions)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHouseholdSubscriptions)
          }
          _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_1)
          val _tmpBusinessType: String?
          if (_stmt.isNull(_columnIndexOfBusinessType)) {
            _tmpBusinessType = null
          } else {
            _tmpBusinessType = _stmt.getText(_columnIndexOfBusinessType)
          }
          val _tmpBusinessTypeOther: String?
          if (_stmt.isNull(_columnIndexOfBusinessTypeOther)) {
            _tmpBusinessTypeOther = null
          } else {
            _tmpBusinessTypeOther = _stmt.getText(_columnIndexOfBusinessTypeOther)
          }
          val _tmpIsLoggedIn: Boolean
          _tmpIsLoggedIn = _stmt.getLong(_columnIndexOfIsLoggedIn).toInt() != 0
          val _tmpLastAuthDate: Calendar?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfLastAuthDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfLastAuthDate)
          }
          if (_tmp_2 == null) {
            _tmpLastAuthDate = null
          } else {
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_2)
          }
          val _tmpMvpd: MSO?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfMvpd)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMvpd)
          }
          _tmpMvpd = __converters.toMSO(_tmp_3)
          val _tmpAccount: MCAccount
          _tmpAccount =
              MCAccount(_tmpConsumerAccountId,_tmpAccountToken,_tmpEmail,_tmpEmailVerified,_tmpEntitlements,_tmpSellPersonalData,_tmpEmailCredentialTypeExists,_tmpHouseholdSubscriptions,_tmpBusinessType,_tmpBusinessTypeOther,_tmpIsLoggedIn,_tmpLastAuthDate,_tmpMvpd)
          val _tmpProfilesCollection: MutableList<ConsumerProfile>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfConsumerAccountId)
          _tmpProfilesCollection = _collectionProfiles.getValue(_tmpKey_1)
          MCAccountWithProfiles(_tmpAccount,_tmpProfilesCollection)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isLoggedIn to 1 on the row with this id and returns how many rows changed, 0 when the id
   * is not stored. Other rows keep their flag, so calling setAllLoggedOut first is what leaves a
   * single logged-in row.
   */
  public override suspend fun setLoggedIn(id: String): Int = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE MCAccount SET isLoggedIn = 1 WHERE consumerAccountId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // step runs the UPDATE. An UPDATE produces no result rows, so its Boolean is not used.
      _stmt.step()
      // getTotalChangedRows reports the rows changed by the statement just run on this connection,
      // and that number becomes the method's result. For example, a matching id gives 1.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Stores date as lastAuthDate on the logged-in account and returns the changed-row count, which
   * is 0 when no account has isLoggedIn = 1.
   */
  public override suspend fun updateAuthDate(date: Calendar): Int = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "UPDATE MCAccount SET lastAuthDate = ? WHERE consumerAccountId IN (SELECT consumerAccountId FROM MCAccount WHERE isLoggedIn = 1 LIMIT 1)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Converted with the same Converters call the adapters use, so readers decode it the same
      // way as values written by insert or update.
      val _tmp: Long = __converters.calendarToDatestamp(date)
      _stmt.bindLong(_argIndex, _tmp)
      _stmt.step()
      // The changed-row count becomes the result, so callers can detect that no account was logged
      // in.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets isLoggedIn to 0 on every row. There is no WHERE clause, so the returned count includes
   * rows that were already 0. For example, a table of three accounts gives 3.
   */
  public override suspend fun setAllLoggedOut(): Int = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE MCAccount SET isLoggedIn = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with the ConsumerProfile rows whose accountOwnerId equals that list's
   * key. Rows are appended to the existing lists, which are never cleared here.
   */
  private fun __fetchRelationshipConsumerProfileAscomGarmetiaCoreRoomEntitiesConsumerProfile(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ConsumerProfile>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to look up, and returning here avoids building an IN clause
    // with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay under SQLite's bound-argument limit
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipConsumerProfileAscomGarmetiaCoreRoomEntitiesConsumerProfile(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are listed in a fixed order because the reads below use fixed positions 0 to 8.
    _stringBuilder.append("SELECT `ConsumerProfileId`,`accountOwnerId`,`Avatar`,`DisplayName`,`FavoritesLastSyncDate`,`HistoryLastSyncDate`,`isLoggedIn`,`MaxTVRatingId`,`Token` FROM `ConsumerProfile` WHERE `accountOwnerId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Adds one comma-separated placeholder per key. For example, 3 keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds the keys in the set's iteration order at positions 1, 2, 3 and so on. The order does
    // not matter, because IN only tests membership.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Looks up accountOwnerId by name. A result of -1 means it was not found, and the method
      // then returns with every list left unchanged.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "accountOwnerId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions follow the SELECT list above. Editing that list requires renumbering them.
      val _columnIndexOfConsumerProfileId: Int = 0
      val _columnIndexOfAccountOwnerId: Int = 1
      val _columnIndexOfAvatar: Int = 2
      val _columnIndexOfDisplayName: Int = 3
      val _columnIndexOfFavoritesLastSyncDate: Int = 4
      val _columnIndexOfHistoryLastSyncDate: Int = 5
      val _columnIndexOfIsLoggedIn: Int = 6
      val _columnIndexOfMaxTVRatingId: Int = 7
      val _columnIndexOfToken: Int = 8
      // One pass over all returned profiles, each added to the list of its owner.
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        // A NULL owner cannot match any key, so such a profile is skipped.
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<ConsumerProfile>? = _map[_tmpKey]
          // If the owner id is not a key of _map, this row is skipped.
          if (_tmpRelation != null) {
              val _tmpConsumerProfileId: String
              _tmpConsumerProfileId = _stmt.getText(_columnIndexOfConsumerProfileId)
              val _tmpAccountOwnerId: String?
              if (_stmt.isNull(_columnIndexOfAccountOwnerId)) {
                _tmpAccountOwnerId = null
              } else {
                _tmpAccountOwnerId = _stmt.getText(_columnIndexOfAccountOwnerId)
              }
              val _tmpAvatar: String?
              if (_stmt.isNull(_columnIndexOfAvatar)) {
                _tmpAvatar = null
              } else {
                _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
              }
              val _tmpDisplayName: String?
              if (_stmt.isNull(_columnIndexOfDisplayName)) {
                _tmpDisplayName = null
              } else {
                _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
              }
              val _tmpFavoritesLastSyncDate: String?
              if (_stmt.isNull(_columnIndexOfFavoritesLastSyncDate)) {
                _tmpFavoritesLastSyncDate = null
              } else {
                _tmpFavoritesLastSyncDate = _stmt.getText(_columnIndexOfFavoritesLastSyncDate)
              }
              val _tmpHistoryLastSyncDate: String?
              if (_stmt.isNull(_columnIndexOfHistoryLastSyncDate)) {
                _tmpHistoryLastSyncDate = null
              } else {
                _tmpHistoryLastSyncDate = _stmt.getText(_columnIndexOfHistoryLastSyncDate)
              }
              val _tmpIsLoggedIn: Boolean
              // Same non-zero-means-true rule as the boolean columns of MCAccount.
              _tmpIsLoggedIn = _stmt.getLong(_columnIndexOfIsLoggedIn).toInt() != 0
              val _tmpMaxTVRatingId: Int
              // Read as a Long and narrowed with toInt, with no null check.
              _tmpMaxTVRatingId = _stmt.getLong(_columnIndexOfMaxTVRatingId).toInt()
              val _tmpToken: String?
              if (_stmt.isNull(_columnIndexOfToken)) {
                _tmpToken = null
              } else {
                _tmpToken = _stmt.getText(_columnIndexOfToken)
              }
              // Positional constructor, so the argument order must match ConsumerProfile's
              // parameters. Profiles are appended in whatever order SQLite returns them, since no
              // ORDER BY fixes it.
              _tmpRelation.add(ConsumerProfile(_tmpConsumerProfileId,_tmpAccountOwnerId,_tmpAvatar,_tmpDisplayName,_tmpFavoritesLastSyncDate,_tmpHistoryLastSyncDate,_tmpIsLoggedIn,_tmpMaxTVRatingId,_tmpToken))
          }
        }
      }
    } finally {
      // Closes the profile statement on every exit, including the early return when the key column
      // is missing.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns no classes. This DAO builds its own Converters instance in __converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
