/*
 * Pairs a display name with an integer id; SelectedReplyAllAdapter shows the name.
 */
package com.telteza.android.activity.message

data class ReplyAllModel(
    var name: String,
    var id: Int
)
