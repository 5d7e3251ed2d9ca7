/*
 * Holds a pending member's name, email and status as mutable strings.
 */
package com.telteza.android.profile

class PendingMemberModel (var name :String,
                          var email:String,
                          var status:String
)
