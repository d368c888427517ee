/*
 * Lists the languages from a string-array resource and, when one is tapped, asks in a dialog
 * whether to switch. On confirmation it saves the tapped row's position under "languageIndex" in
 * shared preferences and restarts the app from SplashActivity.
 */
package com.example.yanchunlan.changevoice.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.yanchunlan.changevoice.BaseActivity
import com.example.yanchunlan.changevoice.R
import com.example.yanchunlan.changevoice.adapters.LanguageAdapter
import com.example.yanchunlan.changevoice.databinding.ActivityLanguageSelectBinding
import com.example.yanchunlan.changevoice.utils.SharedPrefUtils
import java.util.ArrayList

class LanguageSelectActivity : BaseActivity() {
    private lateinit var binding: ActivityLanguageSelectBinding
    /**
     * Filled once in onCreate in the resource's order, so a row position is also the index into
     * that string array.
     */
    private val languagesList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityLanguageSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val list = resources.getStringArray(R.array.languages).toList()
        languagesList.addAll(list)
        // The callback gets the tapped row's position. That number, not the language string, is
        // what gets stored.
        val adapter = LanguageAdapter(languagesList) { index ->
            showLanguageChangeDialog(index)
        }
        binding.recycler.adapter=adapter
        binding.close.setOnClickListener {
            onBackPressed()
        }
        showNativeAD(85)

    }
    private fun showLanguageChangeDialog(indexValue:Int){

        val context = this@LanguageSelectActivity
        val layoutInflater = LayoutInflater.from(context)
        val promptsView = layoutInflater.inflate(R.layout.change_language_dialog, null)
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setView(promptsView)
        val dialog = alertDialogBuilder.create()
        // Back presses and outside taps cannot close the dialog, so only Cancel or Yes ends it.
        dialog.setCancelable(false)
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setWindowAnimations(R.style.popUpAnimation)
        val btnCancel = promptsView.findViewById<TextView>(R.id.btnCancel)
        val btnYes = promptsView.findViewById<TextView>(R.id.btnYes)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnYes.setOnClickListener {
            val sp=SharedPrefUtils.getInstance(context)
            sp.saveValue("languageIndex", indexValue)
            val intent = Intent(context, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            // Ends this activity and every one below it in the task, so no screen opened before
            // the change is left to return to.
            finishAffinity()
        }
        dialog.show()
    }
}
