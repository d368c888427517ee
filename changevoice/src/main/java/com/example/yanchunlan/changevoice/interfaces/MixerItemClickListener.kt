/*
 * Callback contract reporting a mixer click by its integer id alone.
 */
package com.example.yanchunlan.changevoice.interfaces

interface MixerItemClickListener {
    fun onMixerClick(id: Int)
}
