/*
 * Stores ConsumerProfile objects in the ConsumerProfile table of a Room database and reads them
 * back, including which profile is currently marked as logged in. Writes go through two entity
 * adapters and nine pooled single-purpose statements. The adapters are a 31-column insert that
 * skips conflicting rows and a full-row update matched on ConsumerProfileId. Each write runs its
 * SQL inside a transaction that commits only after setTransactionSuccessful is reached. Reads
 * either return a one-shot result through CoroutinesRoom.execute or return LiveData that reruns
 * whenever the table changes, and every full-row read rebuilds ConsumerProfile with the same
 * column-by-column mapping. One shared Converters instance turns Calendar values and the
 * entitlement and subscription lists into stored numbers and text and back, and the isLoggedIn
 * column carries the login state that setLoggedIn, setAllLoggedOut and the logged-in queries
 * share.
 */
package com.music.choice.app.room.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.music.choice.app.room.Converters;
import com.music.choice.app.room.entities.ConsumerEntitlements;
import com.music.choice.app.room.entities.ConsumerProfile;
import com.music.choice.app.room.entities.HouseholdSubscriptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All members work on the single ConsumerProfile table through the one RoomDatabase passed to the
 * constructor. Unchecked and deprecation warnings are silenced for the whole class, so code added
 * here will not raise those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Database that every statement is compiled against. It also supplies the begin, mark-successful
  // and end calls wrapped around each write, and the invalidation tracker that drives the LiveData
  // queries.
  private final RoomDatabase __db;

  // Reusable INSERT OR IGNORE for whole profiles, shared by insertAllProfiles and
  // insertNewProfile. Each entity is copied into the compiled statement by the bind method defined
  // in the constructor.
  private final EntityInsertionAdapter<ConsumerProfile> __insertionAdapterOfConsumerProfile;

  // Full-row UPDATE OR REPLACE matched on ConsumerProfileId and used only by update(). It rewrites
  // every column from the entity passed in, including the login flag, token and auth date.
  private final EntityDeletionOrUpdateAdapter<ConsumerProfile> __updateAdapterOfConsumerProfile;

  // Each SharedSQLiteStatement field holds one compiled UPDATE or DELETE that is acquired, bound,
  // executed and released on every call. Acquire hands back the cached compiled copy when no other
  // call holds it, and a freshly compiled one otherwise, so two concurrent callers never overwrite
  // each other's bindings.
  private final SharedSQLiteStatement __preparedStmtOfSetLoggedIn;

  // Targets whichever row the logged-in subquery selects rather than an id given by the caller, so
  // its effect depends on the isLoggedIn state at the moment it runs.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAuthDate;

  private final SharedSQLiteStatement __preparedStmtOfSetFavoriteSyncDate;

  private final SharedSQLiteStatement __preparedStmtOfSetHistorySyncDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateToken;

  // The only statement with no placeholders; one execution clears the login flag on the whole
  // table at once.
  private final SharedSQLiteStatement __preparedStmtOfSetAllLoggedOut;

  // Deletes by ConsumerProfileId; it is bound with the caller's id, or with NULL, which matches no
  // row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfileById;

  // Partial-row update with 14 placeholders. Columns it does not name keep their stored values,
  // for example Token, isLoggedIn, both sync dates and lastAuthDate.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFieldsEdit;

  // Narrower partial update with 10 placeholders. Besides every column the edit statement skips,
  // it also leaves FirstName, LastName, Entitlements and HouseholdSubscriptions untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFieldsDevice;

  // One converter instance is used by every bind and every cursor mapping in this class, so writes
  // and reads of lastAuthDate, Entitlements and HouseholdSubscriptions always go through the same
  // encoding pair.
  private final Converters __converters = new Converters();

  // Only builds the adapter and statement objects. No SQL is compiled or run here, because each
  // createQuery string is compiled by the library the first time its statement is acquired.
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL once, and bind is called for each entity before
    // the insert executes, so one compiled statement serves every profile in a batch.
    this.__insertionAdapterOfConsumerProfile = new EntityInsertionAdapter<ConsumerProfile>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind indices below: ConsumerProfileId is 1 and
        // HouseholdSubscriptions is 31, so adding or moving a column means renumbering every later
        // bind. OR IGNORE makes a row that would break a primary-key or unique constraint be
        // skipped without an error, and the stored row stays exactly as it was.
        return "INSERT OR IGNORE INTO `ConsumerProfile` (`ConsumerProfileId`,`ConsumerHouseholdId`,`DisplayName`,`FirstName`,`LastName`,`Avatar`,`ParentAvatar`,`ParentDisplayName`,`DateOfBirth`,`ChildAccount`,`RequirePinToSwitchProfile`,`HistoryLastSyncDate`,`FavoritesLastSyncDate`,`MaxTVRatingId`,`EmailVerification`,`NotifyEmailOption`,`Email`,`CreatedByIPAddress`,`DeviceRegistryId`,`AccessAuthorized`,`Deleted`,`FailedLoginAttempts`,`FailedLoginLockoutDateTime`,`Token`,`isLoggedIn`,`ParentConsumerProfileId`,`ChildAccountVerificationDateTime`,`SellPersonalData`,`lastAuthDate`,`Entitlements`,`HouseholdSubscriptions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one profile into the 31 placeholders. Nullable text goes through bindNull when
      // absent, non-nullable flags become 1 or 0, plain ints are widened for bindLong, and the
      // three converter-backed fields are turned into a number or text first.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerProfile value) {
        // Index 1 carries the id that the update, delete and lookup statements match on; a null id
        // is stored as NULL here, not rejected.
        if (value.getConsumerProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConsumerProfileId());
        }
        if (value.getConsumerHouseholdId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConsumerHouseholdId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        if (value.getParentAvatar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentAvatar());
        }
        if (value.getParentDisplayName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentDisplayName());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateOfBirth());
        }
        // Non-nullable flags are stored as 1 for true and 0 for false; the readers turn any
        // nonzero stored value back into true.
        final int _tmp;
        _tmp = value.getChildAccount() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRequirePinToSwitchProfile() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getHistoryLastSyncDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHistoryLastSyncDate());
        }
        if (value.getFavoritesLastSyncDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFavoritesLastSyncDate());
        }
        // The rating id is a primitive int, so it has no null branch and is only widened to long;
        // a rating id of 3 is stored as 3.
        stmt.bindLong(14, value.getMaxTVRatingId());
        final int _tmp_2;
        _tmp_2 = value.getEmailVerification() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getNotifyEmailOption() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmail());
        }
        if (value.getCreatedByIPAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreatedByIPAddress());
        }
        if (value.getDeviceRegistryId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeviceRegistryId());
        }
        final int _tmp_4;
        _tmp_4 = value.getAccessAuthorized() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        // Failed-login counter stored as a plain integer; the lockout time beside it at index 23
        // is text and may be NULL.
        stmt.bindLong(22, value.getFailedLoginAttempts());
        if (value.getFailedLoginLockoutDateTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFailedLoginLockoutDateTime());
        }
        if (value.getToken() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getToken());
        }
        // isLoggedIn is a nullable Boolean, so the column has three possible states: NULL, 0 or 1.
        // Turning null into a null Integer first keeps the unboxing for index 25 from ever running
        // on null. Rows stored as NULL are left out by every query that tests isLoggedIn = 1,
        // exactly like rows stored as 0.
        final Integer _tmp_6;
        if (value.isLoggedIn() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isLoggedIn() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_6);
        }
        if (value.getParentConsumerProfileId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getParentConsumerProfileId());
        }
        if (value.getChildAccountVerificationDateTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getChildAccountVerificationDateTime());
        }
        final int _tmp_7;
        _tmp_7 = value.getSellPersonalData() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        // The auth date has no null branch: whatever number calendarToDatestamp returns for the
        // entity's Calendar is stored, and datestampToCalendar turns it back into a Calendar on
        // every read.
        stmt.bindLong(29, __converters.calendarToDatestamp(value.getLastAuthDate()));
        final String _tmp_9;
        // The entitlements list is encoded by the converter into one text value; when the
        // converter yields null the column is stored as NULL.
        _tmp_9 = __converters.fromEntitlements(value.getEntitlements());
        if (_tmp_9 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_9);
        }
        final String _tmp_10;
        // Last insert placeholder; household subscriptions follow the same encode-or-NULL rule as
        // the entitlements at index 30.
        _tmp_10 = __converters.fromHouseholdSubscriptions(value.getHouseholdSubscriptions());
        if (_tmp_10 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_10);
        }
      }
    };
    // Update adapter for update(): it binds the full row and then one extra value for the WHERE
    // clause.
    this.__updateAdapterOfConsumerProfile = new EntityDeletionOrUpdateAdapter<ConsumerProfile>(__db) {
      @Override
      public String createQuery() {
        // Sets all 31 columns from the entity on the row whose ConsumerProfileId equals the
        // entity's own id. OR REPLACE means that if the new values would collide with a
        // primary-key or unique constraint held by another row, SQLite deletes that other row
        // instead of failing the update. When no row has that id, nothing changes and no error is
        // raised.
        return "UPDATE OR REPLACE `ConsumerProfile` SET `ConsumerProfileId` = ?,`ConsumerHouseholdId` = ?,`DisplayName` = ?,`FirstName` = ?,`LastName` = ?,`Avatar` = ?,`ParentAvatar` = ?,`ParentDisplayName` = ?,`DateOfBirth` = ?,`ChildAccount` = ?,`RequirePinToSwitchProfile` = ?,`HistoryLastSyncDate` = ?,`FavoritesLastSyncDate` = ?,`MaxTVRatingId` = ?,`EmailVerification` = ?,`NotifyEmailOption` = ?,`Email` = ?,`CreatedByIPAddress` = ?,`DeviceRegistryId` = ?,`AccessAuthorized` = ?,`Deleted` = ?,`FailedLoginAttempts` = ?,`FailedLoginLockoutDateTime` = ?,`Token` = ?,`isLoggedIn` = ?,`ParentConsumerProfileId` = ?,`ChildAccountVerificationDateTime` = ?,`SellPersonalData` = ?,`lastAuthDate` = ?,`Entitlements` = ?,`HouseholdSubscriptions` = ? WHERE `ConsumerProfileId` = ?";
      }

      // Indices 1 to 31 are bound exactly as in the insert adapter, then index 32 repeats the id
      // for the WHERE clause, so the id column is rewritten with the value it already has.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumerProfile value) {
        if (value.getConsumerProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConsumerProfileId());
        }
        if (value.getConsumerHouseholdId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConsumerHouseholdId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        if (value.getParentAvatar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentAvatar());
        }
        if (value.getParentDisplayName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentDisplayName());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateOfBirth());
        }
        final int _tmp;
        _tmp = value.getChildAccount() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRequirePinToSwitchProfile() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getHistoryLastSyncDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHistoryLastSyncDate());
        }
        if (value.getFavoritesLastSyncDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFavoritesLastSyncDate());
        }
        stmt.bindLong(14, value.getMaxTVRatingId());
        final int _tmp_2;
        _tmp_2 = value.getEmailVerification() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getNotifyEmailOption() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmail());
        }
        if (value.getCreatedByIPAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreatedByIPAddress());
        }
        if (value.getDeviceRegistryId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeviceRegistryId());
        }
        final int _tmp_4;
        _tmp_4 = value.getAccessAuthorized() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        // The failed-login counter is written straight from the object, so update() replaces
        // whatever count is stored with the object's count.
        stmt.bindLong(22, value.getFailedLoginAttempts());
        if (value.getFailedLoginLockoutDateTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFailedLoginLockoutDateTime());
        }
        // A full update overwrites Token with whatever the passed object holds. The object
        // therefore has to carry the current token, or the value written earlier by updateToken is
        // replaced.
        if (value.getToken() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getToken());
        }
        // The login flag is also taken from the object. Passing a profile whose isLoggedIn is null
        // stores NULL, which the logged-in queries treat the same as logged out.
        final Integer _tmp_6;
        if (value.isLoggedIn() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isLoggedIn() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_6);
        }
        if (value.getParentConsumerProfileId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getParentConsumerProfileId());
        }
        if (value.getChildAccountVerificationDateTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getChildAccountVerificationDateTime());
        }
        final int _tmp_7;
        _tmp_7 = value.getSellPersonalData() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        // lastAuthDate likewise comes from the object and replaces any value updateAuthDate wrote
        // after the object was read.
        stmt.bindLong(29, __converters.calendarToDatestamp(value.getLastAuthDate()));
        final String _tmp_9;
        // Both lists are re-encoded from the object's current contents and replace the stored text
        // completely; nothing is merged with the lists already in the row.
        _tmp_9 = __converters.fromEntitlements(value.getEntitlements());
        if (_tmp_9 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __converters.fromHouseholdSubscriptions(value.getHouseholdSubscriptions());
        if (_tmp_10 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_10);
        }
        // Index 32 is the WHERE value. For an entity with id A the statement becomes SET
        // ConsumerProfileId = A, ... WHERE ConsumerProfileId = A, so the key never changes through
        // this path. A null id binds NULL, which equals no row, so nothing is updated.
        if (value.getConsumerProfileId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getConsumerProfileId());
        }
      }
    };
    // Raises the flag on one row and clears it on no other row. Keeping only one row flagged
    // therefore needs setAllLoggedOut to run before this statement.
    this.__preparedStmtOfSetLoggedIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row already flagged is set to 1 again and still counts as changed, so any existing id
        // yields a count of 1.
        final String _query = "UPDATE ConsumerProfile SET isLoggedIn = 1 WHERE ConsumerProfileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAuthDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The IN subquery picks at most one flagged id with LIMIT 1 and no ORDER BY. When several
        // rows have isLoggedIn = 1, SQLite chooses one of them with no defined order. When none
        // do, the update touches nothing.
        final String _query = "UPDATE ConsumerProfile SET lastAuthDate = ? WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfSetFavoriteSyncDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sync dates are stored as text exactly as given; no converter and no format check is
        // applied on the way in.
        final String _query = "UPDATE ConsumerProfile SET FavoritesLastSyncDate = ? WHERE ConsumerProfileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetHistorySyncDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // History and favorites sync dates are separate columns written by separate statements, so
        // updating one never touches the other.
        final String _query = "UPDATE ConsumerProfile SET HistoryLastSyncDate = ? WHERE ConsumerProfileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces only one profile's token; every other column, including the login flag, keeps
        // its stored value.
        final String _query = "UPDATE ConsumerProfile SET Token = ? WHERE ConsumerProfileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllLoggedOut = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is set to 0, including rows whose flag was NULL. The
        // changed-row count therefore equals the number of rows in the table.
        final String _query = "UPDATE ConsumerProfile SET isLoggedIn = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProfileById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row outright. The table's Deleted column is neither checked nor set by this
        // statement; it is only written by the full-row and partial updates.
        final String _query = "DELETE FROM ConsumerProfile WHERE ConsumerProfileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFieldsEdit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite ignores the newlines and double spaces inside the string, and == is SQLite's
        // equality operator, the same as =. Names such as MaxTvRatingId and
        // FailedLoginLockOutDateTime differ in letter case from the spelling in the insert
        // adapter, which SQLite accepts because column names are matched without regard to case.
        // Placeholders run DisplayName 1 through HouseholdSubscriptions 13, with ConsumerProfileId
        // last at 14.
        final String _query = "UPDATE ConsumerProfile SET DisplayName =  ?, FirstName = \n        ?, LastName = ? , Avatar = ?, MaxTvRatingId = ?, \n        EmailVerification = ?, NotifyEmailOption = ?, AccessAuthorized = ?,\n         Deleted = ?, FailedLoginAttempts = ?, FailedLoginLockOutDateTime = ?, Entitlements = ?, HouseholdSubscriptions = ? WHERE\n         ConsumerProfileId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFieldsDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same update shape cut down to ten placeholders: DisplayName 1, Avatar 2,
        // MaxTvRatingId 3, the four flags 4 to 7, FailedLoginAttempts 8, lockout time 9 and
        // ConsumerProfileId 10.
        final String _query = "UPDATE ConsumerProfile SET DisplayName =  ?, Avatar = ?, MaxTvRatingId = ?, \n        EmailVerification = ?, NotifyEmailOption = ?, AccessAuthorized = ?,\n         Deleted = ?, FailedLoginAttempts = ?, FailedLoginLockOutDateTime = ? WHERE\n         ConsumerProfileId == ?";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction, so if any insert throws, none of the rows from
  // this call are kept. The returned list has one entry per input profile, in input order, holding
  // the new rowid or -1 when OR IGNORE skipped that profile. For two profiles where the second
  // repeats a stored id the result is its rowid followed by -1. An empty input writes nothing and
  // returns an empty list.
  @Override
  public List<Long> insertAllProfiles(final List<ConsumerProfile> profiles) {
    // Blocking method: it throws if called from inside a suspending Room transaction, where a
    // blocking transaction opened here would conflict with the coroutine-held one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfConsumerProfile.insertAndReturnIdsList(profiles);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally commits only when setTransactionSuccessful was reached; an
      // exception from the adapter skips that call, and every insert from this call is rolled
      // back.
      __db.endTransaction();
    }
  }

  // Suspending insert of one profile. A conflicting profile is dropped by OR IGNORE with no signal
  // to the caller, because no rowid is returned.
  @Override
  public Object insertNewProfile(final ConsumerProfile profile,
      Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor, and the explicit
    // begin and end inside keep the insert atomic. The coroutine resumes with Unit only after the
    // transaction has ended.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConsumerProfile.insert(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking full-row update through the update adapter. The changed-row count is dropped, so a
  // profile whose id matches no row leaves the table unchanged and raises no error.
  @Override
  public void update(final ConsumerProfile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the profile through the update adapter's bind, then executes the statement
      // once for it.
      __updateAdapterOfConsumerProfile.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default upsertProfilesDevice body inside one outer transaction.
  // Transactions begun by DAO calls made from that body nest inside this one, so the whole batch
  // commits only if this method reaches setTransactionSuccessful and every nested transaction was
  // marked successful.
  @Override
  public void upsertProfilesDevice(final List<ConsumerProfile> allDeviceProfiles) {
    __db.beginTransaction();
    try {
      // ProfileDao_Impl.this is passed as the receiver, so DAO calls made inside the default body
      // reach the methods of this class.
      ProfileDao.DefaultImpls.upsertProfilesDevice(ProfileDao_Impl.this, allDeviceProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same outer-transaction wrapper, around the interface's default upsertProfilesEdit body. If
  // that body throws, the finally ends the transaction unmarked, and all of its writes are rolled
  // back together.
  @Override
  public void upsertProfilesEdit(final List<ConsumerProfile> allEditedProfiles) {
    __db.beginTransaction();
    try {
      ProfileDao.DefaultImpls.upsertProfilesEdit(ProfileDao_Impl.this, allEditedProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending; resumes with the number of rows changed. An existing id gives 1 and an unknown id
  // gives 0. A null id binds NULL, which equals nothing, so it also gives 0.
  @Override
  public Object setLoggedIn(final String id, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired and bound before the transaction begins and is released only
        // after the transaction ends, so no other caller can rebind this copy while it executes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLoggedIn.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the UPDATE matched, and that number is
          // boxed into the Integer the coroutine resumes with.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetLoggedIn.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores date through the converter on the row chosen by the logged-in subquery, then resumes
  // with the changed-row count. The count is 0 when no profile is logged in and at most 1
  // otherwise, because of the LIMIT 1.
  @Override
  public Object updateAuthDate(final Calendar date, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAuthDate.acquire();
        int _argIndex = 1;
        // There is no null branch: the Calendar goes through calendarToDatestamp and the numeric
        // result is always bound, so the converter alone decides what a null date becomes.
        _stmt.bindLong(_argIndex, __converters.calendarToDatestamp(date));
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAuthDate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Parameters arrive as id then date, but the SQL needs the date first, so date is bound at 1 and
  // id at 2. Swapping them would write the id into FavoritesLastSyncDate and match on the date.
  // The result is Unit, so callers cannot tell whether any row matched.
  @Override
  public Object setFavoriteSyncDate(final String id, final String date,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavoriteSyncDate.acquire();
        int _argIndex = 1;
        // A null date binds NULL and clears the stored favorites sync date rather than leaving it
        // unchanged.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // The row count is discarded; an unknown id leaves the table unchanged and the coroutine
          // still resumes with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetFavoriteSyncDate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same binding order as setFavoriteSyncDate, date at 1 and id at 2, but for HistoryLastSyncDate.
  // A null date clears the stored history sync date to NULL.
  @Override
  public Object setHistorySyncDate(final String id, final String date,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetHistorySyncDate.acquire();
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetHistorySyncDate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Binds token at 1 and id at 2, again reversed from the parameter order. A null token stores
  // NULL, leaving that profile with no token, and a null id changes no row.
  @Override
  public Object updateToken(final String id, final String token,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToken.acquire();
        int _argIndex = 1;
        if (token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, token);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateToken.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resumes with the number of rows changed, which equals the table's row count because every row
  // matches. For a table of three profiles the result is 3, even if only one of them was logged
  // in.
  @Override
  public Object setAllLoggedOut(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllLoggedOut.acquire();
        // No binding step comes before the transaction, because this statement has no
        // placeholders.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetAllLoggedOut.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking delete by id, with nothing returned. Deleting an id that is not stored, or a null id,
  // changes nothing and raises no error.
  @Override
  public void deleteProfileById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so an
    // exception during the delete still returns the statement to its shared slot.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfileById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProfileById.release(_stmt);
    }
  }

  // Blocking partial update of one profile. In the parameter list consumerProfileId comes before
  // the two lists, but it is bound last, at 14, because the WHERE clause ends the SQL. The four
  // booleans become 1 or 0, the lists go through the same converters as the full-row writes, and
  // the changed-row count is discarded.
  @Override
  public void updateFieldsEdit(final String displayName, final String firstName,
      final String lastName, final String avatar, final int maxTvRatingId,
      final boolean emailVerification, final boolean notifyEmailOption,
      final boolean accessAuthorized, final boolean deleted, final int failedLoginAttempts,
      final String failedLoginLockoutDateTime, final String consumerProfileId,
      final List<ConsumerEntitlements> entitlements,
      final List<HouseholdSubscriptions> householdSubscriptions) {
    // Like the other blocking writes, it throws when called inside a suspending transaction. All
    // 14 values are bound before its own transaction begins.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFieldsEdit.acquire();
    int _argIndex = 1;
    if (displayName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, displayName);
    }
    _argIndex = 2;
    if (firstName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firstName);
    }
    _argIndex = 3;
    if (lastName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastName);
    }
    _argIndex = 4;
    if (avatar == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatar);
    }
    _argIndex = 5;
    // The rating id here, and the failed-login count at 10, are plain ints bound without a null
    // branch.
    _stmt.bindLong(_argIndex, maxTvRatingId);
    _argIndex = 6;
    final int _tmp;
    // true becomes 1 and false 0, in SQL order: emailVerification at 6, notifyEmailOption at 7,
    // accessAuthorized at 8 and deleted at 9.
    _tmp = emailVerification ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 7;
    final int _tmp_1;
    _tmp_1 = notifyEmailOption ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 8;
    final int _tmp_2;
    _tmp_2 = accessAuthorized ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 9;
    final int _tmp_3;
    _tmp_3 = deleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_3);
    _argIndex = 10;
    _stmt.bindLong(_argIndex, failedLoginAttempts);
    _argIndex = 11;
    // The lockout time is text and may be null; null clears the stored value to NULL instead of
    // keeping it.
    if (failedLoginLockoutDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, failedLoginLockoutDateTime);
    }
    // Both lists are encoded to text here, before the transaction starts. A null result from the
    // converter writes NULL into the column and replaces the stored list.
    _argIndex = 12;
    final String _tmp_4;
    _tmp_4 = __converters.fromEntitlements(entitlements);
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_4);
    }
    _argIndex = 13;
    final String _tmp_5;
    _tmp_5 = __converters.fromHouseholdSubscriptions(householdSubscriptions);
    if (_tmp_5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_5);
    }
    // The WHERE value: only the row with this id changes, and a null id binds NULL and updates no
    // row.
    _argIndex = 14;
    if (consumerProfileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, consumerProfileId);
    }
    // Only the execution runs inside the transaction. Binding and list encoding happen before it
    // begins, so a converter failure throws before any transaction is opened.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared compiled copy goes back only once both its
      // execution and the commit or rollback are finished.
      __preparedStmtOfUpdateFieldsEdit.release(_stmt);
    }
  }

  // Blocking partial update that leaves names, lists and every login-related column untouched. Ten
  // values are bound in SQL order, with consumerProfileId last at 10 as the WHERE value.
  @Override
  public void updateFieldsDevice(final String displayName, final String avatar,
      final int maxTvRatingId, final boolean emailVerification, final boolean notifyEmailOption,
      final boolean accessAuthorized, final boolean deleted, final int failedLoginAttempts,
      final String failedLoginLockoutDateTime, final String consumerProfileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFieldsDevice.acquire();
    int _argIndex = 1;
    if (displayName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, displayName);
    }
    _argIndex = 2;
    if (avatar == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatar);
    }
    _argIndex = 3;
    // The rating is bound at 3 here rather than at 5 as in updateFieldsEdit, because this SQL has
    // no FirstName and LastName placeholders before it.
    _stmt.bindLong(_argIndex, maxTvRatingId);
    _argIndex = 4;
    final int _tmp;
    _tmp = emailVerification ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = notifyEmailOption ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    final int _tmp_2;
    _tmp_2 = accessAuthorized ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 7;
    final int _tmp_3;
    _tmp_3 = deleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_3);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, failedLoginAttempts);
    _argIndex = 9;
    if (failedLoginLockoutDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, failedLoginLockoutDateTime);
    }
    _argIndex = 10;
    // A null id binds NULL, and since ConsumerProfileId = NULL is never true the update changes no
    // row.
    if (consumerProfileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, consumerProfileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFieldsDevice.release(_stmt);
    }
  }

  // Observable list of all profiles. The LiveData runs the callable on a background executor when
  // it becomes active, and again whenever the invalidation tracker reports a write to
  // ConsumerProfile, emitting a newly built list each time.
  @Override
  public LiveData<List<ConsumerProfile>> getAllProfiles() {
    final String _sql = "SELECT * FROM ConsumerProfile";
    // The query object is acquired once here and reused for every rerun of the callable. That is
    // why it is released in finalize below instead of after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the tracker watches, so writes to other tables never rerun this
    // query. The false flag means each rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ConsumerProfile"}, false, new Callable<List<ConsumerProfile>>() {
      @Override
      public List<ConsumerProfile> call() throws Exception {
        // Runs the SELECT with no cancellation signal. The cursor is closed in the finally below
        // on every run, even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, not position, so SELECT * keeps working if the table's
          // column order changes. A column absent from the result makes getColumnIndexOrThrow
          // throw instead of reading the wrong column.
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfConsumerHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerHouseholdId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfParentAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentAvatar");
          final int _cursorIndexOfParentDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentDisplayName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
          final int _cursorIndexOfChildAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccount");
          final int _cursorIndexOfRequirePinToSwitchProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "RequirePinToSwitchProfile");
          final int _cursorIndexOfHistoryLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "HistoryLastSyncDate");
          final int _cursorIndexOfFavoritesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FavoritesLastSyncDate");
          final int _cursorIndexOfMaxTVRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTVRatingId");
          final int _cursorIndexOfEmailVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailVerification");
          final int _cursorIndexOfNotifyEmailOption = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifyEmailOption");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfCreatedByIPAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByIPAddress");
          final int _cursorIndexOfDeviceRegistryId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceRegistryId");
          final int _cursorIndexOfAccessAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "AccessAuthorized");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Deleted");
          final int _cursorIndexOfFailedLoginAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginAttempts");
          final int _cursorIndexOfFailedLoginLockoutDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginLockoutDateTime");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfParentConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentConsumerProfileId");
          final int _cursorIndexOfChildAccountVerificationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccountVerificationDateTime");
          final int _cursorIndexOfSellPersonalData = CursorUtil.getColumnIndexOrThrow(_cursor, "SellPersonalData");
          final int _cursorIndexOfLastAuthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAuthDate");
          final int _cursorIndexOfEntitlements = CursorUtil.getColumnIndexOrThrow(_cursor, "Entitlements");
          final int _cursorIndexOfHouseholdSubscriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "HouseholdSubscriptions");
          // Capacity comes from the row count, and an empty table gives an empty list, never null.
          final List<ConsumerProfile> _result = new ArrayList<ConsumerProfile>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once and
          // returns false after the last one.
          while(_cursor.moveToNext()) {
            final ConsumerProfile _item;
            final String _tmpConsumerProfileId;
            // Each nullable text column checks isNull before getString, so a stored NULL becomes
            // null in the rebuilt object.
            if (_cursor.isNull(_cursorIndexOfConsumerProfileId)) {
              _tmpConsumerProfileId = null;
            } else {
              _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
            }
            final String _tmpConsumerHouseholdId;
            if (_cursor.isNull(_cursorIndexOfConsumerHouseholdId)) {
              _tmpConsumerHouseholdId = null;
            } else {
              _tmpConsumerHouseholdId = _cursor.getString(_cursorIndexOfConsumerHouseholdId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpParentAvatar;
            if (_cursor.isNull(_cursorIndexOfParentAvatar)) {
              _tmpParentAvatar = null;
            } else {
              _tmpParentAvatar = _cursor.getString(_cursorIndexOfParentAvatar);
            }
            final String _tmpParentDisplayName;
            if (_cursor.isNull(_cursorIndexOfParentDisplayName)) {
              _tmpParentDisplayName = null;
            } else {
              _tmpParentDisplayName = _cursor.getString(_cursorIndexOfParentDisplayName);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            // Flags stored as integers are read with getInt and compared to zero, so 0 maps to
            // false and any other value, such as 1 or 2, maps to true.
            final boolean _tmpChildAccount;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChildAccount);
            _tmpChildAccount = _tmp != 0;
            final boolean _tmpRequirePinToSwitchProfile;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequirePinToSwitchProfile);
            _tmpRequirePinToSwitchProfile = _tmp_1 != 0;
            final String _tmpHistoryLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfHistoryLastSyncDate)) {
              _tmpHistoryLastSyncDate = null;
            } else {
              _tmpHistoryLastSyncDate = _cursor.getString(_cursorIndexOfHistoryLastSyncDate);
            }
            final String _tmpFavoritesLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfFavoritesLastSyncDate)) {
              _tmpFavoritesLastSyncDate = null;
            } else {
              _tmpFavoritesLastSyncDate = _cursor.getString(_cursorIndexOfFavoritesLastSyncDate);
            }
            final int _tmpMaxTVRatingId;
            _tmpMaxTVRatingId = _cursor.getInt(_cursorIndexOfMaxTVRatingId);
            final boolean _tmpEmailVerification;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEmailVerification);
            _tmpEmailVerification = _tmp_2 != 0;
            final boolean _tmpNotifyEmailOption;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotifyEmailOption);
            _tmpNotifyEmailOption = _tmp_3 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCreatedByIPAddress;
            if (_cursor.isNull(_cursorIndexOfCreatedByIPAddress)) {
              _tmpCreatedByIPAddress = null;
            } else {
              _tmpCreatedByIPAddress = _cursor.getString(_cursorIndexOfCreatedByIPAddress);
            }
            final String _tmpDeviceRegistryId;
            if (_cursor.isNull(_cursorIndexOfDeviceRegistryId)) {
              _tmpDeviceRegistryId = null;
            } else {
              _tmpDeviceRegistryId = _cursor.getString(_cursorIndexOfDeviceRegistryId);
            }
            final boolean _tmpAccessAuthorized;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAccessAuthorized);
            _tmpAccessAuthorized = _tmp_4 != 0;
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final int _tmpFailedLoginAttempts;
            _tmpFailedLoginAttempts = _cursor.getInt(_cursorIndexOfFailedLoginAttempts);
            final String _tmpFailedLoginLockoutDateTime;
            if (_cursor.isNull(_cursorIndexOfFailedLoginLockoutDateTime)) {
              _tmpFailedLoginLockoutDateTime = null;
            } else {
              _tmpFailedLoginLockoutDateTime = _cursor.getString(_cursorIndexOfFailedLoginLockoutDateTime);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            // isLoggedIn is read through a nullable Integer, so a NULL column stays null in the
            // Boolean field. Only non-NULL values go through the != 0 test, which gives false for
            // 0 and true for 1.
            final Boolean _tmpIsLoggedIn;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLoggedIn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoggedIn);
            }
            if (_tmp_6 == null) {
              _tmpIsLoggedIn = null;
            } else {
              _tmpIsLoggedIn = _tmp_6 != 0;
            }
            final String _tmpParentConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfParentConsumerProfileId)) {
              _tmpParentConsumerProfileId = null;
            } else {
              _tmpParentConsumerProfileId = _cursor.getString(_cursorIndexOfParentConsumerProfileId);
            }
            final String _tmpChildAccountVerificationDateTime;
            if (_cursor.isNull(_cursorIndexOfChildAccountVerificationDateTime)) {
              _tmpChildAccountVerificationDateTime = null;
            } else {
              _tmpChildAccountVerificationDateTime = _cursor.getString(_cursorIndexOfChildAccountVerificationDateTime);
            }
            final boolean _tmpSellPersonalData;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSellPersonalData);
            _tmpSellPersonalData = _tmp_7 != 0;
            // The auth date is read as a long with no isNull check and passed to
            // datestampToCalendar, the counterpart of the calendarToDatestamp call used when
            // binding.
            final Calendar _tmpLastAuthDate;
            final long _tmp_8;
            _tmp_8 = _cursor.getLong(_cursorIndexOfLastAuthDate);
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_8);
            // The encoded list text goes straight to the converter without an isNull branch, so
            // what a NULL column decodes to is decided by getString and toEntitlements.
            final List<ConsumerEntitlements> _tmpEntitlements;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEntitlements);
            _tmpEntitlements = __converters.toEntitlements(_tmp_9);
            final List<HouseholdSubscriptions> _tmpHouseholdSubscriptions;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHouseholdSubscriptions);
            _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_10);
            // Arguments follow the constructor's parameter order, which matches the insert's
            // column order. Reordering either side would silently swap fields of the same type,
            // such as the many String fields.
            _item = new ConsumerProfile(_tmpConsumerProfileId,_tmpConsumerHouseholdId,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpParentAvatar,_tmpParentDisplayName,_tmpDateOfBirth,_tmpChildAccount,_tmpRequirePinToSwitchProfile,_tmpHistoryLastSyncDate,_tmpFavoritesLastSyncDate,_tmpMaxTVRatingId,_tmpEmailVerification,_tmpNotifyEmailOption,_tmpEmail,_tmpCreatedByIPAddress,_tmpDeviceRegistryId,_tmpAccessAuthorized,_tmpDeleted,_tmpFailedLoginAttempts,_tmpFailedLoginLockoutDateTime,_tmpToken,_tmpIsLoggedIn,_tmpParentConsumerProfileId,_tmpChildAccountVerificationDateTime,_tmpSellPersonalData,_tmpLastAuthDate,_tmpEntitlements,_tmpHouseholdSubscriptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, whether it succeeds or throws, but the query object
          // survives for the next rerun.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable itself is garbage-collected, because
      // every invalidation reruns call() with this same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending form of getAllProfiles: the query runs once, off the caller's thread, and
  // the coroutine resumes with the list, which is empty if the table has no rows.
  @Override
  public Object getAllProfilesAsync(Continuation<? super List<ConsumerProfile>> continuation) {
    final String _sql = "SELECT * FROM ConsumerProfile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag selects Room's query executor rather than the transaction executor, because
    // this is a read.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ConsumerProfile>>() {
      @Override
      public List<ConsumerProfile> call() throws Exception {
        // Same query text as getAllProfiles, but each call acquires its own pooled statement and
        // gives it back in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfConsumerHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerHouseholdId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfParentAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentAvatar");
          final int _cursorIndexOfParentDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentDisplayName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
          final int _cursorIndexOfChildAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccount");
          final int _cursorIndexOfRequirePinToSwitchProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "RequirePinToSwitchProfile");
          final int _cursorIndexOfHistoryLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "HistoryLastSyncDate");
          final int _cursorIndexOfFavoritesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FavoritesLastSyncDate");
          final int _cursorIndexOfMaxTVRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTVRatingId");
          final int _cursorIndexOfEmailVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailVerification");
          final int _cursorIndexOfNotifyEmailOption = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifyEmailOption");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfCreatedByIPAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByIPAddress");
          final int _cursorIndexOfDeviceRegistryId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceRegistryId");
          final int _cursorIndexOfAccessAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "AccessAuthorized");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Deleted");
          final int _cursorIndexOfFailedLoginAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginAttempts");
          final int _cursorIndexOfFailedLoginLockoutDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginLockoutDateTime");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfParentConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentConsumerProfileId");
          final int _cursorIndexOfChildAccountVerificationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccountVerificationDateTime");
          final int _cursorIndexOfSellPersonalData = CursorUtil.getColumnIndexOrThrow(_cursor, "SellPersonalData");
          final int _cursorIndexOfLastAuthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAuthDate");
          final int _cursorIndexOfEntitlements = CursorUtil.getColumnIndexOrThrow(_cursor, "Entitlements");
          final int _cursorIndexOfHouseholdSubscriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "HouseholdSubscriptions");
          // From here to the constructor call the row mapping matches getAllProfiles line for
          // line, so a change to any column's mapping has to be made in every reader in this
          // class.
          final List<ConsumerProfile> _result = new ArrayList<ConsumerProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConsumerProfile _item;
            final String _tmpConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfConsumerProfileId)) {
              _tmpConsumerProfileId = null;
            } else {
              _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
            }
            final String _tmpConsumerHouseholdId;
            if (_cursor.isNull(_cursorIndexOfConsumerHouseholdId)) {
              _tmpConsumerHouseholdId = null;
            } else {
              _tmpConsumerHouseholdId = _cursor.getString(_cursorIndexOfConsumerHouseholdId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpParentAvatar;
            if (_cursor.isNull(_cursorIndexOfParentAvatar)) {
              _tmpParentAvatar = null;
            } else {
              _tmpParentAvatar = _cursor.getString(_cursorIndexOfParentAvatar);
            }
            final String _tmpParentDisplayName;
            if (_cursor.isNull(_cursorIndexOfParentDisplayName)) {
              _tmpParentDisplayName = null;
            } else {
              _tmpParentDisplayName = _cursor.getString(_cursorIndexOfParentDisplayName);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final boolean _tmpChildAccount;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChildAccount);
            _tmpChildAccount = _tmp != 0;
            final boolean _tmpRequirePinToSwitchProfile;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequirePinToSwitchProfile);
            _tmpRequirePinToSwitchProfile = _tmp_1 != 0;
            final String _tmpHistoryLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfHistoryLastSyncDate)) {
              _tmpHistoryLastSyncDate = null;
            } else {
              _tmpHistoryLastSyncDate = _cursor.getString(_cursorIndexOfHistoryLastSyncDate);
            }
            final String _tmpFavoritesLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfFavoritesLastSyncDate)) {
              _tmpFavoritesLastSyncDate = null;
            } else {
              _tmpFavoritesLastSyncDate = _cursor.getString(_cursorIndexOfFavoritesLastSyncDate);
            }
            final int _tmpMaxTVRatingId;
            _tmpMaxTVRatingId = _cursor.getInt(_cursorIndexOfMaxTVRatingId);
            final boolean _tmpEmailVerification;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEmailVerification);
            _tmpEmailVerification = _tmp_2 != 0;
            final boolean _tmpNotifyEmailOption;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotifyEmailOption);
            _tmpNotifyEmailOption = _tmp_3 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCreatedByIPAddress;
            if (_cursor.isNull(_cursorIndexOfCreatedByIPAddress)) {
              _tmpCreatedByIPAddress = null;
            } else {
              _tmpCreatedByIPAddress = _cursor.getString(_cursorIndexOfCreatedByIPAddress);
            }
            final String _tmpDeviceRegistryId;
            if (_cursor.isNull(_cursorIndexOfDeviceRegistryId)) {
              _tmpDeviceRegistryId = null;
            } else {
              _tmpDeviceRegistryId = _cursor.getString(_cursorIndexOfDeviceRegistryId);
            }
            final boolean _tmpAccessAuthorized;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAccessAuthorized);
            _tmpAccessAuthorized = _tmp_4 != 0;
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final int _tmpFailedLoginAttempts;
            _tmpFailedLoginAttempts = _cursor.getInt(_cursorIndexOfFailedLoginAttempts);
            final String _tmpFailedLoginLockoutDateTime;
            if (_cursor.isNull(_cursorIndexOfFailedLoginLockoutDateTime)) {
              _tmpFailedLoginLockoutDateTime = null;
            } else {
              _tmpFailedLoginLockoutDateTime = _cursor.getString(_cursorIndexOfFailedLoginLockoutDateTime);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsLoggedIn;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLoggedIn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoggedIn);
            }
            if (_tmp_6 == null) {
              _tmpIsLoggedIn = null;
            } else {
              _tmpIsLoggedIn = _tmp_6 != 0;
            }
            final String _tmpParentConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfParentConsumerProfileId)) {
              _tmpParentConsumerProfileId = null;
            } else {
              _tmpParentConsumerProfileId = _cursor.getString(_cursorIndexOfParentConsumerProfileId);
            }
            final String _tmpChildAccountVerificationDateTime;
            if (_cursor.isNull(_cursorIndexOfChildAccountVerificationDateTime)) {
              _tmpChildAccountVerificationDateTime = null;
            } else {
              _tmpChildAccountVerificationDateTime = _cursor.getString(_cursorIndexOfChildAccountVerificationDateTime);
            }
            final boolean _tmpSellPersonalData;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSellPersonalData);
            _tmpSellPersonalData = _tmp_7 != 0;
            final Calendar _tmpLastAuthDate;
            final long _tmp_8;
            _tmp_8 = _cursor.getLong(_cursorIndexOfLastAuthDate);
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_8);
            final List<ConsumerEntitlements> _tmpEntitlements;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEntitlements);
            _tmpEntitlements = __converters.toEntitlements(_tmp_9);
            final List<HouseholdSubscriptions> _tmpHouseholdSubscriptions;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHouseholdSubscriptions);
            _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_10);
            _item = new ConsumerProfile(_tmpConsumerProfileId,_tmpConsumerHouseholdId,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpParentAvatar,_tmpParentDisplayName,_tmpDateOfBirth,_tmpChildAccount,_tmpRequirePinToSwitchProfile,_tmpHistoryLastSyncDate,_tmpFavoritesLastSyncDate,_tmpMaxTVRatingId,_tmpEmailVerification,_tmpNotifyEmailOption,_tmpEmail,_tmpCreatedByIPAddress,_tmpDeviceRegistryId,_tmpAccessAuthorized,_tmpDeleted,_tmpFailedLoginAttempts,_tmpFailedLoginLockoutDateTime,_tmpToken,_tmpIsLoggedIn,_tmpParentConsumerProfileId,_tmpChildAccountVerificationDateTime,_tmpSellPersonalData,_tmpLastAuthDate,_tmpEntitlements,_tmpHouseholdSubscriptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Unlike the LiveData readers, this query runs only once, so the cursor is closed and
          // the pooled statement returned in the same finally.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every profile whose flag is 1, as a list. It is empty when nobody is logged in, and
  // holds more than one entry if setLoggedIn ran for several ids with no setAllLoggedOut in
  // between.
  @Override
  public Object getLoggedIn(Continuation<? super List<ConsumerProfile>> continuation) {
    // isLoggedIn = 1 is false for 0 and unknown for NULL, so rows holding either value are left
    // out.
    final String _sql = "SELECT * FROM ConsumerProfile WHERE isLoggedIn = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ConsumerProfile>>() {
      @Override
      public List<ConsumerProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfConsumerHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerHouseholdId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfParentAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentAvatar");
          final int _cursorIndexOfParentDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentDisplayName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
          final int _cursorIndexOfChildAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccount");
          final int _cursorIndexOfRequirePinToSwitchProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "RequirePinToSwitchProfile");
          final int _cursorIndexOfHistoryLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "HistoryLastSyncDate");
          final int _cursorIndexOfFavoritesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FavoritesLastSyncDate");
          final int _cursorIndexOfMaxTVRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTVRatingId");
          final int _cursorIndexOfEmailVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailVerification");
          final int _cursorIndexOfNotifyEmailOption = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifyEmailOption");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfCreatedByIPAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByIPAddress");
          final int _cursorIndexOfDeviceRegistryId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceRegistryId");
          final int _cursorIndexOfAccessAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "AccessAuthorized");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Deleted");
          final int _cursorIndexOfFailedLoginAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginAttempts");
          final int _cursorIndexOfFailedLoginLockoutDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginLockoutDateTime");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfParentConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentConsumerProfileId");
          final int _cursorIndexOfChildAccountVerificationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccountVerificationDateTime");
          final int _cursorIndexOfSellPersonalData = CursorUtil.getColumnIndexOrThrow(_cursor, "SellPersonalData");
          final int _cursorIndexOfLastAuthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAuthDate");
          final int _cursorIndexOfEntitlements = CursorUtil.getColumnIndexOrThrow(_cursor, "Entitlements");
          final int _cursorIndexOfHouseholdSubscriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "HouseholdSubscriptions");
          // Sized from the matched row count, which is 0 when no profile is logged in.
          final List<ConsumerProfile> _result = new ArrayList<ConsumerProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConsumerProfile _item;
            final String _tmpConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfConsumerProfileId)) {
              _tmpConsumerProfileId = null;
            } else {
              _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
            }
            final String _tmpConsumerHouseholdId;
            if (_cursor.isNull(_cursorIndexOfConsumerHouseholdId)) {
              _tmpConsumerHouseholdId = null;
            } else {
              _tmpConsumerHouseholdId = _cursor.getString(_cursorIndexOfConsumerHouseholdId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpParentAvatar;
            if (_cursor.isNull(_cursorIndexOfParentAvatar)) {
              _tmpParentAvatar = null;
            } else {
              _tmpParentAvatar = _cursor.getString(_cursorIndexOfParentAvatar);
            }
            final String _tmpParentDisplayName;
            if (_cursor.isNull(_cursorIndexOfParentDisplayName)) {
              _tmpParentDisplayName = null;
            } else {
              _tmpParentDisplayName = _cursor.getString(_cursorIndexOfParentDisplayName);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final boolean _tmpChildAccount;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChildAccount);
            _tmpChildAccount = _tmp != 0;
            final boolean _tmpRequirePinToSwitchProfile;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequirePinToSwitchProfile);
            _tmpRequirePinToSwitchProfile = _tmp_1 != 0;
            final String _tmpHistoryLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfHistoryLastSyncDate)) {
              _tmpHistoryLastSyncDate = null;
            } else {
              _tmpHistoryLastSyncDate = _cursor.getString(_cursorIndexOfHistoryLastSyncDate);
            }
            final String _tmpFavoritesLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfFavoritesLastSyncDate)) {
              _tmpFavoritesLastSyncDate = null;
            } else {
              _tmpFavoritesLastSyncDate = _cursor.getString(_cursorIndexOfFavoritesLastSyncDate);
            }
            final int _tmpMaxTVRatingId;
            _tmpMaxTVRatingId = _cursor.getInt(_cursorIndexOfMaxTVRatingId);
            final boolean _tmpEmailVerification;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEmailVerification);
            _tmpEmailVerification = _tmp_2 != 0;
            final boolean _tmpNotifyEmailOption;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotifyEmailOption);
            _tmpNotifyEmailOption = _tmp_3 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCreatedByIPAddress;
            if (_cursor.isNull(_cursorIndexOfCreatedByIPAddress)) {
              _tmpCreatedByIPAddress = null;
            } else {
              _tmpCreatedByIPAddress = _cursor.getString(_cursorIndexOfCreatedByIPAddress);
            }
            final String _tmpDeviceRegistryId;
            if (_cursor.isNull(_cursorIndexOfDeviceRegistryId)) {
              _tmpDeviceRegistryId = null;
            } else {
              _tmpDeviceRegistryId = _cursor.getString(_cursorIndexOfDeviceRegistryId);
            }
            final boolean _tmpAccessAuthorized;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAccessAuthorized);
            _tmpAccessAuthorized = _tmp_4 != 0;
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final int _tmpFailedLoginAttempts;
            _tmpFailedLoginAttempts = _cursor.getInt(_cursorIndexOfFailedLoginAttempts);
            final String _tmpFailedLoginLockoutDateTime;
            if (_cursor.isNull(_cursorIndexOfFailedLoginLockoutDateTime)) {
              _tmpFailedLoginLockoutDateTime = null;
            } else {
              _tmpFailedLoginLockoutDateTime = _cursor.getString(_cursorIndexOfFailedLoginLockoutDateTime);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsLoggedIn;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLoggedIn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoggedIn);
            }
            if (_tmp_6 == null) {
              _tmpIsLoggedIn = null;
            } else {
              // Every row reaching this point passed the WHERE clause with isLoggedIn = 1, so this
              // field always comes out as true here.
              _tmpIsLoggedIn = _tmp_6 != 0;
            }
            final String _tmpParentConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfParentConsumerProfileId)) {
              _tmpParentConsumerProfileId = null;
            } else {
              _tmpParentConsumerProfileId = _cursor.getString(_cursorIndexOfParentConsumerProfileId);
            }
            final String _tmpChildAccountVerificationDateTime;
            if (_cursor.isNull(_cursorIndexOfChildAccountVerificationDateTime)) {
              _tmpChildAccountVerificationDateTime = null;
            } else {
              _tmpChildAccountVerificationDateTime = _cursor.getString(_cursorIndexOfChildAccountVerificationDateTime);
            }
            final boolean _tmpSellPersonalData;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSellPersonalData);
            _tmpSellPersonalData = _tmp_7 != 0;
            final Calendar _tmpLastAuthDate;
            final long _tmp_8;
            _tmp_8 = _cursor.getLong(_cursorIndexOfLastAuthDate);
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_8);
            final List<ConsumerEntitlements> _tmpEntitlements;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEntitlements);
            _tmpEntitlements = __converters.toEntitlements(_tmp_9);
            final List<HouseholdSubscriptions> _tmpHouseholdSubscriptions;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHouseholdSubscriptions);
            _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_10);
            _item = new ConsumerProfile(_tmpConsumerProfileId,_tmpConsumerHouseholdId,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpParentAvatar,_tmpParentDisplayName,_tmpDateOfBirth,_tmpChildAccount,_tmpRequirePinToSwitchProfile,_tmpHistoryLastSyncDate,_tmpFavoritesLastSyncDate,_tmpMaxTVRatingId,_tmpEmailVerification,_tmpNotifyEmailOption,_tmpEmail,_tmpCreatedByIPAddress,_tmpDeviceRegistryId,_tmpAccessAuthorized,_tmpDeleted,_tmpFailedLoginAttempts,_tmpFailedLoginLockoutDateTime,_tmpToken,_tmpIsLoggedIn,_tmpParentConsumerProfileId,_tmpChildAccountVerificationDateTime,_tmpSellPersonalData,_tmpLastAuthDate,_tmpEntitlements,_tmpHouseholdSubscriptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The single logged-in profile, or null. With several flagged rows, LIMIT 1 without ORDER BY
  // returns one of them with no defined choice.
  @Override
  public Object getLoggedInAsync(Continuation<? super ConsumerProfile> continuation) {
    final String _sql = "SELECT * FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<ConsumerProfile>() {
      @Override
      public ConsumerProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups run before moveToFirst, so an absent column throws even when no profile
          // is logged in.
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfConsumerHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerHouseholdId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfParentAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentAvatar");
          final int _cursorIndexOfParentDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentDisplayName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
          final int _cursorIndexOfChildAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccount");
          final int _cursorIndexOfRequirePinToSwitchProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "RequirePinToSwitchProfile");
          final int _cursorIndexOfHistoryLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "HistoryLastSyncDate");
          final int _cursorIndexOfFavoritesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FavoritesLastSyncDate");
          final int _cursorIndexOfMaxTVRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTVRatingId");
          final int _cursorIndexOfEmailVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailVerification");
          final int _cursorIndexOfNotifyEmailOption = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifyEmailOption");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfCreatedByIPAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByIPAddress");
          final int _cursorIndexOfDeviceRegistryId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceRegistryId");
          final int _cursorIndexOfAccessAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "AccessAuthorized");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Deleted");
          final int _cursorIndexOfFailedLoginAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginAttempts");
          final int _cursorIndexOfFailedLoginLockoutDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginLockoutDateTime");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfParentConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentConsumerProfileId");
          final int _cursorIndexOfChildAccountVerificationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccountVerificationDateTime");
          final int _cursorIndexOfSellPersonalData = CursorUtil.getColumnIndexOrThrow(_cursor, "SellPersonalData");
          final int _cursorIndexOfLastAuthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAuthDate");
          final int _cursorIndexOfEntitlements = CursorUtil.getColumnIndexOrThrow(_cursor, "Entitlements");
          final int _cursorIndexOfHouseholdSubscriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "HouseholdSubscriptions");
          final ConsumerProfile _result;
          // moveToFirst returns false on an empty result, which sends control to the else branch,
          // and the coroutine resumes with null instead of throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfConsumerProfileId)) {
              _tmpConsumerProfileId = null;
            } else {
              _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
            }
            final String _tmpConsumerHouseholdId;
            if (_cursor.isNull(_cursorIndexOfConsumerHouseholdId)) {
              _tmpConsumerHouseholdId = null;
            } else {
              _tmpConsumerHouseholdId = _cursor.getString(_cursorIndexOfConsumerHouseholdId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpParentAvatar;
            if (_cursor.isNull(_cursorIndexOfParentAvatar)) {
              _tmpParentAvatar = null;
            } else {
              _tmpParentAvatar = _cursor.getString(_cursorIndexOfParentAvatar);
            }
            final String _tmpParentDisplayName;
            if (_cursor.isNull(_cursorIndexOfParentDisplayName)) {
              _tmpParentDisplayName = null;
            } else {
              _tmpParentDisplayName = _cursor.getString(_cursorIndexOfParentDisplayName);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final boolean _tmpChildAccount;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChildAccount);
            _tmpChildAccount = _tmp != 0;
            final boolean _tmpRequirePinToSwitchProfile;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequirePinToSwitchProfile);
            _tmpRequirePinToSwitchProfile = _tmp_1 != 0;
            final String _tmpHistoryLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfHistoryLastSyncDate)) {
              _tmpHistoryLastSyncDate = null;
            } else {
              _tmpHistoryLastSyncDate = _cursor.getString(_cursorIndexOfHistoryLastSyncDate);
            }
            final String _tmpFavoritesLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfFavoritesLastSyncDate)) {
              _tmpFavoritesLastSyncDate = null;
            } else {
              _tmpFavoritesLastSyncDate = _cursor.getString(_cursorIndexOfFavoritesLastSyncDate);
            }
            final int _tmpMaxTVRatingId;
            _tmpMaxTVRatingId = _cursor.getInt(_cursorIndexOfMaxTVRatingId);
            final boolean _tmpEmailVerification;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEmailVerification);
            _tmpEmailVerification = _tmp_2 != 0;
            final boolean _tmpNotifyEmailOption;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotifyEmailOption);
            _tmpNotifyEmailOption = _tmp_3 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCreatedByIPAddress;
            if (_cursor.isNull(_cursorIndexOfCreatedByIPAddress)) {
              _tmpCreatedByIPAddress = null;
            } else {
              _tmpCreatedByIPAddress = _cursor.getString(_cursorIndexOfCreatedByIPAddress);
            }
            final String _tmpDeviceRegistryId;
            if (_cursor.isNull(_cursorIndexOfDeviceRegistryId)) {
              _tmpDeviceRegistryId = null;
            } else {
              _tmpDeviceRegistryId = _cursor.getString(_cursorIndexOfDeviceRegistryId);
            }
            final boolean _tmpAccessAuthorized;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAccessAuthorized);
            _tmpAccessAuthorized = _tmp_4 != 0;
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final int _tmpFailedLoginAttempts;
            _tmpFailedLoginAttempts = _cursor.getInt(_cursorIndexOfFailedLoginAttempts);
            final String _tmpFailedLoginLockoutDateTime;
            if (_cursor.isNull(_cursorIndexOfFailedLoginLockoutDateTime)) {
              _tmpFailedLoginLockoutDateTime = null;
            } else {
              _tmpFailedLoginLockoutDateTime = _cursor.getString(_cursorIndexOfFailedLoginLockoutDateTime);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsLoggedIn;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLoggedIn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoggedIn);
            }
            if (_tmp_6 == null) {
              _tmpIsLoggedIn = null;
            } else {
              _tmpIsLoggedIn = _tmp_6 != 0;
            }
            final String _tmpParentConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfParentConsumerProfileId)) {
              _tmpParentConsumerProfileId = null;
            } else {
              _tmpParentConsumerProfileId = _cursor.getString(_cursorIndexOfParentConsumerProfileId);
            }
            final String _tmpChildAccountVerificationDateTime;
            if (_cursor.isNull(_cursorIndexOfChildAccountVerificationDateTime)) {
              _tmpChildAccountVerificationDateTime = null;
            } else {
              _tmpChildAccountVerificationDateTime = _cursor.getString(_cursorIndexOfChildAccountVerificationDateTime);
            }
            final boolean _tmpSellPersonalData;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSellPersonalData);
            _tmpSellPersonalData = _tmp_7 != 0;
            final Calendar _tmpLastAuthDate;
            final long _tmp_8;
            _tmp_8 = _cursor.getLong(_cursorIndexOfLastAuthDate);
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_8);
            final List<ConsumerEntitlements> _tmpEntitlements;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEntitlements);
            _tmpEntitlements = __converters.toEntitlements(_tmp_9);
            final List<HouseholdSubscriptions> _tmpHouseholdSubscriptions;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHouseholdSubscriptions);
            _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_10);
            _result = new ConsumerProfile(_tmpConsumerProfileId,_tmpConsumerHouseholdId,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpParentAvatar,_tmpParentDisplayName,_tmpDateOfBirth,_tmpChildAccount,_tmpRequirePinToSwitchProfile,_tmpHistoryLastSyncDate,_tmpFavoritesLastSyncDate,_tmpMaxTVRatingId,_tmpEmailVerification,_tmpNotifyEmailOption,_tmpEmail,_tmpCreatedByIPAddress,_tmpDeviceRegistryId,_tmpAccessAuthorized,_tmpDeleted,_tmpFailedLoginAttempts,_tmpFailedLoginLockoutDateTime,_tmpToken,_tmpIsLoggedIn,_tmpParentConsumerProfileId,_tmpChildAccountVerificationDateTime,_tmpSellPersonalData,_tmpLastAuthDate,_tmpEntitlements,_tmpHouseholdSubscriptions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads only the Avatar column of the logged-in row, so the cursor has a single column and is
  // read by position.
  @Override
  public Object getLoggedInAvatarAsync(Continuation<? super String> continuation) {
    final String _sql = "SELECT Avatar FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Null comes back in two cases the caller cannot tell apart: no logged-in row at all,
          // and a logged-in row whose Avatar is NULL.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable form of getLoggedInAsync. It emits the first flagged profile or null, and emits
  // again after any write to ConsumerProfile, including setAllLoggedOut and setLoggedIn, so
  // observers see a change of logged-in profile.
  @Override
  public LiveData<ConsumerProfile> getLoggedLD() {
    final String _sql = "SELECT * FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ConsumerProfile"}, false, new Callable<ConsumerProfile>() {
      @Override
      public ConsumerProfile call() throws Exception {
        // Each rerun opens a new cursor on the one query object acquired above, so the bound SQL
        // never changes between emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfConsumerHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerHouseholdId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfParentAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentAvatar");
          final int _cursorIndexOfParentDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentDisplayName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
          final int _cursorIndexOfChildAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccount");
          final int _cursorIndexOfRequirePinToSwitchProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "RequirePinToSwitchProfile");
          final int _cursorIndexOfHistoryLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "HistoryLastSyncDate");
          final int _cursorIndexOfFavoritesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FavoritesLastSyncDate");
          final int _cursorIndexOfMaxTVRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTVRatingId");
          final int _cursorIndexOfEmailVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailVerification");
          final int _cursorIndexOfNotifyEmailOption = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifyEmailOption");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfCreatedByIPAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByIPAddress");
          final int _cursorIndexOfDeviceRegistryId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceRegistryId");
          final int _cursorIndexOfAccessAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "AccessAuthorized");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Deleted");
          final int _cursorIndexOfFailedLoginAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginAttempts");
          final int _cursorIndexOfFailedLoginLockoutDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginLockoutDateTime");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfParentConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentConsumerProfileId");
          final int _cursorIndexOfChildAccountVerificationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccountVerificationDateTime");
          final int _cursorIndexOfSellPersonalData = CursorUtil.getColumnIndexOrThrow(_cursor, "SellPersonalData");
          final int _cursorIndexOfLastAuthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAuthDate");
          final int _cursorIndexOfEntitlements = CursorUtil.getColumnIndexOrThrow(_cursor, "Entitlements");
          final int _cursorIndexOfHouseholdSubscriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "HouseholdSubscriptions");
          final ConsumerProfile _result;
          // Only the first row is mapped. With no rows the LiveData emits null, for example after
          // setAllLoggedOut and before the next setLoggedIn.
          if(_cursor.moveToFirst()) {
            final String _tmpConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfConsumerProfileId)) {
              _tmpConsumerProfileId = null;
            } else {
              _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
            }
            final String _tmpConsumerHouseholdId;
            if (_cursor.isNull(_cursorIndexOfConsumerHouseholdId)) {
              _tmpConsumerHouseholdId = null;
            } else {
              _tmpConsumerHouseholdId = _cursor.getString(_cursorIndexOfConsumerHouseholdId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpParentAvatar;
            if (_cursor.isNull(_cursorIndexOfParentAvatar)) {
              _tmpParentAvatar = null;
            } else {
              _tmpParentAvatar = _cursor.getString(_cursorIndexOfParentAvatar);
            }
            final String _tmpParentDisplayName;
            if (_cursor.isNull(_cursorIndexOfParentDisplayName)) {
              _tmpParentDisplayName = null;
            } else {
              _tmpParentDisplayName = _cursor.getString(_cursorIndexOfParentDisplayName);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final boolean _tmpChildAccount;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChildAccount);
            _tmpChildAccount = _tmp != 0;
            final boolean _tmpRequirePinToSwitchProfile;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequirePinToSwitchProfile);
            _tmpRequirePinToSwitchProfile = _tmp_1 != 0;
            final String _tmpHistoryLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfHistoryLastSyncDate)) {
              _tmpHistoryLastSyncDate = null;
            } else {
              _tmpHistoryLastSyncDate = _cursor.getString(_cursorIndexOfHistoryLastSyncDate);
            }
            final String _tmpFavoritesLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfFavoritesLastSyncDate)) {
              _tmpFavoritesLastSyncDate = null;
            } else {
              _tmpFavoritesLastSyncDate = _cursor.getString(_cursorIndexOfFavoritesLastSyncDate);
            }
            final int _tmpMaxTVRatingId;
            _tmpMaxTVRatingId = _cursor.getInt(_cursorIndexOfMaxTVRatingId);
            final boolean _tmpEmailVerification;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEmailVerification);
            _tmpEmailVerification = _tmp_2 != 0;
            final boolean _tmpNotifyEmailOption;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotifyEmailOption);
            _tmpNotifyEmailOption = _tmp_3 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCreatedByIPAddress;
            if (_cursor.isNull(_cursorIndexOfCreatedByIPAddress)) {
              _tmpCreatedByIPAddress = null;
            } else {
              _tmpCreatedByIPAddress = _cursor.getString(_cursorIndexOfCreatedByIPAddress);
            }
            final String _tmpDeviceRegistryId;
            if (_cursor.isNull(_cursorIndexOfDeviceRegistryId)) {
              _tmpDeviceRegistryId = null;
            } else {
              _tmpDeviceRegistryId = _cursor.getString(_cursorIndexOfDeviceRegistryId);
            }
            final boolean _tmpAccessAuthorized;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAccessAuthorized);
            _tmpAccessAuthorized = _tmp_4 != 0;
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final int _tmpFailedLoginAttempts;
            _tmpFailedLoginAttempts = _cursor.getInt(_cursorIndexOfFailedLoginAttempts);
            final String _tmpFailedLoginLockoutDateTime;
            if (_cursor.isNull(_cursorIndexOfFailedLoginLockoutDateTime)) {
              _tmpFailedLoginLockoutDateTime = null;
            } else {
              _tmpFailedLoginLockoutDateTime = _cursor.getString(_cursorIndexOfFailedLoginLockoutDateTime);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsLoggedIn;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLoggedIn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoggedIn);
            }
            if (_tmp_6 == null) {
              _tmpIsLoggedIn = null;
            } else {
              _tmpIsLoggedIn = _tmp_6 != 0;
            }
            final String _tmpParentConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfParentConsumerProfileId)) {
              _tmpParentConsumerProfileId = null;
            } else {
              _tmpParentConsumerProfileId = _cursor.getString(_cursorIndexOfParentConsumerProfileId);
            }
            final String _tmpChildAccountVerificationDateTime;
            if (_cursor.isNull(_cursorIndexOfChildAccountVerificationDateTime)) {
              _tmpChildAccountVerificationDateTime = null;
            } else {
              _tmpChildAccountVerificationDateTime = _cursor.getString(_cursorIndexOfChildAccountVerificationDateTime);
            }
            final boolean _tmpSellPersonalData;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSellPersonalData);
            _tmpSellPersonalData = _tmp_7 != 0;
            final Calendar _tmpLastAuthDate;
            final long _tmp_8;
            _tmp_8 = _cursor.getLong(_cursorIndexOfLastAuthDate);
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_8);
            final List<ConsumerEntitlements> _tmpEntitlements;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEntitlements);
            _tmpEntitlements = __converters.toEntitlements(_tmp_9);
            final List<HouseholdSubscriptions> _tmpHouseholdSubscriptions;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHouseholdSubscriptions);
            _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_10);
            _result = new ConsumerProfile(_tmpConsumerProfileId,_tmpConsumerHouseholdId,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpParentAvatar,_tmpParentDisplayName,_tmpDateOfBirth,_tmpChildAccount,_tmpRequirePinToSwitchProfile,_tmpHistoryLastSyncDate,_tmpFavoritesLastSyncDate,_tmpMaxTVRatingId,_tmpEmailVerification,_tmpNotifyEmailOption,_tmpEmail,_tmpCreatedByIPAddress,_tmpDeviceRegistryId,_tmpAccessAuthorized,_tmpDeleted,_tmpFailedLoginAttempts,_tmpFailedLoginLockoutDateTime,_tmpToken,_tmpIsLoggedIn,_tmpParentConsumerProfileId,_tmpChildAccountVerificationDateTime,_tmpSellPersonalData,_tmpLastAuthDate,_tmpEntitlements,_tmpHouseholdSubscriptions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement has to stay alive for later reruns.
          _cursor.close();
        }
      }

      // The query belongs to the LiveData's callable and goes back to the pool only when that
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one profile by id and resumes with it, or with null when no row has that id.
  @Override
  public Object getProfileByIdAsync(final String id,
      Continuation<? super ConsumerProfile> continuation) {
    final String _sql = "SELECT * FROM ConsumerProfile WHERE ConsumerProfileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, before the query is scheduled. A null id binds NULL, and since
    // ConsumerProfileId = NULL is never true, the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<ConsumerProfile>() {
      @Override
      public ConsumerProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfConsumerHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerHouseholdId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfParentAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentAvatar");
          final int _cursorIndexOfParentDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentDisplayName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
          final int _cursorIndexOfChildAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccount");
          final int _cursorIndexOfRequirePinToSwitchProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "RequirePinToSwitchProfile");
          final int _cursorIndexOfHistoryLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "HistoryLastSyncDate");
          final int _cursorIndexOfFavoritesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FavoritesLastSyncDate");
          final int _cursorIndexOfMaxTVRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTVRatingId");
          final int _cursorIndexOfEmailVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailVerification");
          final int _cursorIndexOfNotifyEmailOption = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifyEmailOption");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfCreatedByIPAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByIPAddress");
          final int _cursorIndexOfDeviceRegistryId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceRegistryId");
          final int _cursorIndexOfAccessAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "AccessAuthorized");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Deleted");
          final int _cursorIndexOfFailedLoginAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginAttempts");
          final int _cursorIndexOfFailedLoginLockoutDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginLockoutDateTime");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfParentConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentConsumerProfileId");
          final int _cursorIndexOfChildAccountVerificationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccountVerificationDateTime");
          final int _cursorIndexOfSellPersonalData = CursorUtil.getColumnIndexOrThrow(_cursor, "SellPersonalData");
          final int _cursorIndexOfLastAuthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAuthDate");
          final int _cursorIndexOfEntitlements = CursorUtil.getColumnIndexOrThrow(_cursor, "Entitlements");
          final int _cursorIndexOfHouseholdSubscriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "HouseholdSubscriptions");
          final ConsumerProfile _result;
          if(_cursor.moveToFirst()) {
            final String _tmpConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfConsumerProfileId)) {
              _tmpConsumerProfileId = null;
            } else {
              // The id read back equals the bound id, because the row was matched on it.
              _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
            }
            final String _tmpConsumerHouseholdId;
            if (_cursor.isNull(_cursorIndexOfConsumerHouseholdId)) {
              _tmpConsumerHouseholdId = null;
            } else {
              _tmpConsumerHouseholdId = _cursor.getString(_cursorIndexOfConsumerHouseholdId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpParentAvatar;
            if (_cursor.isNull(_cursorIndexOfParentAvatar)) {
              _tmpParentAvatar = null;
            } else {
              _tmpParentAvatar = _cursor.getString(_cursorIndexOfParentAvatar);
            }
            final String _tmpParentDisplayName;
            if (_cursor.isNull(_cursorIndexOfParentDisplayName)) {
              _tmpParentDisplayName = null;
            } else {
              _tmpParentDisplayName = _cursor.getString(_cursorIndexOfParentDisplayName);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final boolean _tmpChildAccount;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChildAccount);
            _tmpChildAccount = _tmp != 0;
            final boolean _tmpRequirePinToSwitchProfile;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequirePinToSwitchProfile);
            _tmpRequirePinToSwitchProfile = _tmp_1 != 0;
            final String _tmpHistoryLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfHistoryLastSyncDate)) {
              _tmpHistoryLastSyncDate = null;
            } else {
              _tmpHistoryLastSyncDate = _cursor.getString(_cursorIndexOfHistoryLastSyncDate);
            }
            final String _tmpFavoritesLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfFavoritesLastSyncDate)) {
              _tmpFavoritesLastSyncDate = null;
            } else {
              _tmpFavoritesLastSyncDate = _cursor.getString(_cursorIndexOfFavoritesLastSyncDate);
            }
            final int _tmpMaxTVRatingId;
            _tmpMaxTVRatingId = _cursor.getInt(_cursorIndexOfMaxTVRatingId);
            final boolean _tmpEmailVerification;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEmailVerification);
            _tmpEmailVerification = _tmp_2 != 0;
            final boolean _tmpNotifyEmailOption;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotifyEmailOption);
            _tmpNotifyEmailOption = _tmp_3 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCreatedByIPAddress;
            if (_cursor.isNull(_cursorIndexOfCreatedByIPAddress)) {
              _tmpCreatedByIPAddress = null;
            } else {
              _tmpCreatedByIPAddress = _cursor.getString(_cursorIndexOfCreatedByIPAddress);
            }
            final String _tmpDeviceRegistryId;
            if (_cursor.isNull(_cursorIndexOfDeviceRegistryId)) {
              _tmpDeviceRegistryId = null;
            } else {
              _tmpDeviceRegistryId = _cursor.getString(_cursorIndexOfDeviceRegistryId);
            }
            final boolean _tmpAccessAuthorized;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAccessAuthorized);
            _tmpAccessAuthorized = _tmp_4 != 0;
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final int _tmpFailedLoginAttempts;
            _tmpFailedLoginAttempts = _cursor.getInt(_cursorIndexOfFailedLoginAttempts);
            final String _tmpFailedLoginLockoutDateTime;
            if (_cursor.isNull(_cursorIndexOfFailedLoginLockoutDateTime)) {
              _tmpFailedLoginLockoutDateTime = null;
            } else {
              _tmpFailedLoginLockoutDateTime = _cursor.getString(_cursorIndexOfFailedLoginLockoutDateTime);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsLoggedIn;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLoggedIn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoggedIn);
            }
            if (_tmp_6 == null) {
              _tmpIsLoggedIn = null;
            } else {
              _tmpIsLoggedIn = _tmp_6 != 0;
            }
            final String _tmpParentConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfParentConsumerProfileId)) {
              _tmpParentConsumerProfileId = null;
            } else {
              _tmpParentConsumerProfileId = _cursor.getString(_cursorIndexOfParentConsumerProfileId);
            }
            final String _tmpChildAccountVerificationDateTime;
            if (_cursor.isNull(_cursorIndexOfChildAccountVerificationDateTime)) {
              _tmpChildAccountVerificationDateTime = null;
            } else {
              _tmpChildAccountVerificationDateTime = _cursor.getString(_cursorIndexOfChildAccountVerificationDateTime);
            }
            final boolean _tmpSellPersonalData;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSellPersonalData);
            _tmpSellPersonalData = _tmp_7 != 0;
            final Calendar _tmpLastAuthDate;
            final long _tmp_8;
            _tmp_8 = _cursor.getLong(_cursorIndexOfLastAuthDate);
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_8);
            final List<ConsumerEntitlements> _tmpEntitlements;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEntitlements);
            _tmpEntitlements = __converters.toEntitlements(_tmp_9);
            final List<HouseholdSubscriptions> _tmpHouseholdSubscriptions;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHouseholdSubscriptions);
            _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_10);
            _result = new ConsumerProfile(_tmpConsumerProfileId,_tmpConsumerHouseholdId,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpParentAvatar,_tmpParentDisplayName,_tmpDateOfBirth,_tmpChildAccount,_tmpRequirePinToSwitchProfile,_tmpHistoryLastSyncDate,_tmpFavoritesLastSyncDate,_tmpMaxTVRatingId,_tmpEmailVerification,_tmpNotifyEmailOption,_tmpEmail,_tmpCreatedByIPAddress,_tmpDeviceRegistryId,_tmpAccessAuthorized,_tmpDeleted,_tmpFailedLoginAttempts,_tmpFailedLoginLockoutDateTime,_tmpToken,_tmpIsLoggedIn,_tmpParentConsumerProfileId,_tmpChildAccountVerificationDateTime,_tmpSellPersonalData,_tmpLastAuthDate,_tmpEntitlements,_tmpHouseholdSubscriptions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // LiveData lookup by id. The id is bound into the pooled query here, once, and that binding is
  // reused on every rerun, so the LiveData keeps following the same id. Its value becomes null if
  // the row is deleted and a profile again if a row with that id is inserted later.
  @Override
  public LiveData<ConsumerProfile> getProfileById(final String id) {
    final String _sql = "SELECT * FROM ConsumerProfile WHERE ConsumerProfileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ConsumerProfile"}, false, new Callable<ConsumerProfile>() {
      @Override
      public ConsumerProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfConsumerHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerHouseholdId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfParentAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentAvatar");
          final int _cursorIndexOfParentDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentDisplayName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
          final int _cursorIndexOfChildAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccount");
          final int _cursorIndexOfRequirePinToSwitchProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "RequirePinToSwitchProfile");
          final int _cursorIndexOfHistoryLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "HistoryLastSyncDate");
          final int _cursorIndexOfFavoritesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FavoritesLastSyncDate");
          final int _cursorIndexOfMaxTVRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTVRatingId");
          final int _cursorIndexOfEmailVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailVerification");
          final int _cursorIndexOfNotifyEmailOption = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifyEmailOption");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfCreatedByIPAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByIPAddress");
          final int _cursorIndexOfDeviceRegistryId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceRegistryId");
          final int _cursorIndexOfAccessAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "AccessAuthorized");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Deleted");
          final int _cursorIndexOfFailedLoginAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginAttempts");
          final int _cursorIndexOfFailedLoginLockoutDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginLockoutDateTime");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfParentConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentConsumerProfileId");
          final int _cursorIndexOfChildAccountVerificationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccountVerificationDateTime");
          final int _cursorIndexOfSellPersonalData = CursorUtil.getColumnIndexOrThrow(_cursor, "SellPersonalData");
          final int _cursorIndexOfLastAuthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAuthDate");
          final int _cursorIndexOfEntitlements = CursorUtil.getColumnIndexOrThrow(_cursor, "Entitlements");
          final int _cursorIndexOfHouseholdSubscriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "HouseholdSubscriptions");
          final ConsumerProfile _result;
          if(_cursor.moveToFirst()) {
            final String _tmpConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfConsumerProfileId)) {
              _tmpConsumerProfileId = null;
            } else {
              _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
            }
            final String _tmpConsumerHouseholdId;
            if (_cursor.isNull(_cursorIndexOfConsumerHouseholdId)) {
              _tmpConsumerHouseholdId = null;
            } else {
              _tmpConsumerHouseholdId = _cursor.getString(_cursorIndexOfConsumerHouseholdId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpParentAvatar;
            if (_cursor.isNull(_cursorIndexOfParentAvatar)) {
              _tmpParentAvatar = null;
            } else {
              _tmpParentAvatar = _cursor.getString(_cursorIndexOfParentAvatar);
            }
            final String _tmpParentDisplayName;
            if (_cursor.isNull(_cursorIndexOfParentDisplayName)) {
              _tmpParentDisplayName = null;
            } else {
              _tmpParentDisplayName = _cursor.getString(_cursorIndexOfParentDisplayName);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final boolean _tmpChildAccount;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChildAccount);
            _tmpChildAccount = _tmp != 0;
            final boolean _tmpRequirePinToSwitchProfile;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequirePinToSwitchProfile);
            _tmpRequirePinToSwitchProfile = _tmp_1 != 0;
            final String _tmpHistoryLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfHistoryLastSyncDate)) {
              _tmpHistoryLastSyncDate = null;
            } else {
              _tmpHistoryLastSyncDate = _cursor.getString(_cursorIndexOfHistoryLastSyncDate);
            }
            final String _tmpFavoritesLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfFavoritesLastSyncDate)) {
              _tmpFavoritesLastSyncDate = null;
            } else {
              _tmpFavoritesLastSyncDate = _cursor.getString(_cursorIndexOfFavoritesLastSyncDate);
            }
            final int _tmpMaxTVRatingId;
            _tmpMaxTVRatingId = _cursor.getInt(_cursorIndexOfMaxTVRatingId);
            final boolean _tmpEmailVerification;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEmailVerification);
            _tmpEmailVerification = _tmp_2 != 0;
            final boolean _tmpNotifyEmailOption;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotifyEmailOption);
            _tmpNotifyEmailOption = _tmp_3 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCreatedByIPAddress;
            if (_cursor.isNull(_cursorIndexOfCreatedByIPAddress)) {
              _tmpCreatedByIPAddress = null;
            } else {
              _tmpCreatedByIPAddress = _cursor.getString(_cursorIndexOfCreatedByIPAddress);
            }
            final String _tmpDeviceRegistryId;
            if (_cursor.isNull(_cursorIndexOfDeviceRegistryId)) {
              _tmpDeviceRegistryId = null;
            } else {
              _tmpDeviceRegistryId = _cursor.getString(_cursorIndexOfDeviceRegistryId);
            }
            final boolean _tmpAccessAuthorized;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAccessAuthorized);
            _tmpAccessAuthorized = _tmp_4 != 0;
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final int _tmpFailedLoginAttempts;
            _tmpFailedLoginAttempts = _cursor.getInt(_cursorIndexOfFailedLoginAttempts);
            final String _tmpFailedLoginLockoutDateTime;
            if (_cursor.isNull(_cursorIndexOfFailedLoginLockoutDateTime)) {
              _tmpFailedLoginLockoutDateTime = null;
            } else {
              _tmpFailedLoginLockoutDateTime = _cursor.getString(_cursorIndexOfFailedLoginLockoutDateTime);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsLoggedIn;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLoggedIn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoggedIn);
            }
            if (_tmp_6 == null) {
              _tmpIsLoggedIn = null;
            } else {
              _tmpIsLoggedIn = _tmp_6 != 0;
            }
            final String _tmpParentConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfParentConsumerProfileId)) {
              _tmpParentConsumerProfileId = null;
            } else {
              _tmpParentConsumerProfileId = _cursor.getString(_cursorIndexOfParentConsumerProfileId);
            }
            final String _tmpChildAccountVerificationDateTime;
            if (_cursor.isNull(_cursorIndexOfChildAccountVerificationDateTime)) {
              _tmpChildAccountVerificationDateTime = null;
            } else {
              _tmpChildAccountVerificationDateTime = _cursor.getString(_cursorIndexOfChildAccountVerificationDateTime);
            }
            final boolean _tmpSellPersonalData;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSellPersonalData);
            _tmpSellPersonalData = _tmp_7 != 0;
            final Calendar _tmpLastAuthDate;
            final long _tmp_8;
            _tmp_8 = _cursor.getLong(_cursorIndexOfLastAuthDate);
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_8);
            final List<ConsumerEntitlements> _tmpEntitlements;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEntitlements);
            _tmpEntitlements = __converters.toEntitlements(_tmp_9);
            final List<HouseholdSubscriptions> _tmpHouseholdSubscriptions;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHouseholdSubscriptions);
            _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_10);
            _result = new ConsumerProfile(_tmpConsumerProfileId,_tmpConsumerHouseholdId,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpParentAvatar,_tmpParentDisplayName,_tmpDateOfBirth,_tmpChildAccount,_tmpRequirePinToSwitchProfile,_tmpHistoryLastSyncDate,_tmpFavoritesLastSyncDate,_tmpMaxTVRatingId,_tmpEmailVerification,_tmpNotifyEmailOption,_tmpEmail,_tmpCreatedByIPAddress,_tmpDeviceRegistryId,_tmpAccessAuthorized,_tmpDeleted,_tmpFailedLoginAttempts,_tmpFailedLoginLockoutDateTime,_tmpToken,_tmpIsLoggedIn,_tmpParentConsumerProfileId,_tmpChildAccountVerificationDateTime,_tmpSellPersonalData,_tmpLastAuthDate,_tmpEntitlements,_tmpHouseholdSubscriptions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the bound statement is kept for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Resumes with the logged-in profile's stored auth date converted back to a Calendar, or with
  // null when no row is logged in. It finds the row with the same subquery text that
  // updateAuthDate uses to pick the row it writes.
  @Override
  public Object checkAuthDate(Continuation<? super Calendar> continuation) {
    final String _sql = "SELECT lastAuthDate FROM ConsumerProfile WHERE ConsumerProfileId IN (SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Calendar>() {
      @Override
      public Calendar call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Calendar _result;
          // No matching row yields null. A matching row always goes through datestampToCalendar,
          // whatever number is stored, because there is no isNull check on the column.
          if(_cursor.moveToFirst()) {
            final Calendar _tmp;
            final long _tmp_1;
            // Only lastAuthDate is selected, so it is read from position 0.
            _tmp_1 = _cursor.getLong(0);
            _tmp = __converters.datestampToCalendar(_tmp_1);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the profiles whose ParentConsumerProfileId equals parentId, built with the same full-row
  // mapping as the other readers.
  @Override
  public Object getKidsForParentId(final String parentId,
      Continuation<? super List<ConsumerProfile>> continuation) {
    // The table is written Consumerprofile here, which SQLite resolves to ConsumerProfile because
    // table names are matched without regard to case.
    final String _sql = "SELECT * FROM Consumerprofile WHERE ParentConsumerProfileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL. ParentConsumerProfileId = NULL is never true, so the result is
    // an empty list, not the profiles that have no parent.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ConsumerProfile>>() {
      @Override
      public List<ConsumerProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerProfileId");
          final int _cursorIndexOfConsumerHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsumerHouseholdId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfParentAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentAvatar");
          final int _cursorIndexOfParentDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentDisplayName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
          final int _cursorIndexOfChildAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccount");
          final int _cursorIndexOfRequirePinToSwitchProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "RequirePinToSwitchProfile");
          final int _cursorIndexOfHistoryLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "HistoryLastSyncDate");
          final int _cursorIndexOfFavoritesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FavoritesLastSyncDate");
          final int _cursorIndexOfMaxTVRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTVRatingId");
          final int _cursorIndexOfEmailVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailVerification");
          final int _cursorIndexOfNotifyEmailOption = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifyEmailOption");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
          final int _cursorIndexOfCreatedByIPAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedByIPAddress");
          final int _cursorIndexOfDeviceRegistryId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceRegistryId");
          final int _cursorIndexOfAccessAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "AccessAuthorized");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Deleted");
          final int _cursorIndexOfFailedLoginAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginAttempts");
          final int _cursorIndexOfFailedLoginLockoutDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FailedLoginLockoutDateTime");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Token");
          final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfParentConsumerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentConsumerProfileId");
          final int _cursorIndexOfChildAccountVerificationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildAccountVerificationDateTime");
          final int _cursorIndexOfSellPersonalData = CursorUtil.getColumnIndexOrThrow(_cursor, "SellPersonalData");
          final int _cursorIndexOfLastAuthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAuthDate");
          final int _cursorIndexOfEntitlements = CursorUtil.getColumnIndexOrThrow(_cursor, "Entitlements");
          final int _cursorIndexOfHouseholdSubscriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "HouseholdSubscriptions");
          // Empty when the parent has no child rows. The rows come in whatever order SQLite
          // returns them, because the query has no ORDER BY.
          final List<ConsumerProfile> _result = new ArrayList<ConsumerProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConsumerProfile _item;
            final String _tmpConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfConsumerProfileId)) {
              _tmpConsumerProfileId = null;
            } else {
              _tmpConsumerProfileId = _cursor.getString(_cursorIndexOfConsumerProfileId);
            }
            final String _tmpConsumerHouseholdId;
            if (_cursor.isNull(_cursorIndexOfConsumerHouseholdId)) {
              _tmpConsumerHouseholdId = null;
            } else {
              _tmpConsumerHouseholdId = _cursor.getString(_cursorIndexOfConsumerHouseholdId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpParentAvatar;
            if (_cursor.isNull(_cursorIndexOfParentAvatar)) {
              _tmpParentAvatar = null;
            } else {
              _tmpParentAvatar = _cursor.getString(_cursorIndexOfParentAvatar);
            }
            final String _tmpParentDisplayName;
            if (_cursor.isNull(_cursorIndexOfParentDisplayName)) {
              _tmpParentDisplayName = null;
            } else {
              _tmpParentDisplayName = _cursor.getString(_cursorIndexOfParentDisplayName);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final boolean _tmpChildAccount;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChildAccount);
            _tmpChildAccount = _tmp != 0;
            final boolean _tmpRequirePinToSwitchProfile;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequirePinToSwitchProfile);
            _tmpRequirePinToSwitchProfile = _tmp_1 != 0;
            final String _tmpHistoryLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfHistoryLastSyncDate)) {
              _tmpHistoryLastSyncDate = null;
            } else {
              _tmpHistoryLastSyncDate = _cursor.getString(_cursorIndexOfHistoryLastSyncDate);
            }
            final String _tmpFavoritesLastSyncDate;
            if (_cursor.isNull(_cursorIndexOfFavoritesLastSyncDate)) {
              _tmpFavoritesLastSyncDate = null;
            } else {
              _tmpFavoritesLastSyncDate = _cursor.getString(_cursorIndexOfFavoritesLastSyncDate);
            }
            final int _tmpMaxTVRatingId;
            _tmpMaxTVRatingId = _cursor.getInt(_cursorIndexOfMaxTVRatingId);
            final boolean _tmpEmailVerification;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEmailVerification);
            _tmpEmailVerification = _tmp_2 != 0;
            final boolean _tmpNotifyEmailOption;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotifyEmailOption);
            _tmpNotifyEmailOption = _tmp_3 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCreatedByIPAddress;
            if (_cursor.isNull(_cursorIndexOfCreatedByIPAddress)) {
              _tmpCreatedByIPAddress = null;
            } else {
              _tmpCreatedByIPAddress = _cursor.getString(_cursorIndexOfCreatedByIPAddress);
            }
            final String _tmpDeviceRegistryId;
            if (_cursor.isNull(_cursorIndexOfDeviceRegistryId)) {
              _tmpDeviceRegistryId = null;
            } else {
              _tmpDeviceRegistryId = _cursor.getString(_cursorIndexOfDeviceRegistryId);
            }
            final boolean _tmpAccessAuthorized;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAccessAuthorized);
            _tmpAccessAuthorized = _tmp_4 != 0;
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final int _tmpFailedLoginAttempts;
            _tmpFailedLoginAttempts = _cursor.getInt(_cursorIndexOfFailedLoginAttempts);
            final String _tmpFailedLoginLockoutDateTime;
            if (_cursor.isNull(_cursorIndexOfFailedLoginLockoutDateTime)) {
              _tmpFailedLoginLockoutDateTime = null;
            } else {
              _tmpFailedLoginLockoutDateTime = _cursor.getString(_cursorIndexOfFailedLoginLockoutDateTime);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsLoggedIn;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLoggedIn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoggedIn);
            }
            if (_tmp_6 == null) {
              _tmpIsLoggedIn = null;
            } else {
              _tmpIsLoggedIn = _tmp_6 != 0;
            }
            final String _tmpParentConsumerProfileId;
            if (_cursor.isNull(_cursorIndexOfParentConsumerProfileId)) {
              _tmpParentConsumerProfileId = null;
            } else {
              // Every row here matched the WHERE clause, so this field equals the parentId that
              // was bound.
              _tmpParentConsumerProfileId = _cursor.getString(_cursorIndexOfParentConsumerProfileId);
            }
            final String _tmpChildAccountVerificationDateTime;
            if (_cursor.isNull(_cursorIndexOfChildAccountVerificationDateTime)) {
              _tmpChildAccountVerificationDateTime = null;
            } else {
              _tmpChildAccountVerificationDateTime = _cursor.getString(_cursorIndexOfChildAccountVerificationDateTime);
            }
            final boolean _tmpSellPersonalData;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSellPersonalData);
            _tmpSellPersonalData = _tmp_7 != 0;
            final Calendar _tmpLastAuthDate;
            final long _tmp_8;
            _tmp_8 = _cursor.getLong(_cursorIndexOfLastAuthDate);
            _tmpLastAuthDate = __converters.datestampToCalendar(_tmp_8);
            final List<ConsumerEntitlements> _tmpEntitlements;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfEntitlements);
            _tmpEntitlements = __converters.toEntitlements(_tmp_9);
            final List<HouseholdSubscriptions> _tmpHouseholdSubscriptions;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHouseholdSubscriptions);
            _tmpHouseholdSubscriptions = __converters.toHouseholdSubscriptions(_tmp_10);
            _item = new ConsumerProfile(_tmpConsumerProfileId,_tmpConsumerHouseholdId,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpParentAvatar,_tmpParentDisplayName,_tmpDateOfBirth,_tmpChildAccount,_tmpRequirePinToSwitchProfile,_tmpHistoryLastSyncDate,_tmpFavoritesLastSyncDate,_tmpMaxTVRatingId,_tmpEmailVerification,_tmpNotifyEmailOption,_tmpEmail,_tmpCreatedByIPAddress,_tmpDeviceRegistryId,_tmpAccessAuthorized,_tmpDeleted,_tmpFailedLoginAttempts,_tmpFailedLoginLockoutDateTime,_tmpToken,_tmpIsLoggedIn,_tmpParentConsumerProfileId,_tmpChildAccountVerificationDateTime,_tmpSellPersonalData,_tmpLastAuthDate,_tmpEntitlements,_tmpHouseholdSubscriptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the statement are both released after the single run, whether mapping
          // succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
