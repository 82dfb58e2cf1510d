/*
 * Holds three Int constants for product types: base 0, plus 1 and unknown -1.
 */
package com.music.choice.app.model

object ProductType {
    const val base = 0
    const val plus = 1
    const val unknown = -1

}
