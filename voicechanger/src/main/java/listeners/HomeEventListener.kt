package listeners

/**
 * The Effects screen's names for the native callbacks of app.events.HomeEventListener (the one
 * MainActivity calls): each callback hands on to the name the screen implements.
 */
interface HomeEventListener : app.events.HomeEventListener {
    fun onRecieveTrackLengthFromC(length: Int)
    fun onReceiveDataFromC(text: String)
    fun onRecieveCurrentPlaybackFromC(time: Int)
    fun onPlaybackFinished(length: Int)
    fun onPlaybackStopped(length: Int)

    override fun onLengthReceived(length: Int) = onRecieveTrackLengthFromC(length)
    override fun onDataReceived(data: String) = onReceiveDataFromC(data)
    override fun onPlaybackReceived(position: Int) = onRecieveCurrentPlaybackFromC(position)
    override fun onCustomPlaybackReceived(position: Int) = onPlaybackFinished(position)
    override fun onCustomLengthReceived(length: Int) = onPlaybackStopped(length)
}
