package com.weldedex.drive.admin

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.weldedex.drive.admin.testing.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README): the host creates the app from the manifest, the stand-in server
 * runs, the launcher activity starts, and each screen the app opens is followed and printed.
 * Commands are read from standard input, one per line:
 *   tap <text>          tap the view (or link) showing that text, in a dialog first
 *   id <id-name>        tap the view with that id
 *   type <id-name> <t>  type text into an input
 *   back                press back
 *   sms <mobile>        show the code the server sent to that phone
 *   wait                let the app work a little longer
 *   quit
 * It is not a test (surefire runs only *Test classes); JUnitCore runs it under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
class StartSession : AppTest() {

    private val screens = ArrayDeque<ActivityController<out Activity>>()
    private var lastToast: CharSequence? = null

    @Test
    fun run() {
        println("seller API stand-in at ${server.baseUrl()} (accounts: hotel, service, applying, refused, closed, club, apply; password 123456)")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(launch)
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val cmd = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            try {
                when (cmd) {
                    "quit" -> return
                    "tap" -> tap(arg)
                    "id" -> top()?.let { a -> a.findViewById<View>(idOf(a, arg))?.performClick() ?: println("no view $arg") }
                    "type" -> top()?.let { a -> a.findViewById<EditText>(idOf(a, arg.substringBefore(' ')))?.setText(arg.substringAfter(' ', "")) ?: println("no input $arg") }
                    "back" -> top()?.onBackPressed()
                    "sms" -> println("code for $arg: ${server.smsCode(arg)}")
                    "wait" -> settle(1500)
                    else -> println("unknown command $cmd")
                }
            } catch (e: Throwable) {
                println("error: $e")
            }
            show()
        }
    }

    private fun top(): Activity? = screens.lastOrNull()?.get()

    private fun idOf(a: Activity, name: String) = a.resources.getIdentifier(name, "id", a.packageName)

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        screens.addLast(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Lets the app work, follows started activities, drops finished ones, prints the top screen. */
    private fun show() {
        settle(700)
        while (true) {
            val next = nextStarted() ?: break
            if (next.component == null) {
                println("(app asks the system to open ${next.action} ${next.data ?: ""})")
                continue
            }
            if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) screens.toList().forEach { it.get().finish() }
            start(next)
            settle(700)
        }
        screens.toList().filter { it.get().isFinishing }.forEach { screens.remove(it); it.pause().stop().destroy() }
        val a = top() ?: run { println("(app closed)"); return }
        println("== ${a.javaClass.simpleName} ==")
        print(a.window.decorView, "  ")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            println("  -- dialog --")
            print(it, "  ")
        }
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast != lastToast) println("  (toast) $toast")
        lastToast = toast
    }

    private fun print(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        when {
            v is EditText -> println("$indent[${runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("input")}] ${v.text.ifEmpty { "(" + (v.hint ?: "") + ")" }}")
            v is TextView && v.text.isNotBlank() -> println("$indent${v.text.toString().replace('\n', ' ')}")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i), indent)
    }

    private fun tap(label: String) {
        val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, top()?.window?.decorView)
        for (root in roots) {
            findByText(root, label)?.let { it.performClick(); return }
            linkIn(root, label)?.let { return }
        }
        println("nothing shows \"$label\"")
    }

    /** Taps a link (clickable span) whose text contains [label]. */
    private fun linkIn(v: View, label: String): Unit? {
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
