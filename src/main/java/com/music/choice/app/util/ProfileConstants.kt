/*
 * Fixes PIN length at 4 and code length at 6, plus two social provider names.
 */
package com.music.choice.app.util

object ProfileConstants {
    const val PIN_LENGTH: Int = 4
    const val CODE_LENGTH: Int = 6
    const val FACEBOOK = "Facebook"
    const val GOOGLE = "Google"
}
