/*
 * Renders one bold white heading line of subscription text, centered horizontally with space above
 * it.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.choice.app.ui.common.helpers.graphikFontFamily

@Composable
fun MCSubscriptionLabel(
    labelText: String
) {
    // fillMaxWidth then wrapContentWidth lets the text span the row but measure at its own width
    // and sit centered; the 24dp top padding sits above the text inside that.
    Text(
        text = labelText,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .padding(top = 24.dp),
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = graphikFontFamily,
    )
}
