/*
 * Builds the app's ApiInterface through AppClient against a freshly reset stub server and signs
 * in. The correct password returns the seeded coach's ids, role and name, and the server records
 * the device token. A wrong password still returns a normal body, with response "error" and the
 * server's message.
 */
package com.telteza.android.data

import com.telteza.android.TestServer
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.stub.State
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AppClient against the stub server: signing in with a seeded user, and a wrong password. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private fun api(): ApiInterface {
        // Resets the stub and points the app at it before the client is built, so the request goes
        // to this test's server.
        TestServer.fresh()
        return AppClient().getClient().create(ApiInterface::class.java)
    }

    @Test
    fun seededUserSignsIn() {
        val login = api().getLoginService("coach@example.com", "coach123", "device-1").blockingFirst()
        assertEquals("success", login.response)
        // The id, role, organisation id and organisation approval of the seeded coach, in that
        // order.
        assertEquals(listOf(2, 2, 1, 1), listOf(login.id, login.role, login.oid, login.oidApproval))
        assertEquals("Carl Coach", login.name)
        // Signing in saves the device token sent with it on the user's server row.
        assertEquals("device-1", State.str(TestServer.server.state().find("users", "id", 2), "device_token"))
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val login = api().getLoginService("coach@example.com", "wrong-pass", "device-1").blockingFirst()
        // blockingFirst does not throw here, because the refusal comes back as a normal answer
        // carrying response "error".
        assertEquals("error", login.response)
        assertEquals("Invalid email or password.", login.responseMsgs)
    }
}
