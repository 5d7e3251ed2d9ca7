package com.telteza.android

import androidx.lifecycle.Observer
import androidx.work.WorkInfo

/**
 * A single shared instance, since this observer holds no state.
 */
object ListObserver : Observer<List<WorkInfo>> {
    override fun onChanged(value: List<WorkInfo>) {
        // Work status updates are not acted on
    }
}
