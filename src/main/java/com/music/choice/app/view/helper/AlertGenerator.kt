/*
 * Builds and immediately shows modal AlertDialogs for the app's errors, notices and confirmations.
 * Most public methods read a title, message and button labels from string resources and pass them
 * to one of three builders: a message with one button, a custom-title dialog with one button, or a
 * custom-title dialog with two buttons and an optional show hook. No state is kept between calls;
 * each call creates a new dialog and returns nothing, so callers react only through the click,
 * show or cancel listeners they pass in. Two methods build their own dialog instead: a
 * single-choice ratings picker, and a dialog that hosts a WebView which posts a sign-out form and
 * closes itself when navigation reaches a fixed address.
 */
package com.music.choice.app.view.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.music.choice.app.R
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.authentication.TveResponse
import com.garmetia.core.room.entities.ConsumerProfile
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import timber.log.Timber

/**
 * Everything lives in the companion object, so methods are called on the class itself. Each needs
 * a Context that can host a dialog window, normally an Activity, since AlertDialog.Builder
 * inflates and shows against it.
 */
class AlertGenerator {
    companion object {
        /**
         * Simplest builder: a message and one button, with no title. The button runs the listener,
         * and AlertDialog closes the dialog after any button click, so a null listener still
         * leaves a working close button.
         */
        fun showGenericAlert(
            context: Context,
            message: String,
            positiveButton: String,
            listener: DialogInterface.OnClickListener?,
        ) {
            // setCancelable(false) means the back key and taps outside do not close the dialog.
            // The button is the only way out, so callers can rely on their listener being the exit
            // path.
            val builder = AlertDialog.Builder(context)
            builder
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveButton, listener)
            // The dialog is created and shown but never returned, so no caller can dismiss or
            // update it later except through the DialogInterface passed to its listeners.
            val alert = builder.create()
            alert.show()
        }

        /**
         * One-button dialog whose title is a styled TextView rather than the platform title, so
         * the font, color, size and padding are fixed here for every alert that uses it.
         */
        private fun showGenericAlertWithTitle(
            context: Context,
            title: String,
            message: String,
            positiveButton: String,
            listener: DialogInterface.OnClickListener?,
        ) {
            // The text appearance is applied first, so the explicit white color and 18sp size set
            // after it override the style's values. Reordering these calls would let the style
            // win.
            val tvTitle =
                TextView(context).apply {
                    text = title
                    setTextAppearance(com.music.choice.app.R.style.TextAppearance_MaterialComponents_Headline6)
                    setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    // Padding is given in dp and converted to pixels for the device density: 24
                    // left and right, 16 on top and only 2 below, which keeps the title close to
                    // the message.
                    setPadding(
                        ViewUtils.dpToPx(context, 24),
                        ViewUtils.dpToPx(context, 16),
                        ViewUtils.dpToPx(context, 24),
                        ViewUtils.dpToPx(context, 2),
                    )
                    textSize = 18f
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.START
                }

            // The builder's apply block sets message, custom title, non-cancelable and the single
            // button in one place.
            val builder = AlertDialog.Builder(context).apply {
                setMessage(message)
                // setCustomTitle puts tvTitle in the dialog's title area in place of a text title.
                setCustomTitle(tvTitle)
                setCancelable(false)
                setPositiveButton(positiveButton, listener)
            }
            val alert = builder.create()
            alert.show()
        }

        /**
         * Two-button builder used by every confirmation in the class. Callers pass the buttons and
         * listeners either positionally, in the order positive label, negative label, positive
         * listener, negative listener, or by name. The show hook defaults to null.
         */
        private fun showGenericAlertWithTitleTwoButtons(
            context: Context,
            title: String,
            message: String,
            positiveButton: String,
            negativeButton: String,
            posListener: DialogInterface.OnClickListener?,
            negListener: DialogInterface.OnClickListener?,
            onShowListener: DialogInterface.OnShowListener? = null,
        ) {
            // The same title view as in the one-button builder: the style first, then the white
            // color and 18sp size that override it.
            val tvTitle =
                TextView(context).apply {
                    text = title
                    setTextAppearance(com.music.choice.app.R.style.TextAppearance_MaterialComponents_Headline6)
                    setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    setPadding(
                        ViewUtils.dpToPx(context, 24),
                        ViewUtils.dpToPx(context, 16),
                        ViewUtils.dpToPx(context, 24),
                        ViewUtils.dpToPx(context, 2),
                    )
                    textSize = 18f
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.START
                }

            val builder = AlertDialog.Builder(context).apply {
                setMessage(message)
                setTitle(title)
                setCustomTitle(tvTitle)
                setCancelable(false)
                setPositiveButton(positiveButton, posListener)
                // The negative button runs negListener. As with the positive button, AlertDialog
                // closes the dialog after the click, so a null listener just closes it.
                setNegativeButton(negativeButton, negListener)
            }
            val alert = builder.create()
            // The show listener is attached before show() so it runs once the dialog is on screen.
            // The buttons only exist by then, which is why callers recolor them there rather than
            // right after create().
            onShowListener?.let {
                alert.setOnShowListener(it)
            }
            alert.show()
        }

