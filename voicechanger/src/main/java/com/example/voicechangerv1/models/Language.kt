/*
 * Holds a language's display name and language code as a data class.
 */
package com.example.voicechangerv1.models

import androidx.annotation.Keep

@Keep
data class Language(var languageName: String,var languageCode: String)
{

}
