/*
 * Pairs a parent and a child profile ID in mutable properties with defaults.
 */
package com.music.choice.app.model

data class KidEmailSendPayload(
	var ParentProfileId: String = "",
	var ChildProfileId: String = ""
)
