/*
 * Defines, opens, checks and empties a SQLite database of thirteen tables, and hands out one
 * data-access object per table group. When the database is first opened, RoomOpenHelper drives the
 * nested delegate. A new file gets createAllTables and then onCreate. An existing file is
 * migrated, or dropped and rebuilt, and then its live schema is checked by onValidateSchema. Every
 * open ends in onOpen, which stores the connection and starts change tracking. The table names
 * appear in five places that must stay in step: createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. The thirteen volatile DAO fields are filled
 * lazily, on first request, under this object's monitor.
 */
package com.music.choice.app.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.music.choice.app.room.daos.AlbumPlayedDao;
import com.music.choice.app.room.daos.AlbumPlayedDao_Impl;
import com.music.choice.app.room.daos.ChannelPlayedDao;
import com.music.choice.app.room.daos.ChannelPlayedDao_Impl;
import com.music.choice.app.room.daos.DownloadDao;
import com.music.choice.app.room.daos.DownloadDao_Impl;
import com.music.choice.app.room.daos.FavoritesDao;
import com.music.choice.app.room.daos.FavoritesDao_Impl;
import com.music.choice.app.room.daos.MediaPlayedDao;
import com.music.choice.app.room.daos.MediaPlayedDao_Impl;
import com.music.choice.app.room.daos.PlaylistDao;
import com.music.choice.app.room.daos.PlaylistDao_Impl;
import com.music.choice.app.room.daos.PlaylistPlayedDao;
import com.music.choice.app.room.daos.PlaylistPlayedDao_Impl;
import com.music.choice.app.room.daos.ProfileDao;
import com.music.choice.app.room.daos.ProfileDao_Impl;
import com.music.choice.app.room.daos.SearchHitDao;
import com.music.choice.app.room.daos.SearchHitDao_Impl;
import com.music.choice.app.room.daos.SessionEndDao;
import com.music.choice.app.room.daos.SessionEndDao_Impl;
import com.music.choice.app.room.daos.SessionStartDao;
import com.music.choice.app.room.daos.SessionStartDao_Impl;
import com.music.choice.app.room.daos.UserHistoryDao;
import com.music.choice.app.room.daos.UserHistoryDao_Impl;
import com.music.choice.app.room.daos.VideoPlayedDao;
import com.music.choice.app.room.daos.VideoPlayedDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class. It supplies the open helper, the change tracker and the bulk delete for
 * the abstract MCDatabase, and builds each DAO implementation around this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MCDatabase_Impl extends MCDatabase {
  // Each DAO field starts null and is written at most once, inside a synchronized block in its
  // getter. Being volatile, a thread that sees the field non-null without taking the lock also
  // sees a fully constructed object.
  private volatile UserHistoryDao _userHistoryDao;

  private volatile ProfileDao _profileDao;

  // This field is served by searchHitsDao(); the getter's name is plural while the type and field
  // are singular.
  private volatile SearchHitDao _searchHitDao;

  private volatile ChannelPlayedDao _channelPlayedDao;

  private volatile VideoPlayedDao _videoPlayedDao;

  // This field is served by vodPlayedDao(), not by a method named after MediaPlayed.
  private volatile MediaPlayedDao _mediaPlayedDao;

  private volatile SessionEndDao _sessionEndDao;

  private volatile SessionStartDao _sessionStartDao;

  private volatile FavoritesDao _favoritesDao;

  // This field is served by playlistDao(). Although that getter's name mentions playlists in
  // general, it returns the played-playlist DAO.
  private volatile PlaylistPlayedDao _playlistPlayedDao;

  // This field is served by customPlaylistDao(). Don't confuse it with playlistDao(), which
  // returns the PlaylistPlayedDao held in the field above.
  private volatile PlaylistDao _playlistDao;

  private volatile DownloadDao _downloadDao;

  private volatile AlbumPlayedDao _albumPlayedDao;

  // Builds the platform open helper for the file in configuration. Nothing is opened here: the
  // callback runs only when the helper's database is first requested, for example by
  // getWritableDatabase in clearAllTables.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 4. When the file's stored version is lower,
    // RoomOpenHelper looks for migrations in configuration. If none apply and destructive fallback
    // is allowed, it calls dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs on a brand-new file, or after dropAllTables. IF NOT EXISTS lets it run without error
      // when a table is already present. In that case, though, the old table is kept exactly as it
      // is, and onValidateSchema is left to catch any difference.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key order here is ContentId then ConsumerProfileId. The validator expects the same
        // order: ContentId at key position 1 and ConsumerProfileId at position 2. One profile may
        // hold many content rows, but at most one row for each content id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserHistory` (`ConsumerProfileId` TEXT NOT NULL, `ContentId` TEXT NOT NULL, `ContentType` TEXT NOT NULL, `ContentSubType` TEXT NOT NULL, `ContentName` TEXT NOT NULL, `Content` TEXT NOT NULL, `LastWatched` INTEGER NOT NULL, PRIMARY KEY(`ContentId`, `ConsumerProfileId`))");
        // Only ConsumerProfileId and the INTEGER flag and count columns are NOT NULL; the other
        // profile fields may be stored as null. isLoggedIn and lastAuthDate are INTEGER columns
        // that also allow null, so readers must handle a missing value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConsumerProfile` (`ConsumerProfileId` TEXT NOT NULL, `ConsumerHouseholdId` TEXT, `DisplayName` TEXT, `FirstName` TEXT, `LastName` TEXT, `Avatar` TEXT, `ParentAvatar` TEXT, `ParentDisplayName` TEXT, `DateOfBirth` TEXT, `ChildAccount` INTEGER NOT NULL, `RequirePinToSwitchProfile` INTEGER NOT NULL, `HistoryLastSyncDate` TEXT, `FavoritesLastSyncDate` TEXT, `MaxTVRatingId` INTEGER NOT NULL, `EmailVerification` INTEGER NOT NULL, `NotifyEmailOption` INTEGER NOT NULL, `Email` TEXT, `CreatedByIPAddress` TEXT, `DeviceRegistryId` TEXT, `AccessAuthorized` INTEGER NOT NULL, `Deleted` INTEGER NOT NULL, `FailedLoginAttempts` INTEGER NOT NULL, `FailedLoginLockoutDateTime` TEXT, `Token` TEXT, `isLoggedIn` INTEGER, `ParentConsumerProfileId` TEXT, `ChildAccountVerificationDateTime` TEXT, `SellPersonalData` INTEGER NOT NULL, `lastAuthDate` INTEGER, `Entitlements` TEXT, `HouseholdSubscriptions` TEXT, PRIMARY KEY(`ConsumerProfileId`))");
        // Unlike UserHistory, ContentType, ContentSubType and ContentName are nullable here. Only
        // the key, Content and LastSearched are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHit` (`ConsumerProfileId` TEXT NOT NULL, `ContentId` TEXT NOT NULL, `ContentType` TEXT, `ContentSubType` TEXT, `ContentName` TEXT, `Content` TEXT NOT NULL, `LastSearched` INTEGER NOT NULL, PRIMARY KEY(`ContentId`, `ConsumerProfileId`))");
        // Each play record is keyed by a single text id, so inserting a second row with the same
        // id fails or replaces, depending on the DAO's conflict rule.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelPlayed` (`id` TEXT NOT NULL, `access_point` TEXT NOT NULL, `duration` INTEGER NOT NULL, `starttime` INTEGER NOT NULL, `endtime` INTEGER NOT NULL, `last_artist` TEXT NOT NULL, `last_song` TEXT NOT NULL, `play_type` TEXT NOT NULL, `end_reason_type` TEXT NOT NULL, `media_play_id` TEXT NOT NULL, `channel_name` TEXT NOT NULL, `channel_type` TEXT NOT NULL, `channel_id` TEXT NOT NULL, `royalty_threshold` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // It is keyed only on id, with every column NOT NULL, so an insert must supply all nine
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoPlayed` (`id` TEXT NOT NULL, `channel_name` TEXT NOT NULL, `artist` TEXT NOT NULL, `title` TEXT NOT NULL, `album` TEXT NOT NULL, `duration` INTEGER NOT NULL, `comp_work_id` TEXT NOT NULL, `royalty_threshold` INTEGER NOT NULL, `media_play_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This is the widest play table. The five playlist and album reference columns near the
        // end are nullable; every other column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaPlayed` (`id` TEXT NOT NULL, `genre` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `title` TEXT NOT NULL, `rating` TEXT NOT NULL, `vod_type` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `asset_runtime` INTEGER NOT NULL, `asset_depth` INTEGER NOT NULL, `access_point` TEXT NOT NULL, `play_type` TEXT NOT NULL, `comp_work_id` TEXT NOT NULL, `last_artist` TEXT NOT NULL, `last_song` TEXT NOT NULL, `content_id` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, `end_reason_type` TEXT NOT NULL, `release_track_id` TEXT NOT NULL, `playlist_content_id` TEXT, `album_content_id` TEXT, `playlist_name` TEXT, `playlist_ID` TEXT, `playlist_creator_type` TEXT, `royalty_threshold` INTEGER NOT NULL, `media_play_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All thirteen columns are NOT NULL. The album's own content id is required here, whereas
        // in MediaPlayed it may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumPlayed` (`id` TEXT NOT NULL, `album` TEXT NOT NULL, `artist` TEXT NOT NULL, `album_content_id` TEXT NOT NULL, `starttime` INTEGER NOT NULL, `endtime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `access_point` TEXT NOT NULL, `play_type` TEXT NOT NULL, `last_artist` TEXT NOT NULL, `last_song` TEXT NOT NULL, `end_reason_type` TEXT NOT NULL, `media_play_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Its six stream-duration columns are REAL, so they hold fractional seconds.
        // sessionDurationInSeconds and the counters are INTEGER. The key is the text ID column,
        // which is not the first column declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionEndTrackingEvent` (`sessionDurationInSeconds` INTEGER NOT NULL, `ID` TEXT NOT NULL, `audioChannelsPlayed` TEXT NOT NULL, `videoChannelsPlayed` TEXT NOT NULL, `eacAudioArtistPlayed` TEXT NOT NULL, `eacVideoArtistPlayed` TEXT NOT NULL, `vodArtistPlayed` TEXT NOT NULL, `vodGenresPlayed` TEXT NOT NULL, `vodPlayed` INTEGER NOT NULL, `audioChannelStreamDurationInSec` REAL NOT NULL, `videoChannelStreamDurationInSec` REAL NOT NULL, `artistAudioChannelStreamDurationInSec` REAL NOT NULL, `artistVideoChannelStreamDurationInSec` REAL NOT NULL, `videoPlaylistStreamDurationInSec` REAL NOT NULL, `vodStreamDurationInSec` REAL NOT NULL, `adsPlayed` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // Six required columns keyed on ID. sessionStartTime is the only INTEGER column; all the
        // others are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionStartTrackingEvent` (`ID` TEXT NOT NULL, `sessionStartTime` INTEGER NOT NULL, `launchPoint` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `profileType` TEXT NOT NULL, `maxRating` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        // It has the same six columns and composite key as Favorite, which lets one profile hold
        // many content ids but each only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPlaylist` (`ConsumerProfileId` TEXT NOT NULL, `ContentId` TEXT NOT NULL, `ContentType` TEXT NOT NULL, `ContentSubType` TEXT NOT NULL, `ContentName` TEXT NOT NULL, `Content` TEXT NOT NULL, PRIMARY KEY(`ContentId`, `ConsumerProfileId`))");
        // Keyed on ContentId plus ConsumerProfileId, so saving the same content twice for one
        // profile collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`ConsumerProfileId` TEXT NOT NULL, `ContentId` TEXT NOT NULL, `ContentType` TEXT NOT NULL, `ContentSubType` TEXT NOT NULL, `ContentName` TEXT NOT NULL, `Content` TEXT NOT NULL, PRIMARY KEY(`ContentId`, `ConsumerProfileId`))");
        // A single text id is the key. Note that track_count is declared TEXT, not INTEGER, and
        // the validator expects TEXT as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistPlayed` (`id` TEXT NOT NULL, `playlist_type` TEXT NOT NULL, `playlist_creator_type` TEXT NOT NULL, `playlist_created_date` INTEGER NOT NULL, `playlist_name` TEXT NOT NULL, `playlist_ID` TEXT NOT NULL, `contentId` TEXT NOT NULL, `starttime` INTEGER NOT NULL, `endtime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `access_point` TEXT NOT NULL, `play_type` TEXT NOT NULL, `track_count` TEXT NOT NULL, `last_artist` TEXT NOT NULL, `last_song` TEXT NOT NULL, `end_reason_type` TEXT NOT NULL, `media_play_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // It uses the same composite key as the other per-profile tables and adds Uri, an INTEGER
        // State and an INTEGER DateStamp, all required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Download` (`ConsumerProfileId` TEXT NOT NULL, `ContentId` TEXT NOT NULL, `ParentContentId` TEXT NOT NULL, `ContentType` TEXT NOT NULL, `ContentSubType` TEXT NOT NULL, `ContentName` TEXT NOT NULL, `Content` TEXT NOT NULL, `Uri` TEXT NOT NULL, `State` INTEGER NOT NULL, `DateStamp` INTEGER NOT NULL, PRIMARY KEY(`ContentId`, `ConsumerProfileId`))");
        // This table holds the schema fingerprint that RoomOpenHelper reads on later opens to
        // confirm that the file matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE overwrites the single row instead of adding a
        // second one. The hash literal must equal the first string passed to RoomOpenHelper below;
        // if a stored hash matches neither string given there, opening fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30831ddcd17bdaba36077c103bb933d0')");
      }

      // Used when a version change has no migration and destructive fallback is in effect.
      // Afterwards RoomOpenHelper recreates the tables through createAllTables. room_master_table
      // is not dropped here; its row is overwritten when the tables are recreated.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `ConsumerProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHit`");
        _db.execSQL("DROP TABLE IF EXISTS `ChannelPlayed`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoPlayed`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaPlayed`");
        _db.execSQL("DROP TABLE IF EXISTS `AlbumPlayed`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionEndTrackingEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionStartTrackingEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `UserPlaylist`");
        _db.execSQL("DROP TABLE IF EXISTS `Favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistPlayed`");
        _db.execSQL("DROP TABLE IF EXISTS `Download`");
        // The user callbacks are told only after every table is gone, so an onDestructiveMigration
        // hook sees an empty schema. mCallbacks may be null when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file, and only then, so registered callbacks can
      // seed data into tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs at the end of every open, after any create, migration and validation steps.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before anything else so that code reached from the tracker
        // setup or from callbacks can use this database object.
        mDatabase = _db;
        // Sets up the triggers and bookkeeping that let the InvalidationTracker notice writes.
        // Callbacks run after this step, so their writes are tracked too.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, removes Room's full-text-search sync triggers so that migration
      // statements don't fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: this schema declares no views or full-text tables, so nothing needs rebuilding
      // after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema of each table with the expected layout, one table at a time in
      // creation order. It returns at the first mismatch, so later tables go unchecked in that
      // pass. A false result makes RoomOpenHelper abort the open with an error carrying the
      // Expected/Found text; true lets the open go on.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity matches the column count of the table, seven here.
        final HashMap<String, TableInfo.Column> _columnsUserHistory = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are: name, SQL type, NOT NULL flag, primary-key position and default
        // value. Worked through: ConsumerProfileId is the second key column in PRIMARY
        // KEY(ContentId, ConsumerProfileId), so its position is 2 and ContentId's is 1. Every
        // non-key column uses 0.
        _columnsUserHistory.put("ConsumerProfileId", new TableInfo.Column("ConsumerProfileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistory.put("ContentId", new TableInfo.Column("ContentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistory.put("ContentType", new TableInfo.Column("ContentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistory.put("ContentSubType", new TableInfo.Column("ContentSubType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistory.put("ContentName", new TableInfo.Column("ContentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistory.put("Content", new TableInfo.Column("Content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistory.put("LastWatched", new TableInfo.Column("LastWatched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets record that no foreign keys or indices are expected. A live table with an
        // extra index would therefore fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserHistory = new TableInfo("UserHistory", _columnsUserHistory, _foreignKeysUserHistory, _indicesUserHistory);
        final TableInfo _existingUserHistory = TableInfo.read(_db, "UserHistory");
        // Equality covers table name, the column set (name, type affinity, nullability, key
        // position, default), the foreign keys and the indices. Column order and any extra SQL
        // text are not compared.
        if (! _infoUserHistory.equals(_existingUserHistory)) {
          // The message names the table and its entity class and prints both layouts, which points
          // to the column that differs.
          return new RoomOpenHelper.ValidationResult(false, "UserHistory(com.music.choice.app.room.entities.UserHistory).\n"
                  + " Expected:\n" + _infoUserHistory + "\n"
                  + " Found:\n" + _existingUserHistory);
        }
        // The profile table expects thirty-one columns. Adding a column means updating the CREATE
        // statement, this map and its size hint together.
        final HashMap<String, TableInfo.Column> _columnsConsumerProfile = new HashMap<String, TableInfo.Column>(31);
        _columnsConsumerProfile.put("ConsumerProfileId", new TableInfo.Column("ConsumerProfileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("ConsumerHouseholdId", new TableInfo.Column("ConsumerHouseholdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("DisplayName", new TableInfo.Column("DisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("Avatar", new TableInfo.Column("Avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("ParentAvatar", new TableInfo.Column("ParentAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("ParentDisplayName", new TableInfo.Column("ParentDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("DateOfBirth", new TableInfo.Column("DateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("ChildAccount", new TableInfo.Column("ChildAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("RequirePinToSwitchProfile", new TableInfo.Column("RequirePinToSwitchProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("HistoryLastSyncDate", new TableInfo.Column("HistoryLastSyncDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("FavoritesLastSyncDate", new TableInfo.Column("FavoritesLastSyncDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("MaxTVRatingId", new TableInfo.Column("MaxTVRatingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("EmailVerification", new TableInfo.Column("EmailVerification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("NotifyEmailOption", new TableInfo.Column("NotifyEmailOption", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("CreatedByIPAddress", new TableInfo.Column("CreatedByIPAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("DeviceRegistryId", new TableInfo.Column("DeviceRegistryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("AccessAuthorized", new TableInfo.Column("AccessAuthorized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("FailedLoginAttempts", new TableInfo.Column("FailedLoginAttempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("FailedLoginLockoutDateTime", new TableInfo.Column("FailedLoginLockoutDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("Token", new TableInfo.Column("Token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // It is declared nullable here. This matches the CREATE statement, which leaves out NOT
        // NULL for isLoggedIn even though it is INTEGER.
        _columnsConsumerProfile.put("isLoggedIn", new TableInfo.Column("isLoggedIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("ParentConsumerProfileId", new TableInfo.Column("ParentConsumerProfileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("ChildAccountVerificationDateTime", new TableInfo.Column("ChildAccountVerificationDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("SellPersonalData", new TableInfo.Column("SellPersonalData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("lastAuthDate", new TableInfo.Column("lastAuthDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("Entitlements", new TableInfo.Column("Entitlements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerProfile.put("HouseholdSubscriptions", new TableInfo.Column("HouseholdSubscriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumerProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumerProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumerProfile = new TableInfo("ConsumerProfile", _columnsConsumerProfile, _foreignKeysConsumerProfile, _indicesConsumerProfile);
        final TableInfo _existingConsumerProfile = TableInfo.read(_db, "ConsumerProfile");
        if (! _infoConsumerProfile.equals(_existingConsumerProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "ConsumerProfile(com.music.choice.app.room.entities.ConsumerProfile).\n"
                  + " Expected:\n" + _infoConsumerProfile + "\n"
                  + " Found:\n" + _existingConsumerProfile);
        }
        // The nullable flags for ContentType, ContentSubType and ContentName are false here. They
        // must stay false to match the CREATE statement, which allows nulls in those three
        // columns.
        final HashMap<String, TableInfo.Column> _columnsSearchHit = new HashMap<String, TableInfo.Column>(7);
        _columnsSearchHit.put("ConsumerProfileId", new TableInfo.Column("ConsumerProfileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHit.put("ContentId", new TableInfo.Column("ContentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHit.put("ContentType", new TableInfo.Column("ContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHit.put("ContentSubType", new TableInfo.Column("ContentSubType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHit.put("ContentName", new TableInfo.Column("ContentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHit.put("Content", new TableInfo.Column("Content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHit.put("LastSearched", new TableInfo.Column("LastSearched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHit = new TableInfo("SearchHit", _columnsSearchHit, _foreignKeysSearchHit, _indicesSearchHit);
        final TableInfo _existingSearchHit = TableInfo.read(_db, "SearchHit");
        if (! _infoSearchHit.equals(_existingSearchHit)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHit(com.music.choice.app.room.entities.SearchHit).\n"
                  + " Expected:\n" + _infoSearchHit + "\n"
                  + " Found:\n" + _existingSearchHit);
        }
        // Fourteen columns, with id as the only key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsChannelPlayed = new HashMap<String, TableInfo.Column>(14);
        _columnsChannelPlayed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("access_point", new TableInfo.Column("access_point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("starttime", new TableInfo.Column("starttime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("endtime", new TableInfo.Column("endtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("last_artist", new TableInfo.Column("last_artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("last_song", new TableInfo.Column("last_song", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("play_type", new TableInfo.Column("play_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("end_reason_type", new TableInfo.Column("end_reason_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("media_play_id", new TableInfo.Column("media_play_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("channel_type", new TableInfo.Column("channel_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("channel_id", new TableInfo.Column("channel_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPlayed.put("royalty_threshold", new TableInfo.Column("royalty_threshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelPlayed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelPlayed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelPlayed = new TableInfo("ChannelPlayed", _columnsChannelPlayed, _foreignKeysChannelPlayed, _indicesChannelPlayed);
        final TableInfo _existingChannelPlayed = TableInfo.read(_db, "ChannelPlayed");
        if (! _infoChannelPlayed.equals(_existingChannelPlayed)) {
          return new RoomOpenHelper.ValidationResult(false, "ChannelPlayed(com.music.choice.app.room.entities.ChannelPlayed).\n"
                  + " Expected:\n" + _infoChannelPlayed + "\n"
                  + " Found:\n" + _existingChannelPlayed);
        }
        // Nine required columns keyed on id.
        final HashMap<String, TableInfo.Column> _columnsVideoPlayed = new HashMap<String, TableInfo.Column>(9);
        _columnsVideoPlayed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayed.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayed.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayed.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayed.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayed.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayed.put("comp_work_id", new TableInfo.Column("comp_work_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayed.put("royalty_threshold", new TableInfo.Column("royalty_threshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayed.put("media_play_id", new TableInfo.Column("media_play_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoPlayed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoPlayed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoPlayed = new TableInfo("VideoPlayed", _columnsVideoPlayed, _foreignKeysVideoPlayed, _indicesVideoPlayed);
        final TableInfo _existingVideoPlayed = TableInfo.read(_db, "VideoPlayed");
        if (! _infoVideoPlayed.equals(_existingVideoPlayed)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoPlayed(com.music.choice.app.room.entities.VideoPlayed).\n"
                  + " Expected:\n" + _infoVideoPlayed + "\n"
                  + " Found:\n" + _existingVideoPlayed);
        }
        // Twenty-eight columns. The size hint, the CREATE statement and these entries must all
        // agree, or validation fails on every open.
        final HashMap<String, TableInfo.Column> _columnsMediaPlayed = new HashMap<String, TableInfo.Column>(28);
        _columnsMediaPlayed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("vod_type", new TableInfo.Column("vod_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("asset_runtime", new TableInfo.Column("asset_runtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("asset_depth", new TableInfo.Column("asset_depth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("access_point", new TableInfo.Column("access_point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("play_type", new TableInfo.Column("play_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("comp_work_id", new TableInfo.Column("comp_work_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("last_artist", new TableInfo.Column("last_artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("last_song", new TableInfo.Column("last_song", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("end_reason_type", new TableInfo.Column("end_reason_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("release_track_id", new TableInfo.Column("release_track_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This entry and the four after it are the only nullable columns in MediaPlayed; flipping
        // any of these flags without changing the table breaks validation.
        _columnsMediaPlayed.put("playlist_content_id", new TableInfo.Column("playlist_content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("album_content_id", new TableInfo.Column("album_content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("playlist_name", new TableInfo.Column("playlist_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("playlist_ID", new TableInfo.Column("playlist_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("playlist_creator_type", new TableInfo.Column("playlist_creator_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("royalty_threshold", new TableInfo.Column("royalty_threshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPlayed.put("media_play_id", new TableInfo.Column("media_play_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaPlayed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaPlayed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaPlayed = new TableInfo("MediaPlayed", _columnsMediaPlayed, _foreignKeysMediaPlayed, _indicesMediaPlayed);
        final TableInfo _existingMediaPlayed = TableInfo.read(_db, "MediaPlayed");
        if (! _infoMediaPlayed.equals(_existingMediaPlayed)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaPlayed(com.music.choice.app.room.entities.MediaPlayed).\n"
                  + " Expected:\n" + _infoMediaPlayed + "\n"
                  + " Found:\n" + _existingMediaPlayed);
        }
        // Thirteen required columns keyed on id.
        final HashMap<String, TableInfo.Column> _columnsAlbumPlayed = new HashMap<String, TableInfo.Column>(13);
        _columnsAlbumPlayed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPlayed.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPlayed.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPlayed.put("album_content_id", new TableInfo.Column("album_content_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPlayed.put("starttime", new TableInfo.Column("starttime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPlayed.put("endtime", new TableInfo.Column("endtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPlayed.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPlayed.put("access_point", new TableInfo.Column("access_point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPlayed.put("play_type", new TableInfo.Column("play_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPlayed.put("last_artist", new TableInfo.Column("last_artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPlayed.put("last_song", new TableInfo.Column("last_song", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPlayed.put("end_reason_type", new TableInfo.Column("end_reason_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPlayed.put("media_play_id", new TableInfo.Column("media_play_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumPlayed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbumPlayed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumPlayed = new TableInfo("AlbumPlayed", _columnsAlbumPlayed, _foreignKeysAlbumPlayed, _indicesAlbumPlayed);
        final TableInfo _existingAlbumPlayed = TableInfo.read(_db, "AlbumPlayed");
        if (! _infoAlbumPlayed.equals(_existingAlbumPlayed)) {
          return new RoomOpenHelper.ValidationResult(false, "AlbumPlayed(com.music.choice.app.room.entities.AlbumPlayed).\n"
                  + " Expected:\n" + _infoAlbumPlayed + "\n"
                  + " Found:\n" + _existingAlbumPlayed);
        }
        // The key is ID, at position 1, even though sessionDurationInSeconds comes first in the
        // map and in the CREATE statement; the position comes from the key declaration, not the
        // column order.
        final HashMap<String, TableInfo.Column> _columnsSessionEndTrackingEvent = new HashMap<String, TableInfo.Column>(16);
        _columnsSessionEndTrackingEvent.put("sessionDurationInSeconds", new TableInfo.Column("sessionDurationInSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("audioChannelsPlayed", new TableInfo.Column("audioChannelsPlayed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("videoChannelsPlayed", new TableInfo.Column("videoChannelsPlayed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("eacAudioArtistPlayed", new TableInfo.Column("eacAudioArtistPlayed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("eacVideoArtistPlayed", new TableInfo.Column("eacVideoArtistPlayed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("vodArtistPlayed", new TableInfo.Column("vodArtistPlayed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("vodGenresPlayed", new TableInfo.Column("vodGenresPlayed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("vodPlayed", new TableInfo.Column("vodPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL here must match the REAL declaration in the CREATE statement; SQLite affinity is
        // compared, so INTEGER would not match.
        _columnsSessionEndTrackingEvent.put("audioChannelStreamDurationInSec", new TableInfo.Column("audioChannelStreamDurationInSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("videoChannelStreamDurationInSec", new TableInfo.Column("videoChannelStreamDurationInSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("artistAudioChannelStreamDurationInSec", new TableInfo.Column("artistAudioChannelStreamDurationInSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("artistVideoChannelStreamDurationInSec", new TableInfo.Column("artistVideoChannelStreamDurationInSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("videoPlaylistStreamDurationInSec", new TableInfo.Column("videoPlaylistStreamDurationInSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("vodStreamDurationInSec", new TableInfo.Column("vodStreamDurationInSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEndTrackingEvent.put("adsPlayed", new TableInfo.Column("adsPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionEndTrackingEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionEndTrackingEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionEndTrackingEvent = new TableInfo("SessionEndTrackingEvent", _columnsSessionEndTrackingEvent, _foreignKeysSessionEndTrackingEvent, _indicesSessionEndTrackingEvent);
        final TableInfo _existingSessionEndTrackingEvent = TableInfo.read(_db, "SessionEndTrackingEvent");
        if (! _infoSessionEndTrackingEvent.equals(_existingSessionEndTrackingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionEndTrackingEvent(com.music.choice.app.room.entities.SessionEndTrackingEvent).\n"
                  + " Expected:\n" + _infoSessionEndTrackingEvent + "\n"
                  + " Found:\n" + _existingSessionEndTrackingEvent);
        }
        // Six required columns keyed on ID.
        final HashMap<String, TableInfo.Column> _columnsSessionStartTrackingEvent = new HashMap<String, TableInfo.Column>(6);
        _columnsSessionStartTrackingEvent.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionStartTrackingEvent.put("sessionStartTime", new TableInfo.Column("sessionStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionStartTrackingEvent.put("launchPoint", new TableInfo.Column("launchPoint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionStartTrackingEvent.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionStartTrackingEvent.put("profileType", new TableInfo.Column("profileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionStartTrackingEvent.put("maxRating", new TableInfo.Column("maxRating", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionStartTrackingEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionStartTrackingEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionStartTrackingEvent = new TableInfo("SessionStartTrackingEvent", _columnsSessionStartTrackingEvent, _foreignKeysSessionStartTrackingEvent, _indicesSessionStartTrackingEvent);
        final TableInfo _existingSessionStartTrackingEvent = TableInfo.read(_db, "SessionStartTrackingEvent");
        if (! _infoSessionStartTrackingEvent.equals(_existingSessionStartTrackingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionStartTrackingEvent(com.music.choice.app.room.entities.SessionStartTrackingEvent).\n"
                  + " Expected:\n" + _infoSessionStartTrackingEvent + "\n"
                  + " Found:\n" + _existingSessionStartTrackingEvent);
        }
        // It has the same shape as Favorite: six required columns and the two-part key with
        // ContentId first.
        final HashMap<String, TableInfo.Column> _columnsUserPlaylist = new HashMap<String, TableInfo.Column>(6);
        _columnsUserPlaylist.put("ConsumerProfileId", new TableInfo.Column("ConsumerProfileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylist.put("ContentId", new TableInfo.Column("ContentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylist.put("ContentType", new TableInfo.Column("ContentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylist.put("ContentSubType", new TableInfo.Column("ContentSubType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylist.put("ContentName", new TableInfo.Column("ContentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylist.put("Content", new TableInfo.Column("Content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPlaylist = new TableInfo("UserPlaylist", _columnsUserPlaylist, _foreignKeysUserPlaylist, _indicesUserPlaylist);
        final TableInfo _existingUserPlaylist = TableInfo.read(_db, "UserPlaylist");
        if (! _infoUserPlaylist.equals(_existingUserPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "UserPlaylist(com.music.choice.app.room.entities.UserPlaylist).\n"
                  + " Expected:\n" + _infoUserPlaylist + "\n"
                  + " Found:\n" + _existingUserPlaylist);
        }
        // Six required columns with the two-part key.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(6);
        _columnsFavorite.put("ConsumerProfileId", new TableInfo.Column("ConsumerProfileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("ContentId", new TableInfo.Column("ContentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("ContentType", new TableInfo.Column("ContentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("ContentSubType", new TableInfo.Column("ContentSubType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("ContentName", new TableInfo.Column("ContentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("Content", new TableInfo.Column("Content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("Favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "Favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "Favorite(com.music.choice.app.room.entities.Favorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        // Seventeen required columns keyed on id; track_count is expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsPlaylistPlayed = new HashMap<String, TableInfo.Column>(17);
        _columnsPlaylistPlayed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("playlist_type", new TableInfo.Column("playlist_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("playlist_creator_type", new TableInfo.Column("playlist_creator_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("playlist_created_date", new TableInfo.Column("playlist_created_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("playlist_name", new TableInfo.Column("playlist_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("playlist_ID", new TableInfo.Column("playlist_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("starttime", new TableInfo.Column("starttime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("endtime", new TableInfo.Column("endtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("access_point", new TableInfo.Column("access_point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("play_type", new TableInfo.Column("play_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("track_count", new TableInfo.Column("track_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("last_artist", new TableInfo.Column("last_artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("last_song", new TableInfo.Column("last_song", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("end_reason_type", new TableInfo.Column("end_reason_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistPlayed.put("media_play_id", new TableInfo.Column("media_play_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistPlayed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistPlayed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistPlayed = new TableInfo("PlaylistPlayed", _columnsPlaylistPlayed, _foreignKeysPlaylistPlayed, _indicesPlaylistPlayed);
        final TableInfo _existingPlaylistPlayed = TableInfo.read(_db, "PlaylistPlayed");
        if (! _infoPlaylistPlayed.equals(_existingPlaylistPlayed)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistPlayed(com.music.choice.app.room.entities.PlaylistPlayed).\n"
                  + " Expected:\n" + _infoPlaylistPlayed + "\n"
                  + " Found:\n" + _existingPlaylistPlayed);
        }
        // Ten required columns with the ContentId/ConsumerProfileId key, checked last.
        final HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(10);
        _columnsDownload.put("ConsumerProfileId", new TableInfo.Column("ConsumerProfileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("ContentId", new TableInfo.Column("ContentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("ParentContentId", new TableInfo.Column("ParentContentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("ContentType", new TableInfo.Column("ContentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("ContentSubType", new TableInfo.Column("ContentSubType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("ContentName", new TableInfo.Column("ContentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("Content", new TableInfo.Column("Content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("Uri", new TableInfo.Column("Uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("State", new TableInfo.Column("State", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("DateStamp", new TableInfo.Column("DateStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownload = new TableInfo("Download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        final TableInfo _existingDownload = TableInfo.read(_db, "Download");
        if (! _infoDownload.equals(_existingDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "Download(com.music.choice.app.room.entities.Download).\n"
                  + " Expected:\n" + _infoDownload + "\n"
                  + " Found:\n" + _existingDownload);
        }
        // Reached only when all thirteen tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "30831ddcd17bdaba36077c103bb933d0", "2bc39f46e46f128cba399801a3d4d5d8");
    // A null name in configuration gives an in-memory database, which the platform open helper
    // supports. The callback is what connects the delegate above to the platform's create, upgrade
    // and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder's configuration, so the kind of helper used is
    // decided outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers when one of the listed tables changes. A table missing
  // from this list would never trigger a refresh for queries that read it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Left empty: with no full-text-search tables, there are no shadow tables to map back to their
    // content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Left empty: with no views, there are no views whose underlying tables need expanding.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same thirteen names, in the same order, as in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserHistory","ConsumerProfile","SearchHit","ChannelPlayed","VideoPlayed","MediaPlayed","AlbumPlayed","SessionEndTrackingEvent","SessionStartTrackingEvent","UserPlaylist","Favorite","PlaylistPlayed","Download");
  }

  // Deletes every row from every table while keeping the schema and room_master_table. It then
  // reclaims disk space.
  @Override
  public void clearAllTables() {
    // Calling this on the main thread throws unless main-thread queries were allowed, since the
    // work below blocks.
    super.assertNotMainThread();
    // This may be the first access, in which case the full open sequence, including validation,
    // runs here.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All thirteen deletes share one transaction, so either every table is emptied or, if any
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserHistory`");
      _db.execSQL("DELETE FROM `ConsumerProfile`");
      _db.execSQL("DELETE FROM `SearchHit`");
      _db.execSQL("DELETE FROM `ChannelPlayed`");
      _db.execSQL("DELETE FROM `VideoPlayed`");
      _db.execSQL("DELETE FROM `MediaPlayed`");
      _db.execSQL("DELETE FROM `AlbumPlayed`");
      _db.execSQL("DELETE FROM `SessionEndTrackingEvent`");
      _db.execSQL("DELETE FROM `SessionStartTrackingEvent`");
      _db.execSQL("DELETE FROM `UserPlaylist`");
      _db.execSQL("DELETE FROM `Favorite`");
      _db.execSQL("DELETE FROM `PlaylistPlayed`");
      _db.execSQL("DELETE FROM `Download`");
      // If an earlier delete throws, this line is skipped and endTransaction rolls the deletes
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. When this call is nested inside an outer
      // transaction, it only ends the inner level.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log pages into the main file before VACUUM. The cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller still holds an outer one, this
      // step is skipped and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Every DAO getter follows this pattern. A lock-free read returns the cached instance once it
  // exists. Otherwise a second check under the lock builds it exactly once, passing this database
  // so the DAO runs its queries through it.
  @Override
  public UserHistoryDao userHistoryDao() {
    // This is the fast path, with no locking once the field is set; volatile makes the unlocked
    // read see a complete object.
    if (_userHistoryDao != null) {
      return _userHistoryDao;
    } else {
      // Every getter locks the same monitor, this instance, so first-time creation of different
      // DAOs is serialized.
      synchronized(this) {
        // The second check stops a thread that waited for the lock from replacing an instance
        // another thread created meanwhile.
        if(_userHistoryDao == null) {
          _userHistoryDao = new UserHistoryDao_Impl(this);
        }
        // Returns inside the lock, so the caller gets the instance it saw or created here.
        return _userHistoryDao;
      }
    }
  }

  // The profile DAO is created on first request and then reused.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // The getter's name differs from its type; it returns the SearchHitDao held in _searchHitDao.
  @Override
  public SearchHitDao searchHitsDao() {
    if (_searchHitDao != null) {
      return _searchHitDao;
    } else {
      synchronized(this) {
        if(_searchHitDao == null) {
          _searchHitDao = new SearchHitDao_Impl(this);
        }
        return _searchHitDao;
      }
    }
  }

  // The ChannelPlayed DAO is created once and cached.
  @Override
  public ChannelPlayedDao channelPlayedDao() {
    if (_channelPlayedDao != null) {
      return _channelPlayedDao;
    } else {
      synchronized(this) {
        if(_channelPlayedDao == null) {
          _channelPlayedDao = new ChannelPlayedDao_Impl(this);
        }
        return _channelPlayedDao;
      }
    }
  }

  // The VideoPlayed DAO is created once and cached.
  @Override
  public VideoPlayedDao videoPlayedDao() {
    if (_videoPlayedDao != null) {
      return _videoPlayedDao;
    } else {
      synchronized(this) {
        if(_videoPlayedDao == null) {
          _videoPlayedDao = new VideoPlayedDao_Impl(this);
        }
        return _videoPlayedDao;
      }
    }
  }

  // It returns the MediaPlayedDao, not a type named after its own name.
  @Override
  public MediaPlayedDao vodPlayedDao() {
    if (_mediaPlayedDao != null) {
      return _mediaPlayedDao;
    } else {
      synchronized(this) {
        if(_mediaPlayedDao == null) {
          _mediaPlayedDao = new MediaPlayedDao_Impl(this);
        }
        return _mediaPlayedDao;
      }
    }
  }

  // The session-end DAO is created once and cached.
  @Override
  public SessionEndDao sessionEndDao() {
    if (_sessionEndDao != null) {
      return _sessionEndDao;
    } else {
      synchronized(this) {
        if(_sessionEndDao == null) {
          _sessionEndDao = new SessionEndDao_Impl(this);
        }
        return _sessionEndDao;
      }
    }
  }

  // The session-start DAO is created once and cached.
  @Override
  public SessionStartDao sessionStartDao() {
    if (_sessionStartDao != null) {
      return _sessionStartDao;
    } else {
      synchronized(this) {
        if(_sessionStartDao == null) {
          _sessionStartDao = new SessionStartDao_Impl(this);
        }
        return _sessionStartDao;
      }
    }
  }

  // The favorites DAO is created once and cached.
  @Override
  public FavoritesDao favoritesDao() {
    if (_favoritesDao != null) {
      return _favoritesDao;
    } else {
      synchronized(this) {
        if(_favoritesDao == null) {
          _favoritesDao = new FavoritesDao_Impl(this);
        }
        return _favoritesDao;
      }
    }
  }

  // It returns the PlaylistPlayedDao; the PlaylistDao type comes from customPlaylistDao instead.
  @Override
  public PlaylistPlayedDao playlistDao() {
    if (_playlistPlayedDao != null) {
      return _playlistPlayedDao;
    } else {
      synchronized(this) {
        if(_playlistPlayedDao == null) {
          _playlistPlayedDao = new PlaylistPlayedDao_Impl(this);
        }
        return _playlistPlayedDao;
      }
    }
  }

  // It returns the PlaylistDao, cached in _playlistDao.
  @Override
  public PlaylistDao customPlaylistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
        return _playlistDao;
      }
    }
  }

  // The download DAO is created once and cached.
  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  // The AlbumPlayed DAO is created once and cached, the last of the thirteen.
  @Override
  public AlbumPlayedDao albumPlayedDao() {
    if (_albumPlayedDao != null) {
      return _albumPlayedDao;
    } else {
      synchronized(this) {
        if(_albumPlayedDao == null) {
          _albumPlayedDao = new AlbumPlayedDao_Impl(this);
        }
        return _albumPlayedDao;
      }
    }
  }
}
