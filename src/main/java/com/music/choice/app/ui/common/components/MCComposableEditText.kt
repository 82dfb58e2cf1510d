/*
 * A Compose text field with a label above it and an error or required note below it. The
 * composable keeps its own TextFieldValue state seeded from value. It updates that state on each
 * edit, then forwards the edit to the caller. It derives the note from isError, isRequired and the
 * field's current text. A preview entry point renders the shared preview of this field.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.choice.app.R
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.components.MCComposableEditTextPreview

/**
 * A labelled text field. The field keeps what the user types and reports each change through
 * onValueChange; a new value from the caller replaces it. A password keyboard hides the text.
 * Below the field, errorMessage shows while isError is true, and requiredMessage shows for a
 * required field that is still empty.
 */
@Composable
fun MCComposableEditText(
    modifier: Modifier = Modifier,
    label: String,
    value: String? = null,
    isError: Boolean = false,
    errorMessage: String = "",
    isEnabled: Boolean = true,
    isRequired: Boolean = false,
    requiredMessage: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (TextFieldValue) -> Unit = {},
) {
    // Keyed on value, so a value pushed by the caller replaces what the field holds.
    var text by remember(value) { mutableStateOf(TextFieldValue(value ?: "")) }
    val textStyle = TextStyle(color = Color.White, fontSize = 14.sp, fontFamily = graphikFontFamily)

    // The caller's modifier sits between fillMaxWidth and the padding, so any size or background
    // it sets lies outside the 16dp inner padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .padding(16.dp)
    ) {
        Text(
            text = label,
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = graphikFontFamily,
        )
        // The field is tagged with its label text, so tests find it by label, and two fields with
        // the same label share one tag. Local state is written before the caller is told, so the
        // field shows the edit even if the caller never passes a new value back.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(label),
            value = text,
            onValueChange = {
                text = it
                onValueChange(it)
            },
            enabled = isEnabled,
            singleLine = true,
            isError = isError,
            textStyle = textStyle,
            shape = RoundedCornerShape(dimensionResource(R.dimen.button_rounded_corners_radius)),
            visualTransformation = if (keyboardType == KeyboardType.Password) {
                // Masking applies only when keyboardType equals KeyboardType.Password; any other
                // type, NumberPassword included, shows the text as typed.
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = keyboardActions,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White,
                disabledTextColor = Color.Gray,
                cursorColor = Color.White,
                focusedBorderColor = Color.White,
                unfocusedBorderColor = colorResource(R.color.button_color),
                errorBorderColor = colorResource(R.color.error_color),
            ),
        )
        // isError wins, so with isError true the note is errorMessage even for an empty required
        // field. Example: isRequired true, isError false and empty text give requiredMessage;
        // after one typed character the note is empty.
        val message = when {
            isError -> errorMessage
            // Checks the field's own text, not the value passed in, so the required note follows
            // typing before the caller responds.
            isRequired && text.text.isEmpty() -> requiredMessage
            else -> ""
        }
        // An empty message draws nothing, so isError with the default empty errorMessage only
        // colours the border.
        if (message.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = message,
                color = colorResource(R.color.error_color),
                fontSize = 11.sp,
                fontFamily = graphikFontFamily,
            )
        }
    }
}

/**
 * Preview entry point only; its content comes from MCComposableEditTextPreview.
 */
@Preview
@Composable
fun MCCETPreview() {
    MCComposableEditTextPreview()
}
