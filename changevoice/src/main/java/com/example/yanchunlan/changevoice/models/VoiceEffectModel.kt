/*
 * Immutable data holder pairing an integer id with title and subtitle strings.
 */
package com.example.yanchunlan.changevoice.models

data class VoiceEffectModel(val id: Int, val title: String, val subTitle: String)
