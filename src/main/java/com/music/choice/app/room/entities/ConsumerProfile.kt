/*
 * Defines the Room entity for one consumer profile row in the consumer_profile table. Every scalar
 * constructor property becomes a column, while the two lists marked @Ignore travel with the object
 * in memory but are never written to or read from the table.
 */
package com.music.choice.app.room.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity(tableName = "consumer_profile")
data class ConsumerProfile
/**
 * Most text columns default to empty strings, but HistoryLastSyncDate, FavoritesLastSyncDate and
 * lastAuthDate default to null. SellPersonalData defaults to true. Data-class equality compares
 * all properties, including the ignored lists.
 */
constructor(
    @PrimaryKey(autoGenerate = false) val ConsumerProfileId:String,
        var ConsumerHouseholdId:String? = "",
        var DisplayName:String? = "",
        var FirstName:String? = "",
        var LastName:String? = "",
        var Avatar:String? = "",
        var ParentAvatar:String? = "",
        var ParentDisplayName:String? = "",
        var DateOfBirth:String? = "",
        var ChildAccount:Boolean =false,
        var RequirePinToSwitchProfile:Boolean = false,
        var HistoryLastSyncDate:String? =null,
        var FavoritesLastSyncDate:String?=null,
        var MaxTVRatingId:Int =0,
        var EmailVerification:Boolean = false,
        var NotifyEmailOption:Boolean = false,
        var Email:String? ="",
        var CreatedByIPAddress:String? = "",
        var DeviceRegistryId:String? = "",
        var AccessAuthorized:Boolean = false,
        var Deleted:Boolean =false,
        var FailedLoginAttempts:Int =0,
        var FailedLoginLockoutDateTime:String? ="",
        var Token:String? = "",
        var isLoggedIn:Boolean? = false,
        var ParentConsumerProfileId:String? = "",
        var ChildAccountVerificationDateTime:String? = "",
        var SellPersonalData:Boolean = true,
        var lastAuthDate: Calendar? = null,
    @Ignore
    var Entitlements: List<ConsumerEntitlements>? = listOf(),
    @Ignore
    var HouseholdSubscriptions: List<HouseholdSubscriptions>? = listOf()

)
