/*
 * Implements the concrete SQLite-backed MCDatabase for Room, covering sixteen tables and one DAO
 * implementation per DAO type. Room drives it through createOpenDelegate. The returned delegate
 * builds the schema on a new database file, turns on foreign keys and starts change tracking each
 * time the database is opened, and checks every table against an expected TableInfo after creation
 * or migration. Each DAO is built lazily from this database object and reused for its lifetime.
 * The CREATE statements, the validation blocks, the invalidation tracker and clearAllTables all
 * name the same tables, so a schema change has to be made in each of them or validation fails at
 * open.
 */
package com.garmetia.core.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.garmetia.core.room.daos.AccountDao
import com.garmetia.core.room.daos.AccountDao_Impl
import com.garmetia.core.room.daos.ChannelPlayedDao
import com.garmetia.core.room.daos.ChannelPlayedDao_Impl
import com.garmetia.core.room.daos.DoorwayTabDao
import com.garmetia.core.room.daos.DoorwayTabDao_Impl
import com.garmetia.core.room.daos.DownloadDao
import com.garmetia.core.room.daos.DownloadDao_Impl
import com.garmetia.core.room.daos.FavoritesDao
import com.garmetia.core.room.daos.FavoritesDao_Impl
import com.garmetia.core.room.daos.GlobalSettingsDao
import com.garmetia.core.room.daos.GlobalSettingsDao_Impl
import com.garmetia.core.room.daos.MediaPlayedDao
import com.garmetia.core.room.daos.MediaPlayedDao_Impl
import com.garmetia.core.room.daos.PendingTransactionDao
import com.garmetia.core.room.daos.PendingTransactionDao_Impl
import com.garmetia.core.room.daos.PlaylistDao
import com.garmetia.core.room.daos.PlaylistDao_Impl
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.daos.ProfileDao_Impl
import com.garmetia.core.room.daos.SearchHitDao
import com.garmetia.core.room.daos.SearchHitDao_Impl
import com.garmetia.core.room.daos.SessionEndDao
import com.garmetia.core.room.daos.SessionEndDao_Impl
import com.garmetia.core.room.daos.SessionStartDao
import com.garmetia.core.room.daos.SessionStartDao_Impl
import com.garmetia.core.room.daos.UTMParametersDao
import com.garmetia.core.room.daos.UTMParametersDao_Impl
import com.garmetia.core.room.daos.UserHistoryDao
import com.garmetia.core.room.daos.UserHistoryDao_Impl
import com.garmetia.core.room.daos.VideoPlayedDao
import com.garmetia.core.room.daos.VideoPlayedDao_Impl

import kotlin.reflect.KClass

