/*
 * Declares an empty internal class with no members, state or behavior.
 */
package com.music.choice.app.repository

internal class PlaylistRepositoryDelete1
