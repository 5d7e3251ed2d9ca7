/*
 * Callback interface that hands a single selected Int index to its implementer.
 */
package com.telteza.android.utils

interface SelecteTeamCallBack {
    fun selectedIndex(index1:Int)
}
