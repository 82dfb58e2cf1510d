/*
 * Shows a Material 3 alert dialog whose visibility comes from a caller-owned
 * MutableState<Boolean>, drawn with white text on the primary color and square corners. Each
 * button is drawn only when its text is given, and it sets the state to false before running its
 * optional callback. A wrapper copies a plain Boolean into its own remembered state to show the
 * subscriptions error, and a preview renders that wrapper.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.music.choice.app.R

@Composable
fun MCComposableAlertDialog(
    shouldShowDialog: MutableState<Boolean>,
    title: String,
    message: String,
    confirmButtonText: String? = null,
    onConfirm: (() -> Unit)? = null,
    dismissButtonText: String? = null,
    onDismiss: (() -> Unit)? = null
) {

    // The dialog is composed only while the state is true, so a button writing false recomposes
    // the caller and removes it.
    if (shouldShowDialog.value) {
        // With an empty dismiss request, a back press or an outside tap leaves the dialog open,
        // and only the buttons close it.
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                confirmButtonText?.let { confirmButton ->
                    TextButton(onClick = {
                        shouldShowDialog.value = false
                        onConfirm?.invoke()
                    }) {
                        Text(text = confirmButton, color = Color.White)
                    }
                }
            },
            dismissButton = {
                dismissButtonText?.let { dismissButton ->
                    TextButton(onClick = {
                        dismissAction(shouldShowDialog, onDismiss)
                    }) {
                        Text(text = dismissButton, color = Color.White)
                    }
                }
            },
            title = {
                Text(
                    text = title,
                    color = Color.White,
                    fontSize = 18.sp,
                    style = MaterialTheme.typography.headlineSmall
                )
            },
            text = {
                Text(text = message, color = Color.White, style = MaterialTheme.typography.bodyMedium)
            },
            shape = RectangleShape,
            containerColor = colorResource(id = R.color.colorPrimary)
        )
    }
}

/**
 * The state is cleared before the callback runs, so the callback already sees the dialog as
 * hidden.
 */
private fun dismissAction(state: MutableState<Boolean>, onDismiss: (() -> Unit)?) {
    state.value = false
    onDismiss?.invoke()
}

@Composable
fun ProblemRetrievingSubsAlert(showAlert : Boolean) {
    // The state starts false, so nothing is shown until the effect has run once.
    val shouldShowAlert = remember { mutableStateOf(false) }
    // The effect reruns only when showAlert changes: if it stays true after OK closes the dialog,
    // the dialog stays closed until showAlert goes false and then true again.
    LaunchedEffect(key1 = showAlert) {
        shouldShowAlert.value = showAlert
    }

    MCComposableAlertDialog(
        shouldShowDialog = shouldShowAlert,
        title = stringResource(id = R.string.sorry_title),
        message = stringResource(id = R.string.problem_retrieving_subs_message),
        confirmButtonText = stringResource(id = R.string.ok),
        onConfirm = { }
    )
}

@Composable
@Preview(name = "ProblemRetrievingSubsAlert", widthDp = 800, heightDp = 1200)
fun MCComposableAlertDialogPreview() {
    val shouldShowAlert = remember { mutableStateOf(true) }

    Column() {
        //If there is an error retrieving, a pop up informs the user
        ProblemRetrievingSubsAlert(showAlert = true)
    }

}
