/*
 * Contract for anything that can apply a single DoorwayRowUpdate.
 */
package com.music.choice.app.view.adapter

import com.music.choice.app.model.DoorwayRowUpdate

interface RowUpdatable {

    fun handleRowUpdate(rowUpdate: DoorwayRowUpdate)
}
