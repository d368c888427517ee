/*
 * Runs a foreground service that places four overlay windows over other apps: a small floating
 * icon, an expanded dummy view, a full-screen tutorial and a cancel strip. onStartCommand posts
 * the notification, inflates and adds the overlays, creates the shared MediaPlayer, starts
 * GetFilesRoutine on an IO coroutine and wires the click and touch handlers. onItemClicked is the
 * adapter callback; it switches the dummy view to its playback layout and starts a
 * TrackCountdownTimer. Views, layout params, the player, the item list and the selection indices
 * live in the companion object, so they are static state any code in the process can reach without
 * a service reference. Dropping the dragged icon on the cancel strip calls stopSelf, and onDestroy
 * then removes the overlays and releases the player.
 */
package com.example.voicechangerv1.service

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleService
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import app.floatingwidget.ClearTimerTask
import app.floatingwidget.GetFilesRoutine
import app.floatingwidget.TrackCountdownTimer
import app.floatingwidget.WidgetSnapLeftListener
import app.floatingwidget.WidgetSnapRightListener
import app.floatingwidget.ViewClickHandler
import app.floatingwidget.WindowPositionListener
import app.settings.ThrottledClickListener
import app.ui.handlers.FeedbackClickListener
import app.adapter.FloatingIconAdapter
import model.AudioItem
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

/**
 * The service is passed to FloatingIconAdapter as `this`, and onItemClicked is the
 * FloatingItemListener callback it implements.
 */
class FloatingWidgetService : LifecycleService(), FloatingIconAdapter.FloatingItemListener {

    /**
     * The adapter is built on the first getPresenter() call, and that single instance is used
     * later by resetItem in onItemClicked and by release in onDestroy.
     */
    private val presenterLazy: FloatingIconAdapter by lazy { FloatingIconAdapter(this) }

    /**
     * This stays null until onCreate, and logFirebaseEvent uses a safe call, so events logged
     * before then are dropped.
     */
    private var analytics: FirebaseAnalytics? = null

    /**
     * This is created in onStartCommand before the floatingView touch listener, which dereferences
     * it with !!, is installed.
     */
    private var gestureDetector: GestureDetector? = null

