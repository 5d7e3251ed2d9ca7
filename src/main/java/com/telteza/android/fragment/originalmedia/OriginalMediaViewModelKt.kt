/*
 * Holds two global video-kind strings that MainActivity overwrites before showing OriginalMedia.
 */
@file:JvmName("OriginalMediaViewModelKt")

package com.telteza.android.fragment.originalmedia

var videoType: String = "org_media"
var vtype: String = "org_media"
