// Stand-in for the SuperPlayer demo module's SuperPlayerModel (com.tencent.liteav.demo.superplayer,
// never published): what to play.
package com.tencent.liteav.demo.superplayer

class SuperPlayerModel {
    var appId = 0
    var videoId: SuperPlayerVideoId? = null
}

/** A video on demand by its file id and play signature. */
class SuperPlayerVideoId {
    var fileId: String? = null
    var pSign: String? = null
}

class SuperPlayerDef {
    enum class PlayerMode { WINDOW, FULLSCREEN }
}
