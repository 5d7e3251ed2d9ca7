/*
 * Callback interface that hands a single selected Int count to its implementer.
 */
package com.telteza.android.utils

interface SelectedEventCallback {
    fun selectedCount(count_:Int)
}
