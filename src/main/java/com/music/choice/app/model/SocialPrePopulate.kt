/*
 * Holds a user's identity fields as mutable, serializable values, each defaulting to an empty
 * string or zero.
 */
package com.music.choice.app.model

import java.io.Serializable

/**
 * The defaults let an instance be built with no arguments and filled in later.
 */
public data class SocialPrePopulate(var id: String = "",
                                     var email: String = "",
                                     var firstName: String = "",
                                     var lastName: String = "",
                                     var displayName: String = "",
                                     var account: String = "",
                                     var type: Int = 0) : Serializable
