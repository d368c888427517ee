/*
 * Callback contract that hands a single text string to its implementer.
 */
package com.example.yanchunlan.changevoice.interfaces

interface HomeEventListener {
    fun onReceiveDataFromC(text: String)
}
