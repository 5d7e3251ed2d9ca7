/*
 * A single-method callback that receives the View that was clicked.
 */
package com.telteza.android.base

import android.view.View

interface HandlerAction {
    fun onClick(v: View)

}