/**
 * The class extends MCDatabase and fills in the hooks Room calls to open, validate, track and
 * clear the database. It also fills in the DAO accessors declared there. The suppressions silence
 * warnings about unchecked casts, deprecated API use and local names that begin with an
 * underscore, a naming style used throughout the class.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "ANNOTATION_TARGETS_NON_EXISTENT_ACCESSOR", "LocalVariableName"])
public class MCDatabase_Impl : MCDatabase() {
  /**
   * Each DAO field uses Kotlin's default lazy, which is synchronized. The implementation is built
   * on the first call to its accessor, and every later call returns that same instance, so
   * concurrent first calls also receive one object. Each implementation is given this database as
   * its constructor argument, so it runs its queries through this instance and its invalidation
   * tracker. Nothing is built for a DAO that is never requested.
   */
  private val _globalSettingsDao: Lazy<GlobalSettingsDao> = lazy { GlobalSettingsDao_Impl(this) }

  /**
   * Backs utmParametersDao(). The field name keeps the capital U of the type name, while the
   * accessor begins with lowercase utm.
   */
  private val _uTMParametersDao: Lazy<UTMParametersDao> = lazy { UTMParametersDao_Impl(this) }

  /**
   * Backs userHistoryDao(), which is the DAO type registered for the UserHistory table's
   * converters.
   */
  private val _userHistoryDao: Lazy<UserHistoryDao> = lazy { UserHistoryDao_Impl(this) }

  /**
   * Backs profileDao(). The DAO type is named ProfileDao although the table created for profiles
   * is ConsumerProfile, so search by table name and by DAO name separately.
   */
  private val _profileDao: Lazy<ProfileDao> = lazy { ProfileDao_Impl(this) }

  /**
   * Backs accountDao(). The DAO is named AccountDao while the table created for accounts is
   * MCAccount.
   */
  private val _accountDao: Lazy<AccountDao> = lazy { AccountDao_Impl(this) }

  /**
   * Backs searchHitsDao(). That accessor's name is plural although this field and its type are
   * singular.
   */
  private val _searchHitDao: Lazy<SearchHitDao> = lazy { SearchHitDao_Impl(this) }

  /**
   * Backs doorwayTabDao(). Like the others, it is built only when that accessor is first called.
   */
  private val _doorwayTabDao: Lazy<DoorwayTabDao> = lazy { DoorwayTabDao_Impl(this) }

  /**
   * Backs channelPlayedDao().
   */
  private val _channelPlayedDao: Lazy<ChannelPlayedDao> = lazy { ChannelPlayedDao_Impl(this) }

  /**
   * Backs pendingTransactionDao(). The initializer spans several lines only because of its length;
   * it behaves like the one-line fields.
   */
  private val _pendingTransactionDao: Lazy<PendingTransactionDao> = lazy {
      PendingTransactionDao_Impl(this)
  }

  /**
   * Backs videoPlayedDao().
   */
  private val _videoPlayedDao: Lazy<VideoPlayedDao> = lazy { VideoPlayedDao_Impl(this) }

  /**
   * Backs vodPlayedDao(). The accessor name differs from the MediaPlayedDao type and the
   * MediaPlayed table it serves.
   */
  private val _mediaPlayedDao: Lazy<MediaPlayedDao> = lazy { MediaPlayedDao_Impl(this) }

  /**
   * Backs sessionEndDao(). The table this DAO type is paired with in this class is named
   * SessionEndTrackingEvent.
   */
  private val _sessionEndDao: Lazy<SessionEndDao> = lazy { SessionEndDao_Impl(this) }

  /**
   * Backs sessionStartDao(). The table this DAO type is paired with in this class is named
   * SessionStartTrackingEvent.
   */
  private val _sessionStartDao: Lazy<SessionStartDao> = lazy { SessionStartDao_Impl(this) }

  /**
   * Backs favoritesDao(). The DAO name is plural while the table is named Favorite.
   */
  private val _favoritesDao: Lazy<FavoritesDao> = lazy { FavoritesDao_Impl(this) }

  /**
   * Backs customPlaylistDao(). Neither that accessor name nor the PlaylistDao type matches the
   * table named UserPlaylist.
   */
  private val _playlistDao: Lazy<PlaylistDao> = lazy { PlaylistDao_Impl(this) }

  /**
   * Backs downloadDao(). Like every DAO field here, it holds a Lazy wrapper and is read through
   * .value.
   */
  private val _downloadDao: Lazy<DownloadDao> = lazy { DownloadDao_Impl(this) }

  /**
   * Room calls this once to get the object that knows how to create, drop, open, migrate and
   * validate this schema. All schema knowledge for SQLite lives inside the anonymous delegate
   * built here. Nothing in it runs until Room opens a connection.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The delegate is given the schema version 34 and two identity hash strings. Room compares the
    // stored hash with the first string whenever it opens an existing file. The first string must
    // stay identical to the value that createAllTables writes into room_master_table; otherwise
    // Room treats the schema as changed without a version change and refuses to open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(34,
        "e23ccab524b1e328cc3f8dcb19b45aed", "0df464cf393242dbd4da9ad394c0ce47") {
      // Room runs this only when the database is first created. It builds all sixteen entity
      // tables, then the bookkeeping table, then stores the identity hash. Each statement uses IF
      // NOT EXISTS, so a table that already exists is left as it is instead of raising an error,
      // and a rerun does not fail halfway.
      public override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted, and it keeps the counter in SQLite's own sqlite_sequence table. The two
        // touch-id columns are plain nullable integers. No foreign key ties them to UTMParameters,
        // so the database does not check that a stored value exists there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GlobalSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `utmFirstTouchId` INTEGER, `utmLastTouchId` INTEGER)")
        // Only id is NOT NULL. Every other column, including the integer created column, accepts
        // null, so a row can be inserted with just an id or with no values at all.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UTMParameters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source` TEXT, `medium` TEXT, `campaign` TEXT, `term` TEXT, `content` TEXT, `created` INTEGER)")
        // The primary key is composite, with ContentId first and ConsumerProfileId second. For
        // example, content C1 watched by profiles P1 and P2 gives two separate rows. A second
        // insert of C1 for P1 collides with the first unless the DAO uses a replace or ignore
        // strategy. Every column is NOT NULL, including LastWatched.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserHistory` (`ConsumerProfileId` TEXT NOT NULL, `ContentId` TEXT NOT NULL, `ContentType` TEXT NOT NULL, `ContentSubType` TEXT NOT NULL, `ContentName` TEXT NOT NULL, `Content` TEXT NOT NULL, `LastWatched` INTEGER NOT NULL, PRIMARY KEY(`ContentId`, `ConsumerProfileId`))")
        // The foreign key ties accountOwnerId to MCAccount.consumerAccountId. With ON DELETE
        // CASCADE, deleting account A1 also deletes every profile whose accountOwnerId is A1, but
        // only while foreign-key enforcement is on. A profile whose accountOwnerId is null refers
        // to no account, so it is neither checked nor cascaded. SQLite accepts this statement even
        // though MCAccount is created later, because it checks references only when rows change.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConsumerProfile` (`ConsumerProfileId` TEXT NOT NULL, `accountOwnerId` TEXT, `Avatar` TEXT, `DisplayName` TEXT, `FavoritesLastSyncDate` TEXT, `HistoryLastSyncDate` TEXT, `isLoggedIn` INTEGER NOT NULL, `MaxTVRatingId` INTEGER NOT NULL, `Token` TEXT, PRIMARY KEY(`ConsumerProfileId`), FOREIGN KEY(`accountOwnerId`) REFERENCES `MCAccount`(`consumerAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This non-unique index on the child column lets SQLite find a deleted account's profiles
        // without scanning the whole table during a cascade, and it speeds lookups of profiles by
        // owner. Its name must match the name given in the validation block exactly.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ConsumerProfile_accountOwnerId` ON `ConsumerProfile` (`accountOwnerId`)")
        // consumerAccountId is the parent key that ConsumerProfile rows point to. Changing its
        // name or type requires the same change in the ConsumerProfile foreign key, in the CREATE
        // statement and in the validation block. Seven columns are NOT NULL and the rest accept
        // null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MCAccount` (`consumerAccountId` TEXT NOT NULL, `accountToken` TEXT, `email` TEXT, `emailVerified` INTEGER NOT NULL, `entitlements` TEXT, `sellPersonalData` INTEGER NOT NULL, `emailCredentialTypeExists` INTEGER NOT NULL, `householdSubscriptions` TEXT, `businessType` TEXT, `businessTypeOther` TEXT, `isLoggedIn` INTEGER NOT NULL, `lastAuthDate` INTEGER, `mvpd` TEXT, PRIMARY KEY(`consumerAccountId`))")
        // The composite key order matches UserHistory, but here ContentType, ContentSubType and
        // ContentName may be null while Content and LastSearched may not. Code that shares row
        // mapping between the two tables has to allow for that difference.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SearchHit` (`ConsumerProfileId` TEXT NOT NULL, `ContentId` TEXT NOT NULL, `ContentType` TEXT, `ContentSubType` TEXT, `ContentName` TEXT, `Content` TEXT NOT NULL, `LastSearched` INTEGER NOT NULL, PRIMARY KEY(`ContentId`, `ConsumerProfileId`))")
        // Rows are keyed by a single text id. royalty_threshold is declared between
        // tile_origin_index and tile_origin_x_index; placement matters only to positional inserts,
        // since validation matches columns by name. All of the doorway and row origin columns here
        // accept null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChannelPlayed` (`id` TEXT NOT NULL, `access_point` TEXT NOT NULL, `duration` INTEGER NOT NULL, `starttime` INTEGER NOT NULL, `endtime` INTEGER NOT NULL, `first_song_id` TEXT, `last_song_id` TEXT, `last_artist` TEXT, `last_song` TEXT, `play_type` TEXT NOT NULL, `end_reason_type` TEXT NOT NULL, `media_play_id` TEXT NOT NULL, `household_subscription_id` TEXT, `channel_name` TEXT NOT NULL, `channel_type` TEXT NOT NULL, `channel_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, `content_type` TEXT, `content_subtype` TEXT, `active_doorway` TEXT, `active_doorway_id` TEXT, `active_doorway_publish_version` TEXT, `doorway_origin_Id` TEXT, `doorway_origin_name` TEXT, `doorway_origin_publish_version` TEXT, `row_origin_Id` TEXT, `row_origin_name` TEXT, `row_origin_index` INTEGER, `tile_origin_index` INTEGER, `royalty_threshold` INTEGER NOT NULL, `tile_origin_x_index` INTEGER, `tile_origin_y_index` INTEGER, `row_origin_column_count` INTEGER, `row_origin_container_type` TEXT, PRIMARY KEY(`id`))")
        // The column names contain hyphens, so they must stay quoted with backticks in every SQL
        // statement that touches them. Without the quotes SQLite would read a name such as
        // product-id as a subtraction. product-id is the sole primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PendingTransaction` (`product-id` TEXT NOT NULL, `parent-household-subscription-id` TEXT, `mvpd-id` INTEGER, `subscription-sku-id` INTEGER NOT NULL, `sku-name` TEXT, `terms` TEXT, `tpap-sku` TEXT, `tpap-paid-sku-id` TEXT, `tpap-trial-sku-id` TEXT, `product-name` TEXT NOT NULL, `is-add-on` INTEGER NOT NULL, `is-trial` INTEGER NOT NULL, `is-replacement` INTEGER NOT NULL, `end-date-time` TEXT, PRIMARY KEY(`product-id`))")
        // This table spells its content column contentID and uses releaseTrackId as an INTEGER.
        // MediaPlayed instead uses content_id and a TEXT release_track_id, so values cannot be
        // copied between the two tables column for column without renaming and converting.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VideoPlayed` (`id` TEXT NOT NULL, `channel_name` TEXT NOT NULL, `artist` TEXT NOT NULL, `title` TEXT NOT NULL, `album` TEXT NOT NULL, `duration` INTEGER NOT NULL, `comp_work_id` TEXT NOT NULL, `royalty_threshold` INTEGER NOT NULL, `media_play_id` TEXT NOT NULL, `household_subscription_id` TEXT, `contentID` TEXT NOT NULL, `releaseTrackId` INTEGER NOT NULL, `active_doorway` TEXT, `active_doorway_id` TEXT, `active_doorway_publish_version` TEXT, `doorway_origin_Id` TEXT, `doorway_origin_name` TEXT, `doorway_origin_publish_version` TEXT, `row_origin_Id` TEXT, `row_origin_name` TEXT, `row_origin_index` INTEGER, `tile_origin_index` INTEGER, `tile_origin_x_index` INTEGER, `tile_origin_y_index` INTEGER, `row_origin_column_count` INTEGER, `row_origin_container_type` TEXT, PRIMARY KEY(`id`))")
        // Unlike ChannelPlayed and VideoPlayed, this table declares active_doorway,
        // active_doorway_id, doorway_origin_Id, doorway_origin_name, row_origin_Id and
        // row_origin_name NOT NULL. An insert that leaves any of them null fails with a constraint
        // error. The publish versions, the indexes and the playlist counts stay nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MediaPlayed` (`id` TEXT NOT NULL, `genre` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `title` TEXT NOT NULL, `rating` TEXT NOT NULL, `vod_type` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `asset_runtime` INTEGER NOT NULL, `asset_depth` INTEGER NOT NULL, `access_point` TEXT NOT NULL, `play_type` TEXT NOT NULL, `comp_work_id` TEXT NOT NULL, `last_artist` TEXT, `last_song` TEXT, `content_id` TEXT NOT NULL, `content_type` TEXT, `content_subtype` TEXT, `downloaded` INTEGER NOT NULL, `end_reason_type` TEXT NOT NULL, `release_track_id` TEXT NOT NULL, `royalty_threshold` INTEGER NOT NULL, `media_play_id` TEXT NOT NULL, `household_subscription_id` TEXT, `active_doorway` TEXT NOT NULL, `active_doorway_id` TEXT NOT NULL, `active_doorway_publish_version` TEXT, `doorway_origin_Id` TEXT NOT NULL, `doorway_origin_name` TEXT NOT NULL, `doorway_origin_publish_version` TEXT, `row_origin_Id` TEXT NOT NULL, `row_origin_name` TEXT NOT NULL, `row_origin_index` INTEGER, `tile_origin_index` INTEGER, `event` TEXT NOT NULL, `playlist_content_id` TEXT NOT NULL, `playlist_id` TEXT NOT NULL, `playlist_name` TEXT NOT NULL, `playlist_creator_type` TEXT NOT NULL, `album_content_id` TEXT NOT NULL, `playlist_track_count` INTEGER, `playlist_track_number` INTEGER, `related_playlist_runtime` INTEGER, `tile_origin_x_index` INTEGER, `tile_origin_y_index` INTEGER, `row_origin_column_count` INTEGER, `row_origin_container_type` TEXT, PRIMARY KEY(`id`))")
        // index is an SQL keyword, so this key column only works while it stays quoted with
        // backticks. drawable is stored as a BLOB, so raw bytes are kept as they are, with no text
        // conversion.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DoorwayTab` (`index` TEXT NOT NULL, `doorway` TEXT NOT NULL, `drawable` BLOB NOT NULL, PRIMARY KEY(`index`))")
        // The four stream duration columns are REAL, so they can hold fractional seconds.
        // sessionDurationInSeconds is an INTEGER. Every column is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SessionEndTrackingEvent` (`ID` TEXT NOT NULL, `audioChannelsPlayed` TEXT NOT NULL, `videoChannelsPlayed` TEXT NOT NULL, `vodArtistPlayed` TEXT NOT NULL, `vodGenresPlayed` TEXT NOT NULL, `vodPlayed` INTEGER NOT NULL, `audioChannelStreamDurationInSec` REAL NOT NULL, `videoChannelStreamDurationInSec` REAL NOT NULL, `videoPlaylistStreamDurationInSec` REAL NOT NULL, `vodStreamDurationInSec` REAL NOT NULL, `sessionDurationInSeconds` INTEGER NOT NULL, PRIMARY KEY(`ID`))")
        // A single text ID keys each row, and every column is NOT NULL, including both session
        // times.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SessionStartTrackingEvent` (`ID` TEXT NOT NULL, `sessionStartTime` INTEGER NOT NULL, `sessionEndTime` INTEGER NOT NULL, `launchPoint` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `profileType` TEXT NOT NULL, `maxRating` TEXT NOT NULL, PRIMARY KEY(`ID`))")
        // Same column shape and composite key order as Favorite, but with a different table name.
        // A given pair of ContentId and ConsumerProfileId can appear once here and once in
        // Favorite without conflict.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserPlaylist` (`ConsumerProfileId` TEXT NOT NULL, `ContentId` TEXT NOT NULL, `ContentType` TEXT NOT NULL, `ContentSubType` TEXT NOT NULL, `ContentName` TEXT NOT NULL, `Content` TEXT NOT NULL, PRIMARY KEY(`ContentId`, `ConsumerProfileId`))")
        // Keyed by ContentId and then ConsumerProfileId. Every column is NOT NULL, so the DAO must
        // supply all six values on insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`ConsumerProfileId` TEXT NOT NULL, `ContentId` TEXT NOT NULL, `ContentType` TEXT NOT NULL, `ContentSubType` TEXT NOT NULL, `ContentName` TEXT NOT NULL, `Content` TEXT NOT NULL, PRIMARY KEY(`ContentId`, `ConsumerProfileId`))")
        // Adds the parent content id, a media type, a Uri, an integer State and a DateStamp to the
        // shared content columns. It keeps the same two-column key, so one profile holds at most
        // one row per content id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Download` (`ConsumerProfileId` TEXT NOT NULL, `ContentId` TEXT NOT NULL, `ParentContentId` TEXT NOT NULL, `ContentType` TEXT NOT NULL, `ContentSubType` TEXT NOT NULL, `ContentMediaType` TEXT NOT NULL, `ContentName` TEXT NOT NULL, `Content` TEXT NOT NULL, `Uri` TEXT NOT NULL, `State` INTEGER NOT NULL, `DateStamp` INTEGER NOT NULL, PRIMARY KEY(`ContentId`, `ConsumerProfileId`))")
        // Room keeps its own bookkeeping here. This table is absent from dropAllTables,
        // clearAllTables, the invalidation tracker and validation, so those operations leave it
        // untouched.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row whose hash is overwritten rather than
        // duplicated if this ever runs twice. The hash text must equal the first hash string given
        // to the delegate.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e23ccab524b1e328cc3f8dcb19b45aed')")
      }

      // Room calls this for a destructive rebuild, after which createAllTables runs again. It
      // drops all sixteen entity tables but not room_master_table. ConsumerProfile is dropped
      // before MCAccount, so when the parent table goes, no child rows are left for its implicit
      // delete to cascade into.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `GlobalSettings`")
        connection.execSQL("DROP TABLE IF EXISTS `UTMParameters`")
        connection.execSQL("DROP TABLE IF EXISTS `UserHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `ConsumerProfile`")
        connection.execSQL("DROP TABLE IF EXISTS `MCAccount`")
        connection.execSQL("DROP TABLE IF EXISTS `SearchHit`")
        connection.execSQL("DROP TABLE IF EXISTS `ChannelPlayed`")
        connection.execSQL("DROP TABLE IF EXISTS `PendingTransaction`")
        connection.execSQL("DROP TABLE IF EXISTS `VideoPlayed`")
        connection.execSQL("DROP TABLE IF EXISTS `MediaPlayed`")
        connection.execSQL("DROP TABLE IF EXISTS `DoorwayTab`")
        connection.execSQL("DROP TABLE IF EXISTS `SessionEndTrackingEvent`")
        connection.execSQL("DROP TABLE IF EXISTS `SessionStartTrackingEvent`")
        connection.execSQL("DROP TABLE IF EXISTS `UserPlaylist`")
        connection.execSQL("DROP TABLE IF EXISTS `Favorite`")
        connection.execSQL("DROP TABLE IF EXISTS `Download`")
      }

      // No extra work is done after first creation. Seed rows, if any are needed, would have to be
      // inserted elsewhere.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on each open of the database, after create or migrate has finished. Both statements
      // below therefore apply to new and upgraded files alike.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the tracking Room uses to notify observers when rows in the tables listed in
        // createInvalidationTracker change. It has to run on open, before queries that rely on
        // those notifications.
        internalInitInvalidationTracker(connection)
      }

      // Before migrations run, this removes any triggers Room uses to keep full-text tables in
      // sync, so migration statements are not blocked by them. This schema declares no full-text
      // tables, matching the empty shadow table map in createInvalidationTracker.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after a migration. Validation that follows is handled by onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // This builds the table Room expects for each entity and compares it with what the file
      // actually contains, in the same order the tables are created. It returns at the first
      // mismatch, so later tables are not checked in that run. Only when all sixteen tables match
      // does it report success.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // The map is keyed by column name, so column order plays no part in the comparison. Each
        // Column takes the name, the declared type, whether it is NOT NULL, its position in the
        // primary key (0 when it is not part of the key), the default value (null for none), and a
        // marker saying it came from the entity.
        val _columnsGlobalSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The id column is NOT NULL and is the first and only key column. AUTOINCREMENT is not
        // recorded in this description, so that keyword does not take part in the comparison.
        _columnsGlobalSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalSettings.put("utmFirstTouchId", TableInfo.Column("utmFirstTouchId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalSettings.put("utmLastTouchId", TableInfo.Column("utmLastTouchId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty sets state that this table should have no foreign keys or indices. An index
        // added in SQL without being added here would make the comparison fail.
        val _foreignKeysGlobalSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGlobalSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGlobalSettings: TableInfo = TableInfo("GlobalSettings", _columnsGlobalSettings,
            _foreignKeysGlobalSettings, _indicesGlobalSettings)
        // read asks SQLite for the live table's columns, foreign keys and indices. If the table is
        // missing, no columns come back, and the comparison below fails.
        val _existingGlobalSettings: TableInfo = read(connection, "GlobalSettings")
        // Two TableInfo values are equal when their name, columns, foreign keys and indices agree.
        // A column agrees when its name, type, nullability, key position and default value match.
        if (!_infoGlobalSettings.equals(_existingGlobalSettings)) {
          // A false result carries this text, which names the entity class and prints the expected
          // and found descriptions. Room turns it into an error, so the database does not open
          // against a table that doesn't match. trimMargin strips everything up to and including
          // the leading bar on each line.
          return ValidationResult(false, """
              |GlobalSettings(com.garmetia.core.room.entities.GlobalSettings).
              | Expected:
              |${_infoGlobalSettings}
              | Found:
              |${_existingGlobalSettings}
              """.trimMargin())
        }
        // UTMParameters has the same structure as GlobalSettings: an autoincrement id at key
        // position 1 and nullable columns otherwise. Of those, only created is INTEGER and the
        // rest are TEXT.
        val _columnsUTMParameters: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUTMParameters.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUTMParameters.put("source", TableInfo.Column("source", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUTMParameters.put("medium", TableInfo.Column("medium", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUTMParameters.put("campaign", TableInfo.Column("campaign", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUTMParameters.put("term", TableInfo.Column("term", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUTMParameters.put("content", TableInfo.Column("content", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUTMParameters.put("created", TableInfo.Column("created", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUTMParameters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUTMParameters: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUTMParameters: TableInfo = TableInfo("UTMParameters", _columnsUTMParameters,
            _foreignKeysUTMParameters, _indicesUTMParameters)
        val _existingUTMParameters: TableInfo = read(connection, "UTMParameters")
        if (!_infoUTMParameters.equals(_existingUTMParameters)) {
          return ValidationResult(false, """
              |UTMParameters(com.garmetia.core.room.entities.UTMParameters).
              | Expected:
              |${_infoUTMParameters}
              | Found:
              |${_existingUTMParameters}
              """.trimMargin())
        }
        // The key positions follow the PRIMARY KEY clause, not the column order. ContentId is
        // written second in the CREATE statement but has position 1, and ConsumerProfileId has
        // position 2. Swapping them here or in the SQL would make the tables unequal.
        val _columnsUserHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserHistory.put("ConsumerProfileId", TableInfo.Column("ConsumerProfileId", "TEXT",
            true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserHistory.put("ContentId", TableInfo.Column("ContentId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserHistory.put("ContentType", TableInfo.Column("ContentType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserHistory.put("ContentSubType", TableInfo.Column("ContentSubType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserHistory.put("ContentName", TableInfo.Column("ContentName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserHistory.put("Content", TableInfo.Column("Content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserHistory.put("LastWatched", TableInfo.Column("LastWatched", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserHistory: TableInfo = TableInfo("UserHistory", _columnsUserHistory,
            _foreignKeysUserHistory, _indicesUserHistory)
        val _existingUserHistory: TableInfo = read(connection, "UserHistory")
        if (!_infoUserHistory.equals(_existingUserHistory)) {
          return ValidationResult(false, """
              |UserHistory(com.garmetia.core.room.entities.UserHistory).
              | Expected:
              |${_infoUserHistory}
              | Found:
              |${_existingUserHistory}
              """.trimMargin())
        }
        // This is the only block with a foreign key and an index, so both sets below are filled.
        // Everything else follows the same pattern as the preceding tables.
        val _columnsConsumerProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsConsumerProfile.put("ConsumerProfileId", TableInfo.Column("ConsumerProfileId",
            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsumerProfile.put("accountOwnerId", TableInfo.Column("accountOwnerId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsumerProfile.put("Avatar", TableInfo.Column("Avatar", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConsumerProfile.put("DisplayName", TableInfo.Column("DisplayName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsumerProfile.put("FavoritesLastSyncDate",
            TableInfo.Column("FavoritesLastSyncDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConsumerProfile.put("HistoryLastSyncDate", TableInfo.Column("HistoryLastSyncDate",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsumerProfile.put("isLoggedIn", TableInfo.Column("isLoggedIn", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsumerProfile.put("MaxTVRatingId", TableInfo.Column("MaxTVRatingId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsumerProfile.put("Token", TableInfo.Column("Token", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConsumerProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are the parent table, the delete action, the update action, the child
        // columns and the parent columns. These must mirror ON DELETE CASCADE and ON UPDATE NO
        // ACTION in the CREATE statement. Reversing the two actions here would fail the comparison
        // even though the SQL is unchanged.
        _foreignKeysConsumerProfile.add(TableInfo.ForeignKey("MCAccount", "CASCADE", "NO ACTION",
            listOf("accountOwnerId"), listOf("consumerAccountId")))
        val _indicesConsumerProfile: MutableSet<TableInfo.Index> = mutableSetOf()
        // The arguments are the index name, false for a non-unique index, the indexed column and
        // its ascending sort order. All four must match the CREATE INDEX statement.
        _indicesConsumerProfile.add(TableInfo.Index("index_ConsumerProfile_accountOwnerId", false,
            listOf("accountOwnerId"), listOf("ASC")))
        val _infoConsumerProfile: TableInfo = TableInfo("ConsumerProfile", _columnsConsumerProfile,
            _foreignKeysConsumerProfile, _indicesConsumerProfile)
        val _existingConsumerProfile: TableInfo = read(connection, "ConsumerProfile")
        if (!_infoConsumerProfile.equals(_existingConsumerProfile)) {
          return ValidationResult(false, """
              |ConsumerProfile(com.garmetia.core.room.entities.ConsumerProfile).
              | Expected:
              |${_infoConsumerProfile}
              | Found:
              |${_existingConsumerProfile}
              """.trimMargin())
        }
        // The expected MCAccount description has the parent key at position 1. Its nullability
        // flags mirror the CREATE statement: the id, emailVerified, sellPersonalData,
        // emailCredentialTypeExists and isLoggedIn columns are NOT NULL.
        val _columnsMCAccount: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMCAccount.put("consumerAccountId", TableInfo.Column("consumerAccountId", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMCAccount.put("accountToken", TableInfo.Column("accountToken", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMCAccount.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMCAccount.put("emailVerified", TableInfo.Column("emailVerified", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMCAccount.put("entitlements", TableInfo.Column("entitlements", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMCAccount.put("sellPersonalData", TableInfo.Column("sellPersonalData", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMCAccount.put("emailCredentialTypeExists",
            TableInfo.Column("emailCredentialTypeExists", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMCAccount.put("householdSubscriptions",
            TableInfo.Column("householdSubscriptions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMCAccount.put("businessType", TableInfo.Column("businessType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMCAccount.put("businessTypeOther", TableInfo.Column("businessTypeOther", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMCAccount.put("isLoggedIn", TableInfo.Column("isLoggedIn", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMCAccount.put("lastAuthDate", TableInfo.Column("lastAuthDate", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMCAccount.put("mvpd", TableInfo.Column("mvpd", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMCAccount: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMCAccount: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMCAccount: TableInfo = TableInfo("MCAccount", _columnsMCAccount, _foreignKeysMCAccount,
            _indicesMCAccount)
        val _existingMCAccount: TableInfo = read(connection, "MCAccount")
        if (!_infoMCAccount.equals(_existingMCAccount)) {
          return ValidationResult(false, """
              |MCAccount(com.garmetia.core.room.entities.MCAccount).
              | Expected:
              |${_infoMCAccount}
              | Found:
              |${_existingMCAccount}
              """.trimMargin())
        }
        // The descriptions for ContentType, ContentSubType and ContentName use false for NOT NULL,
        // matching the SearchHit SQL rather than the stricter UserHistory table with the same
        // column names.
        val _columnsSearchHit: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSearchHit.put("ConsumerProfileId", TableInfo.Column("ConsumerProfileId", "TEXT", true,
            2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHit.put("ContentId", TableInfo.Column("ContentId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHit.put("ContentType", TableInfo.Column("ContentType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHit.put("ContentSubType", TableInfo.Column("ContentSubType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHit.put("ContentName", TableInfo.Column("ContentName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHit.put("Content", TableInfo.Column("Content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHit.put("LastSearched", TableInfo.Column("LastSearched", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchHit: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchHit: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSearchHit: TableInfo = TableInfo("SearchHit", _columnsSearchHit, _foreignKeysSearchHit,
            _indicesSearchHit)
        val _existingSearchHit: TableInfo = read(connection, "SearchHit")
        if (!_infoSearchHit.equals(_existingSearchHit)) {
          return ValidationResult(false, """
              |SearchHit(com.garmetia.core.room.entities.SearchHit).
              | Expected:
              |${_infoSearchHit}
              | Found:
              |${_existingSearchHit}
              """.trimMargin())
        }
        // ChannelPlayed has a single key column, id at position 1, and no foreign keys or indices.
        // Its many nullable origin and doorway columns each need a false flag here.
        val _columnsChannelPlayed: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChannelPlayed.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("access_point", TableInfo.Column("access_point", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("starttime", TableInfo.Column("starttime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("endtime", TableInfo.Column("endtime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("first_song_id", TableInfo.Column("first_song_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("last_song_id", TableInfo.Column("last_song_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("last_artist", TableInfo.Column("last_artist", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("last_song", TableInfo.Column("last_song", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("play_type", TableInfo.Column("play_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("end_reason_type", TableInfo.Column("end_reason_type", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("media_play_id", TableInfo.Column("media_play_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("household_subscription_id",
            TableInfo.Column("household_subscription_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("channel_name", TableInfo.Column("channel_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("channel_type", TableInfo.Column("channel_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("channel_id", TableInfo.Column("channel_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("content_id", TableInfo.Column("content_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("content_type", TableInfo.Column("content_type", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("content_subtype", TableInfo.Column("content_subtype", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("active_doorway", TableInfo.Column("active_doorway", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("active_doorway_id", TableInfo.Column("active_doorway_id", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("active_doorway_publish_version",
            TableInfo.Column("active_doorway_publish_version", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("doorway_origin_Id", TableInfo.Column("doorway_origin_Id", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("doorway_origin_name", TableInfo.Column("doorway_origin_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("doorway_origin_publish_version",
            TableInfo.Column("doorway_origin_publish_version", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("row_origin_Id", TableInfo.Column("row_origin_Id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("row_origin_name", TableInfo.Column("row_origin_name", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("row_origin_index", TableInfo.Column("row_origin_index", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("tile_origin_index", TableInfo.Column("tile_origin_index", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // This entry sits in the same place as in the CREATE statement, though the keyed map would
        // match in any order. Its NOT NULL flag is true, as in the SQL.
        _columnsChannelPlayed.put("royalty_threshold", TableInfo.Column("royalty_threshold", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("tile_origin_x_index", TableInfo.Column("tile_origin_x_index",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("tile_origin_y_index", TableInfo.Column("tile_origin_y_index",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("row_origin_column_count",
            TableInfo.Column("row_origin_column_count", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelPlayed.put("row_origin_container_type",
            TableInfo.Column("row_origin_container_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannelPlayed: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChannelPlayed: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChannelPlayed: TableInfo = TableInfo("ChannelPlayed", _columnsChannelPlayed,
            _foreignKeysChannelPlayed, _indicesChannelPlayed)
        val _existingChannelPlayed: TableInfo = read(connection, "ChannelPlayed")
        if (!_infoChannelPlayed.equals(_existingChannelPlayed)) {
          return ValidationResult(false, """
              |ChannelPlayed(com.garmetia.core.room.entities.ChannelPlayed).
              | Expected:
              |${_infoChannelPlayed}
              | Found:
              |${_existingChannelPlayed}
              """.trimMargin())
        }
        // The hyphenated column names are used here as plain string keys without quotes. Quoting
        // is needed only inside SQL text, not in the names that TableInfo compares.
        val _columnsPendingTransaction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPendingTransaction.put("product-id", TableInfo.Column("product-id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("parent-household-subscription-id",
            TableInfo.Column("parent-household-subscription-id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("mvpd-id", TableInfo.Column("mvpd-id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("subscription-sku-id", TableInfo.Column("subscription-sku-id",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("sku-name", TableInfo.Column("sku-name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("terms", TableInfo.Column("terms", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("tpap-sku", TableInfo.Column("tpap-sku", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("tpap-paid-sku-id", TableInfo.Column("tpap-paid-sku-id", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("tpap-trial-sku-id", TableInfo.Column("tpap-trial-sku-id",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("product-name", TableInfo.Column("product-name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("is-add-on", TableInfo.Column("is-add-on", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("is-trial", TableInfo.Column("is-trial", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("is-replacement", TableInfo.Column("is-replacement", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("end-date-time", TableInfo.Column("end-date-time", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPendingTransaction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPendingTransaction: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPendingTransaction: TableInfo = TableInfo("PendingTransaction",
            _columnsPendingTransaction, _foreignKeysPendingTransaction, _indicesPendingTransaction)
        val _existingPendingTransaction: TableInfo = read(connection, "PendingTransaction")
        if (!_infoPendingTransaction.equals(_existingPendingTransaction)) {
          return ValidationResult(false, """
              |PendingTransaction(com.garmetia.core.room.entities.PendingTransaction).
              | Expected:
              |${_infoPendingTransaction}
              | Found:
              |${_existingPendingTransaction}
              """.trimMargin())
        }
        // VideoPlayed has a single key column, id at position 1. The description follows the
        // VideoPlayed CREATE statement exactly, including which origin columns accept null.
        val _columnsVideoPlayed: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVideoPlayed.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("channel_name", TableInfo.Column("channel_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("album", TableInfo.Column("album", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("comp_work_id", TableInfo.Column("comp_work_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("royalty_threshold", TableInfo.Column("royalty_threshold", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("media_play_id", TableInfo.Column("media_play_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("household_subscription_id",
            TableInfo.Column("household_subscription_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The capital ID in contentID has to match the column name in the CREATE statement
        // exactly, so it keeps that spelling here.
        _columnsVideoPlayed.put("contentID", TableInfo.Column("contentID", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("releaseTrackId", TableInfo.Column("releaseTrackId", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("active_doorway", TableInfo.Column("active_doorway", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("active_doorway_id", TableInfo.Column("active_doorway_id", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("active_doorway_publish_version",
            TableInfo.Column("active_doorway_publish_version", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("doorway_origin_Id", TableInfo.Column("doorway_origin_Id", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("doorway_origin_name", TableInfo.Column("doorway_origin_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("doorway_origin_publish_version",
            TableInfo.Column("doorway_origin_publish_version", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("row_origin_Id", TableInfo.Column("row_origin_Id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("row_origin_name", TableInfo.Column("row_origin_name", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("row_origin_index", TableInfo.Column("row_origin_index", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("tile_origin_index", TableInfo.Column("tile_origin_index", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("tile_origin_x_index", TableInfo.Column("tile_origin_x_index", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("tile_origin_y_index", TableInfo.Column("tile_origin_y_index", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("row_origin_column_count",
            TableInfo.Column("row_origin_column_count", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoPlayed.put("row_origin_container_type",
            TableInfo.Column("row_origin_container_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideoPlayed: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVideoPlayed: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVideoPlayed: TableInfo = TableInfo("VideoPlayed", _columnsVideoPlayed,
            _foreignKeysVideoPlayed, _indicesVideoPlayed)
        val _existingVideoPlayed: TableInfo = read(connection, "VideoPlayed")
        if (!_infoVideoPlayed.equals(_existingVideoPlayed)) {
          return ValidationResult(false, """
              |VideoPlayed(com.garmetia.core.room.entities.VideoPlayed).
              | Expected:
              |${_infoVideoPlayed}
              | Found:
              |${_existingVideoPlayed}
              """.trimMargin())
        }
        // MediaPlayed is the largest table checked here, and its single key column is id at
        // position 1. Several origin columns are flagged NOT NULL here, whereas the other play
        // tables flag them nullable.
        val _columnsMediaPlayed: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMediaPlayed.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("genre", TableInfo.Column("genre", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("album", TableInfo.Column("album", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("rating", TableInfo.Column("rating", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("vod_type", TableInfo.Column("vod_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("start_time", TableInfo.Column("start_time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("end_time", TableInfo.Column("end_time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("asset_runtime", TableInfo.Column("asset_runtime", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("asset_depth", TableInfo.Column("asset_depth", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("access_point", TableInfo.Column("access_point", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("play_type", TableInfo.Column("play_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("comp_work_id", TableInfo.Column("comp_work_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("last_artist", TableInfo.Column("last_artist", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("last_song", TableInfo.Column("last_song", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("content_id", TableInfo.Column("content_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("content_type", TableInfo.Column("content_type", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("content_subtype", TableInfo.Column("content_subtype", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("downloaded", TableInfo.Column("downloaded", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("end_reason_type", TableInfo.Column("end_reason_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // release_track_id is declared TEXT, while VideoPlayed's releaseTrackId is INTEGER. Each
        // block must keep its own table's type.
        _columnsMediaPlayed.put("release_track_id", TableInfo.Column("release_track_id", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("royalty_threshold", TableInfo.Column("royalty_threshold", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("media_play_id", TableInfo.Column("media_play_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("household_subscription_id",
            TableInfo.Column("household_subscription_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // true here mirrors active_doorway being NOT NULL in MediaPlayed. Relaxing the SQL to
        // allow null without changing this flag would fail validation.
        _columnsMediaPlayed.put("active_doorway", TableInfo.Column("active_doorway", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("active_doorway_id", TableInfo.Column("active_doorway_id", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("active_doorway_publish_version",
            TableInfo.Column("active_doorway_publish_version", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("doorway_origin_Id", TableInfo.Column("doorway_origin_Id", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("doorway_origin_name", TableInfo.Column("doorway_origin_name", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("doorway_origin_publish_version",
            TableInfo.Column("doorway_origin_publish_version", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("row_origin_Id", TableInfo.Column("row_origin_Id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("row_origin_name", TableInfo.Column("row_origin_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("row_origin_index", TableInfo.Column("row_origin_index", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("tile_origin_index", TableInfo.Column("tile_origin_index", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("event", TableInfo.Column("event", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("playlist_content_id", TableInfo.Column("playlist_content_id", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("playlist_id", TableInfo.Column("playlist_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("playlist_name", TableInfo.Column("playlist_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("playlist_creator_type",
            TableInfo.Column("playlist_creator_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("album_content_id", TableInfo.Column("album_content_id", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("playlist_track_count",
            TableInfo.Column("playlist_track_count", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("playlist_track_number",
            TableInfo.Column("playlist_track_number", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("related_playlist_runtime",
            TableInfo.Column("related_playlist_runtime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("tile_origin_x_index", TableInfo.Column("tile_origin_x_index",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("tile_origin_y_index", TableInfo.Column("tile_origin_y_index",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("row_origin_column_count",
            TableInfo.Column("row_origin_column_count", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaPlayed.put("row_origin_container_type",
            TableInfo.Column("row_origin_container_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaPlayed: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMediaPlayed: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMediaPlayed: TableInfo = TableInfo("MediaPlayed", _columnsMediaPlayed,
            _foreignKeysMediaPlayed, _indicesMediaPlayed)
        val _existingMediaPlayed: TableInfo = read(connection, "MediaPlayed")
        if (!_infoMediaPlayed.equals(_existingMediaPlayed)) {
          return ValidationResult(false, """
              |MediaPlayed(com.garmetia.core.room.entities.MediaPlayed).
              | Expected:
              |${_infoMediaPlayed}
              | Found:
              |${_existingMediaPlayed}
              """.trimMargin())
        }
        // DoorwayTab has a text key named index at position 1. Its type must be written BLOB for
        // the drawable column to match the CREATE statement.
        val _columnsDoorwayTab: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDoorwayTab.put("index", TableInfo.Column("index", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDoorwayTab.put("doorway", TableInfo.Column("doorway", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDoorwayTab.put("drawable", TableInfo.Column("drawable", "BLOB", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDoorwayTab: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDoorwayTab: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDoorwayTab: TableInfo = TableInfo("DoorwayTab", _columnsDoorwayTab,
            _foreignKeysDoorwayTab, _indicesDoorwayTab)
        val _existingDoorwayTab: TableInfo = read(connection, "DoorwayTab")
        if (!_infoDoorwayTab.equals(_existingDoorwayTab)) {
          return ValidationResult(false, """
              |DoorwayTab(com.garmetia.core.room.entities.DoorwayTab).
              | Expected:
              |${_infoDoorwayTab}
              | Found:
              |${_existingDoorwayTab}
              """.trimMargin())
        }
        // The four duration columns must be described as REAL and the session duration as INTEGER.
        // The ID column at key position 1 is the only key column.
        val _columnsSessionEndTrackingEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSessionEndTrackingEvent.put("ID", TableInfo.Column("ID", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionEndTrackingEvent.put("audioChannelsPlayed",
            TableInfo.Column("audioChannelsPlayed", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionEndTrackingEvent.put("videoChannelsPlayed",
            TableInfo.Column("videoChannelsPlayed", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionEndTrackingEvent.put("vodArtistPlayed",
            TableInfo.Column("vodArtistPlayed", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionEndTrackingEvent.put("vodGenresPlayed",
            TableInfo.Column("vodGenresPlayed", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionEndTrackingEvent.put("vodPlayed", TableInfo.Column("vodPlayed", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionEndTrackingEvent.put("audioChannelStreamDurationInSec",
            TableInfo.Column("audioChannelStreamDurationInSec", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionEndTrackingEvent.put("videoChannelStreamDurationInSec",
            TableInfo.Column("videoChannelStreamDurationInSec", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionEndTrackingEvent.put("videoPlaylistStreamDurationInSec",
            TableInfo.Column("videoPlaylistStreamDurationInSec", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionEndTrackingEvent.put("vodStreamDurationInSec",
            TableInfo.Column("vodStreamDurationInSec", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionEndTrackingEvent.put("sessionDurationInSeconds",
            TableInfo.Column("sessionDurationInSeconds", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSessionEndTrackingEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSessionEndTrackingEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSessionEndTrackingEvent: TableInfo = TableInfo("SessionEndTrackingEvent",
            _columnsSessionEndTrackingEvent, _foreignKeysSessionEndTrackingEvent,
            _indicesSessionEndTrackingEvent)
        val _existingSessionEndTrackingEvent: TableInfo = read(connection,
            "SessionEndTrackingEvent")
        if (!_infoSessionEndTrackingEvent.equals(_existingSessionEndTrackingEvent)) {
          return ValidationResult(false, """
              |SessionEndTrackingEvent(com.garmetia.core.room.entities.SessionEndTrackingEvent).
              | Expected:
              |${_infoSessionEndTrackingEvent}
              | Found:
              |${_existingSessionEndTrackingEvent}
              """.trimMargin())
        }
        // SessionStartTrackingEvent has seven NOT NULL columns with ID as its only key column and
        // no foreign keys or indices.
        val _columnsSessionStartTrackingEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSessionStartTrackingEvent.put("ID", TableInfo.Column("ID", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionStartTrackingEvent.put("sessionStartTime",
            TableInfo.Column("sessionStartTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionStartTrackingEvent.put("sessionEndTime",
            TableInfo.Column("sessionEndTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionStartTrackingEvent.put("launchPoint",
            TableInfo.Column("launchPoint", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionStartTrackingEvent.put("sessionId", TableInfo.Column("sessionId", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionStartTrackingEvent.put("profileType",
            TableInfo.Column("profileType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionStartTrackingEvent.put("maxRating", TableInfo.Column("maxRating", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSessionStartTrackingEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSessionStartTrackingEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSessionStartTrackingEvent: TableInfo =
            TableInfo("SessionStartTrackingEvent", _columnsSessionStartTrackingEvent,
            _foreignKeysSessionStartTrackingEvent, _indicesSessionStartTrackingEvent)
        val _existingSessionStartTrackingEvent: TableInfo = read(connection,
            "SessionStartTrackingEvent")
        if (!_infoSessionStartTrackingEvent.equals(_existingSessionStartTrackingEvent)) {
          return ValidationResult(false, """
              |SessionStartTrackingEvent(com.garmetia.core.room.entities.SessionStartTrackingEvent).
              | Expected:
              |${_infoSessionStartTrackingEvent}
              | Found:
              |${_existingSessionStartTrackingEvent}
              """.trimMargin())
        }
        // UserPlaylist uses the same two-column key as Favorite: ContentId at position 1 and
        // ConsumerProfileId at position 2.
        val _columnsUserPlaylist: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserPlaylist.put("ConsumerProfileId", TableInfo.Column("ConsumerProfileId", "TEXT",
            true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("ContentId", TableInfo.Column("ContentId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("ContentType", TableInfo.Column("ContentType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("ContentSubType", TableInfo.Column("ContentSubType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("ContentName", TableInfo.Column("ContentName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("Content", TableInfo.Column("Content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserPlaylist: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserPlaylist: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserPlaylist: TableInfo = TableInfo("UserPlaylist", _columnsUserPlaylist,
            _foreignKeysUserPlaylist, _indicesUserPlaylist)
        val _existingUserPlaylist: TableInfo = read(connection, "UserPlaylist")
        if (!_infoUserPlaylist.equals(_existingUserPlaylist)) {
          return ValidationResult(false, """
              |UserPlaylist(com.garmetia.core.room.entities.UserPlaylist).
              | Expected:
              |${_infoUserPlaylist}
              | Found:
              |${_existingUserPlaylist}
              """.trimMargin())
        }
        // Favorite's description mirrors UserPlaylist column for column. Only the table name and
        // the entity class in the message differ.
        val _columnsFavorite: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavorite.put("ConsumerProfileId", TableInfo.Column("ConsumerProfileId", "TEXT", true,
            2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("ContentId", TableInfo.Column("ContentId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("ContentType", TableInfo.Column("ContentType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("ContentSubType", TableInfo.Column("ContentSubType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("ContentName", TableInfo.Column("ContentName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("Content", TableInfo.Column("Content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavorite: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavorite: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavorite: TableInfo = TableInfo("Favorite", _columnsFavorite, _foreignKeysFavorite,
            _indicesFavorite)
        val _existingFavorite: TableInfo = read(connection, "Favorite")
        if (!_infoFavorite.equals(_existingFavorite)) {
          return ValidationResult(false, """
              |Favorite(com.garmetia.core.room.entities.Favorite).
              | Expected:
              |${_infoFavorite}
              | Found:
              |${_existingFavorite}
              """.trimMargin())
        }
        // Download is the last table compared, with the same key positions as the other
        // per-profile content tables and five extra NOT NULL columns.
        val _columnsDownload: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDownload.put("ConsumerProfileId", TableInfo.Column("ConsumerProfileId", "TEXT", true,
            2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("ContentId", TableInfo.Column("ContentId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("ParentContentId", TableInfo.Column("ParentContentId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("ContentType", TableInfo.Column("ContentType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("ContentSubType", TableInfo.Column("ContentSubType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("ContentMediaType", TableInfo.Column("ContentMediaType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("ContentName", TableInfo.Column("ContentName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("Content", TableInfo.Column("Content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("Uri", TableInfo.Column("Uri", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("State", TableInfo.Column("State", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("DateStamp", TableInfo.Column("DateStamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownload: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDownload: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDownload: TableInfo = TableInfo("Download", _columnsDownload, _foreignKeysDownload,
            _indicesDownload)
        val _existingDownload: TableInfo = read(connection, "Download")
        if (!_infoDownload.equals(_existingDownload)) {
          return ValidationResult(false, """
              |Download(com.garmetia.core.room.entities.Download).
              | Expected:
              |${_infoDownload}
              | Found:
              |${_existingDownload}
              """.trimMargin())
        }
        // Reached only when all sixteen tables matched. No message is attached in that case.
        return ValidationResult(true, null)
      }
    }
    // The delegate is returned to Room, which owns it and calls its hooks during opening and
    // migration.
    return _openDelegate
  }

  /**
   * Builds the tracker that records which tables change, so that queries observing them can be
   * re-run.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // This map stays empty because the schema declares no full-text tables whose hidden content
    // tables would need mapping.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // This map stays empty because the schema declares no views whose underlying tables would need
    // to be listed.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only tables named here raise change notifications. A table added to createAllTables but left
    // out of this list would still work, but observers of it would never be notified.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "GlobalSettings",
        "UTMParameters", "UserHistory", "ConsumerProfile", "MCAccount", "SearchHit", "ChannelPlayed",
        "PendingTransaction", "VideoPlayed", "MediaPlayed", "DoorwayTab", "SessionEndTrackingEvent",
        "SessionStartTrackingEvent", "UserPlaylist", "Favorite", "Download")
  }

  /**
   * Deletes every row from each entity table while keeping the tables and room_master_table, so
   * the schema and stored hash survive.
   */
  public override fun clearAllTables() {
    // The true flag tells performClear that the schema has a foreign key, the ConsumerProfile
    // reference to MCAccount, so the clear can handle the constraint while it empties each listed
    // table. The list must cover every entity table, or rows in a table left out survive the
    // clear.
    super.performClear(true, "GlobalSettings", "UTMParameters", "UserHistory", "ConsumerProfile",
        "MCAccount", "SearchHit", "ChannelPlayed", "PendingTransaction", "VideoPlayed", "MediaPlayed",
        "DoorwayTab", "SessionEndTrackingEvent", "SessionStartTrackingEvent", "UserPlaylist",
        "Favorite", "Download")
  }

  /**
   * For each DAO type, this returns the converter classes that DAO's implementation reports
   * needing. Room uses the result to check that the required converters are supplied when the
   * database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each entry asks the implementation class itself rather than an instance, so filling the map
    // does not trigger the lazy DAO construction above.
    _typeConvertersMap.put(GlobalSettingsDao::class, GlobalSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UTMParametersDao::class, UTMParametersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserHistoryDao::class, UserHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProfileDao::class, ProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AccountDao::class, AccountDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchHitDao::class, SearchHitDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DoorwayTabDao::class, DoorwayTabDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChannelPlayedDao::class, ChannelPlayedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PendingTransactionDao::class,
        PendingTransactionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VideoPlayedDao::class, VideoPlayedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MediaPlayedDao::class, MediaPlayedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SessionEndDao::class, SessionEndDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SessionStartDao::class, SessionStartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoritesDao::class, FavoritesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaylistDao::class, PlaylistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloadDao::class, DownloadDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: no auto-migration specification classes are required by this database.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so this database contributes no automatic migrations for any version
   * step.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the shared instance held by its lazy field, building it on the first
   * call.
   */
  public override fun globalSettingsDao(): GlobalSettingsDao = _globalSettingsDao.value

  public override fun utmParametersDao(): UTMParametersDao = _uTMParametersDao.value

  public override fun userHistoryDao(): UserHistoryDao = _userHistoryDao.value

  public override fun profileDao(): ProfileDao = _profileDao.value

  public override fun accountDao(): AccountDao = _accountDao.value

  /**
   * The plural accessor name corresponds to the singular SearchHitDao field and type.
   */
  public override fun searchHitsDao(): SearchHitDao = _searchHitDao.value

  public override fun doorwayTabDao(): DoorwayTabDao = _doorwayTabDao.value

  public override fun channelPlayedDao(): ChannelPlayedDao = _channelPlayedDao.value

  public override fun pendingTransactionDao(): PendingTransactionDao = _pendingTransactionDao.value

  public override fun videoPlayedDao(): VideoPlayedDao = _videoPlayedDao.value

  /**
   * The vodPlayed accessor returns the MediaPlayed DAO; search for either name when tracing
   * MediaPlayed table access.
   */
  public override fun vodPlayedDao(): MediaPlayedDao = _mediaPlayedDao.value

  public override fun sessionEndDao(): SessionEndDao = _sessionEndDao.value

  public override fun sessionStartDao(): SessionStartDao = _sessionStartDao.value

  public override fun favoritesDao(): FavoritesDao = _favoritesDao.value

  /**
   * customPlaylistDao is the only accessor for PlaylistDao, and PlaylistDao is the DAO type paired
   * in this class with the UserPlaylist table.
   */
  public override fun customPlaylistDao(): PlaylistDao = _playlistDao.value

  /**
   * downloadDao is the last accessor and follows the same lazy pattern as the others.
   */
  public override fun downloadDao(): DownloadDao = _downloadDao.value
}
