/*
 * Stores and reads back one VideoPlayed record in a Room-managed SQLite table. Every query and
 * update targets the row whose id is 1, so the table works as a single current-playback slot.
 * Writes run through performSuspending with readOnly false and inTransaction true, and reads with
 * readOnly true and no transaction. Each method prepares one SQLiteStatement, binds its arguments
 * by 1-based position, steps it and closes it in a finally block. The expected order is insert
 * first, then any of the update or read methods, and clearVideoPlayed to empty the slot.
 */
package com.garmetia.core.room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.garmetia.core.room.entities.VideoPlayed

import kotlin.reflect.KClass

/**
 * Keeps the RoomDatabase handed in at construction and passes it to performSuspending, which
 * supplies the connection for every method.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
public class VideoPlayedDao_Impl(
  private val __db: RoomDatabase,
) : VideoPlayedDao {
  /**
   * Built once and reused by each insert call. The column list returned by createQuery and the
   * positions used in bind must stay aligned one for one, or values land in the wrong columns.
   */
  private val __insertAdapterOfVideoPlayed: EntityInsertAdapter<VideoPlayed> = object :
      EntityInsertAdapter<VideoPlayed>() {
    // Lists 26 columns and 26 placeholders. OR REPLACE makes SQLite delete any existing row that
    // clashes on a unique or primary key column and write the new one, so inserting again updates
    // the slot instead of failing.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `VideoPlayed` (`id`,`channel_name`,`artist`,`title`,`album`,`duration`,`comp_work_id`,`royalty_threshold`,`media_play_id`,`household_subscription_id`,`contentID`,`releaseTrackId`,`active_doorway`,`active_doorway_id`,`active_doorway_publish_version`,`doorway_origin_Id`,`doorway_origin_name`,`doorway_origin_publish_version`,`row_origin_Id`,`row_origin_name`,`row_origin_index`,`tile_origin_index`,`tile_origin_x_index`,`tile_origin_y_index`,`row_origin_column_count`,`row_origin_container_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Fills placeholders 1 to 26 in the same order as the column list. Non-null fields are bound
    // directly, and each nullable field is either bound as SQL NULL or given its value.
    protected override fun bind(statement: SQLiteStatement, entity: VideoPlayed) {
      statement.bindText(1, entity.ID)
      statement.bindText(2, entity.channelName)
      statement.bindText(3, entity.artist)
      statement.bindText(4, entity.title)
      statement.bindText(5, entity.album)
      // The Int duration is widened to Long because the statement only binds integers as Long.
      // Widening never loses a value, so 215 is stored as 215.
      statement.bindLong(6, entity.duration.toLong())
      statement.bindText(7, entity.compWorkId)
      statement.bindLong(8, entity.royaltyThreshold.toLong())
      statement.bindText(9, entity.media_play_id)
      // Copying the nullable property into a local lets the compiler smart-cast it in the else
      // branch. A null here is stored as SQL NULL, and the reader turns it back into null.
      val _tmpHousehold_subscription_id: String? = entity.householdSubscriptionId
      if (_tmpHousehold_subscription_id == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpHousehold_subscription_id)
      }
      statement.bindText(11, entity.contentId)
      statement.bindLong(12, entity.releaseTrackId.toLong())
      val _tmpActive_doorway: String? = entity.activeDoorway
      if (_tmpActive_doorway == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpActive_doorway)
      }
      val _tmpActive_doorway_id: String? = entity.activeDoorwayID
      if (_tmpActive_doorway_id == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpActive_doorway_id)
      }
      val _tmpActive_doorway_publish_version: String? = entity.activeDoorwayPublishVersion
      if (_tmpActive_doorway_publish_version == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpActive_doorway_publish_version)
      }
      val _tmpDoorway_origin_Id: String? = entity.doorwayOriginID
      if (_tmpDoorway_origin_Id == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpDoorway_origin_Id)
      }
      val _tmpDoorway_origin_name: String? = entity.doorwayOriginName
      if (_tmpDoorway_origin_name == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpDoorway_origin_name)
      }
      val _tmpDoorway_origin_publish_version: String? = entity.doorwayOriginPublishVersion
      if (_tmpDoorway_origin_publish_version == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpDoorway_origin_publish_version)
      }
      val _tmpRow_origin_Id: String? = entity.rowOriginId
      if (_tmpRow_origin_Id == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpRow_origin_Id)
      }
      val _tmpRow_origin_name: String? = entity.rowOriginName
      if (_tmpRow_origin_name == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmpRow_origin_name)
      }
      // Nullable Int fields are stored as NULL when absent, not as 0, so a tile index of 0 stays
      // distinct from an index that was never set.
      val _tmpRow_origin_index: Int? = entity.rowOriginIndex
      if (_tmpRow_origin_index == null) {
        statement.bindNull(21)
      } else {
        statement.bindLong(21, _tmpRow_origin_index.toLong())
      }
      val _tmpTile_origin_index: Int? = entity.tileOriginIndex
      if (_tmpTile_origin_index == null) {
        statement.bindNull(22)
      } else {
        statement.bindLong(22, _tmpTile_origin_index.toLong())
      }
      val _tmpTile_origin_x_index: Int? = entity.tileOriginXIndex
      if (_tmpTile_origin_x_index == null) {
        statement.bindNull(23)
      } else {
        statement.bindLong(23, _tmpTile_origin_x_index.toLong())
      }
      val _tmpTile_origin_y_index: Int? = entity.tileOriginYIndex
      if (_tmpTile_origin_y_index == null) {
        statement.bindNull(24)
      } else {
        statement.bindLong(24, _tmpTile_origin_y_index.toLong())
      }
      val _tmpRow_origin_column_count: Int? = entity.rowOriginColumnCount
      if (_tmpRow_origin_column_count == null) {
        statement.bindNull(25)
      } else {
        statement.bindLong(25, _tmpRow_origin_column_count.toLong())
      }
      // This is placeholder 26, the last one. Adding a column means changing the INSERT text, this
      // bind method and the reader in getCurrentVideoPlayed together.
      val _tmpRow_origin_container_type: String? = entity.rowOriginContainerType
      if (_tmpRow_origin_container_type == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpRow_origin_container_type)
      }
    }
  }

  /**
   * Runs the adapter inside a writable transaction. The adapter prepares the INSERT, calls bind
   * with this entry and steps the statement once.
   */
  public override suspend fun insert(entry: VideoPlayed): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfVideoPlayed.insert(_connection, entry)
  }

  /**
   * Returns the stored duration of row 1, or 0 when that row does not exist. A caller therefore
   * cannot tell a missing row from a stored duration of 0.
   */
  public override suspend fun getCurrentDuration(): Int {
    val _sql: String = "SELECT duration FROM VideoPlayed WHERE id = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          // toInt keeps only the low 32 bits of the Long. A stored 4294967297 would come back as
          // 1, so only values within Int range round-trip unchanged.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        // Closing in finally releases the statement even when step or getLong throws.
        _stmt.close()
      }
    }
  }

  /**
   * Reads row 1 into a VideoPlayed, or returns null when no such row exists. The work runs on a
   * read-only connection without a transaction.
   */
  public override suspend fun getCurrentVideoPlayed(): VideoPlayed? {
    val _sql: String = "SELECT * FROM VideoPlayed WHERE id = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name, so the reads below do not depend on the column
        // order that SELECT * returns. The lookup throws if a named column is missing from the
        // result, and it happens before step, so this check runs even when no row matches.
        val _columnIndexOfID: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channel_name")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfCompWorkId: Int = getColumnIndexOrThrow(_stmt, "comp_work_id")
        val _columnIndexOfRoyaltyThreshold: Int = getColumnIndexOrThrow(_stmt, "royalty_threshold")
        val _columnIndexOfMediaPlayId: Int = getColumnIndexOrThrow(_stmt, "media_play_id")
        val _columnIndexOfHouseholdSubscriptionId: Int =
            getColumnIndexOrThrow(_stmt, "household_subscription_id")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "contentID")
        val _columnIndexOfReleaseTrackId: Int = getColumnIndexOrThrow(_stmt, "releaseTrackId")
        val _columnIndexOfActiveDoorway: Int = getColumnIndexOrThrow(_stmt, "active_doorway")
        val _columnIndexOfActiveDoorwayID: Int = getColumnIndexOrThrow(_stmt, "active_doorway_id")
        val _columnIndexOfActiveDoorwayPublishVersion: Int =
            getColumnIndexOrThrow(_stmt, "active_doorway_publish_version")
        val _columnIndexOfDoorwayOriginID: Int = getColumnIndexOrThrow(_stmt, "doorway_origin_Id")
        val _columnIndexOfDoorwayOriginName: Int = getColumnIndexOrThrow(_stmt, "doorway_origin_name")
        val _columnIndexOfDoorwayOriginPublishVersion: Int =
            getColumnIndexOrThrow(_stmt, "doorway_origin_publish_version")
        val _columnIndexOfRowOriginId: Int = getColumnIndexOrThrow(_stmt, "row_origin_Id")
        val _columnIndexOfRowOriginName: Int = getColumnIndexOrThrow(_stmt, "row_origin_name")
        val _columnIndexOfRowOriginIndex: Int = getColumnIndexOrThrow(_stmt, "row_origin_index")
        val _columnIndexOfTileOriginIndex: Int = getColumnIndexOrThrow(_stmt, "tile_origin_index")
        val _columnIndexOfTileOriginXIndex: Int = getColumnIndexOrThrow(_stmt, "tile_origin_x_index")
        val _columnIndexOfTileOriginYIndex: Int = getColumnIndexOrThrow(_stmt, "tile_origin_y_index")
        val _columnIndexOfRowOriginColumnCount: Int =
            getColumnIndexOrThrow(_stmt, "row_origin_column_count")
        val _columnIndexOfRowOriginContainerType: Int =
            getColumnIndexOrThrow(_stmt, "row_origin_container_type")
        // The statement is stepped at most once, so only the first matching row is read.
        val _result: VideoPlayed?
        if (_stmt.step()) {
          val _tmpID: String
          _tmpID = _stmt.getText(_columnIndexOfID)
          val _tmpChannelName: String
          _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
          val _tmpArtist: String
          _tmpArtist = _stmt.getText(_columnIndexOfArtist)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpAlbum: String
          _tmpAlbum = _stmt.getText(_columnIndexOfAlbum)
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpCompWorkId: String
          _tmpCompWorkId = _stmt.getText(_columnIndexOfCompWorkId)
          val _tmpRoyaltyThreshold: Int
          _tmpRoyaltyThreshold = _stmt.getLong(_columnIndexOfRoyaltyThreshold).toInt()
          val _tmpMedia_play_id: String
          _tmpMedia_play_id = _stmt.getText(_columnIndexOfMediaPlayId)
          // Nullable columns are checked with isNull before reading, so SQL NULL maps to a Kotlin
          // null and is never read as text.
          val _tmpHousehold_subscription_id: String?
          if (_stmt.isNull(_columnIndexOfHouseholdSubscriptionId)) {
            _tmpHousehold_subscription_id = null
          } else {
            _tmpHousehold_subscription_id = _stmt.getText(_columnIndexOfHouseholdSubscriptionId)
          }
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpReleaseTrackId: Int
          _tmpReleaseTrackId = _stmt.getLong(_columnIndexOfReleaseTrackId).toInt()
          val _tmpActive_doorway: String?
          if (_stmt.isNull(_columnIndexOfActiveDoorway)) {
            _tmpActive_doorway = null
          } else {
            _tmpActive_doorway = _stmt.getText(_columnIndexOfActiveDoorway)
          }
          val _tmpActive_doorway_id: String?
          if (_stmt.isNull(_columnIndexOfActiveDoorwayID)) {
            _tmpActive_doorway_id = null
          } else {
            _tmpActive_doorway_id = _stmt.getText(_columnIndexOfActiveDoorwayID)
          }
          val _tmpActive_doorway_publish_version: String?
          if (_stmt.isNull(_columnIndexOfActiveDoorwayPublishVersion)) {
            _tmpActive_doorway_publish_version = null
          } else {
            _tmpActive_doorway_publish_version =
                _stmt.getText(_columnIndexOfActiveDoorwayPublishVersion)
          }
          val _tmpDoorway_origin_Id: String?
          if (_stmt.isNull(_columnIndexOfDoorwayOriginID)) {
            _tmpDoorway_origin_Id = null
          } else {
            _tmpDoorway_origin_Id = _stmt.getText(_columnIndexOfDoorwayOriginID)
          }
          val _tmpDoorway_origin_name: String?
          if (_stmt.isNull(_columnIndexOfDoorwayOriginName)) {
            _tmpDoorway_origin_name = null
          } else {
            _tmpDoorway_origin_name = _stmt.getText(_columnIndexOfDoorwayOriginName)
          }
          val _tmpDoorway_origin_publish_version: String?
          if (_stmt.isNull(_columnIndexOfDoorwayOriginPublishVersion)) {
            _tmpDoorway_origin_publish_version = null
          } else {
            _tmpDoorway_origin_publish_version =
                _stmt.getText(_columnIndexOfDoorwayOriginPublishVersion)
          }
          val _tmpRow_origin_Id: String?
          if (_stmt.isNull(_columnIndexOfRowOriginId)) {
            _tmpRow_origin_Id = null
          } else {
            _tmpRow_origin_Id = _stmt.getText(_columnIndexOfRowOriginId)
          }
          val _tmpRow_origin_name: String?
          if (_stmt.isNull(_columnIndexOfRowOriginName)) {
            _tmpRow_origin_name = null
          } else {
            _tmpRow_origin_name = _stmt.getText(_columnIndexOfRowOriginName)
          }
          // Nullable integer columns follow the same isNull check, so NULL becomes null rather
          // than 0.
          val _tmpRow_origin_index: Int?
          if (_stmt.isNull(_columnIndexOfRowOriginIndex)) {
            _tmpRow_origin_index = null
          } else {
            _tmpRow_origin_index = _stmt.getLong(_columnIndexOfRowOriginIndex).toInt()
          }
          val _tmpTile_origin_index: Int?
          if (_stmt.isNull(_columnIndexOfTileOriginIndex)) {
            _tmpTile_origin_index = null
          } else {
            _tmpTile_origin_index = _stmt.getLong(_columnIndexOfTileOriginIndex).toInt()
          }
          val _tmpTile_origin_x_index: Int?
          if (_stmt.isNull(_columnIndexOfTileOriginXIndex)) {
            _tmpTile_origin_x_index = null
          } else {
            _tmpTile_origin_x_index = _stmt.getLong(_columnIndexOfTileOriginXIndex).toInt()
          }
          val _tmpTile_origin_y_index: Int?
          if (_stmt.isNull(_columnIndexOfTileOriginYIndex)) {
            _tmpTile_origin_y_index = null
          } else {
            _tmpTile_origin_y_index = _stmt.getLong(_columnIndexOfTileOriginYIndex).toInt()
          }
          val _tmpRow_origin_column_count: Int?
          if (_stmt.isNull(_columnIndexOfRowOriginColumnCount)) {
            _tmpRow_origin_column_count = null
          } else {
            _tmpRow_origin_column_count = _stmt.getLong(_columnIndexOfRowOriginColumnCount).toInt()
          }
          val _tmpRow_origin_container_type: String?
          if (_stmt.isNull(_columnIndexOfRowOriginContainerType)) {
            _tmpRow_origin_container_type = null
          } else {
            _tmpRow_origin_container_type = _stmt.getText(_columnIndexOfRowOriginContainerType)
          }
          // The arguments are positional and must follow the VideoPlayed constructor's parameter
          // order, which matches the INSERT column order above.
          _result =
              VideoPlayed(_tmpID,_tmpChannelName,_tmpArtist,_tmpTitle,_tmpAlbum,_tmpDuration,_tmpCompWorkId,_tmpRoyaltyThreshold,_tmpMedia_play_id,_tmpHousehold_subscription_id,_tmpContentId,_tmpReleaseTrackId,_tmpActive_doorway,_tmpActive_doorway_id,_tmpActive_doorway_publish_version,_tmpDoorway_origin_Id,_tmpDoorway_origin_name,_tmpDoorway_origin_publish_version,_tmpRow_origin_Id,_tmpRow_origin_name,_tmpRow_origin_index,_tmpTile_origin_index,_tmpTile_origin_x_index,_tmpTile_origin_y_index,_tmpRow_origin_column_count,_tmpRow_origin_container_type)
        } else {
          // No row with id 1 yields null, for example after clearVideoPlayed or before the first
          // insert.
          _result = null
        }
        _result
      } finally {
        // The statement is closed whether mapping the row succeeds or throws.
        _stmt.close()
      }
    }
  }

  /**
   * Changes only the duration column of row 1. If that row is absent, step affects nothing and no
   * error is raised, so the value is silently dropped unless insert ran first.
   */
  public override suspend fun updateDuration(time: Int): Unit {
    val _sql: String = "UPDATE VideoPlayed SET duration = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The single placeholder is position 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, time.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Updates seven descriptive fields of row 1 in one statement and leaves duration and the origin
   * columns untouched. As with the other updates, nothing changes when row 1 does not exist.
   */
  public override suspend fun updateVideoData(
    artist: String,
    album: String,
    compWorkId: String,
    title: String,
    threshold: Int,
    contentId: String,
    releaseTrackId: Int,
  ): Unit {
    val _sql: String =
        "UPDATE VideoPlayed SET artist = ?, title = ?, album = ?, comp_work_id = ?, royalty_threshold = ?, contentId = ?, releaseTrackId = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding follows the placeholder order in the SQL, not the parameter order. For example,
        // title is the fourth parameter but the second placeholder, so it is bound at index 2.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, artist)
        _argIndex = 2
        _stmt.bindText(_argIndex, title)
        _argIndex = 3
        _stmt.bindText(_argIndex, album)
        _argIndex = 4
        _stmt.bindText(_argIndex, compWorkId)
        _argIndex = 5
        // The threshold goes into royalty_threshold, the fifth placeholder, widened to Long.
        _stmt.bindLong(_argIndex, threshold.toLong())
        _argIndex = 6
        _stmt.bindText(_argIndex, contentId)
        _argIndex = 7
        _stmt.bindLong(_argIndex, releaseTrackId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites only royalty_threshold on row 1 inside a write transaction. When no row exists,
   * nothing happens and no error is raised.
   */
  public override suspend fun updateRoyaltyThreshold(royaltyThreshold: Int): Unit {
    val _sql: String = "UPDATE VideoPlayed SET royalty_threshold = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, royaltyThreshold.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes row 1. Afterwards getCurrentVideoPlayed returns null and getCurrentDuration returns 0
   * until the next insert, while the update methods change nothing.
   */
  public override suspend fun clearVideoPlayed(): Unit {
    val _sql: String = "DELETE FROM VideoPlayed where id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list because every field is bound and read directly as text or as an integer
   * through Long, so no type converter classes are needed.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
