/*
 * A composable function object that draws a labelled dropdown inside a ConstraintLayout scope: a
 * label, a bordered button with the selected option's text and an arrow, and, while expanded, a
 * popup listing the options. On each composition it writes the content tracker, marks the
 * composition source, resets the scope and creates three fresh refs. After composition it
 * schedules a ConstraintSetUpdate to publish the constraints built here. The expanded state is
 * shared by the button, the popup and the option rows. The button's measured size is stored and
 * read back as the popup offset.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.music.choice.app.R
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import kotlinx.coroutines.channels.Channel

class DropDownConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet?>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val label: String?,
    private val isEnabled: Boolean,
    private val expanded: MutableState<Boolean>,
    private val boxSizeToOffsetOptionsPopup: MutableState<Size>,
    private val selectedOption: Any?,
    private val getItemLabel: (Any) -> String,
    private val optionList: List<Any>,
    private val onValueChange: (Any) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit

        // The source moves only from Unknown to Content, and any other value is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The reset comes before createRefs so each composition starts from a clean scope. The
        // destructured refs are used in order: button, options, then label.
        scope.reset()
        scope.createRefs().let { (dropDownButtonRef, dropDownOptionsRef, labelRef) ->
            with(scope) {
                // A null label is shown as empty text, and the label is pinned to the parent's top
                // start.
                Text(
                    text = label ?: "",
                    modifier = Modifier.constrainAs(labelRef) { top.linkTo(parent.top); start.linkTo(parent.start) },
                    color = Color.White,
                    fontSize = 12.sp
                )
                // The button sits under the label. Clicking it only opens the list, never closes
                // it, and does nothing while disabled. Each time it is positioned, its pixel size
                // is stored for the popup offset.
                Box(
                    modifier = Modifier
                        .constrainAs(dropDownButtonRef) { top.linkTo(labelRef.bottom) }
                        .height(OutlinedTextFieldDefaults.MinHeight)
                        .border(
                            width = 1.dp,
                            color = if (expanded.value)
                                Color.White
                            else
                                colorResource(id = R.color.button_color),
                            shape = RoundedCornerShape(
                                dimensionResource(
                                    id = R.dimen.button_rounded_corners_radius
                                )
                            )
                        )
                        .clickable(enabled = isEnabled) { expanded.value = true }
                        .onGloballyPositioned { coordinates ->
                            boxSizeToOffsetOptionsPopup.value = coordinates.size.toSize()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterStart)
                            .padding(start = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // getItemLabel is called only for a non-null selection; with no selection
                        // the button shows empty text.
                        Text(
                            modifier = Modifier,
                            text = selectedOption.let { value ->
                                if (value != null) getItemLabel(value) else ""
                            } ?: "",
                            color = Color.White,
                            fontFamily = graphikFontFamily,
                        )
                    }
                    // The icon is aligned to the box's end, so it overlays the full-width row. It
                    // points up while expanded and is grayed while the dropdown is disabled.
                    Icon(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 16.dp)
                        ,
                        imageVector = if (expanded.value) {
                            Icons.Outlined.KeyboardArrowUp
                        } else Icons.Outlined.KeyboardArrowDown,
                        contentDescription = "Dropdown",
                        tint = if (isEnabled) Color.White else Color.Gray,
                    )
                }
                // The popup exists only while expanded. Being focusable lets it receive dismiss
                // requests, and each request collapses the list.
                if (expanded.value) {
                    Popup(
                        onDismissRequest = {
                            expanded.value = false
                        },
                        properties = PopupProperties(focusable = true),
                        // Opens the options right below the button
                        offset = IntOffset(
                            x = 0,
                            y = boxSizeToOffsetOptionsPopup.value.height.toInt()
                        )
                    ) {
                        // The options box is tied below the button ref and fills the popup's
                        // width.
                        Box(
                            modifier = Modifier
                                .constrainAs(dropDownOptionsRef) {
                                    top.linkTo(dropDownButtonRef.bottom)
                                }
                                .fillMaxWidth(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            LazyColumn {
                                // Each option row reports its element through onValueChange first
                                // and then collapses the list. Its label is cut to one line.
                                items(items = optionList) { elem ->
                                    Text(
                                        modifier = Modifier
                                            .clickable {
                                                onValueChange(elem)
                                                expanded.value = false
                                            },
                                        text = getItemLabel(elem),
                                        color = Color.White,
                                        maxLines = 1,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // SideEffect runs only after this composition is applied, so the snapshot includes every
        // constrainAs call made above. A new update object is created on each pass.
        SideEffect(ConstraintSetUpdate(scope, start, end, channel))
    }
}
