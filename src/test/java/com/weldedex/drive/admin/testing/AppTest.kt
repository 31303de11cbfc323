/*
 * Base class for the app's Robolectric tests. Before each test it points ARouter's stored context
 * at the new Application, starts a SellerApiServer with port 0 and points RetrofitManager at it.
 * It also routes RxJava's io scheduler through a thread pool that counts its pending work.
 * waitUntil joins that count with running the main looper, so a condition is accepted only once no
 * io work remains and the answers have been delivered. open, follow and expectStarted build
 * activities as the system would, and the click, text and sign-in helpers act on views as a user
 * does. After each test the scheduler hook is removed and the server is stopped.
 */
package com.weldedex.drive.admin.testing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ml512.common.net.RetrofitManager
import com.weldedex.drive.admin.base.BaseApplication
import com.weldedex.drive.admin.hotel.MainHotelActivity
import com.weldedex.drive.admin.login.ui.activity.LoginActivity
import com.weldedex.drive.admin.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import standin.server.SellerApiServer

/**
 * Base of the job tests: a fresh stand-in server per test, the app pointed at it through its own
 * RetrofitManager.init, and helpers that drive screens the way a user does.
 */
abstract class AppTest {

    /**
     * Set by startServer before each test; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var server: SellerApiServer
    /**
     * Looked up on every read, so it always gives the current test's Application.
     */
    val app: BaseApplication get() = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * ARouter keeps its context in statics and skips a second init, while the host creates a fresh
     * Application for every test: point ARouter at the current one, as a new process would.
     */
    @Before
    fun pointRouterAtThisApp() {
        // Both fields are static, hence the null receiver. If either class or field is absent,
        // Class.forName or getDeclaredField throws and every test fails in setup.
        for (name in listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter")) {
            Class.forName(name).getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        }
    }

    /** Work queued or running on RxJava's io scheduler, where the app's requests run (RxjavaUtil). */
    private val ioWork = AtomicInteger()

    @Before
    fun startServer() {
        // Port 0 is passed and the app is given the URLs the server reports, so no address is
        // fixed here.
        server = SellerApiServer.start(0)
        RetrofitManager.getInstance().init(server.baseUrl(), server.imUrl())
        // Daemon threads, so work still running when a test ends does not keep the JVM alive.
        val threads = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        RxJavaPlugins.setIoSchedulerHandler {
            // Each task is counted before it reaches the pool and uncounted in finally, even if it
            // throws. ioWork is therefore zero only when nothing is queued or running. The pool is
            // new for every test.
            Schedulers.from { work -> ioWork.incrementAndGet(); threads.execute { try { work.run() } finally { ioWork.decrementAndGet() } } }
        }
    }

    @After
    fun stopServer() {
        // Null removes the hook, so RxJava's default io scheduler is used again rather than this
        // test's pool.
        RxJavaPlugins.setIoSchedulerHandler(null)
        server.stop()
    }

