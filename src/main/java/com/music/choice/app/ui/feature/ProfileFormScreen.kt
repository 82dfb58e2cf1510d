/*
 * Draws the profile create/edit form from values the caller supplies and sends every user action
 * back through callback lambdas, so the screen keeps no state of its own. The caller's state value
 * picks the variant: CREATE adds a heading, and EDIT adds a delete button. While isLoading is
 * true, the name field, the rating dropdown and the footer are disabled, and a progress indicator
 * is drawn over the form. For a change to show, the caller must pass updated nameInput and
 * selectedRatingId values back in after the callbacks fire.
 */
package com.music.choice.app.ui.feature

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.common.components.MCComposableButton
import com.music.choice.app.ui.common.components.MCComposableDropDown
import com.music.choice.app.ui.common.components.MCComposableEditText
import com.music.choice.app.ui.common.components.MCComposeProfileItem
import com.music.choice.app.ui.common.components.MCFooter
import com.music.choice.app.ui.common.components.MCProgressIndicator
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.screens.ProfileFormScreenPreview
import com.music.choice.app.view.ui.profile.ProfileFormViewModel
import com.garmetia.core.models.TvRating
import com.garmetia.core.room.entities.Avatar

@Composable
fun ProfileFormScreen(
    profileName: String? = null,
    avatars: List<Avatar>? = null,
    tvRatings: List<TvRating> = emptyList(),
    nameInput: String = "",
    isNameError: Boolean = false,
    selectedRatingId: Int? = null,
    isLoading: Boolean = false,
    state: ProfileFormViewModel.ProfileFormState? = null,
    onAvatarClick: () -> Unit = { },
    onNameChange: (TextFieldValue) -> Unit = { },
    onRatingSelected: (Int) -> Unit = { },
    onDeleteClick: () -> Unit = {},
    footerActionsDelegate: FooterActions,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Only CREATE gets the heading. EDIT and a null state both get a 16dp spacer, which
            // keeps the avatar from sitting flush with the top.
            if (state == ProfileFormViewModel.ProfileFormState.CREATE) {
                ProfileFormHeader(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                )
            } else {
                Spacer(modifier = Modifier.padding(16.dp))
            }
            // The edit badge and the click action use the same isNullOrEmpty check. A null or
            // empty avatar list therefore shows no badge, and taps do nothing.
            MCComposeProfileItem(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                avatarUrl = profileName,
                showEditBadge = !avatars.isNullOrEmpty(),
            ) {
                // Avatar selection only opens when there are avatars to pick from
                if (!avatars.isNullOrEmpty()) onAvatarClick.invoke()
            }
            MCComposableEditText(
                label = stringResource(R.string.profile_name_label),
                value = nameInput,
                isError = isNameError,
                errorMessage = stringResource(R.string.profile_name_error),
                isEnabled = !isLoading,
                imeAction = ImeAction.Done,
                onValueChange = onNameChange,
            )
            // Looks up the selected rating object by id. For example, with ratings whose ids are
            // 1, 2 and 3, a selectedRatingId of 2 yields the rating with id 2. An id of 9 matches
            // nothing and leaves the dropdown with no selection.
            val ratingsFilteredData =
                tvRatings.filter { rating -> rating.ratingID == selectedRatingId }

            // If several ratings share the id, the first match in list order is used.
            val selectedRatingsData = if (ratingsFilteredData.isNotEmpty()) {
                ratingsFilteredData[0]
            } else {
                null
            }

            MCComposableDropDown(
                optionList = tvRatings,
                selectedOption = selectedRatingsData,
                label = stringResource(R.string.tv_rating_title),
                isEnabled = !isLoading,
                onValueChange = { selectedRating ->
                    onRatingSelected(selectedRating.ratingID)
                },
                getItemLabel = { it.ratingDescription }
            )
            // The delete button is shown only in EDIT, so CREATE and a null state hide it.
            if (state == ProfileFormViewModel.ProfileFormState.EDIT) {
                MCComposableButton(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    text = stringResource(R.string.delete_profile),
                    testTag = "delete_profile_button",
                    onClick = onDeleteClick
                )
            }
            // The footer is passed !isLoading so its actions are off while a request is running,
            // matching the disabled inputs.
            MCFooter(footerActionsDelegate, !isLoading)
        }
        // This is placed after the Column inside the Box, so it is drawn on top of the whole form.
        MCProgressIndicator(isVisible = isLoading)
    }
}

/**
 * Draws the centred heading text. It is constrained to the parent's top, start and end so it stays
 * horizontally centred, and the caller also centres the header within the column.
 */
@Composable
private fun ProfileFormHeader(modifier: Modifier = Modifier) {
    ConstraintLayout(modifier = modifier) {
        val (textRef) = createRefs()
        Text(
            text = stringResource(R.string.profile_form_heading_text),
            modifier = Modifier
                .constrainAs(textRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(16.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = graphikFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * This preview renders the EDIT variant through ProfileFormScreenPreview, so the delete button
 * appears and the heading does not.
 */
@Preview
@Composable
fun PFSPreview() {
    ProfileFormScreenPreview(state = ProfileFormViewModel.ProfileFormState.EDIT)
}
