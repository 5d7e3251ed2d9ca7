package com.telteza.android.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.telteza.android.TestServer
import com.telteza.android.report.ReportActivity
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.utils.PreferenceConnector
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShotTmpTest {
    private fun settle() { repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } }
    private fun shot(a: Activity, name: String) {
        settle()
        val root = a.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("/tmp/prof/$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    @Test
    fun shots() {
        TestServer.fresh()
        val ctx = RuntimeEnvironment.getApplication()
        PreferenceConnector.writeInteger(ctx, "userId", 1)
        PreferenceConnector.writeString(ctx, "role", "Administrator")
        val org = AppClient().getClient2().create(ApiInterface::class.java).getOrganizationData("k", "1").blockingFirst()
        PreferenceConnector.writeInteger(ctx, "OwnerUId", 1)
        val p = Robolectric.buildActivity(ProfileActivity::class.java, Intent(ctx, ProfileActivity::class.java).putExtra("dataOrganization", org)).setup().get()
        shot(p, "profile0")
        p.setIndex(1); shot(p, "profile1")
        p.setIndex(2); shot(p, "profile2")
        val s = Robolectric.buildActivity(ShowProfileActivity::class.java, Intent(ctx, ShowProfileActivity::class.java).putExtra("dataOrganization", org)).setup().get()
        shot(s, "show")
        val r = Robolectric.buildActivity(ReportActivity::class.java, Intent(ctx, ReportActivity::class.java).putExtra("teamList", hashSetOf("U12 Lions"))).setup().get()
        shot(r, "report")
    }
}
