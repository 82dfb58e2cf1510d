package com.garmetia.core.models.profiles

import java.util.Date

/**
 * A watched-content record for one consumer profile. LastModifiedDateTime is its only nullable
 * field.
 */
data class YouWatched(val ContentId: String,
                      val ContentType: String,
                      val ContentSubType: String,
                      val ConsumerProfileId: String,
                      val ProfileFavoriteId: String,
                      val Deleted: Boolean,
                      val ProcessInfo: String,
                      val LastModifiedDateTime: Date?)
