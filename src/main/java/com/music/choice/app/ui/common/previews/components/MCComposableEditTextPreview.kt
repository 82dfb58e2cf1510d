/*
 * Previews MCComposableEditText in two setups stacked in a black, 16dp-padded Column. The first is
 * a required email field with a literal required message. The second is a password field.
 */
package com.music.choice.app.ui.common.previews.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.MCComposableEditText

@Preview(name = "MCComposableEditText",
    backgroundColor = 0xff000000,
    showBackground = true)
@Composable
fun MCComposableEditTextPreview() {
    Column(
        modifier = Modifier
            .background(Color.Black)
            .padding(16.dp)
    ) {

        // Labels come from string resources so they follow the app's translations, while the
        // required message is passed as a fixed literal.
        MCComposableEditText(
            label = stringResource(id = R.string.email),
            isRequired = true,
            requiredMessage = "Email is required",
            keyboardType = KeyboardType.Email)

        // isRequired and requiredMessage are not passed here, so this field relies on whatever
        // defaults MCComposableEditText declares.
        MCComposableEditText(
            label = stringResource(id = R.string.password),
            keyboardType = KeyboardType.Password
        )

    }
}