        /**
         * Fixed download-limit notice with OK; the caller's listener runs on OK.
         */
        fun showDownloadsLimitAlert(
            context: Context,
            listener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.download_limit_title)
            val message = context.getString(R.string.download_limit_message)
            val posButton = context.getString(android.R.string.ok)
            // All three texts come from resources, so only the listener varies per caller.
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener,
            )
        }

        /**
         * Error-titled notice that an email resend failed, with the fixed resource message.
         */
        fun emailResendFailedAlert(
            context: Context,
            listener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.error_title)
            val message = context.getString(R.string.failed_email)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * Sorry-titled notice built from the top TVE error resource.
         */
        fun showTopMVPDErrorAlert(
            context: Context,
            listener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.sorry_title)
            val message = context.getString(R.string.top_tve_error_message)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * Like emailResendFailedAlert, but the caller supplies the message text, for example one
         * returned by a server, under the same error title.
         */
        fun emailResendFailedMessageAlert(
            context: Context,
            message: String,
            listener: DialogInterface.OnClickListener?,
        ) {
            val posButton = context.getString(android.R.string.ok)
            val title = context.getString(R.string.error_title)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * Two-button notice: the positive "listen here" button runs posListener, and the negative
         * button, labeled OK, runs negListener.
         */
        fun streamSeatAlert(
            context: Context,
            posListener: DialogInterface.OnClickListener?,
            negListener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.already_stream_title)
            val message = context.getString(R.string.already_stream_message)
            val posButton = context.getString(R.string.listen_here)
            val negButton = context.getString(android.R.string.ok)
            // Named arguments map each label and listener to the right button, even though the
            // order written here differs from the builder's parameter order.
            showGenericAlertWithTitleTwoButtons(
                context = context,
                title = title,
                message = message,
                posListener = posListener,
                negListener = negListener,
                positiveButton = posButton,
                negativeButton = negButton
            )
        }

        /**
         * Error-titled notice for a failed profile switch, with OK running the listener.
         */
        fun errorSwitchingProfileAlert(
            context: Context,
            listener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.error_title)
            val message = context.getString(R.string.error_switch_profile)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * Appends processInfo to a fixed summary with one space between them. For example, summary
         * "Error playing." and processInfo "code 42" give the message "Error playing. code 42". An
         * empty processInfo leaves a trailing space.
         */
        fun showGenericStreamAlert(
            context: Context,
            processInfo: String,
            onClickListener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.whoops)
            val summary = context.getString(R.string.errorPlayingContent)
            val errorCodeSt = "$summary $processInfo"
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = errorCodeSt,
                positiveButton = context.getString(R.string.ok),
                listener = onClickListener
            )
        }

        /**
         * Untitled re-authentication notice whose only button closes the dialog. The caller gets
         * no callback when it is acknowledged.
         */
        fun showReAuthAlert(context: Context) {
            val message = context.getString(R.string.please_reauth)
            showGenericAlert(
                context,
                message,
                context.getString(android.R.string.ok),
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }

        /**
         * Untitled Wi-Fi notice; the button only dismisses it, so nothing else happens on OK.
         */
        fun wifiDownloadAlert(context: Context) {
            val message = context.getString(R.string.wifi_error)
            showGenericAlert(
                context,
                message,
                context.getString(android.R.string.ok),
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }

        /**
         * The caller's posListener runs for the profiles button and negListener for the platform
         * cancel label.
         */
        fun profileRequiredAlert(
            context: Context,
            posListener: DialogInterface.OnClickListener?,
            negListener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.profile_required_title)
            val message = context.getString(R.string.profile_required_message)
            val posButton = context.getString(R.string.profiles)
            val negButton = context.getString(android.R.string.cancel)
            // Arguments are positional here, so they must stay in the builder's order: title,
            // message, positive label, negative label, positive listener, negative listener.
            showGenericAlertWithTitleTwoButtons(
                context,
                title,
                message,
                posButton,
                negButton,
                posListener,
                negListener,
            )
        }

        /**
         * Success-titled confirmation that the recently played list was deleted.
         */
        fun clearHistoryAlert(
            context: Context,
            listener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.success)
            val message = context.getString(R.string.recently_played_deleted)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * Sorry-titled notice that content is not accessible.
         */
        fun showContentRestrictedAlert(
            context: Context,
            listener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.sorry_title)
            val message = context.getString(R.string.no_content_access)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * Sorry-titled notice that creating a playlist failed, with all texts read inline.
         */
        fun showCreatePlaylistErrorAlert(context: Context, listener: DialogInterface.OnClickListener?) {
            showGenericAlertWithTitle(
                context = context,
                title = context.getString(R.string.sorry_title),
                message = context.getString(R.string.create_fail_message),
                positiveButton = context.getString(android.R.string.ok),
                listener = listener
            )
        }

        /**
         * Sorry-titled dialog whose message the caller supplies.
         */
        fun showNoTracksAlert(
            context: Context,
            message: String,
            listener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.sorry_title)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * Same as showNoTracksAlert, but with the oops title, for download cases.
         */
        fun showNoTrackDownloadAlert(
            context: Context,
            message: String,
            listener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.oops)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * Oops-titled notice from the TVE expiry resource.
         */
        fun showTVEExpireAlert(context: Context, listener: DialogInterface.OnClickListener?) {
            val title = context.getString(R.string.oops)
            val message = context.getString(R.string.tve_expire)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * The caller's message is formatted into the guarded-content summary resource, so the
         * resource must hold a placeholder for it. The listener parameter comes before the message
         * here, unlike most methods.
         */
        fun showGuardedItemAlert(
            context: Context,
            listener: DialogInterface.OnClickListener?,
            message: String,
        ) {
            val posButton = context.getString(android.R.string.ok)
            val title = context.getString(R.string.guarded_content)
            val summary = context.getString(R.string.guarded_content_summary, message)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = summary,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * Guarded-content dialog for playlists with a fixed message and no formatting.
         */
        fun showGuardedPlaylistAlert(
            context: Context,
            listener: DialogInterface.OnClickListener?,
        ) {
            val posButton = context.getString(android.R.string.ok)
            val title = context.getString(R.string.guarded_content)
            val message = context.getString(R.string.guarded_content_playlist)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * Subscribe-or-cancel prompt whose title depends on the product. The positive subscribe
         * button runs subscribeListener and the negative cancel button runs cancelListener.
         * subscribeListener defaults to null, in which case the subscribe button only closes the
         * dialog.
         */
        fun showProductContentAlert(
            context: Context,
            productType: Int? = null,
            cancelListener: DialogInterface.OnClickListener?,
            subscribeListener: DialogInterface.OnClickListener? = null,
        ) {
            val message = context.getString(R.string.subscribe_to_unlock_message)
            // The nullable Int is turned into a ProductType first; the when below then chooses the
            // title from that enum value.
            val type = ProductType.fromInt(productType)
            val title =
                when (type) {
                    // Each feature product formats its own name into the shared
                    // product_feature_title resource. For example, KARAOKE formats karaoke_title
                    // into it.
                    ProductType.KARAOKE -> context.getString(R.string.product_feature_title, context.getString(R.string.karaoke_title))
                    ProductType.HOLIDAY_ONLY -> context.getString(R.string.product_feature_title, context.getString(R.string.holiday_title))
                    ProductType.RELAX -> context.getString(R.string.product_feature_title, context.getString(R.string.relax_title))
                    ProductType.LOFI -> context.getString(R.string.product_feature_title, context.getString(R.string.lofi_title))
                    ProductType.COMMERCIAL ->
                        context.getString(
                            R.string.product_feature_title,
                            context.getString(R.string.commercial_title),
                        )
                    // BASE does not use the shared dialog below. It shows a dialog with its own
                    // no-profile-subscription title and message, but with the same subscribe and
                    // cancel buttons and listeners.
                    ProductType.BASE -> {
                        val title = context.getString(R.string.no_profile_subscription_title)
                        val message = context.getString(R.string.no_profile_subscription_message)
                        val posButton = context.getString(R.string.subscribe)
                        val negButton = context.getString(R.string.cancel)

                        showGenericAlertWithTitleTwoButtons(
                            context,
                            title,
                            message,
                            posButton,
                            negButton,
                            subscribeListener,
                            cancelListener,
                        )
                        // This returns from the whole method, not just the when branch, so the
                        // shared dialog at the end is skipped and only one dialog appears.
                        return
                    }
                    // UNKNOWN gets the sorry title. Any value not matched above falls to the else
                    // branch and gets an empty title, with the same message and buttons.
                    ProductType.UNKNOWN -> context.getString(R.string.sorry_title)
                    else -> ""
                }
            // The shared path always uses the subscribe_to_unlock message read at the start,
            // whatever title was chosen.
            val posButton = context.getString(R.string.subscribe)
            val negButton = context.getString(R.string.cancel)
            showGenericAlertWithTitleTwoButtons(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                negativeButton = negButton,
                posListener = subscribeListener,
                negListener = cancelListener
            )
        }

        /**
         * Suppresses the lint warning raised by turning on JavaScript in the WebView below.
         */
        @SuppressLint("SetJavaScriptEnabled")
        fun showSingleSignOutWebViewDialog(
            context: Context,
            tveResponse: TveResponse?,
        ) {
            val alert = AlertDialog.Builder(context)
            val rl = LinearLayout(context)
            // Declared as a nullable var before the WebViewClient so the client's callback can
            // capture it. The dialog itself is only assigned after create() at the end of the
            // method.
            var tveSingleSignOut: AlertDialog? = null
            val wv = WebView(context)
            // The run block only limits webSettings to this scope; its single effect is enabling
            // JavaScript on wv.
            run {
                val webSettings: WebSettings = wv.settings
                webSettings.javaScriptEnabled = true
            }
            // All loading and view setup happens only for a non-null response. Otherwise the
            // layout stays empty and the dialog is created but never shown.
            if (tveResponse != null) {
                // Builds an application/x-www-form-urlencoded body. For example, a logoutRequest
                // of "a b" and a relayState of "r=1" give "SAMLRequest=a+b&RelayState=r%3D1",
                // because URLEncoder turns spaces into '+' and escapes '='.
                val postData: String =
                    try {
                        val sb = StringBuilder()
                        sb.append("SAMLRequest=").append(URLEncoder.encode(tveResponse.logoutRequest, "UTF-8"))
                        sb.append("&")
                        sb.append("RelayState=")
                        // An empty relayState is replaced by a fixed fallback value that is
                        // appended as written, without URL-encoding. Non-empty values are encoded.
                        if (tveResponse.relayState.isEmpty()) {
                            sb.append("sso.example;account/sso;sso.example/")
                        } else {
                            sb.append(URLEncoder.encode(tveResponse.relayState, "UTF-8"))
                        }
                        // Extra parameters, when the map is non-null, are added in the map's key
                        // order as "&key=value". Keys go in raw and only values are encoded. For
                        // example, {"lang": "en us"} appends "&lang=en+us". A null map value
                        // becomes the text "null" through toString().
                        tveResponse.additionalBodyParameters?.let {
                            val postData = StringBuilder()
                            var param: String
                            var value: String
                            for (key in it.keys) {
                                value = it[key].toString()
                                postData.append("&")
                                param = key
                                postData.append(param)
                                postData.append("=")
                                postData.append(URLEncoder.encode(value, "UTF-8"))
                            }
                            // The extras are gathered in their own builder and appended only after
                            // the RelayState pair, so the fixed fields always come first.
                            sb.append(postData)
                        }
                        sb.toString()
                    } catch (e: UnsupportedEncodingException) {
                        Timber.d("Error parsing Post data")
                        ""
                    }
                // postUrl sends an HTTP POST to postURL. Kotlin's toByteArray() encodes the body
                // as UTF-8.
                wv.postUrl(tveResponse.postURL, postData.toByteArray())
                // The client intercepts navigations the page makes after this point, such as
                // redirects from the posted form's response.
                wv.webViewClient =
                    object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest,
                        ): Boolean {
                            // The requested URL is compared as a string prefix, so any path or
                            // query after the fixed prefix also matches.
                            val url = request.url.toString()

                            if (url.startsWith("sso.example/account/sso")) {
                                // On a match the page stops loading and the dialog closes. The
                                // safe call skips the dismiss if the dialog reference has not been
                                // assigned yet.
                                view.stopLoading()
                                tveSingleSignOut?.dismiss()
                            }
                            // Returning false in every case lets the WebView handle each URL
                            // itself; only the matching case is also stopped and closed.
                            return false
                        }
                    }
                // The WebView goes inside a LinearLayout, which becomes the dialog's entire
                // content. There are no buttons or title, so the matching navigation or the back
                // key closes it.
                rl.addView(wv)
            }
            alert.setView(rl)

            // Assigning the dialog here completes the reference that the WebViewClient captured
            // above.
            tveSingleSignOut = alert.create()
            // The dialog is shown only when a response was given, matching the guarded setup
            // above.
            if (tveResponse != null) tveSingleSignOut?.show()
        }

        /**
         * Sorry-titled notice that content is not available. Unlike most methods, the listener
         * here is non-null.
         */
        fun showContentNotAvailable(
            context: Context,
            listener: DialogInterface.OnClickListener,
        ) {
            val title = context.getString(R.string.sorry_title)
            val message = context.getString(R.string.no_content)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * The type text is formatted into both the title and the message resources. The positive
         * "add again" button runs posListener and cancel runs negListener.
         */
        fun dupTrackDialog(
            context: Context,
            type: String,
            posListener: DialogInterface.OnClickListener?,
            negListener: DialogInterface.OnClickListener?,
        ) {
            // The button is recolored in a show listener because getButton returns null until the
            // dialog is shown. The safe call skips recoloring if the button is still missing.
            val showListener =
                DialogInterface.OnShowListener { d ->
                    val alert = (d as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                    alert?.setTextColor(ContextCompat.getColor(context, R.color.mc_default_button_normal))
                }
            val title = context.getString(R.string.dup_track, type)
            val message = context.getString(R.string.dup_track_message, type)
            val posButton = context.getString(R.string.dup_track_add_again)
            val negButton = context.getString(android.R.string.cancel)
            showGenericAlertWithTitleTwoButtons(
                context = context,
                title = title,
                message = message,
                posListener = posListener,
                onShowListener = showListener,
                negListener = negListener,
                positiveButton = posButton,
                negativeButton = negButton
            )
        }

        /**
         * The title is the raw playlist name. The positive discard button runs posListener and the
         * negative continue-editing button runs negListener.
         */
        fun discardCustomPlaylistChanges(
            context: Context,
            playlistName: String,
            posListener: DialogInterface.OnClickListener?,
            negListener: DialogInterface.OnClickListener?,
        ) {
            // Per the getButton constants, the negative continue-editing button gets the default
            // button color and the positive discard button gets the error color, whatever the
            // local variable names say.
            val showListener =
                DialogInterface.OnShowListener { d ->
                    val alert = d as AlertDialog
                    val positiveButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                    positiveButton?.setTextColor(ContextCompat.getColor(context, R.color.mc_default_button_normal))
                    val negativeButton = alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    negativeButton?.setTextColor(ContextCompat.getColor(context, R.color.error_color))
                }

            val message = context.getString(R.string.discard_changes_message)
            val posButton = context.getString(R.string.discard_changes)
            val negButton = context.getString(R.string.continue_editing)
            showGenericAlertWithTitleTwoButtons(
                context = context,
                title = playlistName,
                message = message,
                posListener = posListener,
                onShowListener = showListener,
                negListener = negListener,
                positiveButton = posButton,
                negativeButton = negButton
            )
        }

        /**
         * Delete-playlist confirmation; the playlist name is formatted into the message, and the
         * same resource serves as both the title and the positive button label.
         */
        fun deletePlaylistDialog(
            context: Context,
            playlistName: String,
            posListener: DialogInterface.OnClickListener?,
            negListener: DialogInterface.OnClickListener?,
        ) {
            // The same coloring as in discardCustomPlaylistChanges: the negative cancel button
            // gets the default color and the positive delete button gets the error color, applied
            // once the dialog is shown.
            val showListener =
                DialogInterface.OnShowListener { d ->
                    val alert = d as AlertDialog
                    val positiveButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                    positiveButton?.setTextColor(ContextCompat.getColor(context, R.color.mc_default_button_normal))
                    val negativeButton = alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    negativeButton?.setTextColor(ContextCompat.getColor(context, R.color.error_color))
                }

            val title = context.getString(R.string.delete_playlist)
            val message = context.getString(R.string.delete_playlist_message, playlistName)
            val posButton = context.getString(R.string.delete_playlist)
            val negButton = context.getString(android.R.string.cancel)
            showGenericAlertWithTitleTwoButtons(
                context = context,
                title = title,
                message = message,
                posListener = posListener,
                onShowListener = showListener,
                negListener = negListener,
                positiveButton = posButton,
                negativeButton = negButton
            )
        }

        /**
         * The message names the profile's kids profiles too when it has any: they go with it.
         */
        fun deleteSureAlert(
            context: Context,
            kids: List<ConsumerProfile>,
            posListener: DialogInterface.OnClickListener,
            negListener: DialogInterface.OnClickListener,
        ) = showGenericAlertWithTitleTwoButtons(
            context, context.getString(R.string.delete_profile),
            context.getString(if (kids.isEmpty()) R.string.delete_profile_sure else R.string.delete_profile_sure_kids),
            context.getString(R.string.delete), context.getString(R.string.cancel), posListener, negListener
        )

        /**
         * Works like deleteSureAlert for removing a profile. Only whether kids is empty matters,
         * which selects the plain or kids message variant; the list's contents are never read.
         */
        fun removeProfileAlert(
            context: Context,
            kids: List<ConsumerProfile>,
            posListener: DialogInterface.OnClickListener,
            negListener: DialogInterface.OnClickListener,
        ) = showGenericAlertWithTitleTwoButtons(
            context, context.getString(R.string.remove_profile),
            context.getString(if (kids.isEmpty()) R.string.remove_profile_sure else R.string.remove_profile_sure_kids),
            context.getString(R.string.remove), context.getString(R.string.cancel), posListener, negListener
        )

        /**
         * Single-choice picker over the ratings array. checked is the preselected index, and -1
         * selects none. Each tap calls listener with the tapped index but does not close the
         * dialog, so the listener must dismiss it. The dialog stays cancelable, and back or an
         * outside tap runs cancelListener.
         */
        fun showRatingsSelectAlert(
            context: Context,
            ratings: Array<String>,
            checked: Int,
            listener: DialogInterface.OnClickListener,
            cancelListener: DialogInterface.OnCancelListener? = null,
        ) {
            AlertDialog.Builder(context)
                .setTitle(R.string.tv_rating_title)
                .setSingleChoiceItems(ratings, checked, listener)
                .setOnCancelListener(cancelListener)
                .create().show()
        }

        /**
         * Untitled link notice; the caller's listener runs on OK.
         */
        fun showLinkSTBAlert(context: Context, listener: DialogInterface.OnClickListener) =
            showGenericAlert(context, context.getString(R.string.link_stb_message), context.getString(android.R.string.ok), listener)

        /**
         * The action text is formatted into the error_action_profile resource under an error
         * title.
         */
        fun showErrorActionProfile(
            context: Context,
            action: String,
            listener: DialogInterface.OnClickListener,
        ) {
            val title = context.getString(R.string.error_title)
            val message = context.getString(R.string.error_action_profile, action)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * okListener runs before dismiss, so the caller's code runs while the dialog is still
         * open.
         */
        fun showProfileActionSuccessfully(
            context: Context,
            action: String,
            okListener: () -> Unit,
        ) {
            val message = context.getString(R.string.profile_action_successfully, action)
            showGenericAlert(context, message, context.getString(android.R.string.ok)) { dialog, _ ->
                okListener.invoke()
                dialog.dismiss()
            }
        }

        fun showCantDeleteProfileAlert(
            context: Context,
            listener: DialogInterface.OnClickListener,
        ) {
            val title = context.getString(R.string.error_title)
            val message = context.getString(R.string.profile_delete_error)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        fun signInFailedAlert(
            context: Context,
            listener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.sorry_title)
            val message = context.getString(R.string.sign_in_error)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        fun showIPMVPDLoginErrorAlert(
            context: Context,
            listener: DialogInterface.OnClickListener?,
        ) {
            showGenericAlertWithTitle(
                context = context,
                title = context.getString(R.string.sorry_title),
                message = context.getString(R.string.ip_mvpd_sign_in_error),
                positiveButton = context.getString(android.R.string.ok),
                listener = listener
            )
        }

        fun showMVPDAlert(
            context: Context,
            title: String,
            message: String,
            listener: DialogInterface.OnClickListener?,
        ) {
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = context.getString(android.R.string.ok),
                listener = listener
            )
        }

        fun credentialsAreFromLegacyProfileAlert(
            context: Context,
            listener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.upgrade_legacy_profile_title)
            val message = context.getString(R.string.upgrade_legacy_profile_message)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        fun noEntitlementsAlert(
            context: Context,
            listener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.error_title)
            val message = context.getString(R.string.no_entitlements_message)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = listener
            )
        }

        /**
         * Here the dismiss comes before okListener, the reverse of showProfileActionSuccessfully,
         * so the caller's code runs after the dialog has been closed.
         */
        fun showAccountActionSuccessfully(
            context: Context,
            action: String,
            okListener: () -> Unit,
        ) {
            val message = context.getString(R.string.account_action_successfully, action)
            showGenericAlert(context, message, context.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                okListener.invoke()
            }
        }

        /**
         * okListener defaults to a no-op. The listener runs it and then dismisses, with the action
         * formatted into the failure message.
         */
        fun showAccountActionFailure(context: Context, action: String, okListener: () -> Unit = {}) {
            val message = context.getString(R.string.account_action_failure, action)
            val posButton = context.getString(android.R.string.ok)
            val title = context.getString(R.string.sorry_title)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = { dialog, _ ->
                    okListener.invoke()
                    dialog.dismiss()
                }
            )
        }

        /**
         * The message is always the email-in-use resource; there is no message parameter despite
         * the method name.
         */
        fun showAccountActionFailureWithMessage(
            context: Context,
            okListener: () -> Unit = {},
        ) {
            val message = context.getString(R.string.email_in_use)
            val posButton = context.getString(android.R.string.ok)
            val title = context.getString(R.string.sorry_title)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = { dialog, _ ->
                    okListener.invoke()
                    dialog.dismiss()
                }
            )
        }

        /**
         * Shows a caller-supplied message with an OK button that only dismisses, with no title and
         * no callback.
         */
        fun showSubscriptionErrorDialog(context: Context, message: String) {
            showGenericAlert(
                context,
                message,
                context.getString(android.R.string.ok),
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }

        /**
         * Sorry-titled notice that a base subscription is needed; OK only dismisses.
         */
        fun noBaseProductAlert(context: Context) {
            val title = context.getString(R.string.sorry_title)
            val message = context.getString(R.string.base_subscription_needed)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = { dialog, _ ->
                    dialog.dismiss()
                }
            )
        }

        /**
         * Only the positive button reaches the caller; the negative button just dismisses. Both
         * labels come from the app's own ok and cancel strings.
         */
        fun showNoTVEAccountToBuySubscription(
            context: Context,
            posListener: DialogInterface.OnClickListener?,
        ) {
            val title = context.getString(R.string.sorry_title)
            val message = context.getString(R.string.no_account_for_new_addon)
            val posButton = context.getString(R.string.ok)
            val negButton = context.getString(R.string.cancel)
            showGenericAlertWithTitleTwoButtons(
                context = context,
                title = title,
                message = message,
                posListener = posListener,
                negListener = { dialog, _ -> dialog.dismiss() },
                positiveButton = posButton,
                negativeButton = negButton
            )

        }

        /**
         * Sorry-titled notice that in-app purchases are not allowed; OK only dismisses.
         */
        fun noIAPAllowedAlert(context: Context) {
            val title = context.getString(R.string.sorry_title)
            val message = context.getString(R.string.no_inapp_purchases_text)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = { dialog, _ ->
                    dialog.dismiss()
                }
            )

        }

        /**
         * Sorry-titled notice that no packages are available; OK only dismisses.
         */
        fun noPackagesAvailableAlert(context: Context) {
            val title = context.getString(R.string.sorry_title)
            val message = context.getString(R.string.no_packages_error)
            val posButton = context.getString(android.R.string.ok)
            showGenericAlertWithTitle(
                context = context,
                title = title,
                message = message,
                positiveButton = posButton,
                listener = { dialog, _ ->
                    dialog.dismiss()
                }
            )
        }

        /**
         * Alerts of the old onboarding screens (kid profiles, PINs, profile updates): a title, a
         * message and an OK button that runs the listener.
         */
        private fun showOnboardingAlert(context: Context, title: Int, message: Int, listener: DialogInterface.OnClickListener?) =
            showGenericAlertWithTitle(context, context.getString(title), context.getString(message), context.getString(android.R.string.ok), listener)

        /**
         * Kids-profile notice saying a provider is needed; OK runs the caller's listener.
         */
        fun createKidsProfileAlert(context: Context, okClickListener: DialogInterface.OnClickListener?) =
            showOnboardingAlert(context, R.string.kids_profile_title, R.string.kids_profile_needs_provider, okClickListener)

        /**
         * Kids-profile notice using the ask-parent message.
         */
        fun createKidsProfileAlertParent(context: Context, okClickListener: DialogInterface.OnClickListener?) =
            showOnboardingAlert(context, R.string.kids_profile_title, R.string.kids_profile_ask_parent, okClickListener)

        /**
         * The only kids-profile alert with two buttons: platform OK runs okClickListener and
         * platform cancel runs cancelClickListener, passed positionally in the builder's order.
         */
        fun createKidsProfileAlertToKids(
            context: Context,
            okClickListener: DialogInterface.OnClickListener?,
            cancelClickListener: DialogInterface.OnClickListener?,
        ) = showGenericAlertWithTitleTwoButtons(
            context, context.getString(R.string.kids_profile_title), context.getString(R.string.kids_profile_switch),
            context.getString(android.R.string.ok), context.getString(android.R.string.cancel), okClickListener, cancelClickListener
        )

        /**
         * Kids-profile notice that an adult is needed.
         */
        fun showNeedAdultAlert(context: Context, okClickListener: DialogInterface.OnClickListener?) =
            showOnboardingAlert(context, R.string.kids_profile_title, R.string.kids_profile_needs_adult, okClickListener)

        /**
         * Kids-profile notice that an under-age profile cannot be edited.
         */
        fun editKidsProfileAlert(context: Context, okClickListener: DialogInterface.OnClickListener?) =
            showOnboardingAlert(context, R.string.kids_profile_title, R.string.kids_profile_no_edit_under_age, okClickListener)

        /**
         * Profile-updated confirmation with its own title and message resources.
         */
        fun showProfileUpdated(context: Context, okClickListener: DialogInterface.OnClickListener?) =
            showOnboardingAlert(context, R.string.profile_updated_title, R.string.profile_updated_message, okClickListener)

        /**
         * PIN-updated confirmation.
         */
        fun showPINUpdatedAlert(context: Context, okClickListener: DialogInterface.OnClickListener?) =
            showOnboardingAlert(context, R.string.pin_updated_title, R.string.pin_updated_message, okClickListener)

        /**
         * Error-titled re-authentication notice. Unlike showReAuthAlert, it has a title and passes
         * the caller's listener.
         */
        fun showReAuthProfileAlert(context: Context, okClickListener: DialogInterface.OnClickListener?) =
            showOnboardingAlert(context, R.string.error_title, R.string.please_reauth, okClickListener)

        /**
         * Notice that a PIN reset email was sent.
         */
        fun showPinResetAlert(context: Context, okClickListener: DialogInterface.OnClickListener?) =
            showOnboardingAlert(context, R.string.pin_reset_title, R.string.pin_reset_email_sent, okClickListener)

        /**
         * Error-titled notice that sending the PIN reset email failed.
         */
        fun pinEmailSendFailedAlert(context: Context, okClickListener: DialogInterface.OnClickListener?) =
            showOnboardingAlert(context, R.string.error_title, R.string.pin_reset_email_failed, okClickListener)
    }
}
