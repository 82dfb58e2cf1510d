/*
 * Lets an adapter supply section keys mapped to adapter positions.
 */
package com.music.choice.app.view.ui.authentication

import java.util.HashMap

interface FastScrollRecyclerViewInterface {
    val mapIndex: HashMap<String, Int>?
}
