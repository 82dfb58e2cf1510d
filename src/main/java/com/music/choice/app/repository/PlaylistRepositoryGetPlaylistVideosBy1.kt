/*
 * Declares an empty public class with no members, state or behavior.
 */
package com.music.choice.app.repository

class PlaylistRepositoryGetPlaylistVideosBy1
