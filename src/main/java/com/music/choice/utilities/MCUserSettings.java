/*
 * Declares the MCUserSettings type, which holds no fields or methods.
 */
package com.music.choice.utilities;

public class MCUserSettings {
}
