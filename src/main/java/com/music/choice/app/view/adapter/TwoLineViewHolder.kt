package com.music.choice.app.view.adapter

/**
 * A row holder built on the two-line content item (item_content_two_line); adapters that add
 * their own buttons to that row check for it.
 */
interface TwoLineViewHolder
