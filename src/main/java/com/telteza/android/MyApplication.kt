package com.telteza.android

import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp

/**
 * The MultiDexApplication base class installs multidex support at startup. As a Configuration.Provider
 * it lets WorkManager start on first use (no library manifest, so no initializer of its own runs).
 */
class MyApplication : MultiDexApplication(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // What FirebaseInitProvider does when the library manifests are merged (not in this build).
        FirebaseApp.initializeApp(this)
        // Started here too, for the screens that call WorkManager.getInstance() without a context.
        WorkManager.getInstance(this)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    companion object {
        /** The running application, for code without a context of its own (AppClient's network check). */
        var instance: MyApplication? = null
    }
}
