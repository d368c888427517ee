package events

/**
 * The use-effect screen's names for the native callbacks of app.events.HomeEventListener (the one
 * MainActivity calls): each callback hands on to the name the screen implements.
 */
interface HomeEventListener : app.events.HomeEventListener {
    fun receiveCustomPlaybackFromC(value: Int)
    fun receiveCustomLengthFromC(minutes: Int)
    fun onSeekProgress(value: Int)
    fun onSeekStop(value: Int)
    fun onTextInput(text: String)

    override fun onCustomPlaybackReceived(position: Int) = receiveCustomPlaybackFromC(position)
    override fun onCustomLengthReceived(length: Int) = receiveCustomLengthFromC(length)
    override fun onPlaybackReceived(position: Int) = onSeekProgress(position)
    override fun onLengthReceived(length: Int) = onSeekStop(length)
    override fun onDataReceived(data: String) = onTextInput(data)
}
