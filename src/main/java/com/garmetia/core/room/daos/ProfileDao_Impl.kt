/*
 * Stores and reads ConsumerProfile rows in SQLite through Room, and tracks which profile is logged
 * in by setting isLoggedIn to 1 or 0. Two adapters turn an entity into statement arguments for
 * whole-row insert and update, and the query methods read columns back by name into a new
 * ConsumerProfile. Every suspend call runs inside performSuspending: reads without a transaction
 * and writes inside one. The two Flow methods re-run their query each time Room reports a change
 * to the ConsumerProfile table. setLoggedIn only marks one row, so callers wanting a single
 * logged-in profile call setAllLoggedOut first.
 */
package com.garmetia.core.room.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.garmetia.core.room.entities.ConsumerProfile

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Every member works through the one RoomDatabase passed in; the class keeps no state of its own
 * beyond the two adapters.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ConvertCallChainIntoSequence",
	"UNNECESSARY_SAFE_CALL")
public class ProfileDao_Impl(
	private val db: RoomDatabase,
) : ProfileDao {
	/**
	 * Binds the nine columns in the order of the column list, 1 to 9; a row that breaks a
	 * uniqueness constraint is skipped silently and insertNewProfile still returns Unit, so the
	 * caller cannot tell.
	 */
	private val insertAdapter: EntityInsertAdapter<ConsumerProfile> = object :
			EntityInsertAdapter<ConsumerProfile>() {
		protected override fun createQuery(): String =
			"INSERT OR IGNORE INTO `ConsumerProfile` (`ConsumerProfileId`,`accountOwnerId`,`Avatar`,`DisplayName`,`FavoritesLastSyncDate`,`HistoryLastSyncDate`,`isLoggedIn`,`MaxTVRatingId`,`Token`) VALUES (?,?,?,?,?,?,?,?,?)"

		protected override fun bind(statement: SQLiteStatement, entity: ConsumerProfile) {
			// consumerProfileId is bound with no null check because the entity field is non-null,
			// unlike the other text fields, which bind SQL NULL when absent.
			statement.bindText(1, entity.consumerProfileId)
			val _tmpAccountOwnerId: String? = entity.accountOwnerId
			if (_tmpAccountOwnerId == null) {
				statement.bindNull(2)
			} else {
				statement.bindText(2, _tmpAccountOwnerId)
			}
			val _tmpAvatar: String? = entity.avatar
			if (_tmpAvatar == null) {
				statement.bindNull(3)
			} else {
				statement.bindText(3, _tmpAvatar)
			}
			val _tmpDisplayName: String? = entity.displayName
			if (_tmpDisplayName == null) {
				statement.bindNull(4)
			} else {
				statement.bindText(4, _tmpDisplayName)
			}
			val _tmpFavoritesLastSyncDate: String? = entity.favoritesLastSyncDate
			if (_tmpFavoritesLastSyncDate == null) {
				statement.bindNull(5)
			} else {
				statement.bindText(5, _tmpFavoritesLastSyncDate)
			}
			val _tmpHistoryLastSyncDate: String? = entity.historyLastSyncDate
			if (_tmpHistoryLastSyncDate == null) {
				statement.bindNull(6)
			} else {
				statement.bindText(6, _tmpHistoryLastSyncDate)
			}
			// Booleans are stored as integers, 1 for true and 0 for false, which is what the
			// isLoggedIn = 1 filters in the queries match.
			val _tmp: Int = if (entity.isLoggedIn) 1 else 0
			statement.bindLong(7, _tmp.toLong())
			statement.bindLong(8, entity.maxTVRatingId.toLong())
			val _tmpToken: String? = entity.token
			if (_tmpToken == null) {
				statement.bindNull(9)
			} else {
				statement.bindText(9, _tmpToken)
			}
		}
	}

	/**
	 * Rewrites every column of the row whose ConsumerProfileId equals the entity's; if no such row
	 * exists nothing changes, and with OR REPLACE a uniqueness conflict removes the other
	 * conflicting row instead of failing.
	 */
	private val updateAdapter: EntityDeleteOrUpdateAdapter<ConsumerProfile> = object :
			EntityDeleteOrUpdateAdapter<ConsumerProfile>() {
		protected override fun createQuery(): String =
			"UPDATE OR REPLACE `ConsumerProfile` SET `ConsumerProfileId` = ?,`accountOwnerId` = ?,`Avatar` = ?,`DisplayName` = ?,`FavoritesLastSyncDate` = ?,`HistoryLastSyncDate` = ?,`isLoggedIn` = ?,`MaxTVRatingId` = ?,`Token` = ? WHERE `ConsumerProfileId` = ?"

		protected override fun bind(statement: SQLiteStatement, entity: ConsumerProfile) {
			// The id is bound twice: at 1 as the new value and at 10 for the WHERE clause, so the
			// row keeps its own key.
			statement.bindText(1, entity.consumerProfileId)
			val _tmpAccountOwnerId: String? = entity.accountOwnerId
			if (_tmpAccountOwnerId == null) {
				statement.bindNull(2)
			} else {
				statement.bindText(2, _tmpAccountOwnerId)
			}
			val _tmpAvatar: String? = entity.avatar
			if (_tmpAvatar == null) {
				statement.bindNull(3)
			} else {
				statement.bindText(3, _tmpAvatar)
			}
			val _tmpDisplayName: String? = entity.displayName
			if (_tmpDisplayName == null) {
				statement.bindNull(4)
			} else {
				statement.bindText(4, _tmpDisplayName)
			}
			val _tmpFavoritesLastSyncDate: String? = entity.favoritesLastSyncDate
			if (_tmpFavoritesLastSyncDate == null) {
				statement.bindNull(5)
			} else {
				statement.bindText(5, _tmpFavoritesLastSyncDate)
			}
			val _tmpHistoryLastSyncDate: String? = entity.historyLastSyncDate
			if (_tmpHistoryLastSyncDate == null) {
				statement.bindNull(6)
			} else {
				statement.bindText(6, _tmpHistoryLastSyncDate)
			}
			val _tmp: Int = if (entity.isLoggedIn) 1 else 0
			statement.bindLong(7, _tmp.toLong())
			statement.bindLong(8, entity.maxTVRatingId.toLong())
			val _tmpToken: String? = entity.token
			if (_tmpToken == null) {
				statement.bindNull(9)
			} else {
				statement.bindText(9, _tmpToken)
			}
			statement.bindText(10, entity.consumerProfileId)
		}
	}

	/**
	 * Writes run with isReadOnly false and inTransaction true, so a failure inside the block rolls
	 * the write back.
	 */
	public override suspend fun insertNewProfile(profile: ConsumerProfile): Unit =
			performSuspending(db, false, true) { _connection ->
		insertAdapter.insert(_connection, profile)
	}

	public override suspend fun update(profile: ConsumerProfile): Unit =
			performSuspending(db, false, true) { _connection ->
		updateAdapter.handle(_connection, profile)
	}

	/**
	 * Reads use a read-only connection without a transaction and return null when no row has
	 * isLoggedIn = 1.
	 */
	public override suspend fun getLoggedInProfile(): ConsumerProfile? = performSuspending(db, true,
			false) { _connection ->
		val _sql: String = "SELECT * FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1"
		// use closes the prepared statement even when reading a column throws.
		_connection.prepare(_sql).use { _stmt ->
			val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt,
					"ConsumerProfileId")
			val _columnIndexOfAccountOwnerId: Int = getColumnIndexOrThrow(_stmt, "accountOwnerId")
			val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "Avatar")
			val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "DisplayName")
			val _columnIndexOfFavoritesLastSyncDate: Int = getColumnIndexOrThrow(_stmt,
					"FavoritesLastSyncDate")
			val _columnIndexOfHistoryLastSyncDate: Int = getColumnIndexOrThrow(_stmt,
					"HistoryLastSyncDate")
			val _columnIndexOfIsLoggedIn: Int = getColumnIndexOrThrow(_stmt, "isLoggedIn")
			val _columnIndexOfMaxTVRatingId: Int = getColumnIndexOrThrow(_stmt, "MaxTVRatingId")
			val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "Token")
			val _result: ConsumerProfile?
			if (_stmt.step()) {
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
				val _tmp: Int
				// Any non-zero stored value reads back as true, so 1 and 5 both give a logged-in
				// profile.
				_tmp = _stmt.getLong(_columnIndexOfIsLoggedIn).toInt()
				_tmpIsLoggedIn = _tmp != 0
				val _tmpMaxTVRatingId: Int
				// The stored integer is read as Long and narrowed with toInt, which keeps only the
				// low 32 bits.
				_tmpMaxTVRatingId = _stmt.getLong(_columnIndexOfMaxTVRatingId).toInt()
				val _tmpToken: String?
				if (_stmt.isNull(_columnIndexOfToken)) {
					_tmpToken = null
				} else {
					_tmpToken = _stmt.getText(_columnIndexOfToken)
				}
				_result = ConsumerProfile(_tmpConsumerProfileId, _tmpAccountOwnerId, _tmpAvatar,
						_tmpDisplayName, _tmpFavoritesLastSyncDate, _tmpHistoryLastSyncDate,
						_tmpIsLoggedIn, _tmpMaxTVRatingId, _tmpToken)
			} else {
				_result = null
			}
			_result
		}
	}

	/**
	 * Emits the logged-in profile now and again after each change to ConsumerProfile; it emits
	 * null while no row is logged in, for example right after setAllLoggedOut.
	 */
	public override fun getLoggedInProfileFlow(): Flow<ConsumerProfile?> {
		val _sql: String = "SELECT * FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1"
		// The array names the tables whose changes trigger a re-query; only ConsumerProfile is
		// listed.
		return createFlow(db, false, arrayOf("ConsumerProfile")) { _connection ->
			_connection.prepare(_sql).use { _stmt ->
				val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt,
						"ConsumerProfileId")
				val _columnIndexOfAccountOwnerId: Int = getColumnIndexOrThrow(_stmt,
						"accountOwnerId")
				val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "Avatar")
				val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "DisplayName")
				val _columnIndexOfFavoritesLastSyncDate: Int = getColumnIndexOrThrow(_stmt,
						"FavoritesLastSyncDate")
				val _columnIndexOfHistoryLastSyncDate: Int = getColumnIndexOrThrow(_stmt,
						"HistoryLastSyncDate")
				val _columnIndexOfIsLoggedIn: Int = getColumnIndexOrThrow(_stmt, "isLoggedIn")
				val _columnIndexOfMaxTVRatingId: Int = getColumnIndexOrThrow(_stmt, "MaxTVRatingId")
				val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "Token")
				val _result: ConsumerProfile?
				if (_stmt.step()) {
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
					val _tmp: Int
					_tmp = _stmt.getLong(_columnIndexOfIsLoggedIn).toInt()
					_tmpIsLoggedIn = _tmp != 0
					val _tmpMaxTVRatingId: Int
					_tmpMaxTVRatingId = _stmt.getLong(_columnIndexOfMaxTVRatingId).toInt()
					val _tmpToken: String?
					if (_stmt.isNull(_columnIndexOfToken)) {
						_tmpToken = null
					} else {
						_tmpToken = _stmt.getText(_columnIndexOfToken)
					}
					_result = ConsumerProfile(_tmpConsumerProfileId, _tmpAccountOwnerId,
							_tmpAvatar, _tmpDisplayName, _tmpFavoritesLastSyncDate,
							_tmpHistoryLastSyncDate, _tmpIsLoggedIn, _tmpMaxTVRatingId, _tmpToken)
				} else {
					_result = null
				}
				_result
			}
		}
	}

	/**
	 * Emits only the Avatar text of the logged-in row; null comes both when no row is logged in
	 * and when that row's Avatar is NULL, and the two cases look the same to the collector.
	 */
	public override fun getLoggedInAvatarFlow(): Flow<String?> {
		val _sql: String = "SELECT Avatar FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1"
		return createFlow(db, false, arrayOf("ConsumerProfile")) { _connection ->
			_connection.prepare(_sql).use { _stmt ->
				val _result: String?
				if (_stmt.step()) {
					val _tmp: String?
					if (_stmt.isNull(0)) {
						_tmp = null
					} else {
						_tmp = _stmt.getText(0)
					}
					_result = _tmp
				} else {
					_result = null
				}
				_result
			}
		}
	}

	/**
	 * Returns the first row with the given ConsumerProfileId, or null when none matches; only one
	 * row is read even without a LIMIT.
	 */
	public override suspend fun getProfileById(id: String): ConsumerProfile? = performSuspending(db,
			true, false) { _connection ->
		val _sql: String = "SELECT * FROM ConsumerProfile WHERE ConsumerProfileId = ?"
		_connection.prepare(_sql).use { _stmt ->
			var _argIndex: Int = 1
			// The id is bound to the single ? placeholder, which starts at index 1.
			_stmt.bindText(_argIndex, id)
			val _columnIndexOfConsumerProfileId: Int = getColumnIndexOrThrow(_stmt,
					"ConsumerProfileId")
			val _columnIndexOfAccountOwnerId: Int = getColumnIndexOrThrow(_stmt, "accountOwnerId")
			val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "Avatar")
			val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "DisplayName")
			val _columnIndexOfFavoritesLastSyncDate: Int = getColumnIndexOrThrow(_stmt,
					"FavoritesLastSyncDate")
			val _columnIndexOfHistoryLastSyncDate: Int = getColumnIndexOrThrow(_stmt,
					"HistoryLastSyncDate")
			val _columnIndexOfIsLoggedIn: Int = getColumnIndexOrThrow(_stmt, "isLoggedIn")
			val _columnIndexOfMaxTVRatingId: Int = getColumnIndexOrThrow(_stmt, "MaxTVRatingId")
			val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "Token")
			val _result: ConsumerProfile?
			if (_stmt.step()) {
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
				val _tmp: Int
				_tmp = _stmt.getLong(_columnIndexOfIsLoggedIn).toInt()
				_tmpIsLoggedIn = _tmp != 0
				val _tmpMaxTVRatingId: Int
				_tmpMaxTVRatingId = _stmt.getLong(_columnIndexOfMaxTVRatingId).toInt()
				val _tmpToken: String?
				if (_stmt.isNull(_columnIndexOfToken)) {
					_tmpToken = null
				} else {
					_tmpToken = _stmt.getText(_columnIndexOfToken)
				}
				_result = ConsumerProfile(_tmpConsumerProfileId, _tmpAccountOwnerId, _tmpAvatar,
						_tmpDisplayName, _tmpFavoritesLastSyncDate, _tmpHistoryLastSyncDate,
						_tmpIsLoggedIn, _tmpMaxTVRatingId, _tmpToken)
			} else {
				_result = null
			}
			_result
		}
	}

	/**
	 * Returns how many rows changed: 1 when the id exists, 0 for an unknown id; other rows keep
	 * whatever isLoggedIn they had.
	 */
	public override suspend fun setLoggedIn(id: String): Int = performSuspending(db, false, true) {
			_connection ->
		val _sql: String = "UPDATE ConsumerProfile SET isLoggedIn = 1 WHERE ConsumerProfileId = ?"
		_connection.prepare(_sql).use { _stmt ->
			var _argIndex: Int = 1
			_stmt.bindText(_argIndex, id)
			_stmt.step()
		}
		// getTotalChangedRows reads the change count from the same connection right after the
		// update, before the transaction ends.
		getTotalChangedRows(_connection)
	}

	/**
	 * Overwrites the stored text unchanged; an unknown id updates no rows and raises no error.
	 */
	public override suspend fun setFavoriteSyncDate(id: String, date: String): Unit =
			performSuspending(db, false, true) { _connection ->
		val _sql: String = "UPDATE ConsumerProfile SET FavoritesLastSyncDate = ? WHERE ConsumerProfileId = ?"
		_connection.prepare(_sql).use { _stmt ->
			var _argIndex: Int = 1
			// date fills the first ? in SET and id the second in WHERE, matching their order in
			// the SQL.
			_stmt.bindText(_argIndex, date)
			_argIndex = 2
			_stmt.bindText(_argIndex, id)
			_stmt.step()
		}
	}

	/**
	 * Same as setFavoriteSyncDate but for HistoryLastSyncDate; an unknown id changes nothing.
	 */
	public override suspend fun setHistorySyncDate(id: String, date: String): Unit =
			performSuspending(db, false, true) { _connection ->
		val _sql: String = "UPDATE ConsumerProfile SET HistoryLastSyncDate = ? WHERE ConsumerProfileId = ?"
		_connection.prepare(_sql).use { _stmt ->
			var _argIndex: Int = 1
			_stmt.bindText(_argIndex, date)
			_argIndex = 2
			_stmt.bindText(_argIndex, id)
			_stmt.step()
		}
	}

	/**
	 * Clears the flag on every row and returns the count of rows updated, including rows that were
	 * already 0.
	 */
	public override suspend fun setAllLoggedOut(): Int = performSuspending(db, false, true) {
			_connection ->
		val _sql: String = "UPDATE ConsumerProfile SET isLoggedIn = 0"
		_connection.prepare(_sql).use { _stmt ->
			_stmt.step()
		}
		getTotalChangedRows(_connection)
	}

	/**
	 * Removes the owner's profiles whose ids are absent from profileIds, leaving other owners'
	 * rows untouched.
	 */
	public override suspend fun deleteProfilesNotIn(accountOwnerId: String,
			profileIds: List<String>): Unit {
		val _stringBuilder: StringBuilder = StringBuilder()
		// The placeholder list is built before the transaction so its length matches the list; for
		// two ids it yields ?,?, giving the SQL NOT IN (?,?).
		appendPlaceholders(_stringBuilder, profileIds.size)
		// With an empty profileIds the clause reads NOT IN (), which SQLite treats as true, so
		// every profile of that owner is deleted.
		val _sql: String = "DELETE FROM ConsumerProfile WHERE accountOwnerId = ? AND ConsumerProfileId NOT IN (${_stringBuilder})"
		return performSuspending(db, false, true) { _connection ->
			_connection.prepare(_sql).use { _stmt ->
				var _argIndex: Int = 1
				_stmt.bindText(_argIndex, accountOwnerId)
				// Owner id sits at index 1, so the ids start at 2; for ids a and b, a binds at 2
				// and b at 3.
				_argIndex = 2
				for (_item: String in profileIds) {
					_stmt.bindText(_argIndex, _item)
					_argIndex++
				}
				_stmt.step()
			}
		}
	}

	/**
	 * Deletes at most the rows with that id; an unknown id deletes nothing and raises no error.
	 */
	public override suspend fun deleteProfileById(id: String): Unit = performSuspending(db, false,
			true) { _connection ->
		val _sql: String = "DELETE FROM ConsumerProfile WHERE ConsumerProfileId = ?"
		_connection.prepare(_sql).use { _stmt ->
			var _argIndex: Int = 1
			_stmt.bindText(_argIndex, id)
			_stmt.step()
		}
	}

	public companion object {
		/**
		 * The list is empty because every column maps directly to text or integer without a type
		 * converter.
		 */
		public fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}
}
