/*
 * Selects the color scheme MCComposableButton uses for its background and label.
 */
package com.music.choice.app.ui.common.components

enum class MCButtonTheme {
    LIGHT,
    DARK,
    RADIO_BUTTON
}
