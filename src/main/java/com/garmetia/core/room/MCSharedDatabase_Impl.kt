/*
 * Implements MCSharedDatabase over a single table, SharedTVEAuthentication, and supplies the
 * callbacks Room needs to open it. createOpenDelegate returns a schema-version-6 delegate that
 * creates or drops the table, records the identity hash, hooks up change tracking on open and
 * checks the live table against the expected columns. The invalidation tracker and clearAllTables
 * name the same table, so a table added to the delegate must also be added to both. The DAO is
 * built lazily against this instance, and no auto-migrations or auto-migration specs are declared.
 */
package com.garmetia.core.room

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.garmetia.core.room.daos.SharedTVEAuthenticationDao
import com.garmetia.core.room.daos.SharedTVEAuthenticationDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MCSharedDatabase_Impl : MCSharedDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls still build one DAO;
   * passing this binds it to this database instance.
   */
  private val _sharedTVEAuthenticationDao: Lazy<SharedTVEAuthenticationDao> = lazy {
    SharedTVEAuthenticationDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash must equal the value createAllTables writes into room_master_table; Room
    // compares the stored value when opening, so the two strings must change together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6,
        "3ada371786f8eb7e1b275a10938077a0", "764e08bf96ad1150a181494198d84aa9") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column types, NOT NULL flags and the primary key here must match onValidateSchema
        // exactly, or validation fails on the next open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SharedTVEAuthentication` (`id` INTEGER NOT NULL, `isMVPDTVE` INTEGER NOT NULL, `msoProducts` TEXT, `mvpdHomePage` TEXT, `mvpdIconUrl` TEXT, `mvpdId` INTEGER NOT NULL, `mvpdIsWebLogin` INTEGER NOT NULL, `mvpdName` TEXT, `mvpdSessionId` TEXT, `mvpdUserId` TEXT, `regionId` INTEGER NOT NULL, `subscriptionUser` INTEGER NOT NULL, `subscriptionConsumerHouseholdId` TEXT, `subscriptionConsumerProfileId` TEXT, `subscriptionToken` TEXT, `tveHouseholdId` TEXT, `tveLoginExpiration` INTEGER NOT NULL, `tveLoginTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // IF NOT EXISTS and INSERT OR REPLACE let this run again without error, overwriting the
        // single master row instead of adding another.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ada371786f8eb7e1b275a10938077a0')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the data table is dropped; room_master_table stays, and its row is overwritten when
        // createAllTables runs again.
        connection.execSQL("DROP TABLE IF EXISTS `SharedTVEAuthentication`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Registers the invalidation tracker on this connection so that observers of
        // SharedTVEAuthentication are notified of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsSharedTVEAuthentication: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, type, notNull, primary key position, default and origin: id
        // is the only key column (position 1), and msoProducts with notNull false matches the
        // nullable TEXT column created above.
        _columnsSharedTVEAuthentication.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("isMVPDTVE", TableInfo.Column("isMVPDTVE", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("msoProducts", TableInfo.Column("msoProducts", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("mvpdHomePage", TableInfo.Column("mvpdHomePage",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("mvpdIconUrl", TableInfo.Column("mvpdIconUrl", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("mvpdId", TableInfo.Column("mvpdId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("mvpdIsWebLogin", TableInfo.Column("mvpdIsWebLogin",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("mvpdName", TableInfo.Column("mvpdName", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("mvpdSessionId", TableInfo.Column("mvpdSessionId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("mvpdUserId", TableInfo.Column("mvpdUserId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("regionId", TableInfo.Column("regionId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("subscriptionUser",
            TableInfo.Column("subscriptionUser", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("subscriptionConsumerHouseholdId",
            TableInfo.Column("subscriptionConsumerHouseholdId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("subscriptionConsumerProfileId",
            TableInfo.Column("subscriptionConsumerProfileId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("subscriptionToken", TableInfo.Column("subscriptionToken",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("tveHouseholdId", TableInfo.Column("tveHouseholdId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("tveLoginExpiration",
            TableInfo.Column("tveLoginExpiration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedTVEAuthentication.put("tveLoginTimestamp",
            TableInfo.Column("tveLoginTimestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the table is expected to have no foreign keys or indices; adding either
        // through a migration without listing it here fails validation.
        val _foreignKeysSharedTVEAuthentication: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSharedTVEAuthentication: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSharedTVEAuthentication: TableInfo = TableInfo("SharedTVEAuthentication",
            _columnsSharedTVEAuthentication, _foreignKeysSharedTVEAuthentication,
            _indicesSharedTVEAuthentication)
        val _existingSharedTVEAuthentication: TableInfo =
            TableInfo.read(connection, "SharedTVEAuthentication")
        // TableInfo equality covers columns, foreign keys and indices, so one difference, such as
        // tveLoginTimestamp found nullable after a migration, returns false with the expected and
        // found descriptions.
        if (!_infoSharedTVEAuthentication.equals(_existingSharedTVEAuthentication)) {
          return ValidationResult(false,
              """
              |SharedTVEAuthentication(com.garmetia.core.room.entities.SharedTVEAuthentication).
              | Expected:
              |${_infoSharedTVEAuthentication}
              | Found:
              |${_existingSharedTVEAuthentication}
              """.trimMargin())
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables or views are mapped, so change tracking covers only the named table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "SharedTVEAuthentication")
  }

  public override fun clearAllTables() {
    // false matches the empty foreign-key set; the call deletes every row of
    // SharedTVEAuthentication.
    super.performClear(false, "SharedTVEAuthentication")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
      Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Keyed by DAO class so Room can match the converters that DAO requires against those provided
    // to the database.
    _typeConvertersMap.put(SharedTVEAuthenticationDao::class,
        SharedTVEAuthenticationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty: this class declares no auto-migration specs, and createAutoMigrations below likewise
    // returns no migrations.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same DAO instance, created on first access.
   */
  public override fun sharedTVEAuthenticationDao(): SharedTVEAuthenticationDao =
      _sharedTVEAuthenticationDao.value
}
