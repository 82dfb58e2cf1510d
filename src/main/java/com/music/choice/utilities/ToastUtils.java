/*
 * Shows short toasts from either a string resource id, resolved through the context, or a literal
 * string.
 */
package com.music.choice.utilities;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

	public static void shortToast(Context c, int stringRes) {
		shortToast(c, c.getString(stringRes));
	}

	public static void shortToast(Context c, String toast) {
		Toast.makeText(c, toast, Toast.LENGTH_SHORT).show();
	}
	
}
