/*
 * Drives the app by hand under Robolectric. run grants the permissions the manifest requests,
 * starts the launcher activity, and calls show after each command read from standard input. The
 * screens deque is the shared state: start pushes a screen after stopping the one below. show
 * follows new activities, drops finished ones, delivers their results and resumes the top. Lookups
 * go through roots, dialog first, and press walks up from the found view to whatever takes the
 * click.
 */
package com.weldedex.drive.admin

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README): the host creates the app from the manifest, the stand-in server
 * runs, the launcher activity starts, and each screen the app opens is followed and printed.
 * Commands are read from standard input, one per line:
 *   tap <text>          tap the view (or link) showing that text, in a dialog first
 *   id <id-name>        tap the view with that id
 *   type <id-name> <t>  type text into an input, in a dialog first
 *   back                press back
 *   sms <mobile>        show the code the server sent to that phone
 *   picture <name.png>  put a picture into the app's pictures folder, where the image picker finds it
 *   scan <text>         the open scan screen reads that text from a QR code
 *   wait                let the app work a little longer
 *   quit
 * A tap presses what a finger would: the nearest clickable view holding the target, or the item of a list.
 * As on a device, the user allows the permissions the manifest declares, a screen below a new one is paused
 * and stopped, and a finished screen hands its result to the one that started it for a result.
 * It is not a test (surefire runs only *Test classes); JUnitCore runs it under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
class StartSession : AppTest() {

