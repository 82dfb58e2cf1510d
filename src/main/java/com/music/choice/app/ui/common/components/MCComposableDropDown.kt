/*
 * A generic Compose dropdown that shows an optional label above an outlined box holding the
 * current selection's text and an arrow icon. Tapping the box opens a popup that lists every
 * option just under it. Two remembered states drive this: the expanded flag and the box's measured
 * size, which sets the popup's vertical offset. Picking an option only reports it through
 * onValueChange and closes the popup, so the caller must pass the new value back as selectedOption
 * for the box text to change.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.music.choice.app.R
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.components.MCComposableDropDownPreview

/**
 * getItemLabel turns a T into display text for both the selected value and each listed option;
 * selectedOption does not have to be an element of optionList.
 */
@Composable
fun <T> MCComposableDropDown(
    modifier: Modifier = Modifier,
    optionList: List<T> = listOf(),
    selectedOption: T? = null,
    label: String? = null,
    isEnabled: Boolean = true,
    getItemLabel: (T) -> String,
    onValueChange: ((T) -> Unit)? = null,
) {
    // Set to true or false by clicking the box, and cleared by a dismiss request or by picking an
    // option.
    var expanded by remember { mutableStateOf(false) }
    // Starts at Size.Zero and is filled in by the box's layout callback, so the popup offset is
    // only correct once the box has been laid out.
    var boxSize by remember { mutableStateOf(Size.Zero) }
    // An empty list disables the dropdown even when isEnabled is true; for example, isEnabled =
    // true with listOf() gives false, so clicks are ignored and the icon turns gray.
    val dropDownEnabled = isEnabled && optionList.isNotEmpty()
    // The caller's modifier goes after fillMaxWidth, and the 16.dp padding comes after it, so the
    // padding sits inside whatever size the caller sets.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .then(modifier)
        .padding(16.dp)
    ) {
        val (boxRef, popupRef, labelRef) = createRefs()

        // A null label is shown as an empty string, so the box is still positioned below this
        // text.
        Text(
            modifier = Modifier.constrainAs(labelRef) {},
            text = label ?: "",
            color = Color.White,
            fontSize = 12.sp,
        )

        Box(
            modifier = Modifier
                .constrainAs(boxRef) {
                    linkTo(start = parent.start, end = parent.end)
                    // The box hangs from the label's bottom edge down to the parent's bottom edge,
                    // centred between the parent's start and end.
                    linkTo(top = labelRef.bottom, bottom = parent.bottom)
                }
                .height(height = OutlinedTextFieldDefaults.MinHeight)
                .border(
                    width = 1.dp,
                    color = if (expanded) Color.White else colorResource(R.color.button_color),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.button_rounded_corners_radius))
                )
                .clickable(enabled = dropDownEnabled) { expanded = !expanded }
                .onGloballyPositioned { coords ->
                    boxSize = Size(
                        width = coords.size.width.toFloat(),
                        height = coords.size.height.toFloat()
                    )
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterStart)
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows nothing while selectedOption is null.
                Text(
                    text = selectedOption?.let { getItemLabel(it) } ?: "",
                    color = Color.White,
                    fontFamily = graphikFontFamily,
                )
            }
            // The arrow points up while open, and its tint shows whether the dropdown can be used.
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp),
                imageVector = if (expanded) Icons.Outlined.KeyboardArrowUp else Icons.Outlined.KeyboardArrowDown,
                contentDescription = "Dropdown",
                tint = if (dropDownEnabled) Color.White else Color.Gray,
            )
        }

        // The popup is only composed while expanded is true, and it is removed again when expanded
        // is set back to false.
        if (expanded) {
            Popup(
                onDismissRequest = { expanded = false },
                properties = PopupProperties(
                    focusable = true,
                ),
                // Opens the options right below the box
                offset = IntOffset(0, boxSize.height.toInt()),
            ) {
                Column(
                    modifier = Modifier
                        .constrainAs(popupRef) {
                            top.linkTo(boxRef.bottom)
                            start.linkTo(boxRef.start)
                            end.linkTo(boxRef.end)
                        }
                ) {
                    // Options appear in list order, and duplicate entries each get their own row.
                    optionList.forEach { option ->
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The callback runs before the popup closes; when no callback
                                    // is given, a tap still closes the popup and the selection
                                    // stays unchanged.
                                    onValueChange?.invoke(option)
                                    expanded = false
                                }
                                .padding(16.dp),
                            text = getItemLabel(option),
                            color = Color.White,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Design-time preview that passes rendering on to the shared preview helper for this component.
 */
@Preview
@Composable
fun MCCDDPreview() {
    MCComposableDropDownPreview()
}
