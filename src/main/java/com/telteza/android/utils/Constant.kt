/*
 * Holds compile-time keys shared across the app. These are request codes for gallery picks, base
 * URLs, endpoint path names appended to them, and layout and media-type tags. They also include
 * string status values for request approval. Being const val, each value is inlined into its call
 * sites, so a change reaches callers only when they are recompiled.
 */
package com.telteza.android.utils

object Constant {

    const val BaseVideoUrl = "https://app-server.example/audior/"
    /**
     * Request codes 10 and 11 tell gallery video results apart from image results and must stay
     * distinct.
     */
    const val REQUEST_TAKE_GALLERY_VIDEO = 10
    const val REQUEST_TAKE_GALLERY_Image = 11
    const val TAG_OUTPUT: String = "OUTPUT"

    const val BussinessApp = "com.telteza.business"
    /**
     * Both base URLs end with a slash, so endpoint names such as syncScheduleApi can be appended
     * without adding a separator.
     */
    const val BASEURL = "https://www.app-server.example/api/"
    const val BASEURL_2 = "https://www.app-server.example/"

    const val syncScheduleApi = "syncSchedule"
    const val HIGHLIGHT = "highlights"
    const val HIGHLIGHT_SEG = "highlight_seg"
    const val scheduleLayout = "scheduleLayout"
    const val ORIGINAL = "org_media"
    const val SHARED = "shared_media"
    const val SHAREDVIDEO = "sharedvideo"
    const val orgAllData = "orgAllData"

    const val myHighlightVideosLayout = "myHighlightVideosLayout"
    const val myOriginalVideosLayout = "myOriginalVideosLayout"
    const val myCoachingVideosLayout = "myCoachingVideosLayout"
    const val sharedHighlightVideosLayout = "sharedHighlightVideosLayout"
    const val sharedOriginalVideosLayout = "sharedOriginalVideosLayout"
    const val sharedCoachingVideosLayout = "sharedCoachingVideosLayout"
    /**
     * These media-type tags are plain strings, compared by value.
     */
    const val VTYPE_BASICMEDIA = "basicmedia"
    const val VTYPE_FINALVIDEO = "finalvideo"
    const val VTYPE_HIGHLIGHT = "highlight"
    const val ATTENDEES = "schedulingattendance"
    const val UPDATE_ATTENDEES = "schedulingattenupdate"
    const val COACHING = "full_video"
    const val TYPE_SHAREDVIDEO = "sharedvideo"
    const val PRIVATELESSON = "my_privatelesson"
    const val allUserList = "allUserList"
    const val organizationList = "organizationList"
    const val TeamListApi = "teamNamelist"
    const val profileApi = "B42YrtsdfygewgA4554HgTmDv497wFr5689edCepcii9="
    const val notificationupdate = "notificationupdate"
    const val notificationList = "notification"
    const val itineraryoptionslist = "itineraryoptions"
    const val customItinerary = "customItinerary"
    const val deleteItinerary = "deleteItinerary"
    const val submitItinerary = "submitItinerary"
    const val submitedititinerary = "submitedititinerary"
    /**
     * These statuses are strings, not numbers, so compare them with string equality.
     */
    const val APPROVE_REQUEST = "1"
    const val REJECT_REQUEST = "3"
    const val sendClickedValue = "sendClickedValue"
    const val sendUploadVideo = "sendUploadVideo"

}
