/*
 * Starts the launcher activity under Robolectric with native graphics, runs the main looper, draws
 * the decor view into a PNG and prints the visible texts. The two texts overloads walk the view
 * tree and, inside a Compose root, its semantics tree, so texts from both plain views and
 * composables are listed.
 */
package com.gartevia.apptranslate

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.gartevia.apptranslate.presentation.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start example (README): Robolectric hosts the app as Android would start it: the real
 * application, then the launcher activity from its launcher intent, resumed. It writes the screen to
 * target/start-screen.png and prints the screen's texts. Not a *Test, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<AIApplication>()
        // The !! fails the run if the manifest has no launcher activity for the package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Twenty 100 ms steps move the main looper clock by 2 s, so posted and briefly delayed
        // work has run before drawing.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        val root = activity.window.decorView
        // createBitmap throws if the decor view was never laid out and has a zero size.
        val png = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(png))
        // The path is relative to the working directory. Opening the stream fails if target does
        // not exist.
        File("target/start-screen.png").outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.name} is ${activity.lifecycle.currentState}; screen: target/start-screen.png")
        texts(root).forEach { println("  $it") }
    }

    /**
     * A Compose root is also a ViewGroup, so it is matched first. Its semantics texts come before
     * those of its child views.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode) +
            (0 until (view as ViewGroup).childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first over unmerged nodes, so each Text node counts separately. Nodes without Text add
     * nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