    /** A live screen, the screen it was started from and the request code (-1: no result asked). */
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val caller: Activity?, val requestCode: Int) {
        /**
         * Set by start when a newer screen covers this one and cleared by show after restart and
         * resume, so pause and stop never run twice.
         */
        var stopped = false
    }

    /**
     * Screens in start order; the last one is the top.
     */
    private val screens = ArrayDeque<Screen>()
    private var lastToast: CharSequence? = null

    /**
     * Ends on quit, or when readLine gives null at the end of input. A failing command prints an
     * error, and show still runs after it.
     */
    @Test
    fun run() {
        println("seller API stand-in at ${server.baseUrl()} (accounts: hotel, service, applying, refused, closed, club, apply; password 123456)")
        // requestedPermissions is null when the manifest declares none, hence orEmpty before the
        // spread.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*declared.orEmpty())
        // Request code -1 means the first screen has no caller to receive a result.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(launch, -1)
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            // For example, "type title two words" gives cmd type and arg "title two words", which
            // type splits again into id title and text "two words". A line with no space gives an
            // empty arg.
            val cmd = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            try {
                // scan reaches only a top activity that implements
                // CameraScan.OnScanResultCallback. back leaves the resulting finish for show to
                // handle.
                when (cmd) {
                    "quit" -> return
                    "tap" -> tap(arg)
                    "id" -> byId<View>(arg)?.let { press(it) } ?: println("no view $arg")
                    "type" -> byId<EditText>(arg.substringBefore(' '))?.setText(arg.substringAfter(' ', "")) ?: println("no input $arg")
                    "back" -> top()?.onBackPressed()
                    "sms" -> println("code for $arg: ${server.smsCode(arg)}")
                    "picture" -> pictures(arg).also { println("picture $arg is in the pictures folder") }
                    "scan" -> (top() as? CameraScan.OnScanResultCallback)?.onScanResultCallback(Result(arg, null, null, BarcodeFormat.QR_CODE)) ?: println("no scan screen is open")
                    "wait" -> settle(1500)
                    else -> println("unknown command $cmd")
                }
            } catch (e: Throwable) {
                println("error: $e")
            }
            show()
        }
    }

    private fun top(): Activity? = screens.lastOrNull()?.controller?.get()

    /** The roots a user sees: an open dialog first, then the top screen. */
    private fun roots() = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, top()?.window?.decorView)

    private fun <T : View> byId(name: String): T? {
        // getIdentifier gives 0 for an unknown name. Roots are tried in order, so a view in a
        // dialog wins over one on the screen.
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return if (id == 0) null else roots().firstNotNullOfOrNull { it.findViewById<T>(id) }
    }

    /** Pauses and stops the screen below, then creates, starts and resumes the new one. */
    private fun start(intent: Intent, requestCode: Int) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val below = screens.lastOrNull()
        below?.takeIf { !it.stopped }?.let { it.controller.pause().stop(); it.stopped = true }
        // The caller is the previous top, or null for the first screen.
        screens.addLast(Screen(Robolectric.buildActivity(cls, intent), intent, below?.controller?.get(), requestCode))
        screens.last().controller.setup()
    }

    /** Lets the app work, follows started activities, drops finished ones, prints the top screen. */
    private fun show() {
        settle(700)
        // Repeats until a pass changes nothing, since a new screen can start another at once and a
        // delivered result can start or finish one.
        do {
            var changed = false
            while (true) {
                // After start the new screen is the top, so its own starts are read next.
                val request = top()?.let { shadowOf(it).nextStartedActivityForResult } ?: break
                val next = request.intent
                changed = true
                if (next.component == null) {
                    println("(app asks the system to open ${next.action} ${next.data ?: ""})")
                    continue
                }
                // Every current screen is finished here; the new screen's caller is then
                // finishing, so it gets no result.
                if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) screens.toList().forEach { it.controller.get().finish() }
                start(next, request.requestCode)
                settle(700)
            }
            // finished screens go, top first; each hands its result to the screen that started it for one
            val results = mutableListOf<() -> Unit>()
            // Handled top first: with A, B, C where B and C finish, C goes before B, and A becomes
            // the top.
            for (done in screens.filter { it.controller.get().isFinishing }.reversed()) {
                changed = true
                screens.remove(done)
                val finished = done.controller.get()
                if (done.stopped) done.controller.destroy() else done.controller.pause().stop().destroy()
                val caller = done.caller
                // Queued so that results reach their callers after the new top restarts and before
                // it resumes, the order onActivityResult follows on a device.
                if (done.requestCode >= 0 && caller != null && !caller.isFinishing) {
                    results += { shadowOf(caller).receiveResult(done.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent) }
                }
            }
            // Only a stopped top is restarted; a top that was never covered is still resumed.
            val now = screens.lastOrNull()?.takeIf { it.stopped }
            now?.controller?.restart()
            results.forEach { it() }
            now?.let { it.controller.resume(); it.stopped = false }
            if (changed) settle(700)
        } while (changed)
        val a = top() ?: run { println("(app closed)"); return }
        println("== ${a.javaClass.simpleName} ==")
        print(a.window.decorView, "  ")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            println("  -- dialog --")
            print(it, "  ")
        }
        val toast = ShadowToast.getTextOfLatestToast()
        // A toast is printed only when its text differs from the last one seen.
        if (toast != null && toast != lastToast) println("  (toast) $toast")
        lastToast = toast
    }

    /**
     * Hidden views are skipped along with their children. An empty input with id phone and hint
     * Mobile prints [phone] (Mobile); an input without an id name prints as [input].
     */
    private fun print(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        when {
            v is EditText -> println("$indent[${runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("input")}] ${v.text.ifEmpty { "(" + (v.hint ?: "") + ")" }}")
            v is TextView && v.text.isNotBlank() -> println("$indent${v.text.toString().replace('\n', ' ')}")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i), indent)
    }

    private fun tap(label: String) {
        for (root in roots()) {
            findByText(root, label)?.let { press(it); return }
            linkIn(root, label)?.let { return }
        }
        println("nothing shows \"$label\"")
    }

    /** Presses what a finger on [v] presses: the nearest clickable view holding it, or the list item it is in. */
    private fun press(v: View) {
        // For a text in a list row where neither is clickable, the walk ends in performItemClick
        // on the row. With neither a clickable view nor a list above, v itself is clicked.
        var at: View? = v
        while (at != null) {
            if (at.isClickable) { at.performClick(); return }
            val parent = at.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(at)
                parent.performItemClick(at, position, parent.getItemIdAtPosition(position))
                return
            }
            at = parent as? View
        }
        v.performClick()
    }

    /** Taps a link (clickable span) whose text contains [label]. */
    private fun linkIn(v: View, label: String): Unit? {
        // Only the first occurrence of the label is checked. Unit ends the search in every parent;
        // null means no span was clicked.
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView) {
            val text = v.text
            val at = text.indexOf(label)
            if (at >= 0 && text is Spanned) {
                text.getSpans(at, at + label.length, ClickableSpan::class.java).firstOrNull()?.let { it.onClick(v); return Unit }
            }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) linkIn(v.getChildAt(i), label)?.let { return it }
        return null
    }
}
