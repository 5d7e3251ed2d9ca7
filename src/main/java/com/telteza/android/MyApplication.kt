package com.telteza.android

import androidx.multidex.MultiDexApplication

/**
 * The MultiDexApplication base class installs multidex support at startup.
 */
class MyApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /** The running application, for code without a context of its own (AppClient's network check). */
        var instance: MyApplication? = null
    }
}
