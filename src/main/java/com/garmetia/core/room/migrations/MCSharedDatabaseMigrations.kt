/*
 * Rebuilds the SharedTVEAuthentication table through three Room schema steps: 1 to 2, 2 to 3 and 3
 * to 4. Each step creates a `_new` table, copies the kept columns, drops the old table and then
 * renames the new one. Room chains these objects, so a database at version 1 runs all three in
 * order, and each step reads the columns the one before it left. Each step changes the column set,
 * and the SQLite builds on older Android releases cannot drop a column with ALTER TABLE, so every
 * step rebuilds the table instead. Columns that exist in the new table but not in the copy start
 * at their default: 0 for subscriptionUser and NULL for the TEXT columns.
 */
package com.garmetia.core.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * WARNING:
 * Missing or incorrect migration can cause data loss to your users
 * */
val MIGRATION_1_2 = object : Migration(1, 2) {
    // Keeps the 22 columns copied below and adds subscriptionUser,
    // subscriptionConsumerHouseholdId, subscriptionConsumerProfileId and subscriptionToken, which
    // the copy does not fill.
    override fun migrate(db: SupportSQLiteDatabase) {
        // These column definitions must match the schema Room expects for version 2, because Room
        // validates the table after migrating and throws on any mismatch.
        db.execSQL(
            """CREATE TABLE IF NOT EXISTS `SharedTVEAuthentication_new` (
    `id` INTEGER NOT NULL,
    `allowAudioChannels` INTEGER NOT NULL,
    `allowVideoChannels` INTEGER NOT NULL,
    `allowVOD` INTEGER NOT NULL,
    `authZSuccess` INTEGER NOT NULL,
    `isMVPDTVE` INTEGER NOT NULL,
    `maximumStreamSessionInMinutes` INTEGER NOT NULL,
    `msoProducts` TEXT,
    `mvpdHomePage` TEXT,
    `mvpdIconUrl` TEXT,
    `mvpdId` INTEGER NOT NULL,
    `mvpdIsWebLogin` INTEGER NOT NULL,
    `mvpdName` TEXT,
    `mvpdPlusAllowed` INTEGER NOT NULL,
    `mvpdSessionId` TEXT,
    `mvpdUserId` TEXT,
    `regionId` INTEGER NOT NULL,
    `subscriptionUser` INTEGER NOT NULL DEFAULT 0,
    `subscriptionConsumerHouseholdId` TEXT,
    `subscriptionConsumerProfileId` TEXT,
    `subscriptionToken` TEXT,
    `tveHouseholdId` TEXT,
    `tveLoginExpiration` INTEGER NOT NULL,
    `tveLoginTimestamp` INTEGER NOT NULL,
    `tveMaximumSessionInMinutes` INTEGER NOT NULL,
    `userPlusAllowed` INTEGER NOT NULL,
    PRIMARY KEY(`id`))"""
        )
        // Copies each existing row but leaves out the four subscription columns, so every migrated
        // row gets subscriptionUser 0 from its DEFAULT and NULL for the three TEXT columns.
        db.execSQL(
            """INSERT INTO `SharedTVEAuthentication_new` (id, 
    allowAudioChannels, 
    allowVideoChannels, 
    allowVOD, 
    authZSuccess, 
    isMVPDTVE, 
    maximumStreamSessionInMinutes, 
    msoProducts, 
    mvpdHomePage, 
    mvpdIconUrl, 
    mvpdId, 
    mvpdIsWebLogin, 
    mvpdName, 
    mvpdPlusAllowed, 
    mvpdSessionId, 
    mvpdUserId, 
    regionId,
    tveHouseholdId, 
    tveLoginExpiration, 
    tveLoginTimestamp, 
    tveMaximumSessionInMinutes, 
    userPlusAllowed)
SELECT id, 
    allowAudioChannels, 
    allowVideoChannels, 
    allowVOD, 
    authZSuccess, 
    isMVPDTVE, 
    maximumStreamSessionInMinutes, 
    msoProducts, 
    mvpdHomePage, 
    mvpdIconUrl, 
    mvpdId, 
    mvpdIsWebLogin, 
    mvpdName, 
    mvpdPlusAllowed, 
    mvpdSessionId, 
    mvpdUserId, 
    regionId,
    tveHouseholdId, 
    tveLoginExpiration, 
    tveLoginTimestamp, 
    tveMaximumSessionInMinutes, 
    userPlusAllowed 
FROM `SharedTVEAuthentication`"""
        )
        // The drop must come after the copy; reversing the order would lose every row.
        db.execSQL("DROP TABLE `SharedTVEAuthentication`")
        // Renaming last gives the rebuilt table the name that Room's entity expects.
        db.execSQL("ALTER TABLE `SharedTVEAuthentication_new` RENAME TO `SharedTVEAuthentication`")
    }
}

