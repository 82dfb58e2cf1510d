/*
 * Implements ChannelPlayedDao by storing and reading one play record in the SQLite table
 * ChannelPlayed through Room's connection API. Insert goes through one adapter that binds all 34
 * entity fields in column order, turning the two Calendar times into longs with Converters; the
 * read rebuilds the entity from a row and turns those longs back into Calendars. Every statement
 * other than insert reaches only the row whose id is 1, so callers create that record with insert,
 * patch single columns with the update methods, read it back, and remove it with
 * clearChannelPlayed. Writes run through performSuspending as writable transactions, and reads run
 * read-only with no transaction.
 */
package com.garmetia.core.room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.garmetia.core.room.Converters
import com.garmetia.core.room.entities.ChannelPlayed
import java.util.Calendar
import kotlin.reflect.KClass

@Suppress("ktlint:standard:property-naming")
class ChannelPlayedDao_Impl(
    __db: RoomDatabase,
) : ChannelPlayedDao {
    /**
     * Every method hands this database to performSuspending, which supplies the connection its
     * statements run on.
     */
    private val __db: RoomDatabase

    /**
     * The one Converters instance this DAO uses. It turns Calendar into the long stored in
     * starttime and endtime on insert, and turns that long back into a Calendar on read.
     */
    private val __converters: Converters = Converters()

    /**
     * This adapter is built once in init and reused by every insert call. It pairs the INSERT text
     * with the bind routine that fills its 34 placeholders.
     */
    private val __insertAdapterOfChannelPlayed: EntityInsertAdapter<ChannelPlayed>

    /**
     * The constructor parameter has the same name as the property, so the this qualifier is needed
     * to assign the field rather than the parameter to itself.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfChannelPlayed =
            object : EntityInsertAdapter<ChannelPlayed>() {
                // INSERT OR REPLACE means that when the new row clashes with an existing row on a
                // primary key or unique constraint, SQLite deletes the old row and inserts the new
                // one, so insert can also overwrite the current record. The column list and the 34
                // placeholders must stay in the same order as the bind indices below.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `ChannelPlayed` (`id`,`access_point`,`duration`,`starttime`,`endtime`,`first_song_id`,`last_song_id`,`last_artist`,`last_song`,`play_type`,`end_reason_type`,`media_play_id`,`household_subscription_id`,`channel_name`,`channel_type`,`channel_id`,`content_id`,`content_type`,`content_subtype`,`active_doorway`,`active_doorway_id`,`active_doorway_publish_version`,`doorway_origin_Id`,`doorway_origin_name`,`doorway_origin_publish_version`,`row_origin_Id`,`row_origin_name`,`row_origin_index`,`tile_origin_index`,`royalty_threshold`,`tile_origin_x_index`,`tile_origin_y_index`,`row_origin_column_count`,`row_origin_container_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                // Fills placeholder n with the value for the nth column in createQuery, counting
                // from 1. Nullable fields get bindNull when absent, Int fields are widened to
                // Long, and the two Calendar fields go through the converter. A field added to
                // ChannelPlayed needs a new column name, a new placeholder and a new bind call,
                // all at the same position.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: ChannelPlayed,
                ) {
                    // ID is bound as text into the id column. The reads, updates and delete in
                    // this class only reach the row whose id equals 1.
                    statement.bindText(1, entity.ID)
                    statement.bindText(2, entity.accessPoint)
                    // duration is a non-null Int widened to Long, because SQLiteStatement binds
                    // integers only as Long.
                    statement.bindLong(3, entity.duration.toLong())
                    // The converter's long result is bound as-is. The read path reverses it with
                    // datestampToCalendar and requires a non-null Calendar back.
                    statement.bindLong(4, __converters.calendarToDatestamp(entity.startTime))
                    statement.bindLong(5, __converters.calendarToDatestamp(entity.endTime))
                    // The property is copied into a local so the null check and the bind read one
                    // value and the smart cast holds. A null value stores SQL NULL, and the read
                    // maps it back to null.
                    val _tmpFirstSongID: String? = entity.firstSongID
                    if (_tmpFirstSongID == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpFirstSongID)
                    }
                    val _tmpLastSongID: String? = entity.lastSongID
                    if (_tmpLastSongID == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpLastSongID)
                    }
                    val _tmpLastArtist: String? = entity.lastArtist
                    if (_tmpLastArtist == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpLastArtist)
                    }
                    val _tmpLastSong: String? = entity.lastSong
                    if (_tmpLastSong == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpLastSong)
                    }
                    // playType, endReasonType and media_play_id are non-null on the entity, so
                    // they are bound directly with no null branch.
                    statement.bindText(10, entity.playType)
                    statement.bindText(11, entity.endReasonType)
                    statement.bindText(12, entity.media_play_id)
                    // householdSubscriptionId follows the same nullable pattern: a null value is
                    // bound as SQL NULL at index 13, otherwise as text.
                    val _tmpHouseholdSubscriptionId: String? = entity.householdSubscriptionId
                    if (_tmpHouseholdSubscriptionId == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindText(13, _tmpHouseholdSubscriptionId)
                    }
                    statement.bindText(14, entity.channelName)
                    statement.bindText(15, entity.channelType)
                    statement.bindText(16, entity.channelId)
                    statement.bindText(17, entity.contentId)
                    val _tmpContentType: String? = entity.contentType
                    if (_tmpContentType == null) {
                        statement.bindNull(18)
                    } else {
                        statement.bindText(18, _tmpContentType)
                    }
                    val _tmpContentSubType: String? = entity.contentSubType
                    if (_tmpContentSubType == null) {
                        statement.bindNull(19)
                    } else {
                        statement.bindText(19, _tmpContentSubType)
                    }
                    // The doorway and origin fields from index 20 through 27 are all nullable
                    // strings, each bound with the same null-or-text branch.
                    val _tmpActiveDoorway: String? = entity.activeDoorway
                    if (_tmpActiveDoorway == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindText(20, _tmpActiveDoorway)
                    }
                    val _tmpActiveDoorwayID: String? = entity.activeDoorwayID
                    if (_tmpActiveDoorwayID == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindText(21, _tmpActiveDoorwayID)
                    }
                    val _tmpActiveDoorwayPublishVersion: String? = entity.activeDoorwayPublishVersion
                    if (_tmpActiveDoorwayPublishVersion == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindText(22, _tmpActiveDoorwayPublishVersion)
                    }
                    val _tmpDoorwayOriginID: String? = entity.doorwayOriginID
                    if (_tmpDoorwayOriginID == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindText(23, _tmpDoorwayOriginID)
                    }
                    val _tmpDoorwayOriginName: String? = entity.doorwayOriginName
                    if (_tmpDoorwayOriginName == null) {
                        statement.bindNull(24)
                    } else {
                        statement.bindText(24, _tmpDoorwayOriginName)
                    }
                    val _tmpDoorwayOriginPublishVersion: String? = entity.doorwayOriginPublishVersion
                    if (_tmpDoorwayOriginPublishVersion == null) {
                        statement.bindNull(25)
                    } else {
                        statement.bindText(25, _tmpDoorwayOriginPublishVersion)
                    }
                    val _tmpRowOriginId: String? = entity.rowOriginId
                    if (_tmpRowOriginId == null) {
                        statement.bindNull(26)
                    } else {
                        statement.bindText(26, _tmpRowOriginId)
                    }
                    val _tmpRowOriginName: String? = entity.rowOriginName
                    if (_tmpRowOriginName == null) {
                        statement.bindNull(27)
                    } else {
                        statement.bindText(27, _tmpRowOriginName)
                    }
                    // Nullable Int fields store NULL when absent, otherwise the value is widened
                    // to Long. The read narrows it back with toInt.
                    val _tmpRowOriginIndex: Int? = entity.rowOriginIndex
                    if (_tmpRowOriginIndex == null) {
                        statement.bindNull(28)
                    } else {
                        statement.bindLong(28, _tmpRowOriginIndex.toLong())
                    }
                    val _tmpTileOriginIndex: Int? = entity.tileOriginIndex
                    if (_tmpTileOriginIndex == null) {
                        statement.bindNull(29)
                    } else {
                        statement.bindLong(29, _tmpTileOriginIndex.toLong())
                    }
                    // royaltyThreshold is non-null, so it is always bound as a number.
                    // updateRoyaltyThreshold later changes only this column.
                    statement.bindLong(30, entity.royaltyThreshold.toLong())
                    val _tmpTileOriginXIndex: Int? = entity.tileOriginXIndex
                    if (_tmpTileOriginXIndex == null) {
                        statement.bindNull(31)
                    } else {
                        statement.bindLong(31, _tmpTileOriginXIndex.toLong())
                    }
                    val _tmpTileOriginYIndex: Int? = entity.tileOriginYIndex
                    if (_tmpTileOriginYIndex == null) {
                        statement.bindNull(32)
                    } else {
                        statement.bindLong(32, _tmpTileOriginYIndex.toLong())
                    }
                    val _tmpRowOriginColumnCount: Int? = entity.rowOriginColumnCount
                    if (_tmpRowOriginColumnCount == null) {
                        statement.bindNull(33)
                    } else {
                        statement.bindLong(33, _tmpRowOriginColumnCount.toLong())
                    }
                    // This is the last of the 34 placeholders. Any new column goes after this
                    // index in both the column list and the bind calls.
                    val _tmpRowOriginContainerType: String? = entity.rowOriginContainerType
                    if (_tmpRowOriginContainerType == null) {
                        statement.bindNull(34)
                    } else {
                        statement.bindText(34, _tmpRowOriginContainerType)
                    }
                }
            }
    }

    /**
     * Runs the adapter inside a writable transaction (isReadOnly false, inTransaction true).
     * Because of OR REPLACE, a clashing row is replaced rather than causing an error.
     */
    override suspend fun insert(entry: ChannelPlayed) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfChannelPlayed.insert(_connection, entry)
        }
    }

    /**
     * Returns the duration of the row with id 1. The result is null both when no such row exists
     * and when its duration column is NULL, so a caller cannot tell those two cases apart.
     */
    override suspend fun getCurrentDuration(): Int? =
        performSuspending(__db, isReadOnly = true, inTransaction = false) { _connection ->
            val _stmtSql: String = "SELECT duration FROM ChannelPlayed WHERE id = 1"
            // use closes the prepared statement when the block ends, even if reading throws.
            _connection.prepare(_stmtSql).use { _stmt ->
                val _result: Int? =
                    if (_stmt.step()) {
                        // step() returns false when no row matched. The stored long is narrowed
                        // with toInt, which keeps only the low 32 bits, so a stored 4294967297
                        // comes back as 1.
                        if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
                    } else {
                        null
                    }
                _result
            }
        }

    /**
     * Rebuilds the whole record for id 1, or returns null when that row is absent. It runs
     * read-only with no transaction.
     */
    override suspend fun getCurrentChannelPlayed(): ChannelPlayed? =
        performSuspending(__db, isReadOnly = true, inTransaction = false) { _connection ->
            val _stmtSql: String = "SELECT * FROM ChannelPlayed WHERE id = 1"
            _connection.prepare(_stmtSql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                // Column positions are looked up by name, so the order of SELECT * does not
                // matter. The lookup throws if a named column is missing from the result, so a
                // renamed column fails here before any row is read.
                val _columnIndexOfAccessPoint: Int = getColumnIndexOrThrow(_stmt, "access_point")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
                val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "starttime")
                val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endtime")
                val _columnIndexOfFirstSongID: Int = getColumnIndexOrThrow(_stmt, "first_song_id")
                val _columnIndexOfLastSongID: Int = getColumnIndexOrThrow(_stmt, "last_song_id")
                val _columnIndexOfLastArtist: Int = getColumnIndexOrThrow(_stmt, "last_artist")
                val _columnIndexOfLastSong: Int = getColumnIndexOrThrow(_stmt, "last_song")
                val _columnIndexOfPlayType: Int = getColumnIndexOrThrow(_stmt, "play_type")
                val _columnIndexOfEndReasonType: Int = getColumnIndexOrThrow(_stmt, "end_reason_type")
                val _columnIndexOfMediaPlayId: Int = getColumnIndexOrThrow(_stmt, "media_play_id")
                val _columnIndexOfHouseholdSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "household_subscription_id")
                val _columnIndexOfChannelName: Int = getColumnIndexOrThrow(_stmt, "channel_name")
                val _columnIndexOfChannelType: Int = getColumnIndexOrThrow(_stmt, "channel_type")
                val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channel_id")
                val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
                val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
                val _columnIndexOfContentSubType: Int = getColumnIndexOrThrow(_stmt, "content_subtype")
                val _columnIndexOfActiveDoorway: Int = getColumnIndexOrThrow(_stmt, "active_doorway")
                val _columnIndexOfActiveDoorwayID: Int = getColumnIndexOrThrow(_stmt, "active_doorway_id")
                val _columnIndexOfActiveDoorwayPublishVersion: Int =
                    getColumnIndexOrThrow(
                        _stmt,
                        "active_doorway_publish_version",
                    )
                // The mixed-case names doorway_origin_Id and row_origin_Id match the spelling in
                // the insert's column list.
                val _columnIndexOfDoorwayOriginID: Int = getColumnIndexOrThrow(_stmt, "doorway_origin_Id")
                val _columnIndexOfDoorwayOriginName: Int = getColumnIndexOrThrow(_stmt, "doorway_origin_name")
                val _columnIndexOfDoorwayOriginPublishVersion: Int =
                    getColumnIndexOrThrow(
                        _stmt,
                        "doorway_origin_publish_version",
                    )
                val _columnIndexOfRowOriginId: Int = getColumnIndexOrThrow(_stmt, "row_origin_Id")
                val _columnIndexOfRowOriginName: Int = getColumnIndexOrThrow(_stmt, "row_origin_name")
                val _columnIndexOfRowOriginIndex: Int = getColumnIndexOrThrow(_stmt, "row_origin_index")
                val _columnIndexOfTileOriginIndex: Int = getColumnIndexOrThrow(_stmt, "tile_origin_index")
                val _columnIndexOfRoyaltyThreshold: Int =
                    getColumnIndexOrThrow(
                        _stmt,
                        "royalty_threshold",
                    )
                val _columnIndexOfTileOriginXIndex: Int = getColumnIndexOrThrow(_stmt, "tile_origin_x_index")
                val _columnIndexOfTileOriginYIndex: Int = getColumnIndexOrThrow(_stmt, "tile_origin_y_index")
                val _columnIndexOfRowOriginColumnCount: Int =
                    getColumnIndexOrThrow(
                        _stmt,
                        "row_origin_column_count",
                    )
                val _columnIndexOfRowOriginContainerType: Int =
                    getColumnIndexOrThrow(
                        _stmt,
                        "row_origin_container_type",
                    )
                // Declared without a value and assigned exactly once in either branch of the
                // step() test.
                val _result: ChannelPlayed?
                if (_stmt.step()) {
                    val _tmpId: String
                    // Non-null columns are read with no isNull check, because the entity needs a
                    // value for each of them.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpAccessPoint: String
                    _tmpAccessPoint = _stmt.getText(_columnIndexOfAccessPoint)
                    val _tmpDuration: Int
                    // The stored long is narrowed to Int, with the same 32-bit wrap as in
                    // getCurrentDuration.
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
                    val _tmpStartTime: Calendar
                    val _tmp: Long
                    _tmp = _stmt.getLong(_columnIndexOfStartTime)
                    // The double bang throws NullPointerException if the converter returns null
                    // for the stored long, so the read fails instead of producing a record without
                    // a start time.
                    _tmpStartTime = __converters.datestampToCalendar(_tmp)!!
                    val _tmpEndTime: Calendar
                    val _tmp_1: Long
                    _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
                    // endtime gets the same conversion and the same non-null requirement as
                    // starttime.
                    _tmpEndTime = __converters.datestampToCalendar(_tmp_1)!!
                    // Each nullable column is tested with isNull before reading, so SQL NULL
                    // becomes Kotlin null rather than a converted default.
                    val _tmpFirstSongID: String?
                    if (_stmt.isNull(_columnIndexOfFirstSongID)) {
                        _tmpFirstSongID = null
                    } else {
                        _tmpFirstSongID = _stmt.getText(_columnIndexOfFirstSongID)
                    }
                    val _tmpLastSongID: String?
                    if (_stmt.isNull(_columnIndexOfLastSongID)) {
                        _tmpLastSongID = null
                    } else {
                        _tmpLastSongID = _stmt.getText(_columnIndexOfLastSongID)
                    }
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
                    val _tmpPlayType: String
                    _tmpPlayType = _stmt.getText(_columnIndexOfPlayType)
                    val _tmpEndReasonType: String
                    _tmpEndReasonType = _stmt.getText(_columnIndexOfEndReasonType)
                    val _tmpMedia_play_id: String
                    _tmpMedia_play_id = _stmt.getText(_columnIndexOfMediaPlayId)
                    // household_subscription_id is nullable here, matching the bindNull branch
                    // used at index 13 on insert.
                    val _tmpHouseholdSubscriptionId: String?
                    if (_stmt.isNull(_columnIndexOfHouseholdSubscriptionId)) {
                        _tmpHouseholdSubscriptionId = null
                    } else {
                        _tmpHouseholdSubscriptionId = _stmt.getText(_columnIndexOfHouseholdSubscriptionId)
                    }
                    val _tmpChannelName: String
                    _tmpChannelName = _stmt.getText(_columnIndexOfChannelName)
                    val _tmpChannelType: String
                    _tmpChannelType = _stmt.getText(_columnIndexOfChannelType)
                    val _tmpChannelId: String
                    _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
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
                    val _tmpActiveDoorway: String?
                    if (_stmt.isNull(_columnIndexOfActiveDoorway)) {
                        _tmpActiveDoorway = null
                    } else {
                        _tmpActiveDoorway = _stmt.getText(_columnIndexOfActiveDoorway)
                    }
                    val _tmpActiveDoorwayID: String?
                    if (_stmt.isNull(_columnIndexOfActiveDoorwayID)) {
                        _tmpActiveDoorwayID = null
                    } else {
                        _tmpActiveDoorwayID = _stmt.getText(_columnIndexOfActiveDoorwayID)
                    }
                    val _tmpActiveDoorwayPublishVersion: String?
                    if (_stmt.isNull(_columnIndexOfActiveDoorwayPublishVersion)) {
                        _tmpActiveDoorwayPublishVersion = null
                    } else {
                        _tmpActiveDoorwayPublishVersion = _stmt.getText(_columnIndexOfActiveDoorwayPublishVersion)
                    }
                    val _tmpDoorwayOriginID: String?
                    if (_stmt.isNull(_columnIndexOfDoorwayOriginID)) {
                        _tmpDoorwayOriginID = null
                    } else {
                        _tmpDoorwayOriginID = _stmt.getText(_columnIndexOfDoorwayOriginID)
                    }
                    val _tmpDoorwayOriginName: String?
                    if (_stmt.isNull(_columnIndexOfDoorwayOriginName)) {
                        _tmpDoorwayOriginName = null
                    } else {
                        _tmpDoorwayOriginName = _stmt.getText(_columnIndexOfDoorwayOriginName)
                    }
                    val _tmpDoorwayOriginPublishVersion: String?
                    if (_stmt.isNull(_columnIndexOfDoorwayOriginPublishVersion)) {
                        _tmpDoorwayOriginPublishVersion = null
                    } else {
                        _tmpDoorwayOriginPublishVersion = _stmt.getText(_columnIndexOfDoorwayOriginPublishVersion)
                    }
                    val _tmpRowOriginId: String?
                    if (_stmt.isNull(_columnIndexOfRowOriginId)) {
                        _tmpRowOriginId = null
                    } else {
                        _tmpRowOriginId = _stmt.getText(_columnIndexOfRowOriginId)
                    }
                    val _tmpRowOriginName: String?
                    if (_stmt.isNull(_columnIndexOfRowOriginName)) {
                        _tmpRowOriginName = null
                    } else {
                        _tmpRowOriginName = _stmt.getText(_columnIndexOfRowOriginName)
                    }
                    val _tmpRowOriginIndex: Int?
                    if (_stmt.isNull(_columnIndexOfRowOriginIndex)) {
                        _tmpRowOriginIndex = null
                    } else {
                        // Nullable integer columns follow the same pattern: NULL gives null, and
                        // otherwise the long is narrowed with toInt.
                        _tmpRowOriginIndex = _stmt.getLong(_columnIndexOfRowOriginIndex).toInt()
                    }
                    val _tmpTileOriginIndex: Int?
                    if (_stmt.isNull(_columnIndexOfTileOriginIndex)) {
                        _tmpTileOriginIndex = null
                    } else {
                        _tmpTileOriginIndex = _stmt.getLong(_columnIndexOfTileOriginIndex).toInt()
                    }
                    val _tmpRoyaltyThreshold: Int
                    // royalty_threshold is read as a non-null Int, matching the unconditional
                    // bindLong at index 30.
                    _tmpRoyaltyThreshold = _stmt.getLong(_columnIndexOfRoyaltyThreshold).toInt()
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
                    // The constructor arguments are positional, so they must follow the parameter
                    // order of ChannelPlayed. Swapping two String parameters there would still
                    // compile here but would place values in the wrong fields.
                    _result =
                        ChannelPlayed(
                            _tmpId,
                            _tmpAccessPoint,
                            _tmpDuration,
                            _tmpStartTime,
                            _tmpEndTime,
                            _tmpFirstSongID,
                            _tmpLastSongID,
                            _tmpLastArtist,
                            _tmpLastSong,
                            _tmpPlayType,
                            _tmpEndReasonType,
                            _tmpMedia_play_id,
                            _tmpHouseholdSubscriptionId,
                            _tmpChannelName,
                            _tmpChannelType,
                            _tmpChannelId,
                            _tmpContentId,
                            _tmpContentType,
                            _tmpContentSubType,
                            _tmpActiveDoorway,
                            _tmpActiveDoorwayID,
                            _tmpActiveDoorwayPublishVersion,
                            _tmpDoorwayOriginID,
                            _tmpDoorwayOriginName,
                            _tmpDoorwayOriginPublishVersion,
                            _tmpRowOriginId,
                            _tmpRowOriginName,
                            _tmpRowOriginIndex,
                            _tmpTileOriginIndex,
                            _tmpRoyaltyThreshold,
                            _tmpTileOriginXIndex,
                            _tmpTileOriginYIndex,
                            _tmpRowOriginColumnCount,
                            _tmpRowOriginContainerType,
                        )
                } else {
                    // No row with id 1 exists, for example after clearChannelPlayed or before the
                    // first insert.
                    _result = null
                }
                _result
            }
        }

    /**
     * Writes the new duration into row 1 inside a writable transaction. If that row is absent, the
     * UPDATE matches nothing and changes no data, with no error.
     */
    override suspend fun updateDuration(time: Int) {
        performSuspending(__db, false, true) { _connection ->
            val _stmtSql: String = "UPDATE ChannelPlayed SET duration = ? WHERE id = 1"
            _connection.prepare(_stmtSql).use { _stmt ->
                var _argIndex: Int = 1
                // time is widened to Long for the single placeholder. _argIndex stays at 1 because
                // there is only one argument.
                _stmt.bindLong(_argIndex, time.toLong())
                // A single step runs the UPDATE. It returns no rows, so the return value is
                // ignored.
                _stmt.step()
            }
        }
    }

    /**
     * Changes only royalty_threshold on row 1 and leaves the other 33 columns untouched. If the
     * row is missing, nothing changes.
     */
    override suspend fun updateRoyaltyThreshold(threshold: Int) {
        performSuspending(__db, false, true) { _connection ->
            val _stmtSql: String = "UPDATE ChannelPlayed SET royalty_threshold = ? WHERE id = 1"
            _connection.prepare(_stmtSql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, threshold.toLong())
                _stmt.step()
            }
        }
    }

    /**
     * Records the song just played on row 1. last_song_id, last_artist and last_song are
     * overwritten on every call, while first_song_id is filled only while it is still NULL.
     */
    override suspend fun updateLastPlayed(
        songID: String,
        lastArtist: String,
        lastSong: String,
    ) {
        // The CASE keeps the first song seen. Starting with first_song_id NULL, a call with songID
        // a stores first a and last a. A later call with b leaves first a and sets last b.
        performSuspending(__db, false, true) { _connection ->
            val _stmtSql: String =
                """
                        UPDATE ChannelPlayed SET 
                            first_song_id = CASE 
                                WHEN first_song_id IS NULL THEN ? 
                                ELSE first_song_id 
                            END,
                            last_song_id = ?,
                            last_artist = ?,
                            last_song = ?
                        WHERE id = 1
                    
                """.trimIndent()
            // The statement has four placeholders: the CASE value and last_song_id both take
            // songID, then lastArtist and lastSong follow.
            _connection.prepare(_stmtSql).use { _stmt ->
                var _argIndex: Int = 1
                // Placeholder 1 is the THEN value inside the CASE. It takes effect only when
                // first_song_id is NULL.
                _stmt.bindText(_argIndex, songID)
                _argIndex = 2
                // Placeholder 2 is last_song_id, which gets the same songID unconditionally.
                _stmt.bindText(_argIndex, songID)
                _argIndex = 3
                _stmt.bindText(_argIndex, lastArtist)
                _argIndex = 4
                _stmt.bindText(_argIndex, lastSong)
                // Runs the UPDATE. If no row with id 1 exists, none of the four columns change.
                _stmt.step()
            }
        }
    }

    /**
     * Overwrites end_reason_type on row 1 inside a writable transaction. A missing row means the
     * call has no effect.
     */
    override suspend fun updateEndReasonType(endReasonType: String) {
        performSuspending(__db, false, true) { _connection ->
            val _stmtSql: String = "UPDATE ChannelPlayed SET end_reason_type = ? WHERE id = 1"
            _connection.prepare(_stmtSql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, endReasonType)
                _stmt.step()
            }
        }
    }

    /**
     * Overwrites play_type on row 1 in the same way. A missing row means nothing changes.
     */
    override suspend fun updatePlayType(playType: String) {
        performSuspending(__db, false, true) { _connection ->
            val _stmtSql: String = "UPDATE ChannelPlayed SET play_type = ? WHERE id = 1"
            _connection.prepare(_stmtSql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, playType)
                _stmt.step()
            }
        }
    }

    /**
     * Deletes only the row with id 1. Afterwards getCurrentChannelPlayed and getCurrentDuration
     * return null until insert writes a row again.
     */
    override suspend fun clearChannelPlayed() {
        performSuspending(__db, false, true) { _connection ->
            val _stmtSql: String = "DELETE FROM ChannelPlayed WHERE id = 1"
            _connection.prepare(_stmtSql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * Exposes which converter classes this DAO reports as required.
     */
    public companion object {
        /**
         * Returns an empty list, so no converter class is reported as required. This DAO builds
         * its own Converters in the __converters field instead.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
