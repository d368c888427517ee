package model

import android.content.res.AssetFileDescriptor
import java.util.Date

/**
 * An audio file of the saved lists: a file on storage, or a bundled demo asset (isAsset, asset).
 */
class AudioItem(
    @JvmField var title: String,
    @JvmField var date: String,
    @JvmField var size: String,
    @JvmField var path: String,
    @JvmField var timeStamp: Date?,
    @JvmField val isAsset: Boolean = false,
    @JvmField val asset: AssetFileDescriptor? = null
) {
    /** Checked in multi-select mode. */
    @JvmField
    var selected = false

    // The same values under the names some screens and adapters read.
    @JvmField val assetFd: AssetFileDescriptor? = asset
    @JvmField val dummy: Boolean = isAsset
    val displayName get() = title
    val modifiedTime get() = date
    val dateTime get() = date
    val sizeLabel get() = size
    val modifiedDate get() = timeStamp
}
