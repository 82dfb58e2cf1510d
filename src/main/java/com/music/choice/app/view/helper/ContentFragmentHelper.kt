/*
 * Declares ContentFragmentHelper, an empty class with no members or behavior.
 */
package com.music.choice.app.view.helper

class ContentFragmentHelper