    companion object {

        /**
         * The timer lives in the companion, so at most one reference exists across service
         * instances; it is cancelled before a new countdown starts and in onDestroy.
         */
        private var countDownTimer: CountDownTimer? = null

        /**
         * This is set to true after every touch event the gesture detector consumes, and
         * ClearTimerTask is posted 100 ms later; while it is true, the icon's drag code is
         * skipped.
         */
        @JvmField var isTouchLocked = false

        // Locations
        var screenCenterX = 0
        /**
         * The on-screen y of the cancel view, refreshed on every drag move and used as the base of
         * the cancel hit box.
         */
        var cancelViewY = 0

        // for cross collision
        var isOverCancel = false
        /**
         * A new animator is assigned on every ACTION_UP of the icon, and its frames go to
         * WindowPositionListener.
         */
        private var positionAnimator: ValueAnimator? = null

        /**
         * The selected row's layout and second text view, as passed in by the adapter; on the next
         * selection the old text is turned black and the old layout is hidden before these are
         * replaced.
         */
        @JvmField var selectedLayout: ConstraintLayout? = null
        @JvmField var selectedTextView: TextView? = null

        @JvmField var isEnabled = false

        /**
         * This is assigned in onStartCommand; until then, every windowManager?. call is a no-op.
         */
        @JvmField var windowManager: WindowManager? = null

        @JvmField var floatingView: View? = null

        /**
         * The dummy view holds the list layout constraintLayout1 and the playback layout
         * dummylayout2, and it starts hidden.
         */
        @JvmField var dummyView: View? = null

        @JvmField var tutorialView: View? = null

        /**
         * This full-width strip is shown only while the icon is being dragged, and its
         * cross_layout child appears when the icon is inside the hit box.
         */
        var cancelView: View? = null

        /**
         * Drag handlers write x and y here and copy them into dummyLayoutParams, so the icon and
         * the dummy view move together.
         */
        @JvmField var floatingLayoutParams: WindowManager.LayoutParams? = null

        @JvmField var dummyLayoutParams: WindowManager.LayoutParams? = null

        var tutorialLayoutParams: WindowManager.LayoutParams? = null

        var cancelLayoutParams: WindowManager.LayoutParams? = null

        var currentTrackName: String? = null

        var recyclerView: RecyclerView? = null

        /** The folder GetFilesRoutine lists. */
        var basePath = ""

        /**
         * This is assigned in onStartCommand and must not be read before that; onDestroy releases
         * it, but the property keeps the released object until the next onStartCommand replaces
         * it.
         */
        lateinit var floatingMediaPlayer : MediaPlayer

        /**
         * Every position read by onItemClicked is checked against the size of this list before it
         * is indexed.
         */
        @JvmField var items: ArrayList<AudioItem> = ArrayList()

        /**
         * The same id names the channel created in onCreate and the builder in onStartCommand, so
         * both must agree.
         */
        const val channelId = "Notification from Service"

        /**
         * -1 means nothing is selected; a valid click sets it, and an out-of-range click or
         * onDestroy resets it.
         */
        @JvmField var selectedPosition: Int = -1

        /**
         * Handler() with no Looper binds to the Looper of the thread that first initialises the
         * companion object, and ClearTimerTask runs on that thread.
         */
        @JvmField val handler = Handler()

        init {
            Handler(Looper.getMainLooper())
        }

        /**
         * This is written before the position is validated, so it can hold an out-of-range value.
         */
        @JvmField var lastClickedPosition: Int = -1

        /**
         * Returns whole seconds, truncated: 2999 ms gives 2. It returns 0 when the player is not
         * playing, or when isPlaying throws IllegalStateException because the player is in a state
         * that forbids the call.
         */
        @JvmStatic fun getPlaybackSeconds(): Int {
            var seconds = 0
            try {
                if (floatingMediaPlayer.isPlaying) {
                    val milliseconds = floatingMediaPlayer.currentPosition
                    seconds = milliseconds / 1000
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            return seconds
        }
    }


    /**
     * Every caller gets the same lazily created adapter.
     */
    fun getPresenter() = presenterLazy


    /**
     * The dummy view always switches from the list layout to the playback layout, and an event is
     * logged. A valid position then replaces the selection, fills in the title and date, resets
     * the player and starts a fresh countdown. An invalid one clears the selection, resets the
     * adapter item and stops the player. For example, with 3 items, positions 0 to 2 take the
     * first branch, and 3 or -1 take the else branch.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClicked(position: Int, textView: TextView, secondTextView: TextView,layout: ConstraintLayout) {
        val mainLayout = dummyView?.findViewById<ConstraintLayout>(R.id.constraintLayout1)
        val afterLayout = dummyView?.findViewById<ConstraintLayout>(R.id.dummylayout2)
        val trackNameText = afterLayout?.findViewById<TextView>(R.id.floating_track_name_after)
        val dateTimeText = afterLayout?.findViewById<TextView>(R.id.floating_date_time_after)
        val trackImage = afterLayout?.findViewById<ImageView>(R.id.fl_track_dp_after)
        val counterText = afterLayout?.findViewById<TextView>(R.id.countertext)
        val counterImage = afterLayout?.findViewById<ImageView>(R.id.counterimage)
        val progressBar = afterLayout?.findViewById<ProgressBar>(R.id.holder_progress_bar1)


        // The swap runs before the position check, so an invalid position also leaves the playback
        // layout showing.
        mainLayout?.visibility = View.GONE
        afterLayout?.visibility = View.VISIBLE

        logFirebaseEvent("floating_widget_item_select")

        lastClickedPosition = position

        var item: AudioItem? = null
        try {

            // Out-of-range positions such as -1 or items.size leave item null, which also leaves
            // time null below.
            if (position in 0 until items.size) {
                item = items[position]
            } else {
                Log.e("FloatingWidgetService", "Invalid position: $position")
            }
        } catch (e: IndexOutOfBoundsException) {
            Log.e("FloatingWidgetService", "IndexOutOfBoundsException: ${e.message}")
        } catch (e: Exception) {
            Log.e("FloatingWidgetService", "Unexpected Exception: ${e.message}")
        }


        progressBar?.setBackgroundColor(getColor(R.color.ad_background))

        // The duration is computed only for a valid item, and here it is used only for logging.
        val time = if (item != null) FloatingIconAdapter.getDurationSeconds(item.path) else null

        // 0..<items.size is the same range as the check above, so item is non-null whenever this
        // branch runs unless the list changed in between.
        if (position in 0..<items.size) {
            try {
                counterText?.visibility = View.VISIBLE
                counterImage?.visibility = View.VISIBLE

                // The old selection is restored before the references are overwritten; after the
                // assignments below, the previous row can no longer be reached.
                selectedTextView?.setTextColor(ContextCompat.getColor(baseContext, R.color.black))
                selectedLayout?.visibility = View.GONE
                selectedLayout = layout
                selectedTextView = secondTextView

                if (item != null) {
                    trackNameText?.text = item.title
                }
                if (item != null) {
                    dateTimeText?.text = item.dateTime
                }

                Log.i("Name123", "onItemClicked: Value of duration is $time seconds")



                // stop() then reset() puts the player back into the idle state, so it can be given
                // a new data source. Cancelling the old timer leaves only the new countdown
                // driving the playback views.
                selectedPosition = position
                floatingMediaPlayer.stop()
                floatingMediaPlayer.reset()
                countDownTimer?.cancel()

                // The countdown starts only if the playback layout's track-name view was found in
                // dummyView.
                trackNameText?.let { startCountdown(position) }
            } catch (e: Exception) {
                Log.i("TAG", "onItemClicked: ", e)
            }
        } else {
            try {
                // Invalid position: the passed-in row is hidden, the selection globals go back to
                // empty/-1 and playback stops.
                trackNameText?.setTextColor(ContextCompat.getColor(this, R.color.black))
                layout.visibility = View.GONE
                trackImage?.setImageResource(R.drawable.ic_pause1)
                selectedTextView = null
                selectedLayout = null
                selectedPosition = -1

                getPresenter().resetItem(position)
                floatingMediaPlayer.stop()
                floatingMediaPlayer.reset()
                countDownTimer?.cancel()
            } catch (e: Exception) {
                Log.i("TAG", "onItemClicked: ", e)
            }
        }
    }


    /**
     * The bundle carries one parameter whose key and value are both the event name.
     */
    private fun logFirebaseEvent(eventName: String) {
        val bundle = Bundle()
        bundle.putString(eventName, eventName)
        analytics?.logEvent(eventName, bundle)
    }

    /**
     * Looks the playback views up again from dummyView and hands them to TrackCountdownTimer
     * wrapped in Ref.ObjectRef holders. The started timer is stored in the companion so that later
     * clicks and onDestroy can cancel it.
     */
    private fun startCountdown(position: Int) {
        val afterLayout = dummyView?.findViewById<View>(R.id.dummylayout2)
        val counterText = afterLayout?.findViewById<TextView>(R.id.countertext)
        val trackNameText = afterLayout?.findViewById<TextView>(R.id.floating_track_name_after)
        val counterImage = afterLayout?.findViewById<ImageView>(R.id.counterimage)
        val trackImage = afterLayout?.findViewById<ImageView>(R.id.fl_track_dp_after)
        val progressBar = afterLayout?.findViewById<ProgressBar>(R.id.holder_progress_bar1)

        countDownTimer = TrackCountdownTimer(ref(counterText), position, this, ref(counterImage), ref(trackNameText), ref(trackImage), ref(progressBar))
            .start()

        Log.i("MyTestingTag12", "onFinish: 2")
    }


    /**
     * Wraps any value, including null, in a kotlin.jvm.internal.Ref.ObjectRef whose element is
     * that value.
     */
    private fun <T> ref(view: T) = Ref.ObjectRef<T>().apply { element = view }

    override fun onCreate() {
        val helpButton = dummyView?.findViewById<TextView>(R.id.floating_help1)

        // super.onCreate() runs before analytics and the channel are set up; a LifecycleService
        // must call it for its lifecycle to advance.
        super.onCreate()
        analytics = FirebaseAnalytics.getInstance(this)
        // On API 26 and above, a notification needs an existing channel, so the channel is created
        // here, before onStartCommand calls startForeground. Creating a channel whose id already
        // exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel_id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel(channelId, "Channel human readable title", // title for notification
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            } else {
                TODO("VERSION.SDK_INT < O")
            }
            val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channel_id)


        }


    }


    /**
     * The countdown is cancelled, then attached overlays are removed, then the player is released.
     * Everything after the countdown sits in one try block, so an exception at any step skips
     * every later step.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        try {
            // Each overlay is removed only if it is attached; removeView on a view that was never
            // added, for example when addView failed, throws.
            if (floatingView?.isAttachedToWindow == true) windowManager?.removeView(floatingView)
            if (cancelView?.isAttachedToWindow == true) windowManager?.removeView(cancelView)
            if (dummyView?.isAttachedToWindow == true) windowManager?.removeView(dummyView)
            if (tutorialView?.isAttachedToWindow == true) windowManager?.removeView(tutorialView)


            // After release(), the native player is freed and this object cannot be used again;
            // the next onStartCommand assigns a new MediaPlayer.
            floatingMediaPlayer.stop()
            floatingMediaPlayer.reset()
            floatingMediaPlayer.release()
            // The indices are cleared so that a restarted service starts with no selection.
            selectedPosition = -1
            lastClickedPosition = -1

            getPresenter().release()

        } catch (e: Exception) {
            Log.i("TAG", "onDestroy: ", e)
        }
        // super.onDestroy() sits outside the try block, so the service teardown runs even if a
        // step above throws.
        super.onDestroy()
    }


    /**
     * Runs on every start command: it enters the foreground, builds the four overlays and their
     * handlers, and returns START_STICKY.
     */
    @SuppressLint("WrongConstant")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        val builder = NotificationCompat.Builder(this, channelId)

        builder.setSmallIcon(R.drawable.ic_notification)

        builder.setContentTitle("Voice Changer is running")

        val notification = builder.build()

        // The notification id is 1, and the builder's channelId must match the channel created in
        // onCreate on API 26 and above.
        startForeground(1, notification)

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        gestureDetector = GestureDetector(applicationContext, GestureListener())

        // The file listing runs on an IO thread so that it does not block the main thread.
        // GetFilesRoutine is constructed and then invoked with the launching CoroutineScope.
        CoroutineScope(Dispatchers.IO).launch {
            GetFilesRoutine(this@FloatingWidgetService, null)(this)// Call the suspend function here
        }

        floatingView =
            LayoutInflater.from(applicationContext).inflate(R.layout.my_floating_widget, null)

        val LAYOUT_FLAG: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else  // this is deprecated, added only to support to Android versions below Oreo
                WindowManager.LayoutParams.TYPE_PHONE

        // FLAG_NOT_FOCUSABLE keeps key and IME input with the app underneath, FLAG_NOT_TOUCH_MODAL
        // passes touches outside the window to the windows behind it, and FLAG_LAYOUT_IN_SCREEN
        // lays the window out against the whole screen.
        floatingLayoutParams = WindowManager.LayoutParams(
            LAYOUT_FLAG,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            // 55 dp is converted with the display density: at a density of 2.75 it becomes 151.25
            // px, which truncates to 151.
            val widthPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                55f, // Desired width in DP
                resources.displayMetrics
            )
            width = widthPixels.toInt() // Convert the result to an integer
        }

        val dpValue = 55 // Replace this with your desired dp value

        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue.toFloat(),
            resources.displayMetrics
        ).toInt()

        floatingLayoutParams?.height = height

        // With TOP|LEFT gravity, x and y are offsets from the top-left corner. On a 1080×2400
        // display, the icon starts at x = 1080 (the right side) and y = 800 (a third of the way
        // down).
        floatingLayoutParams?.gravity = Gravity.TOP or Gravity.LEFT

        floatingLayoutParams?.y = resources.displayMetrics.heightPixels / 3
        floatingLayoutParams?.x = resources.displayMetrics.widthPixels

        if (floatingView?.windowToken == null) {
            // Only this addView checks overlay permission; the three later addView calls rely on
            // their catch blocks to log failures.
            if (Settings.canDrawOverlays(this)) try {
                windowManager?.addView(floatingView, floatingLayoutParams)

            } catch (e: WindowManager.BadTokenException) {
                Log.i("TAG", "initView1: ", e)
            }
            catch (e: Exception) {
                Log.i("TAG", "initView1: ", e)
            }

        }

        // Setup dummy view
        dummyView =
            LayoutInflater.from(applicationContext).inflate(R.layout.dummy_layout1, null)
        val LAYOUT_FLAG1: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else  // this is deprecated, added only to support to Android versions below Oreo
                WindowManager.LayoutParams.TYPE_PHONE

        dummyLayoutParams = WindowManager.LayoutParams(
            LAYOUT_FLAG1,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        dummyLayoutParams!!.width = WindowManager.LayoutParams.WRAP_CONTENT
        dummyLayoutParams!!.height = WindowManager.LayoutParams.WRAP_CONTENT
        dummyLayoutParams!!.gravity = Gravity.TOP or Gravity.LEFT
        // The dummy view opens at the icon's position, falling back to 0 if the icon params are
        // null.
        dummyLayoutParams!!.y = floatingLayoutParams?.y ?: 0
        dummyLayoutParams!!.x = floatingLayoutParams?.x ?: 0
        if (dummyView?.windowToken == null) {

            try {
                windowManager?.addView(dummyView, dummyLayoutParams)
            } catch (e: WindowManager.BadTokenException) {
                Log.i("TAG", "initView2: ", e)
            }
            catch (e: Exception) {
                Log.i("TAG", "initView2: ", e)
            }

        }
        tutorialView =
            LayoutInflater.from(applicationContext).inflate(R.layout.tutorial, null)
        val LAYOUT_FLAG2: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else  // this is deprecated, added only to support to Android versions below Oreo
                WindowManager.LayoutParams.TYPE_PHONE

        tutorialLayoutParams = WindowManager.LayoutParams(
            LAYOUT_FLAG2,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // The tutorial window fills the screen.
        tutorialLayoutParams!!.width = WindowManager.LayoutParams.MATCH_PARENT
        tutorialLayoutParams!!.height = WindowManager.LayoutParams.MATCH_PARENT
        tutorialLayoutParams!!.y = 0
        tutorialLayoutParams!!.x = resources.displayMetrics.widthPixels / 2
        if (tutorialView?.windowToken == null) {
            try {
                windowManager?.addView(tutorialView, tutorialLayoutParams)
            } catch (e: WindowManager.BadTokenException) {
                Log.i("TAG", "initView3: ", e)
            }
            catch (e: Exception) {
                Log.i("TAG", "initView3: ", e)
            }
        }
        cancelView =
            LayoutInflater.from(applicationContext).inflate(R.layout.floating_cancel_view, null)
        val LAYOUT_FLAG3: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else  // this is deprecated, added only to support to Android versions below Oreo
                WindowManager.LayoutParams.TYPE_PHONE

        cancelLayoutParams = WindowManager.LayoutParams(
            LAYOUT_FLAG3,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        cancelLayoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        cancelLayoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT

        cancelLayoutParams?.y = resources.displayMetrics.heightPixels
        cancelLayoutParams?.x = resources.displayMetrics.widthPixels / 2

        // Half the screen width, used as the base of the cancel hit box; 1080 px gives 540.
        screenCenterX = resources.displayMetrics.widthPixels / 2

        if (cancelView?.windowToken == null) {
            try {
                windowManager?.addView(cancelView, cancelLayoutParams)
            } catch (e: WindowManager.BadTokenException) {
                Log.i("TAG", "initView4: ", e)
            }
            catch (e: Exception) {
                Log.i("TAG", "initView4: ", e)
            }
        }
        try {
            // The player is created here, after the views, and the companion keeps it for
            // onItemClicked, getPlaybackSeconds and onDestroy.
            floatingMediaPlayer = MediaPlayer()

        } catch (e: Exception) {
            // Log the exception with a detailed stack trace
            Log.i("TAG", "initMediaPlayer: ${e.message}", e)
        }


        val collapseButton = dummyView?.findViewById<TextView>(R.id.floating_collapse)
        val helpButton = dummyView?.findViewById<TextView>(R.id.floating_help1)
        val gotItButton = tutorialView?.findViewById<Button>(R.id.gotit)
        val crossButton = tutorialView?.findViewById<ImageView>(R.id.cross)
        val moveButton = dummyView?.findViewById<TextView>(R.id.floating_move1)
        val crossLayout = cancelView?.findViewById<ConstraintLayout>(R.id.cross_layout)
        val afterLayout = dummyView?.findViewById<View>(R.id.dummylayout2)
        val collapseAfterButton = afterLayout?.findViewById<TextView>(R.id.floating_collapse_after)
        val backAfterButton = afterLayout?.findViewById<TextView>(R.id.floating_back_after)
        val mainLayout = dummyView?.findViewById<ConstraintLayout>(R.id.constraintLayout1)


        // After setup, only the floating icon is visible.
        tutorialView?.visibility = View.GONE
        dummyView?.visibility = View.GONE
        cancelView?.visibility = View.GONE


        // Taps on the icon reach this handler through GestureListener.onSingleTapUp, which calls
        // performClick.
        floatingView?.setOnClickListener(ViewClickHandler(0, this))
        collapseButton?.setOnClickListener(WidgetSnapLeftListener())
        collapseAfterButton?.setOnClickListener(WidgetSnapRightListener())
        backAfterButton?.setOnClickListener(
            FeedbackClickListener(
                afterLayout,
                mainLayout, 2)
        )
        // The help action tries to stop playback and ignores any exception, for example one from
        // the player's state. It then hides the icon and dummy view and shows the tutorial.
        helpButton?.setOnClickListener(
            ThrottledClickListener(

                this, 600,
                "Floating widget help "
            ) {

                logFirebaseEvent("floating_widget_help_btn")
                try {
                    floatingMediaPlayer.stop()
                } catch (e: Exception) {

                }
                floatingView?.visibility = View.GONE
                dummyView?.visibility = View.GONE
                tutorialView?.visibility = View.VISIBLE


            }
        )
        // The "got it" and cross buttons do the same thing: they hide the tutorial and show the
        // dummy view. They differ only in the analytics event they log.
        gotItButton?.setOnClickListener(
            ThrottledClickListener(

                this, 600,
                "floating widget dismiss1"
            ) {

                logFirebaseEvent("tutorial_ok_btn")

                floatingView?.visibility = View.GONE
                tutorialView?.visibility = View.GONE
                dummyView?.visibility = View.VISIBLE


            }
        )
        crossButton?.setOnClickListener(
            ThrottledClickListener(

                this, 600,
                "floating widget dismiss2"
            ) {

                logFirebaseEvent("tutorial_cross")


                floatingView?.visibility = View.GONE
                tutorialView?.visibility = View.GONE
                dummyView?.visibility = View.VISIBLE


            }
        )








        // Drags the dummy view by the finger's offset from the down point: x = initialX + (rawX -
        // initialTouchX). For example, with x = 100 at a down point of rawX 300, a move to rawX
        // 350 gives x = 150. The icon params are copied so that both windows move together.
        moveButton?.setOnTouchListener(object : View.OnTouchListener {
            var initialX: Int = 0
            var initialY: Int = 0
            var initialTouchX: Float = 0f
            var initialTouchY: Float = 0f

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // These !! dereferences rely on dummyLayoutParams having been set earlier
                        // in this same onStartCommand.
                        initialX = dummyLayoutParams!!.x
                        initialY = dummyLayoutParams!!.y
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        logFirebaseEvent("floating_widget_move_btn")
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        dummyLayoutParams?.x = initialX + (event.rawX - initialTouchX).toInt()
                        dummyLayoutParams?.y = initialY + (event.rawY - initialTouchY).toInt()
                        floatingLayoutParams?.x = dummyLayoutParams?.x ?: 0
                        floatingLayoutParams?.y = dummyLayoutParams?.y ?: 0
                        windowManager?.updateViewLayout(dummyView, dummyLayoutParams)
                        windowManager?.updateViewLayout(floatingView, floatingLayoutParams)
                        return true
                    }
                }
                return false
            }
        })
        // The gesture detector sees each event first. Because GestureListener.onDown returns true,
        // every ACTION_DOWN counts as consumed and takes the lock path at the bottom. Move and up
        // events that the detector does not consume reach the drag code only while isTouchLocked
        // is false.
        floatingView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val gestureResult = event?.let { gestureDetector!!.onTouchEvent(it) } ?: false
                if (!gestureResult) {
                    if (!isTouchLocked) {
                        when (event?.action) {
                            MotionEvent.ACTION_DOWN -> {
                                val initialX = floatingLayoutParams!!.x
                                val initialY = floatingLayoutParams!!.y
                                val initialTouchX = event.rawX
                                val initialTouchY = event.rawY

                                return true
                            }

                            // The icon is placed at the raw touch point minus (40, 80): a touch at
                            // (500, 1200) puts it at (460, 1120). Each move also refreshes
                            // cancelViewY before the hit test runs.
                            MotionEvent.ACTION_MOVE -> {
                                cancelView?.visibility = View.VISIBLE
                                val cancelViewLocation = IntArray(2)
                                cancelView!!.getLocationOnScreen(cancelViewLocation)
                                cancelViewY = cancelViewLocation[1]
                                floatingLayoutParams?.x =
                                    (event.rawX - 0f).toInt() + 0 - 40
                                floatingLayoutParams?.y =
                                    (event.rawY - 0f).toInt() + 0 - 80
                                Log.i("SERVICETAG", "Fx: $screenCenterX, Fy: $cancelViewY")
                                Log.i(
                                    "SERVICETAG",
                                    "X: ${floatingLayoutParams?.x}, Y: ${floatingLayoutParams?.y}"
                                )
                                // The hit box spans x from screenCenterX-175 to screenCenterX-20
                                // and y from cancelViewY+30 to cancelViewY+180. With screenCenterX
                                // = 540, x must be between 365 and 520 inclusive.
                                if (floatingLayoutParams!!.x >= screenCenterX - 175 && (floatingLayoutParams!!.x <= screenCenterX - 20) && (floatingLayoutParams!!.y >= cancelViewY + 30) && (floatingLayoutParams!!.y <= cancelViewY + 180)) {
                                    crossLayout?.visibility = View.VISIBLE
                                    isOverCancel = true
                                } else {
                                    crossLayout?.visibility = View.GONE
                                    isOverCancel = false
                                }
                                // The dummy view follows the icon, so it opens at the icon's
                                // latest position.
                                dummyLayoutParams?.x = floatingLayoutParams?.x ?: 0
                                dummyLayoutParams?.y = floatingLayoutParams?.y ?: 0
                                windowManager?.updateViewLayout(floatingView, floatingLayoutParams)
                                windowManager?.updateViewLayout(dummyView, dummyLayoutParams)
                                return true
                            }


                            // On release, the cancel strip is hidden and the icon snaps to the
                            // nearer edge. For example, with a 1080-px width, x = 600 is greater
                            // than 540, so the icon animates to 1080; x = 540 animates to 0. The
                            // dummy view jumps to the same edge at once, while the icon animates
                            // over 200 ms.
                            MotionEvent.ACTION_UP -> {

                                cancelView?.visibility = View.GONE
                                val screenWidth =
                                    Resources.getSystem().displayMetrics.widthPixels
                                // Handle snap-in logic here
                                // Example: Snap the view to the left or right edge of the screen
                                if (floatingLayoutParams!!.x > screenWidth / 2) {
                                    positionAnimator = ValueAnimator.ofInt(
                                        floatingLayoutParams!!.x,
                                        screenWidth
                                    ) // Snap to right edge
                                    dummyLayoutParams?.x = screenWidth
                                } else {
                                    positionAnimator = ValueAnimator.ofInt(
                                        floatingLayoutParams!!.x,
                                        0
                                    )     // Snap to left edge
                                    dummyLayoutParams?.x = 0
                                }
                                positionAnimator?.addUpdateListener(WindowPositionListener())
                                positionAnimator?.duration = 200
                                positionAnimator?.start()

                                windowManager?.updateViewLayout(dummyView, dummyLayoutParams)
                                // A release inside the hit box clears the flag and calls stopSelf,
                                // and onDestroy then removes all the overlays.
                                if (isOverCancel) {
                                    isOverCancel = false
                                    stopSelf()
                                }
                                return true
                            }
                        }
                        return false
                    }
                }
                windowManager
                // Events that the detector consumed, such as every ACTION_DOWN, lock the drag
                // code, and ClearTimerTask is queued on the companion handler 100 ms later.
                isTouchLocked = true


                handler.postDelayed(ClearTimerTask(), 100)

                return true
            }
        })


        // START_STICKY asks the system to recreate the service after killing it, in which case
        // onStartCommand is called again with a null intent.
        return START_STICKY
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true makes the detector report every ACTION_DOWN as handled; floatingView's
         * touch listener depends on that result.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        /**
         * A single tap clicks the icon, so ViewClickHandler runs. The super call returns false, so
         * the same ACTION_UP still reaches the drag code and snaps the icon to an edge.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {

            windowManager
            floatingView!!.performClick()
            return super.onSingleTapUp(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {


            return super.onSingleTapConfirmed(e)
        }

        /**
         * Returning true marks the second down of a double tap as handled, so that event also
         * takes the lock path.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            val x = e.x
            val y = e.y


            return true
        }
    }


}
