// Stand-in for the SuperPlayer demo module's SuperPlayerView (com.tencent.liteav.demo.superplayer,
// never published): a player without a decoder. Playing runs a clock from the start (or the seek
// position) and reports its position each second, in seconds; the length is unknown (0).
package com.tencent.liteav.demo.superplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.FrameLayout

class SuperPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var playerMode = SuperPlayerDef.PlayerMode.WINDOW
        private set

    /** Whether dragging the progress is switched off. */
    var ifCloseProgressGesture = false
        private set

    private var callback: OnSuperPlayerViewCallback? = null
    private val clock = Handler(Looper.getMainLooper())
    private var playing = false
    private var startPositionMs = 0L
    private var startedAt = 0L

    private val tick = object : Runnable {
        override fun run() {
            callback?.onPlayProgress(positionMs() / 1000, 0)
            clock.postDelayed(this, 1000)
        }
    }

    fun setPlayerViewCallback(callback: OnSuperPlayerViewCallback) {
        this.callback = callback
    }

    fun ifCloseProgressGesture(close: Boolean) {
        ifCloseProgressGesture = close
    }

    fun playWithModel(model: SuperPlayerModel) {
        resetPlayer()
        playing = true
        startedAt = SystemClock.uptimeMillis()
        clock.post { callback?.onPlayStart() }
        clock.postDelayed(tick, 1000)
    }

    /** @param seconds position to go to */
    fun seek(seconds: Int) {
        startPositionMs = seconds * 1000L
        startedAt = SystemClock.uptimeMillis()
    }

    fun onPause() {
        if (!playing) return
        startPositionMs = positionMs()
        playing = false
        clock.removeCallbacks(tick)
    }

    fun resetPlayer() {
        playing = false
        startPositionMs = 0
        clock.removeCallbacksAndMessages(null)
    }

    fun switchPlayMode(mode: SuperPlayerDef.PlayerMode) {
        if (mode == playerMode) return
        playerMode = mode
        if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) callback?.onStartFullScreenPlay()
        else callback?.onStopFullScreenPlay()
    }

    private fun positionMs() =
        if (playing) startPositionMs + SystemClock.uptimeMillis() - startedAt else startPositionMs

    interface OnSuperPlayerViewCallback {
        fun onStartFullScreenPlay()
        fun onStopFullScreenPlay()
        fun onClickSmallReturnBtn()
        fun ifShowChapters(isShow: Boolean)
        fun onPlayStart()
        fun onPlayProgress(current: Long, duration: Long)
    }
}
