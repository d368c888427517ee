/*
 * Holds app-wide preference keys and mutable ad flags, and builds the feedback form.
 * feedBackDialogue shows the dialog and wires its buttons. On send, it builds a text report from
 * the date, the device details, the checked reasons and the typed note. feedBackDialogueShare then
 * hands that report to a mail app through a send intent. The never-show button saves the
 * CAN_SHOW_FEEDBACK_FORM preference as false, for whichever caller decides whether to open the
 * form.
 */
package com.example.yanchunlan.changevoice.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.example.yanchunlan.changevoice.R

import java.util.Date

object Constants {

  const val INTERSTITIAL_AD="interstitial_ad"
  const val CAN_SHOW_FEEDBACK_FORM="canShowFeedBack"
  const val NATIVE_AD="native_ad"
  const val INTERSTITIAL_AD_SPLASH="interstitial_ad_splash"

  /**
   * Mutable globals that start at 1; nothing here reads or changes them.
   */
  var INTERSTITIAL_AD_TYPE:Long=1
  var NATIVE_AD_TYPE:Long=1
  var INTERSTITIAL_AD_TYPE_SPLASH:Long=1


  var interstitialShowing:Boolean=false



  fun feedBackDialogue(activity: Activity,canShowNeverShowButton:Boolean) {

    val checkBoxList= ArrayList<CheckBox>()

    val feedbackDialog = Dialog(activity)
    feedbackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    feedbackDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    feedbackDialog.window?.setWindowAnimations(R.style.popUpAnimation)
    feedbackDialog.setContentView(R.layout.feedbackform)
    val sendBtn = feedbackDialog.findViewById<TextView>(R.id.sendBtn)
    val neverShowBtn = feedbackDialog.findViewById<TextView>(R.id.tvNeverShow)
    val chk1 = feedbackDialog.findViewById<CheckBox>(R.id.chk1)
    val chk2 = feedbackDialog.findViewById<CheckBox>(R.id.chk2)
    val chk3 = feedbackDialog.findViewById<CheckBox>(R.id.chk3)
    val chk4 = feedbackDialog.findViewById<CheckBox>(R.id.chk4)
    val chk5 = feedbackDialog.findViewById<CheckBox>(R.id.chk5)
    val chk6 = feedbackDialog.findViewById<CheckBox>(R.id.chk6)
    val chk7 = feedbackDialog.findViewById<CheckBox>(R.id.chk7)
    val feedBackTxt = feedbackDialog.findViewById<EditText>(R.id.feedBackTxt)
    val cancelBtn = feedbackDialog.findViewById<ImageView>(R.id.crossFeedback)



    // When canShowNeverShowButton is false, INVISIBLE hides the button but keeps its space in the
    // layout.
    if (!canShowNeverShowButton)
    {
      neverShowBtn.visibility= View.INVISIBLE
    }

    feedbackDialog.show()




    cancelBtn.setOnClickListener {
       feedbackDialog.dismiss()
    }

    neverShowBtn.setOnClickListener {

      SharedPrefUtils.getInstance(activity)
        .saveValue(Constants.CAN_SHOW_FEEDBACK_FORM, false)
      feedbackDialog.dismiss()
    }

    sendBtn.setOnClickListener {
      // The list is rebuilt on each send tap. Clearing it first stops repeated taps, for example
      // after the empty-feedback toast, from adding the boxes twice.
      checkBoxList.clear()
      checkBoxList.add(chk1)
      checkBoxList.add(chk2)
      checkBoxList.add(chk3)
      checkBoxList.add(chk4)
      checkBoxList.add(chk5)
      checkBoxList.add(chk6)
      checkBoxList.add(chk7)


      var preferencesString = ""
      var count = 1
      val d = Date(System.currentTimeMillis())
      var share = ""

      // Numbers follow the order of checked boxes, not box positions: with only chk2 and chk5
      // ticked, this gives "1: <chk2 text>\n2: <chk5 text>\n".
      for (preference in checkBoxList) {
        if (preference.isChecked) {
          preferencesString = preferencesString + count + ": " + preference.text + "\n"
          count++
        }
      }
      // With no box ticked, a typed note alone is enough to send. With neither a box nor a note,
      // the dialog stays open and a toast asks for feedback.
      if (preferencesString.isEmpty()) {
        if (feedBackTxt.text.isNotEmpty()) {
          val a = d.toString()
          // The header is the Date's toString, the manufacturer and the model, one per line.
          share += a + "\n" + Build.MANUFACTURER + "\n" + Build.MODEL + "\n"
          share += "\nUSER FEEDBACK\n" + feedBackTxt.text
          feedbackDialog.dismiss()
          feedBackDialogueShare(share, activity)
        }
        else{
          Toast.makeText(activity, activity.resources.getString(R.string.pleasewriteyourfeedback), Toast.LENGTH_SHORT).show()
        }
      } else {
        val a = d.toString()
        share += a + "\n" + Build.MANUFACTURER + "\n" + Build.MODEL + "\n"
        share += preferencesString
        if (feedBackTxt.text.isNotEmpty()) {
          share += "\nUSER FEEDBACK " + "\n" + feedBackTxt.text
        }
        feedbackDialog.dismiss()
        feedBackDialogueShare(share, activity)
      }
    }

  }


  /**
   * The intent is bound to one package. If that app is missing, startActivity throws and the catch
   * only prints the error, so the report is dropped without telling the user.
   */
  private fun feedBackDialogueShare(feedBacksString: String, context: Activity) {

    try {

      val intent = Intent(Intent.ACTION_SEND)
      intent.type = "plain/text"
      intent.putExtra(
        Intent.EXTRA_EMAIL,
        arrayOf("feedback@mail.example")
      )
      intent.putExtra(Intent.EXTRA_SUBJECT, "Voice Changer")
      intent.putExtra(Intent.EXTRA_TEXT, feedBacksString)
      intent.setPackage("com.google.android.gm")
      context.startActivity(intent)
    } catch (e: Exception) {
      System.out.print(e.toString())
    }

  }

}
