package com.music.choice.app.view.ui.player

/**
 * A playback failure handed to the player screens; the message is the text the error slate shows.
 */
class PlayerException(message: String) : Exception(message)
