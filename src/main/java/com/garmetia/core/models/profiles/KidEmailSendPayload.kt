package com.garmetia.core.models.profiles

/**
 * Both ids have defaults and are var, so an instance can be built without arguments and filled in
 * later.
 */
data class KidEmailSendPayload(
    var ParentProfileId: String = "",
    var ChildProfileId: String = ""
)
