/*
 * Saves, removes and looks up pending purchase rows in the PendingTransaction table through Room's
 * suspending connection helper. The init block builds two adapters once: an insert adapter that
 * binds all fourteen columns, and a delete adapter that binds only the product-id. insert and
 * delete run as writes inside a transaction. The two queries run read-only: each prepares a
 * statement, binds its arguments, finds every column by name, turns each row into a
 * PendingTransaction and closes the statement in a finally block. The column list in the insert
 * SQL, the bind indices and the positional constructor calls in both queries must change together.
 */
package com.garmetia.core.room.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.garmetia.core.room.entities.PendingTransaction
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass
import kotlin.text.StringBuilder

/**
 * Room DAO for purchases that were started in the store and not yet validated. Each row is keyed
 * by its product-id; the column names keep their hyphens, so every statement quotes them.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PendingTransactionDao_Impl(
  __db: RoomDatabase,
) : PendingTransactionDao {
  /**
   * Database from which every call gets its connection through performSuspending; it is set once
   * in init.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert. Placeholder n of its SQL is filled by bind
   * index n, so the column list and the bind calls must stay in the same order.
   */
  private val __insertAdapterOfPendingTransaction: EntityInsertAdapter<PendingTransaction>

  /**
   * Built once in init. It matches rows on product-id alone, so the other fields of the entity
   * passed to delete play no part.
   */
  private val __deleteAdapterOfPendingTransaction: EntityDeleteOrUpdateAdapter<PendingTransaction>
  init {
    this.__db = __db
    this.__insertAdapterOfPendingTransaction = object : EntityInsertAdapter<PendingTransaction>() {
      // OR REPLACE: a second purchase of the same product overwrites the stored row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PendingTransaction` (`product-id`,`parent-household-subscription-id`,`mvpd-id`,`subscription-sku-id`,`sku-name`,`terms`,`tpap-sku`,`tpap-paid-sku-id`,`tpap-trial-sku-id`,`product-name`,`is-add-on`,`is-trial`,`is-replacement`,`end-date-time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills indices 1 to 14 in the order of the column list above. Each nullable field is bound
      // as SQL NULL when null and as its value otherwise, while productId, subscriptionSkuId and
      // productName are bound with no check. For example, an entity with mvpdId null and isTrial
      // true binds NULL at index 3 and 1 at index 12.
      protected override fun bind(statement: SQLiteStatement, entity: PendingTransaction) {
        statement.bindText(1, entity.productId)
        val _tmpParentHouseholdSubscriptionID: String? = entity.parentHouseholdSubscriptionID
        if (_tmpParentHouseholdSubscriptionID == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpParentHouseholdSubscriptionID)
        }
        // Int values go through bindLong, so the Int is widened to Long first; the queries below
        // narrow it back with toInt.
        val _tmpMvpdId: Int? = entity.mvpdId
        if (_tmpMvpdId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpMvpdId.toLong())
        }
        // subscriptionSkuId is a non-null Int here, so it is bound without the null branch the
        // neighbouring fields use.
        statement.bindLong(4, entity.subscriptionSkuId.toLong())
        val _tmpSkuName: String? = entity.skuName
        if (_tmpSkuName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSkuName)
        }
        val _tmpTerms: String? = entity.terms
        if (_tmpTerms == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTerms)
        }
        val _tmpTpapSku: String? = entity.tpapSku
        if (_tmpTpapSku == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpTpapSku)
        }
        val _tmpTpapPaidSkuId: String? = entity.tpapPaidSkuId
        if (_tmpTpapPaidSkuId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTpapPaidSkuId)
        }
        val _tmpTpapTrialSkuId: String? = entity.tpapTrialSkuId
        if (_tmpTpapTrialSkuId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTpapTrialSkuId)
        }
        statement.bindText(10, entity.productName)
        // Booleans are stored as 1 or 0. The queries below read any non-zero value as true, so a
        // value written here reads back unchanged.
        val _tmpIsAddOn: Int = if (entity.isAddOn) 1 else 0
        statement.bindLong(11, _tmpIsAddOn.toLong())
        val _tmpIsTrial: Int = if (entity.isTrial) 1 else 0
        statement.bindLong(12, _tmpIsTrial.toLong())
        val _tmpIsReplacement: Int = if (entity.isReplacement) 1 else 0
        statement.bindLong(13, _tmpIsReplacement.toLong())
        val _tmpEndDateTime: String? = entity.endDateTime
        if (_tmpEndDateTime == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpEndDateTime)
        }
      }
    }
    this.__deleteAdapterOfPendingTransaction = object :
        EntityDeleteOrUpdateAdapter<PendingTransaction>() {
      // A product-id with no stored row deletes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `PendingTransaction` WHERE `product-id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PendingTransaction) {
        statement.bindText(1, entity.productId)
      }
    }
  }

  /**
   * isReadOnly is false and inTransaction is true, so the insert runs on a writable connection
   * inside a transaction.
   */
  public override suspend fun insert(entry: PendingTransaction): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfPendingTransaction.insert(_connection, entry)
  }

  /**
   * Runs as a write in a transaction, like insert. handle returns the number of rows removed, and
   * this method drops it, so callers cannot tell whether a row existed.
   */
  public override suspend fun delete(entry: PendingTransaction): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfPendingTransaction.handle(_connection, entry)
  }

  /**
   * Returns null when no row has this product-id.
   */
  public override suspend fun getPendingTransaction(productId: String): PendingTransaction? {
    val _sql: String = "SELECT * FROM PendingTransaction WHERE `product-id` = ?"
    // isReadOnly is true and inTransaction is false, so the lookup needs no writable connection
    // and opens no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        // Column positions are found by name rather than assumed from SELECT *, so the mapping
        // does not depend on the table's column order. A missing column makes
        // getColumnIndexOrThrow throw, and the finally block still closes the statement.
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product-id")
        val _columnIndexOfParentHouseholdSubscriptionID: Int = getColumnIndexOrThrow(_stmt, "parent-household-subscription-id")
        val _columnIndexOfMvpdId: Int = getColumnIndexOrThrow(_stmt, "mvpd-id")
        val _columnIndexOfSubscriptionSkuId: Int = getColumnIndexOrThrow(_stmt, "subscription-sku-id")
        val _columnIndexOfSkuName: Int = getColumnIndexOrThrow(_stmt, "sku-name")
        val _columnIndexOfTerms: Int = getColumnIndexOrThrow(_stmt, "terms")
        val _columnIndexOfTpapSku: Int = getColumnIndexOrThrow(_stmt, "tpap-sku")
        val _columnIndexOfTpapPaidSkuId: Int = getColumnIndexOrThrow(_stmt, "tpap-paid-sku-id")
        val _columnIndexOfTpapTrialSkuId: Int = getColumnIndexOrThrow(_stmt, "tpap-trial-sku-id")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "product-name")
        val _columnIndexOfIsAddOn: Int = getColumnIndexOrThrow(_stmt, "is-add-on")
        val _columnIndexOfIsTrial: Int = getColumnIndexOrThrow(_stmt, "is-trial")
        val _columnIndexOfIsReplacement: Int = getColumnIndexOrThrow(_stmt, "is-replacement")
        val _columnIndexOfEndDateTime: Int = getColumnIndexOrThrow(_stmt, "end-date-time")
        val _result: PendingTransaction?
        if (_stmt.step()) {
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpParentHouseholdSubscriptionID: String?
          if (_stmt.isNull(_columnIndexOfParentHouseholdSubscriptionID)) {
            _tmpParentHouseholdSubscriptionID = null
          } else {
            _tmpParentHouseholdSubscriptionID = _stmt.getText(_columnIndexOfParentHouseholdSubscriptionID)
          }
          val _tmpMvpdId: Int?
          if (_stmt.isNull(_columnIndexOfMvpdId)) {
            _tmpMvpdId = null
          } else {
            // The value is read as a 64-bit integer and narrowed back to the Int that bind
            // widened.
            _tmpMvpdId = _stmt.getLong(_columnIndexOfMvpdId).toInt()
          }
          val _tmpSubscriptionSkuId: Int
          // subscriptionSkuId, productName and the three flags are read without an isNull check,
          // matching the unchecked binds on insert.
          _tmpSubscriptionSkuId = _stmt.getLong(_columnIndexOfSubscriptionSkuId).toInt()
          val _tmpSkuName: String?
          if (_stmt.isNull(_columnIndexOfSkuName)) {
            _tmpSkuName = null
          } else {
            _tmpSkuName = _stmt.getText(_columnIndexOfSkuName)
          }
          val _tmpTerms: String?
          if (_stmt.isNull(_columnIndexOfTerms)) {
            _tmpTerms = null
          } else {
            _tmpTerms = _stmt.getText(_columnIndexOfTerms)
          }
          val _tmpTpapSku: String?
          if (_stmt.isNull(_columnIndexOfTpapSku)) {
            _tmpTpapSku = null
          } else {
            _tmpTpapSku = _stmt.getText(_columnIndexOfTpapSku)
          }
          val _tmpTpapPaidSkuId: String?
          if (_stmt.isNull(_columnIndexOfTpapPaidSkuId)) {
            _tmpTpapPaidSkuId = null
          } else {
            _tmpTpapPaidSkuId = _stmt.getText(_columnIndexOfTpapPaidSkuId)
          }
          val _tmpTpapTrialSkuId: String?
          if (_stmt.isNull(_columnIndexOfTpapTrialSkuId)) {
            _tmpTpapTrialSkuId = null
          } else {
            _tmpTpapTrialSkuId = _stmt.getText(_columnIndexOfTpapTrialSkuId)
          }
          val _tmpProductName: String
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          val _tmpIsAddOn: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsAddOn).toInt()
          // Any non-zero value counts as true: the 1 written by bind gives true and the 0 gives
          // false.
          _tmpIsAddOn = _tmp != 0
          val _tmpIsTrial: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsTrial).toInt()
          _tmpIsTrial = _tmp_1 != 0
          val _tmpIsReplacement: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsReplacement).toInt()
          _tmpIsReplacement = _tmp_2 != 0
          val _tmpEndDateTime: String?
          if (_stmt.isNull(_columnIndexOfEndDateTime)) {
            _tmpEndDateTime = null
          } else {
            _tmpEndDateTime = _stmt.getText(_columnIndexOfEndDateTime)
          }
          // The arguments are positional, so their order must match the PendingTransaction
          // constructor. It is the same order as the insert's column list.
          _result = PendingTransaction(_tmpProductId, _tmpParentHouseholdSubscriptionID, _tmpMvpdId, _tmpSubscriptionSkuId, _tmpSkuName, _tmpTerms, _tmpTpapSku, _tmpTpapPaidSkuId, _tmpTpapTrialSkuId, _tmpProductName, _tmpIsAddOn, _tmpIsTrial, _tmpIsReplacement, _tmpEndDateTime)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rows whose product-id is not among the given ids. With an empty list the IN () matches
   * nothing, so every row is returned.
   */
  public override suspend fun getUnmatchedPendingTransactions(activeProductIds: List<String>):
      List<PendingTransaction> {
    // The SQL is built on every call because the number of placeholders depends on the list size:
    // three ids give NOT IN (?,?,?).
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM PendingTransaction WHERE `product-id` NOT IN (")
    val _inputSize: Int = activeProductIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids in list order from index 1, so placeholder n receives the nth id. A
        // repeated id is simply bound twice and does not change the result.
        for (_item: String in activeProductIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product-id")
        val _columnIndexOfParentHouseholdSubscriptionID: Int = getColumnIndexOrThrow(_stmt, "parent-household-subscription-id")
        val _columnIndexOfMvpdId: Int = getColumnIndexOrThrow(_stmt, "mvpd-id")
        val _columnIndexOfSubscriptionSkuId: Int = getColumnIndexOrThrow(_stmt, "subscription-sku-id")
        val _columnIndexOfSkuName: Int = getColumnIndexOrThrow(_stmt, "sku-name")
        val _columnIndexOfTerms: Int = getColumnIndexOrThrow(_stmt, "terms")
        val _columnIndexOfTpapSku: Int = getColumnIndexOrThrow(_stmt, "tpap-sku")
        val _columnIndexOfTpapPaidSkuId: Int = getColumnIndexOrThrow(_stmt, "tpap-paid-sku-id")
        val _columnIndexOfTpapTrialSkuId: Int = getColumnIndexOrThrow(_stmt, "tpap-trial-sku-id")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "product-name")
        val _columnIndexOfIsAddOn: Int = getColumnIndexOrThrow(_stmt, "is-add-on")
        val _columnIndexOfIsTrial: Int = getColumnIndexOrThrow(_stmt, "is-trial")
        val _columnIndexOfIsReplacement: Int = getColumnIndexOrThrow(_stmt, "is-replacement")
        val _columnIndexOfEndDateTime: Int = getColumnIndexOrThrow(_stmt, "end-date-time")
        // Starts empty, so when no row matches the caller gets an empty list rather than null.
        val _result: MutableList<PendingTransaction> = mutableListOf()
        // Loops until step returns false, turning every matching row into one PendingTransaction.
        while (_stmt.step()) {
          val _item_1: PendingTransaction
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpParentHouseholdSubscriptionID: String?
          if (_stmt.isNull(_columnIndexOfParentHouseholdSubscriptionID)) {
            _tmpParentHouseholdSubscriptionID = null
          } else {
            _tmpParentHouseholdSubscriptionID = _stmt.getText(_columnIndexOfParentHouseholdSubscriptionID)
          }
          val _tmpMvpdId: Int?
          if (_stmt.isNull(_columnIndexOfMvpdId)) {
            _tmpMvpdId = null
          } else {
            _tmpMvpdId = _stmt.getLong(_columnIndexOfMvpdId).toInt()
          }
          val _tmpSubscriptionSkuId: Int
          _tmpSubscriptionSkuId = _stmt.getLong(_columnIndexOfSubscriptionSkuId).toInt()
          val _tmpSkuName: String?
          if (_stmt.isNull(_columnIndexOfSkuName)) {
            _tmpSkuName = null
          } else {
            _tmpSkuName = _stmt.getText(_columnIndexOfSkuName)
          }
          val _tmpTerms: String?
          if (_stmt.isNull(_columnIndexOfTerms)) {
            _tmpTerms = null
          } else {
            _tmpTerms = _stmt.getText(_columnIndexOfTerms)
          }
          val _tmpTpapSku: String?
          if (_stmt.isNull(_columnIndexOfTpapSku)) {
            _tmpTpapSku = null
          } else {
            _tmpTpapSku = _stmt.getText(_columnIndexOfTpapSku)
          }
          val _tmpTpapPaidSkuId: String?
          if (_stmt.isNull(_columnIndexOfTpapPaidSkuId)) {
            _tmpTpapPaidSkuId = null
          } else {
            _tmpTpapPaidSkuId = _stmt.getText(_columnIndexOfTpapPaidSkuId)
          }
          val _tmpTpapTrialSkuId: String?
          if (_stmt.isNull(_columnIndexOfTpapTrialSkuId)) {
            _tmpTpapTrialSkuId = null
          } else {
            _tmpTpapTrialSkuId = _stmt.getText(_columnIndexOfTpapTrialSkuId)
          }
          val _tmpProductName: String
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          val _tmpIsAddOn: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsAddOn).toInt()
          _tmpIsAddOn = _tmp != 0
          val _tmpIsTrial: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsTrial).toInt()
          _tmpIsTrial = _tmp_1 != 0
          val _tmpIsReplacement: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsReplacement).toInt()
          _tmpIsReplacement = _tmp_2 != 0
          val _tmpEndDateTime: String?
          if (_stmt.isNull(_columnIndexOfEndDateTime)) {
            _tmpEndDateTime = null
          } else {
            _tmpEndDateTime = _stmt.getText(_columnIndexOfEndDateTime)
          }
          _item_1 = PendingTransaction(_tmpProductId, _tmpParentHouseholdSubscriptionID, _tmpMvpdId, _tmpSubscriptionSkuId, _tmpSkuName, _tmpTerms, _tmpTpapSku, _tmpTpapPaidSkuId, _tmpTpapTrialSkuId, _tmpProductName, _tmpIsAddOn, _tmpIsTrial, _tmpIsReplacement, _tmpEndDateTime)
          // Rows are added in the order SQLite returns them; the query has no ORDER BY, so that
          // order is not fixed.
          _result.add(_item_1)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column here is bound and read as text or an integer
     * directly, with no type converter in between.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
