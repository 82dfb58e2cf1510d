/*
 * Keeps one MediaPlayed record in SQLite through Room and reads it back, using the row whose id
 * equals 1. MediaPlayedDao_Impl builds one insert adapter in its constructor that writes all 49
 * columns in a fixed order. Each query or update prepares its own statement on a connection from
 * performSuspending or performBlocking, then closes it in a finally block. Calendar columns pass
 * through one shared Converters instance in both directions, booleans are stored as 0 or 1, and
 * nullable fields map to SQL NULL. On an empty table, getStartTime throws, getMediaDuration
 * returns 0 and getCurrentMediaPlayed returns null.
 */
package com.garmetia.core.room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.garmetia.core.room.Converters
import com.garmetia.core.room.entities.MediaPlayed
import java.util.Calendar
import kotlin.reflect.KClass

/**
 * Implements MediaPlayedDao against the given RoomDatabase. insert writes whatever ID the entity
 * carries, but every other statement filters on id = 1. A row stored under another ID is therefore
 * never read, updated or deleted by this class.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class MediaPlayedDao_Impl(
  __db: RoomDatabase,
) : MediaPlayedDao {
  /**
   * Database whose connections every method borrows; it is assigned once in init and never
   * replaced.
   */
  private val __db: RoomDatabase

  /**
   * Shared converter for start_time and end_time. bind uses it on the way in, and getStartTime and
   * getCurrentMediaPlayed use it on the way out, so both directions use the same Long encoding.
   */
  private val __converters: Converters = Converters()

  /**
   * Insert adapter built once in init and reused by every insert call; it holds the SQL text and
   * the binding of MediaPlayed fields to placeholders.
   */
  private val __insertAdapterOfMediaPlayed: EntityInsertAdapter<MediaPlayed>

  init {
    // The constructor parameter has the same name as the field, so this. is needed to store it.
    this.__db = __db
    this.__insertAdapterOfMediaPlayed = object : EntityInsertAdapter<MediaPlayed>() {
      // The column list and the 49 placeholders are positional: the nth column takes the value
      // bound at index n in bind, so adding, removing or reordering a column needs the same change
      // in both places. OR REPLACE makes SQLite delete any existing row that violates a uniqueness
      // constraint and insert the new one instead of failing, so a second insert with the same key
      // overwrites the whole record.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MediaPlayed` (`id`,`genre`,`artist`,`album`,`title`,`rating`,`vod_type`,`start_time`,`end_time`,`duration`,`asset_runtime`,`asset_depth`,`access_point`,`play_type`,`comp_work_id`,`last_artist`,`last_song`,`content_id`,`content_type`,`content_subtype`,`downloaded`,`end_reason_type`,`release_track_id`,`royalty_threshold`,`media_play_id`,`household_subscription_id`,`active_doorway`,`active_doorway_id`,`active_doorway_publish_version`,`doorway_origin_Id`,`doorway_origin_name`,`doorway_origin_publish_version`,`row_origin_Id`,`row_origin_name`,`row_origin_index`,`tile_origin_index`,`event`,`playlist_content_id`,`playlist_id`,`playlist_name`,`playlist_creator_type`,`album_content_id`,`playlist_track_count`,`playlist_track_number`,`related_playlist_runtime`,`tile_origin_x_index`,`tile_origin_y_index`,`row_origin_column_count`,`row_origin_container_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds every MediaPlayed field to its 1-based placeholder. Non-null String fields go
      // straight to bindText, and Int fields are widened with toLong for bindLong. Each nullable
      // field is first copied to a local, checked for null once, and bound either as NULL or as
      // its value.
      protected override fun bind(statement: SQLiteStatement, entity: MediaPlayed) {
        statement.bindText(1, entity.ID)
        statement.bindText(2, entity.genre)
        statement.bindText(3, entity.artist)
        statement.bindText(4, entity.album)
        statement.bindText(5, entity.title)
        statement.bindText(6, entity.rating)
        statement.bindText(7, entity.vodType)
        // Both Calendar fields become Longs through the converter, and getCurrentMediaPlayed
        // reverses this with datestampToCalendar. The two converter methods have to undo each
        // other for a stored time to read back unchanged.
        statement.bindLong(8, __converters.calendarToDatestamp(entity.startTime))
        statement.bindLong(9, __converters.calendarToDatestamp(entity.endTime))
        // duration, asset_runtime and asset_depth are Ints here, so widening cannot lose data;
        // loss can only happen on read, where getLong is narrowed back with toInt.
        statement.bindLong(10, entity.duration.toLong())
        statement.bindLong(11, entity.assetRuntime.toLong())
        statement.bindLong(12, entity.assetDepth.toLong())
        statement.bindText(13, entity.accessPoint)
        statement.bindText(14, entity.playType)
        statement.bindText(15, entity.compWorkId)
        // A null lastArtist becomes SQL NULL in column 16 rather than an empty string, and
        // getCurrentMediaPlayed maps that NULL back to null via isNull.
        val _tmpLastArtist: String? = entity.lastArtist
        if (_tmpLastArtist == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpLastArtist)
        }
        val _tmpLastSong: String? = entity.lastSong
        if (_tmpLastSong == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLastSong)
        }
        statement.bindText(18, entity.contentId)
        val _tmpContentType: String? = entity.contentType
        if (_tmpContentType == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpContentType)
        }
        val _tmpContentSubType: String? = entity.contentSubType
        if (_tmpContentSubType == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpContentSubType)
        }
        // SQLite has no boolean type, so downloaded is stored as 1 for true and 0 for false.
        val _tmp: Int = if (entity.downloaded) 1 else 0
        statement.bindLong(21, _tmp.toLong())
        statement.bindText(22, entity.endReasonType)
        statement.bindText(23, entity.releaseTrackId)
        statement.bindLong(24, entity.royaltyThreshold.toLong())
        statement.bindText(25, entity.media_play_id)
        val _tmpHouseholdSubscriptionId: String? = entity.householdSubscriptionId
        if (_tmpHouseholdSubscriptionId == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpHouseholdSubscriptionId)
        }
        statement.bindText(27, entity.activeDoorway)
        statement.bindText(28, entity.activeDoorwayID)
        val _tmpActiveDoorwayPublishVersion: String? = entity.activeDoorwayPublishVersion
        if (_tmpActiveDoorwayPublishVersion == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpActiveDoorwayPublishVersion)
        }
        statement.bindText(30, entity.doorwayOriginID)
        statement.bindText(31, entity.doorwayOriginName)
        val _tmpDoorwayOriginPublishVersion: String? = entity.doorwayOriginPublishVersion
        if (_tmpDoorwayOriginPublishVersion == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpDoorwayOriginPublishVersion)
        }
        statement.bindText(33, entity.rowOriginId)
        statement.bindText(34, entity.rowOriginName)
        // Nullable Ints follow the same pattern as nullable Strings, with bindLong for a value and
        // bindNull for null, so a stored 0 and a stored NULL stay distinct.
        val _tmpRowOriginIndex: Int? = entity.rowOriginIndex
        if (_tmpRowOriginIndex == null) {
          statement.bindNull(35)
        } else {
          statement.bindLong(35, _tmpRowOriginIndex.toLong())
        }
        val _tmpTileOriginIndex: Int? = entity.tileOriginIndex
        if (_tmpTileOriginIndex == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, _tmpTileOriginIndex.toLong())
        }
        statement.bindText(37, entity.event)
        statement.bindText(38, entity.playlistContentId)
        statement.bindText(39, entity.playlistId)
        statement.bindText(40, entity.playlistName)
        statement.bindText(41, entity.playlistCreatorType)
        statement.bindText(42, entity.albumContentId)
        val _tmpPlaylistTrackCount: Int? = entity.playlistTrackCount
        if (_tmpPlaylistTrackCount == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpPlaylistTrackCount.toLong())
        }
        val _tmpPlaylistTrackNumber: Int? = entity.playlistTrackNumber
        if (_tmpPlaylistTrackNumber == null) {
          statement.bindNull(44)
        } else {
          statement.bindLong(44, _tmpPlaylistTrackNumber.toLong())
        }
        val _tmpRelatedPlaylistRuntime: Int? = entity.relatedPlaylistRuntime
        if (_tmpRelatedPlaylistRuntime == null) {
          statement.bindNull(45)
        } else {
          statement.bindLong(45, _tmpRelatedPlaylistRuntime.toLong())
        }
        val _tmpTileOriginXIndex: Int? = entity.tileOriginXIndex
        if (_tmpTileOriginXIndex == null) {
          statement.bindNull(46)
        } else {
          statement.bindLong(46, _tmpTileOriginXIndex.toLong())
        }
        val _tmpTileOriginYIndex: Int? = entity.tileOriginYIndex
        if (_tmpTileOriginYIndex == null) {
          statement.bindNull(47)
        } else {
          statement.bindLong(47, _tmpTileOriginYIndex.toLong())
        }
        val _tmpRowOriginColumnCount: Int? = entity.rowOriginColumnCount
        if (_tmpRowOriginColumnCount == null) {
          statement.bindNull(48)
        } else {
          statement.bindLong(48, _tmpRowOriginColumnCount.toLong())
        }
        // Last placeholder; index 49 must match the 49th column named in createQuery.
        val _tmpRowOriginContainerType: String? = entity.rowOriginContainerType
        if (_tmpRowOriginContainerType == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmpRowOriginContainerType)
        }
      }
    }
  }

  /**
   * Writes the whole entity as a write operation inside a transaction. The adapter prepares
   * createQuery on the connection, calls bind with mediaPlayed and executes it.
   */
  public override suspend fun insert(mediaPlayed: MediaPlayed): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfMediaPlayed.insert(_connection, mediaPlayed)
  }

  /**
   * Reads only start_time of the id = 1 row and converts it to a Calendar through the shared
   * converter. An empty result throws IllegalStateException from error, so callers must insert
   * first or catch it; getCurrentMediaPlayed suits cases where the row may be absent.
   */
  public override suspend fun getStartTime(): Calendar {
    val _sql: String = "SELECT start_time FROM MediaPlayed WHERE id = 1"
    // Read-only and outside a transaction, as the true and false flags request.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // step returns false when no row matched, which is the only path to the error below.
        if (_stmt.step()) {
          val _result: Calendar
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = __converters.datestampToCalendar(_tmp)
          _result
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <java.util.Calendar>.")
        }
      } finally {
        // Closing in finally releases the prepared statement even when error throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the duration of the id = 1 row, or 0 when that row is missing, so a caller cannot tell
   * a stored 0 from no record.
   */
  public override suspend fun getMediaDuration(): Int {
    val _sql: String = "SELECT duration FROM MediaPlayed WHERE id = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // The 64-bit column value is narrowed with toInt, which keeps the low 32 bits:
          // 4294967301 would come back as 5.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads the whole id = 1 row as a MediaPlayed, or null when there is none.
   */
  public override suspend fun getCurrentMediaPlayed(): MediaPlayed? {
    val _sql: String = "SELECT * FROM MediaPlayed WHERE id = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name before stepping, so the column order of SELECT *
        // does not matter. If a column is missing from the table, getColumnIndexOrThrow throws
        // before any row is read.
        val _columnIndexOfID: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfVodType: Int = getColumnIndexOrThrow(_stmt, "vod_type")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfAssetRuntime: Int = getColumnIndexOrThrow(_stmt, "asset_runtime")
        val _columnIndexOfAssetDepth: Int = getColumnIndexOrThrow(_stmt, "asset_depth")
        val _columnIndexOfAccessPoint: Int = getColumnIndexOrThrow(_stmt, "access_point")
        val _columnIndexOfPlayType: Int = getColumnIndexOrThrow(_stmt, "play_type")
        val _columnIndexOfCompWorkId: Int = getColumnIndexOrThrow(_stmt, "comp_work_id")
        val _columnIndexOfLastArtist: Int = getColumnIndexOrThrow(_stmt, "last_artist")
        val _columnIndexOfLastSong: Int = getColumnIndexOrThrow(_stmt, "last_song")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "content_subtype")
        val _columnIndexOfDownloaded: Int = getColumnIndexOrThrow(_stmt, "downloaded")
        val _columnIndexOfEndReasonType: Int = getColumnIndexOrThrow(_stmt, "end_reason_type")
        val _columnIndexOfReleaseTrackId: Int = getColumnIndexOrThrow(_stmt, "release_track_id")
        val _columnIndexOfRoyaltyThreshold: Int = getColumnIndexOrThrow(_stmt, "royalty_threshold")
        val _columnIndexOfMediaPlayId: Int = getColumnIndexOrThrow(_stmt, "media_play_id")
        val _columnIndexOfHouseholdSubscriptionId: Int = getColumnIndexOrThrow(_stmt,
            "household_subscription_id")
        val _columnIndexOfActiveDoorway: Int = getColumnIndexOrThrow(_stmt, "active_doorway")
        val _columnIndexOfActiveDoorwayID: Int = getColumnIndexOrThrow(_stmt, "active_doorway_id")
        val _columnIndexOfActiveDoorwayPublishVersion: Int = getColumnIndexOrThrow(_stmt,
            "active_doorway_publish_version")
        val _columnIndexOfDoorwayOriginID: Int = getColumnIndexOrThrow(_stmt, "doorway_origin_Id")
        val _columnIndexOfDoorwayOriginName: Int = getColumnIndexOrThrow(_stmt, "doorway_origin_name")
        val _columnIndexOfDoorwayOriginPublishVersion: Int = getColumnIndexOrThrow(_stmt,
            "doorway_origin_publish_version")
        val _columnIndexOfRowOriginId: Int = getColumnIndexOrThrow(_stmt, "row_origin_Id")
        val _columnIndexOfRowOriginName: Int = getColumnIndexOrThrow(_stmt, "row_origin_name")
        val _columnIndexOfRowOriginIndex: Int = getColumnIndexOrThrow(_stmt, "row_origin_index")
        val _columnIndexOfTileOriginIndex: Int = getColumnIndexOrThrow(_stmt, "tile_origin_index")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfPlaylistContentId: Int = getColumnIndexOrThrow(_stmt, "playlist_content_id")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlist_id")
        val _columnIndexOfPlaylistName: Int = getColumnIndexOrThrow(_stmt, "playlist_name")
        val _columnIndexOfPlaylistCreatorType: Int = getColumnIndexOrThrow(_stmt,
            "playlist_creator_type")
        val _columnIndexOfAlbumContentId: Int = getColumnIndexOrThrow(_stmt, "album_content_id")
        val _columnIndexOfPlaylistTrackCount: Int = getColumnIndexOrThrow(_stmt,
            "playlist_track_count")
        val _columnIndexOfPlaylistTrackNumber: Int = getColumnIndexOrThrow(_stmt,
            "playlist_track_number")
        val _columnIndexOfRelatedPlaylistRuntime: Int = getColumnIndexOrThrow(_stmt,
            "related_playlist_runtime")
        val _columnIndexOfTileOriginXIndex: Int = getColumnIndexOrThrow(_stmt, "tile_origin_x_index")
        val _columnIndexOfTileOriginYIndex: Int = getColumnIndexOrThrow(_stmt, "tile_origin_y_index")
        val _columnIndexOfRowOriginColumnCount: Int = getColumnIndexOrThrow(_stmt,
            "row_origin_column_count")
        val _columnIndexOfRowOriginContainerType: Int = getColumnIndexOrThrow(_stmt,
            "row_origin_container_type")
        val _result: MediaPlayed?
        if (_stmt.step()) {
          val _tmpID: String
          // Non-null String fields are read with getText and no isNull check, so they depend on
          // the insert path having stored a value for each.
          _tmpID = _stmt.getText(_columnIndexOfID)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpArtist: String
          _tmpArtist = _stmt.getText(_columnIndexOfArtist)
          val _tmpAlbum: String
          _tmpAlbum = _stmt.getText(_columnIndexOfAlbum)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpRating: String
          _tmpRating = _stmt.getText(_columnIndexOfRating)
          val _tmpVodType: String
          _tmpVodType = _stmt.getText(_columnIndexOfVodType)
          val _tmpStartTime: Calendar
          val _tmp: Long
          // start_time and end_time are decoded with the same converter that bind used, through
          // separate temporaries _tmp and _tmp_1.
          _tmp = _stmt.getLong(_columnIndexOfStartTime)
          _tmpStartTime = __converters.datestampToCalendar(_tmp)
          val _tmpEndTime: Calendar
          val _tmp_1: Long
          _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
          _tmpEndTime = __converters.datestampToCalendar(_tmp_1)
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpAssetRuntime: Int
          // asset_runtime is narrowed to Int here even though updateRunTime writes a full Long, so
          // a runtime of 2147483648 set there reads back as -2147483648.
          _tmpAssetRuntime = _stmt.getLong(_columnIndexOfAssetRuntime).toInt()
          val _tmpAssetDepth: Int
          _tmpAssetDepth = _stmt.getLong(_columnIndexOfAssetDepth).toInt()
          val _tmpAccessPoint: String
          _tmpAccessPoint = _stmt.getText(_columnIndexOfAccessPoint)
          val _tmpPlayType: String
          _tmpPlayType = _stmt.getText(_columnIndexOfPlayType)
          val _tmpCompWorkId: String
          _tmpCompWorkId = _stmt.getText(_columnIndexOfCompWorkId)
          // Nullable columns are tested with isNull first, so a NULL becomes null instead of
          // whatever getText would return for it.
          val _tmpLastArtist: String?
          if (_stmt.isNull(_columnIndexOfLastArtist)) {
            _tmpLastArtist = null
          } else {
            _tmpLastArtist = _stmt.getText(_columnIndexOfLastArtist)
          }
          val _tmpLastSong: String?
          if (_stmt.isNull(_columnIndexOfLastSong)) {
            _tmpLastSong = null
          } else {
            _tmpLastSong = _stmt.getText(_columnIndexOfLastSong)
          }
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpContentType: String?
          if (_stmt.isNull(_columnIndexOfContentType)) {
            _tmpContentType = null
          } else {
            _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          }
          val _tmpContentSubType: String?
          if (_stmt.isNull(_columnIndexOfContentSubType)) {
            _tmpContentSubType = null
          } else {
            _tmpContentSubType = _stmt.getText(_columnIndexOfContentSubType)
          }
          val _tmpDownloaded: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfDownloaded).toInt()
          // Any non-zero stored value, not only 1, yields true.
          _tmpDownloaded = _tmp_2 != 0
          val _tmpEndReasonType: String
          _tmpEndReasonType = _stmt.getText(_columnIndexOfEndReasonType)
          val _tmpReleaseTrackId: String
          _tmpReleaseTrackId = _stmt.getText(_columnIndexOfReleaseTrackId)
          val _tmpRoyaltyThreshold: Int
          // updateThreshold binds an Int into royalty_threshold, so values written there survive
          // this narrowing unchanged.
          _tmpRoyaltyThreshold = _stmt.getLong(_columnIndexOfRoyaltyThreshold).toInt()
          val _tmpMediaPlayId: String
          _tmpMediaPlayId = _stmt.getText(_columnIndexOfMediaPlayId)
          val _tmpHouseholdSubscriptionId: String?
          if (_stmt.isNull(_columnIndexOfHouseholdSubscriptionId)) {
            _tmpHouseholdSubscriptionId = null
          } else {
            _tmpHouseholdSubscriptionId = _stmt.getText(_columnIndexOfHouseholdSubscriptionId)
          }
          val _tmpActiveDoorway: String
          _tmpActiveDoorway = _stmt.getText(_columnIndexOfActiveDoorway)
          val _tmpActiveDoorwayID: String
          _tmpActiveDoorwayID = _stmt.getText(_columnIndexOfActiveDoorwayID)
          val _tmpActiveDoorwayPublishVersion: String?
          if (_stmt.isNull(_columnIndexOfActiveDoorwayPublishVersion)) {
            _tmpActiveDoorwayPublishVersion = null
          } else {
            _tmpActiveDoorwayPublishVersion = _stmt.getText(_columnIndexOfActiveDoorwayPublishVersion)
          }
          val _tmpDoorwayOriginID: String
          _tmpDoorwayOriginID = _stmt.getText(_columnIndexOfDoorwayOriginID)
          val _tmpDoorwayOriginName: String
          _tmpDoorwayOriginName = _stmt.getText(_columnIndexOfDoorwayOriginName)
          val _tmpDoorwayOriginPublishVersion: String?
          if (_stmt.isNull(_columnIndexOfDoorwayOriginPublishVersion)) {
            _tmpDoorwayOriginPublishVersion = null
          } else {
            _tmpDoorwayOriginPublishVersion = _stmt.getText(_columnIndexOfDoorwayOriginPublishVersion)
          }
          val _tmpRowOriginId: String
          _tmpRowOriginId = _stmt.getText(_columnIndexOfRowOriginId)
          val _tmpRowOriginName: String
          _tmpRowOriginName = _stmt.getText(_columnIndexOfRowOriginName)
          val _tmpRowOriginIndex: Int?
          if (_stmt.isNull(_columnIndexOfRowOriginIndex)) {
            _tmpRowOriginIndex = null
          } else {
            _tmpRowOriginIndex = _stmt.getLong(_columnIndexOfRowOriginIndex).toInt()
          }
          val _tmpTileOriginIndex: Int?
          if (_stmt.isNull(_columnIndexOfTileOriginIndex)) {
            _tmpTileOriginIndex = null
          } else {
            _tmpTileOriginIndex = _stmt.getLong(_columnIndexOfTileOriginIndex).toInt()
          }
          val _tmpEvent: String
          _tmpEvent = _stmt.getText(_columnIndexOfEvent)
          val _tmpPlaylistContentId: String
          _tmpPlaylistContentId = _stmt.getText(_columnIndexOfPlaylistContentId)
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpPlaylistName: String
          _tmpPlaylistName = _stmt.getText(_columnIndexOfPlaylistName)
          val _tmpPlaylistCreatorType: String
          _tmpPlaylistCreatorType = _stmt.getText(_columnIndexOfPlaylistCreatorType)
          val _tmpAlbumContentId: String
          _tmpAlbumContentId = _stmt.getText(_columnIndexOfAlbumContentId)
          val _tmpPlaylistTrackCount: Int?
          if (_stmt.isNull(_columnIndexOfPlaylistTrackCount)) {
            _tmpPlaylistTrackCount = null
          } else {
            _tmpPlaylistTrackCount = _stmt.getLong(_columnIndexOfPlaylistTrackCount).toInt()
          }
          val _tmpPlaylistTrackNumber: Int?
          if (_stmt.isNull(_columnIndexOfPlaylistTrackNumber)) {
            _tmpPlaylistTrackNumber = null
          } else {
            _tmpPlaylistTrackNumber = _stmt.getLong(_columnIndexOfPlaylistTrackNumber).toInt()
          }
          val _tmpRelatedPlaylistRuntime: Int?
          if (_stmt.isNull(_columnIndexOfRelatedPlaylistRuntime)) {
            _tmpRelatedPlaylistRuntime = null
          } else {
            _tmpRelatedPlaylistRuntime = _stmt.getLong(_columnIndexOfRelatedPlaylistRuntime).toInt()
          }
          val _tmpTileOriginXIndex: Int?
          if (_stmt.isNull(_columnIndexOfTileOriginXIndex)) {
            _tmpTileOriginXIndex = null
          } else {
            _tmpTileOriginXIndex = _stmt.getLong(_columnIndexOfTileOriginXIndex).toInt()
          }
          val _tmpTileOriginYIndex: Int?
          if (_stmt.isNull(_columnIndexOfTileOriginYIndex)) {
            _tmpTileOriginYIndex = null
          } else {
            _tmpTileOriginYIndex = _stmt.getLong(_columnIndexOfTileOriginYIndex).toInt()
          }
          val _tmpRowOriginColumnCount: Int?
          if (_stmt.isNull(_columnIndexOfRowOriginColumnCount)) {
            _tmpRowOriginColumnCount = null
          } else {
            _tmpRowOriginColumnCount = _stmt.getLong(_columnIndexOfRowOriginColumnCount).toInt()
          }
          val _tmpRowOriginContainerType: String?
          if (_stmt.isNull(_columnIndexOfRowOriginContainerType)) {
            _tmpRowOriginContainerType = null
          } else {
            _tmpRowOriginContainerType = _stmt.getText(_columnIndexOfRowOriginContainerType)
          }
          // Arguments are passed by position, so their order must match the MediaPlayed
          // constructor's parameter order. If two fields of the same type are swapped, the code
          // still compiles and their values are exchanged without any error.
          _result = MediaPlayed(_tmpID,_tmpGenre,_tmpArtist,_tmpAlbum,_tmpTitle,_tmpRating,_tmpVodType,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpAssetRuntime,_tmpAssetDepth,_tmpAccessPoint,_tmpPlayType,_tmpCompWorkId,_tmpLastArtist,_tmpLastSong,_tmpContentId,_tmpContentType,_tmpContentSubType,_tmpDownloaded,_tmpEndReasonType,_tmpReleaseTrackId,_tmpRoyaltyThreshold,_tmpMediaPlayId,_tmpHouseholdSubscriptionId,_tmpActiveDoorway,_tmpActiveDoorwayID,_tmpActiveDoorwayPublishVersion,_tmpDoorwayOriginID,_tmpDoorwayOriginName,_tmpDoorwayOriginPublishVersion,_tmpRowOriginId,_tmpRowOriginName,_tmpRowOriginIndex,_tmpTileOriginIndex,_tmpEvent,_tmpPlaylistContentId,_tmpPlaylistId,_tmpPlaylistName,_tmpPlaylistCreatorType,_tmpAlbumContentId,_tmpPlaylistTrackCount,_tmpPlaylistTrackNumber,_tmpRelatedPlaylistRuntime,_tmpTileOriginXIndex,_tmpTileOriginYIndex,_tmpRowOriginColumnCount,_tmpRowOriginContainerType)
        } else {
          // No matching row: the method returns null rather than throwing, unlike getStartTime.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the suspend methods, this write blocks: it runs on the calling thread inside a
   * transaction and returns once the UPDATE has run. If no id = 1 row exists, the UPDATE changes
   * nothing and no error is raised.
   */
  public override fun updateDuration(duration: Int) {
    val _sql: String = "UPDATE MediaPlayed SET duration = ? WHERE id = 1"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Single placeholder, so the index stays 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, duration.toLong())
        // step executes the UPDATE; its Boolean result is ignored because an UPDATE returns no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking write of asset_runtime. The Long is bound as given with no narrowing, but
   * getCurrentMediaPlayed reads the column back as an Int.
   */
  public override fun updateRunTime(runtime: Long) {
    val _sql: String = "UPDATE MediaPlayed SET asset_runtime = ? WHERE id = 1"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, runtime)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending write of end_reason_type in a transaction; like the other updates, it does nothing
   * and raises no error when the id = 1 row is absent.
   */
  public override suspend fun updateEndReasonType(endReasonType: String) {
    val _sql: String = "UPDATE MediaPlayed SET end_reason_type = ? WHERE id = 1"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, endReasonType)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the id = 1 row. Until insert runs again, getStartTime throws, getMediaDuration returns
   * 0 and getCurrentMediaPlayed returns null. Rows under other IDs are left in place.
   */
  public override suspend fun clearMediaPlayed() {
    val _sql: String = "DELETE FROM MediaPlayed WHERE id = 1"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so one step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending write of royalty_threshold, widened from Int to Long for binding; a missing row
   * makes it a no-op.
   */
  public override suspend fun updateThreshold(threshold: Int) {
    val _sql: String = "UPDATE MediaPlayed SET royalty_threshold = ? WHERE id = 1"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, threshold.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list; the only converter this class uses is the Converters instance it
     * creates itself in __converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
