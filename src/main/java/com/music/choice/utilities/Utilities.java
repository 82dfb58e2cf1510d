/*
 * Checks whether a text view's whole text matches the platform's email address pattern.
 */
package com.music.choice.utilities;

import android.util.Patterns;
import android.widget.TextView;

public class Utilities {

    public static boolean validEmailConfirmation(TextView textView) {

        return Patterns.EMAIL_ADDRESS.matcher(textView.getText()).matches();

    }

}
