package model

import java.util.Date

/** A file of the recorder's list: name, date as shown, duration and size as shown, date, path. */
class RecordingItem(
    @JvmField var fileName: String,
    @JvmField val dateText: String,
    @JvmField val duration: String,
    @JvmField val size: String,
    @JvmField val date: Date,
    @JvmField var filePath: String
)
