package com.telteza.android

import com.telteza.stub.StubServer

/** The stub server for the tests: one per test JVM on a free port of 127.0.0.1, the app pointed at it. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("telteza.server", it.url()) }
    }

    /**
     * The server with its seed state again, for a test that starts. The app is pointed at it again: a
     * test class in another Robolectric sandbox has a server of its own.
     */
    fun fresh(): StubServer = server.also { it.reset(); System.setProperty("telteza.server", it.url()) }
}
