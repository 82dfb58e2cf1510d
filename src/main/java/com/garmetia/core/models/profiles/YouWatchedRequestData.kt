package com.garmetia.core.models.profiles

/**
 * Deleted is mutable and nullable, so it can be left unset or set after construction.
 */
data class YouWatchedRequestData(val ContentId: String,
                                 val ContentType: String,
                                 val ContentSubType: String,
                                 var Deleted: Boolean?)
