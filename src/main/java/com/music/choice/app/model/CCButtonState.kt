/*
 * Lists the three states a CC button can be in.
 */
package com.music.choice.app.model

enum class CCButtonState {
    ON,
    OFF,
    SELECTED
}
