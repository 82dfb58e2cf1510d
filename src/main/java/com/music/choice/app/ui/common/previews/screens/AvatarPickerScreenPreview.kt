/*
 * Builds ten sample Avatar objects by parsing an inline JSON array with Gson and shows them in
 * AvatarPickerScreen. getAvatarsJson supplies the text, and parseAvatarsJson turns it into a list.
 * getAvatars joins the two for the preview and for any other caller.
 */
package com.music.choice.app.ui.common.previews.screens

import androidx.compose.runtime.Composable

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.music.choice.app.ui.feature.AvatarPickerScreen
import com.garmetia.core.room.entities.Avatar

private fun parseAvatarsJson(jsonString: String): List<Avatar> {
    val gson = Gson()
    // The anonymous TypeToken subclass keeps the List<Avatar> element type at runtime, which
    // erasure would otherwise lose, so Gson builds Avatar objects rather than generic maps.
    val listType = object : TypeToken<List<Avatar>>() {}.type
    return gson.fromJson(jsonString, listType)
}

// Sample data
private fun getAvatarsJson(): String {
    // Ten entries with ids 1 to 10. Each record splits its image location into a StorageLocation
    // prefix and an Avatar file name.
    return """
        [
            {"ProfileAvatarsId": 1, "StorageLocation": "http://avatars-cdn.example/avatars/", "Avatar": "avatar_01.png"},
            {"ProfileAvatarsId": 2, "StorageLocation": "http://avatars-cdn.example/avatars/", "Avatar": "avatar_02.png"},
            {"ProfileAvatarsId": 3, "StorageLocation": "http://avatars-cdn.example/avatars/", "Avatar": "avatar_03.png"},
            {"ProfileAvatarsId": 4, "StorageLocation": "http://avatars-cdn.example/avatars/", "Avatar": "avatar_04.png"},
            {"ProfileAvatarsId": 5, "StorageLocation": "http://avatars-cdn.example/avatars/", "Avatar": "avatar_05.png"},
            {"ProfileAvatarsId": 6, "StorageLocation": "http://avatars-cdn.example/avatars/", "Avatar": "avatar_06.png"},
            {"ProfileAvatarsId": 7, "StorageLocation": "http://avatars-cdn.example/avatars/", "Avatar": "avatar_07.png"},
            {"ProfileAvatarsId": 8, "StorageLocation": "http://avatars-cdn.example/avatars/", "Avatar": "avatar_08.png"},
            {"ProfileAvatarsId": 9, "StorageLocation": "http://avatars-cdn.example/avatars/", "Avatar": "avatar_09.png"},
            {"ProfileAvatarsId": 10, "StorageLocation": "http://avatars-cdn.example/avatars/", "Avatar": "avatar_10.png"}
        ]
        """
}

/**
 * A function, not a stored list, so the JSON is parsed again on every call and each call returns a
 * new list.
 */
fun getAvatars(): List<Avatar> =
    getAvatarsJson().run {
        parseAvatarsJson(this)
    }

@Composable
fun AvatarPickerScreenPreview(){
    // getAvatars runs during composition, so each recomposition of the preview parses the JSON
    // again.
    AvatarPickerScreen(getAvatars())
}
