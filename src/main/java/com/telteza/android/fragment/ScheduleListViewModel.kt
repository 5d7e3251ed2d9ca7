package com.telteza.android.fragment

/**
 * Top-level, so shared by every screen in the process and lost when it ends.
 */
var filerForTeambyType: String = ""

var selectedtypeforCreate: String = ""

var changeschedule = false

var changesAttendance = false