/**
 * Drops allowAudioChannels, allowVideoChannels, allowVOD and authZSuccess, and adds authZResponse.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // authZResponse is nullable TEXT and is not part of the copy below, so every migrated row
        // starts with it set to NULL.
        db.execSQL(
            """CREATE TABLE IF NOT EXISTS `SharedTVEAuthentication_new` (
    `id` INTEGER NOT NULL, 
    `authZResponse` TEXT, 
    `isMVPDTVE` INTEGER NOT NULL, 
    `maximumStreamSessionInMinutes` INTEGER NOT NULL, 
    `msoProducts` TEXT, 
    `mvpdHomePage` TEXT, 
    `mvpdIconUrl` TEXT, 
    `mvpdId` INTEGER NOT NULL, 
    `mvpdIsWebLogin` INTEGER NOT NULL, 
    `mvpdName` TEXT, 
    `mvpdPlusAllowed` INTEGER NOT NULL, 
    `mvpdSessionId` TEXT, 
    `mvpdUserId` TEXT, 
    `regionId` INTEGER NOT NULL, 
    `subscriptionUser` INTEGER NOT NULL DEFAULT 0, 
    `subscriptionConsumerHouseholdId` TEXT, 
    `subscriptionConsumerProfileId` TEXT, 
    `subscriptionToken` TEXT, 
    `tveHouseholdId` TEXT, 
    `tveLoginExpiration` INTEGER NOT NULL, 
    `tveLoginTimestamp` INTEGER NOT NULL, 
    `tveMaximumSessionInMinutes` INTEGER NOT NULL, 
    `userPlusAllowed` INTEGER NOT NULL, 
    PRIMARY KEY(`id`))"""
        )
        // Copy data from old table to new table, ignoring allowAudioChannels, allowVideoChannels, allowVOD, authZSuccess
        db.execSQL(
            """INSERT INTO `SharedTVEAuthentication_new` (
    `id`, 
    `isMVPDTVE`, 
    `maximumStreamSessionInMinutes`, 
    `msoProducts`, 
    `mvpdHomePage`, 
    `mvpdIconUrl`, 
    `mvpdId`, 
    `mvpdIsWebLogin`, 
    `mvpdName`, 
    `mvpdPlusAllowed`, 
    `mvpdSessionId`, 
    `mvpdUserId`, 
    `regionId`, 
    `subscriptionUser`, 
    `subscriptionConsumerHouseholdId`, 
    `subscriptionConsumerProfileId`, 
    `subscriptionToken`, 
    `tveHouseholdId`, 
    `tveLoginExpiration`, 
    `tveLoginTimestamp`, 
    `tveMaximumSessionInMinutes`, 
    `userPlusAllowed`) 
SELECT 
    `id`, 
    `isMVPDTVE`, 
    `maximumStreamSessionInMinutes`, 
    `msoProducts`, 
    `mvpdHomePage`, 
    `mvpdIconUrl`, 
    `mvpdId`, 
    `mvpdIsWebLogin`, 
    `mvpdName`, 
    `mvpdPlusAllowed`, 
    `mvpdSessionId`, 
    `mvpdUserId`, 
    `regionId`, 
    `subscriptionUser`, 
    `subscriptionConsumerHouseholdId`, 
    `subscriptionConsumerProfileId`, 
    `subscriptionToken`, 
    `tveHouseholdId`, 
    `tveLoginExpiration`, 
    `tveLoginTimestamp`, 
    `tveMaximumSessionInMinutes`, 
    `userPlusAllowed` 
FROM `SharedTVEAuthentication`"""
        )
        // The subscription columns read above exist on a version 2 table because MIGRATION_1_2
        // added them; the drop-then-rename order is the same as in that step.
        db.execSQL("DROP TABLE `SharedTVEAuthentication`")
        db.execSQL("ALTER TABLE `SharedTVEAuthentication_new` RENAME TO `SharedTVEAuthentication`")
    }
}

/**
 * Removes authZResponse and keeps the other 22 columns unchanged, so any value stored in
 * authZResponse is discarded.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """CREATE TABLE IF NOT EXISTS `SharedTVEAuthentication_new` (
    `id` INTEGER NOT NULL, 
    `isMVPDTVE` INTEGER NOT NULL, 
    `maximumStreamSessionInMinutes` INTEGER NOT NULL, 
    `msoProducts` TEXT, 
    `mvpdHomePage` TEXT, 
    `mvpdIconUrl` TEXT, 
    `mvpdId` INTEGER NOT NULL, 
    `mvpdIsWebLogin` INTEGER NOT NULL, 
    `mvpdName` TEXT, 
    `mvpdPlusAllowed` INTEGER NOT NULL, 
    `mvpdSessionId` TEXT, 
    `mvpdUserId` TEXT, 
    `regionId` INTEGER NOT NULL, 
    `subscriptionUser` INTEGER NOT NULL DEFAULT 0, 
    `subscriptionConsumerHouseholdId` TEXT, 
    `subscriptionConsumerProfileId` TEXT, 
    `subscriptionToken` TEXT, 
    `tveHouseholdId` TEXT, 
    `tveLoginExpiration` INTEGER NOT NULL, 
    `tveLoginTimestamp` INTEGER NOT NULL, 
    `tveMaximumSessionInMinutes` INTEGER NOT NULL, 
    `userPlusAllowed` INTEGER NOT NULL, 
    PRIMARY KEY(`id`))"""
        )
        // Copy data from old table to new table, ignoring authZResponse
        db.execSQL(
            """INSERT INTO `SharedTVEAuthentication_new` (
    `id`, 
    `isMVPDTVE`, 
    `maximumStreamSessionInMinutes`, 
    `msoProducts`, 
    `mvpdHomePage`, 
    `mvpdIconUrl`, 
    `mvpdId`, 
    `mvpdIsWebLogin`, 
    `mvpdName`, 
    `mvpdPlusAllowed`, 
    `mvpdSessionId`, 
    `mvpdUserId`, 
    `regionId`, 
    `subscriptionUser`, 
    `subscriptionConsumerHouseholdId`, 
    `subscriptionConsumerProfileId`, 
    `subscriptionToken`, 
    `tveHouseholdId`, 
    `tveLoginExpiration`, 
    `tveLoginTimestamp`, 
    `tveMaximumSessionInMinutes`, 
    `userPlusAllowed`) 
SELECT 
    `id`, 
    `isMVPDTVE`, 
    `maximumStreamSessionInMinutes`, 
    `msoProducts`, 
    `mvpdHomePage`, 
    `mvpdIconUrl`, 
    `mvpdId`, 
    `mvpdIsWebLogin`, 
    `mvpdName`, 
    `mvpdPlusAllowed`, 
    `mvpdSessionId`, 
    `mvpdUserId`, 
    `regionId`, 
    `subscriptionUser`, 
    `subscriptionConsumerHouseholdId`, 
    `subscriptionConsumerProfileId`, 
    `subscriptionToken`, 
    `tveHouseholdId`, 
    `tveLoginExpiration`, 
    `tveLoginTimestamp`, 
    `tveMaximumSessionInMinutes`, 
    `userPlusAllowed` 
FROM `SharedTVEAuthentication`"""
        )
        // After this the table holds the same rows with one column fewer.
        db.execSQL("DROP TABLE `SharedTVEAuthentication`")
        db.execSQL("ALTER TABLE `SharedTVEAuthentication_new` RENAME TO `SharedTVEAuthentication`")
    }
}
