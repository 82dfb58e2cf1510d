/*
 * Renders a design-time preview of MCComposableDropDown on a black background, filled with
 * TvRating items built in a loop.
 */
package com.music.choice.app.ui.common.previews.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.music.choice.app.ui.common.components.MCComposableDropDown
import com.garmetia.core.models.TvRating

@Preview(name = "MCComposableDropDown",
    backgroundColor = 0xff000000,
    showBackground = true)
@Composable
fun MCComposableDropDownPreview() {

    val options = mutableListOf<TvRating>()
    // The range 0..5 is inclusive, so six options are made, with IDs 0 to 5 and restrictionOrder
    // equal to the same index.
    for (i in 0..5) {

        options += TvRating(
            ratingID = i,
            ratingDescription = "Option $i",
            restrictionOrder = i
        )
    }

    Column(
        modifier = Modifier.background(Color.Black)
    ) {
        MCComposableDropDown(
            optionList = options,
            getItemLabel = { item ->
                item.ratingDescription
            })
    }

}
