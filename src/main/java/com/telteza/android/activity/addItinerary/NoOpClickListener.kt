/*
 * A shared singleton click listener whose onClick ignores every click.
 */
package com.telteza.android.activity.addItinerary

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // no-op
    }
}
