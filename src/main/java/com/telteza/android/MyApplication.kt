package com.telteza.android

import androidx.multidex.MultiDexApplication

/**
 * The MultiDexApplication base class installs multidex support at startup.
 */
class MyApplication : MultiDexApplication()