    /**
     * Runs the main looper (its clock moving with real time) until every request is answered and [done] holds:
     * a screen that asks for several things, or loads again when shown, is acted on only once all have landed.
     */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 20_000, done: () -> Boolean) {
        // With the default of 20000 ms, a condition that never holds fails after about 20 seconds.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Advances the paused main looper's clock by 15 ms and runs whatever falls due, then
            // sleeps 15 ms so looper time and wall time move together.
            ShadowLooper.idleMainLooper(15, TimeUnit.MILLISECONDS)
            // answered is checked first, so done is only tried once io work is zero. A condition
            // that holds before a second request has landed is not accepted.
            if (answered() && done()) return
            // fail throws AssertionError, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(15)
        }
    }

    /** True once no request is in flight and every answer has reached the screens (the main looper has run them). */
    private fun answered(): Boolean {
        // A request still queued or running has not yet posted its answer to the main thread.
        if (ioWork.get() != 0) return false
        // Runs everything now due on the main looper, delivering answers posted by io work that
        // just finished.
        ShadowLooper.idleMainLooper()
        return true
    }

    /** Lets pending requests finish: runs the looper for a while. */
    fun settle(ms: Long = 400) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(15, TimeUnit.MILLISECONDS)
            Thread.sleep(15)
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Takes the next recorded start from the Application's shadow. Each call consumes one, and
     * null means none is pending.
     */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for the next activity the app starts and checks its class. */
    fun expectStarted(cls: Class<out Activity>): Intent {
        var intent: Intent? = null
        // Each poll consumes a start, so the first start recorded after this call is the one
        // checked; an unrelated earlier start would be taken and fail the class check.
        waitUntil("start of ${cls.simpleName}") { intent = nextStarted(); intent != null }
        // Compares by the class name in the intent's component; an intent without a component
        // throws NullPointerException at the !!.
        assertEquals(cls.name, intent!!.component!!.className)
        return intent!!
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /** Follows the next started activity (which must be of [cls]) into a live screen. */
    fun <T : Activity> follow(cls: Class<T>): T = open(cls, expectStarted(cls))

    /**
     * Text of the most recent toast, or null if none has been shown; an older toast stays the
     * latest until a new one appears.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Writes small one-colour pictures into the folder the image picker lists, as a gallery holds them; the last is newest. */
    fun pictures(vararg names: String): List<File> {
        // A null external files directory throws at the !!; mkdirs covers a folder not yet
        // created.
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }
        return names.mapIndexed { i, name ->
            val image = BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB)
            // ORing 0x404040 sets bit 6 of each RGB channel, so every channel is at least 64 and
            // no picture is black; the colour otherwise follows the name's hash.
            image.createGraphics().apply { color = java.awt.Color(name.hashCode() or 0x404040); fillRect(0, 0, 4, 4); dispose() }
            // The extension selects the ImageIO writer: "a.JPG" is written as JPEG, while an
            // unknown extension such as "a.heic" still gets PNG bytes under its own name.
            val format = name.substringAfterLast('.').lowercase().takeIf { it in ImageIO.getWriterFormatNames() } ?: "png"
            // Modification times step one second per index, so the last name is newest however
            // quickly the files are written.
            File(dir, name).apply { ImageIO.write(image, format, this); setLastModified(System.currentTimeMillis() + i * 1000L) }
        }
    }

    /** What a screen holds in its own field [name], e.g. the addresses of its uploads, to wait for before acting on it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> Any.held(name: String): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /**
     * The latest dialog Robolectric recorded, which may already be dismissed (hence the isShowing
     * checks); null before any dialog.
     */
    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Sets the text directly, which fires the field's text watchers but no key or focus events.
     */
    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Idling runs what the click posted to the main thread before returning.
        ShadowLooper.idleMainLooper()
    }

    /** Clicks the first visible view in [root] whose text is [label]. */
    fun clickText(root: View, label: String) {
        // fail always throws, so the let-return never runs; it only lets the elvis branch
        // type-check and leaves v non-null.
        val v = findByText(root, label) ?: fail("no view with text $label in ${texts(root)}").let { return }
        v.performClick()
        ShadowLooper.idleMainLooper()
    }

    fun findByText(root: View, label: String): View? {
        // A view that is not VISIBLE hides its whole subtree from the search. The walk is
        // depth-first in child order, so the first match in layout order wins.
        if (root.visibility != View.VISIBLE) return null
        // Needs an exact match of the whole text; a partial label does not match.
        if (root is TextView && root.text.toString() == label) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findByText(root.getChildAt(i), label)?.let { return it }
        return null
    }

    /** Every visible text under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            // Blank texts are skipped, so empty labels and labels of only spaces are not listed.
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Signs in through the login screen with a seeded account (password 123456). */
    fun signIn(account: String, password: String = "123456"): LoginActivity {
        app.getSharedPreferences("LvDa", 0).edit().putBoolean("is_agree_protocol", true).commit()
        val login = open(LoginActivity::class.java)
        login.click(R.id.ck_protocol)
        login.type(R.id.et_input_1, account)
        login.type(R.id.et_input_2, password)
        login.click(R.id.tv_submit)
        // Sign-in counts as done once the login screen finishes itself, after its requests are
        // answered.
        waitUntil("sign-in of $account") { login.isFinishing }
        return login
    }

    /** Signs in and follows the routing to the main screen, once its dashboard has loaded. */
    fun openMain(account: String): MainHotelActivity {
        signIn(account)
        val main = follow(MainHotelActivity::class.java)
        // Finds the seeded user by username and its shop by uid; first and !! throw if either is
        // absent from the server state.
        val shop = server.state().users.values.first { it.username == account }.let { server.state().shops[it.uid]!!.shop_name }
        // The shop name appearing means the dashboard answer has been received and drawn.
        waitUntil("dashboard") { main.findViewById<TextView>(R.id.shop_name).text.toString() == shop }
        return main
    }
}
