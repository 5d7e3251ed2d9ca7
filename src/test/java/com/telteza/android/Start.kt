package com.telteza.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.telteza.android.activity.login.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the stub server, points the app at it, launches the launcher
 * activity as Android would, prints what the screen shows and writes target/start.png. Not a test: it is
 * run only by name (mvn test -Dtest=Start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        TestServer.fresh()
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val activity = controller.get()
        val root = activity.window.decorView
        println("Screen: " + activity.javaClass.simpleName)
        print(root)
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start.png")
    }

    private fun print(v: View) {
        if (!v.isShown) return
        if (v is TextView) {
            val text = v.text?.toString().orEmpty()
            val hint = if (v is EditText && text.isEmpty()) v.hint?.toString().orEmpty() else ""
            if (text.isNotBlank()) println("  " + text.trim())
            if (hint.isNotBlank()) println("  [" + hint.trim() + "]")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i))
    }
}
