/*
 * Shows a fixed list of voice effects, lets the user preview one effect at a time through the
 * hosting HomeActivity, and saves the processed audio under a name the user types. onCreateView
 * picks the input audio source, prepares the output file and binds the list to an EffectsAdapter
 * that calls back into onPlayClick and onSaveClick. Which row is previewing is tracked in three
 * fields: oldId, oldPressedBackground and oldPressedBtn. Stopping a preview, onPause and
 * onReceiveDataFromC all reset those fields. onResume starts the activity's effect loop on an IO
 * coroutine held in job, and onPause exits that loop and cancels the coroutine. Saving runs from a
 * naming dialog, to a new .wav file, to saveClicked on an IO thread, and ends with a result dialog
 * on the main thread.
 */
package com.example.yanchunlan.changevoice.ui

import android.animation.Animator
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.example.yanchunlan.changevoice.R
import com.example.yanchunlan.changevoice.adapters.EffectsAdapter
import com.example.yanchunlan.changevoice.databinding.FragmentVoiceEffectBinding
import com.example.yanchunlan.changevoice.interfaces.HomeEventListener
import com.example.yanchunlan.changevoice.interfaces.VoiceEffectsClickListener
import com.example.yanchunlan.changevoice.models.VoiceEffectModel
import com.example.yanchunlan.changevoice.utils.Constants
import com.example.yanchunlan.changevoice.utils.Paths
import com.example.yanchunlan.changevoice.utils.SharedPrefUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoiceEffectFragment : Fragment(), VoiceEffectsClickListener,
    HomeEventListener {

    private var _binding: FragmentVoiceEffectBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private var effectList: ArrayList<VoiceEffectModel> = ArrayList()
    private lateinit var adapter: EffectsAdapter
    /**
     * Set in onCreateView and later read with !! in onPlayClick and the save coroutine, so both
     * need the view to have been created first.
     */
    var inputFile: String? = null
    var outputFile: String = ""
    /**
     * Assigned only in onResume. onPause and the result dialog's animation end both touch it, so
     * onResume must have run before either of them.
     */
    lateinit var job: Job
    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance of this fragment rather
         * than held per view.
         */
        var oldPressedBtn: ImageView? = null
    }
    /**
     * 0 means no preview is active. Every effect id in the list is 1 or more.
     */
    private var oldId: Int = 0
    private var oldPressedBackground: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVoiceEffectBinding.inflate(inflater,container,false);

        (requireActivity() as HomeActivity).assignHomeEventListener(this)

        // 1 uses the recorded input path and 2 uses the gallery path. Any other value, or an empty
        // path, falls back to the bundled asset. For example, 2 with an empty galleryPath yields
        // the asset URI.
        inputFile = when(Paths.isDefaultSound){
            1-> {
                if (Paths(requireContext()).inputPath.isNotEmpty())
                    Paths(requireContext()).inputPath
                else
                    "file:///android_asset/default.mp3"

            }
            2->{
                if (Paths.galleryPath.isNotEmpty())
                    Paths.galleryPath
                else
                    "file:///android_asset/default.mp3"
            }
            else->"file:///android_asset/default.mp3"
        }

        outputFile = Paths(requireContext()).outputPath

        val outputF = File(outputFile);
        try {
            // Returns false when the file already exists, which is only logged. An IOException is
            // printed and onCreateView carries on.
            val bool: Boolean = outputF.createNewFile();
            Log.i("TAG", "file created: $bool")
        } catch (e: IOException) {
            e.printStackTrace();
        }


        // Must run before the adapter is built, because it replaces effectList with a new list and
        // the adapter receives that instance.
        voiceChangeEffects()

        binding.effectsRecycler.layoutManager = LinearLayoutManager(context)
        adapter = EffectsAdapter(this, effectList)
        binding.effectsRecycler.adapter = adapter

        return binding.root
    }

    /**
     * A second tap on the row that is already playing tells the activity to stop and clears all
     * tracking. Any other tap plays the new id, highlights the new row and un-highlights the
     * previous one. Example: tap 3, then tap 6, and 6 plays, row 3 resets and oldId becomes 6.
     * Tapping 6 again stops it.
     */
    override fun onPlayClick(id: Int, background: View, playBtn: ImageView) {
        if (oldId == id && oldPressedBtn?.isActivated == true) {
            (requireActivity() as HomeActivity).playClicked("stop", 0, "")
            oldPressedBackground?.background = null
            oldPressedBtn?.isActivated = false
            oldPressedBtn?.setImageResource(R.drawable.play_icon)
            oldPressedBackground = null
            oldPressedBtn = null
            oldId = 0
            return
        }

        (requireActivity() as HomeActivity).playClicked("play", id, inputFile!!)
        background.setBackgroundResource(R.drawable.round_rect_bg)
        playBtn.isActivated = true
        playBtn.setImageResource(R.drawable.stop)
        oldPressedBackground?.background = null
        oldPressedBtn?.isActivated = false
        oldPressedBtn?.setImageResource(R.drawable.play_icon)
        oldPressedBackground = background
        oldPressedBtn = playBtn
        oldId = id
    }

    override fun onSaveClick(id: Int, background: View, saveBtn: ImageView) {
       // Saving is refused while any preview button is still active.
       if (oldPressedBtn?.isActivated == true){
           Toast.makeText(requireContext(),"Please stop sound before saving",Toast.LENGTH_SHORT).show()
       }else{
           showSaveNamingDialog(id)
       }

    }

    /**
     * Ids do not follow display order: 20 sits between 9 and 10, and 15 comes before 14. The id,
     * not the position, is what playClicked and saveClicked receive.
     */
    private fun voiceChangeEffects() {
        effectList =  ArrayList()
        effectList.add(VoiceEffectModel(1, "Original", "Original voice effect"))
        effectList.add(VoiceEffectModel(2, "Baby", "Baby voice effect"))
        effectList.add(VoiceEffectModel(3, "Uncle", "Uncle voice effect"))
        effectList.add(VoiceEffectModel(4, "Ghost", "Ghost voice effect"))
        effectList.add(VoiceEffectModel(5, "Funny", "Funny voice effect"))
        effectList.add(VoiceEffectModel(6, "Echo", "Echo voice effect"))
        effectList.add(VoiceEffectModel(7, "Hall", "Hall voice effect"))
        effectList.add(VoiceEffectModel(8, "Flash", "Flash voice effect"))
        effectList.add(VoiceEffectModel(9, "Golem", "Golem voice effect"))
        effectList.add(VoiceEffectModel(20, "Vibrate", "Vibrate voice effect"))
        effectList.add(VoiceEffectModel(10, "Slow Motion", "Slow Motion voice effect"))
        effectList.add(VoiceEffectModel(11, "Robot", "Robot voice effect"))
        effectList.add(VoiceEffectModel(12, "Doubler", "Doubler voice effect"))
        effectList.add(VoiceEffectModel(13, "Sci-Fi", "Sci-Fi voice effect"))
        effectList.add(VoiceEffectModel(15, "Chaos", "Chaos voice effect"))
        effectList.add(VoiceEffectModel(14, "Alien", "Alien voice effect"))
        effectList.add(VoiceEffectModel(16, "Interrupt", "Interrupt voice effect"))
        effectList.add(VoiceEffectModel(17, "Distortion", "Distortion voice effect"))
        effectList.add(VoiceEffectModel(18, "Radio", "Radio voice effect"))
        effectList.add(VoiceEffectModel(19, "Afraid", "Afraid voice effect"))
        effectList.add(VoiceEffectModel(21, "Telephone", "Telephone voice effect"))
    }

    override fun onResume() {
        // Runs the activity's effect setup on an IO thread. The job is kept so that onPause can
        // cancel it.
        job = CoroutineScope(Dispatchers.IO).launch {
            (requireActivity() as HomeActivity).initiateVoiceEffectMain()
        }

        super.onResume()
    }

    override fun onPause() {
        // Clears the preview highlight before telling the activity to leave its effect loop, so no
        // row still shows a stop icon afterwards.
        oldPressedBackground?.background = null
        oldPressedBtn?.isActivated = false
        oldPressedBtn?.setImageResource(R.drawable.play_icon)
        oldPressedBackground = null
        oldPressedBtn = null
        oldId = 0
        (requireActivity() as HomeActivity).exitVoiceEffectLoop()

        if (job.isActive){
            job.cancel()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // After this, any read of binding throws until the view is created again.
        _binding = null
        super.onDestroyView()
    }

    private fun showSaveNamingDialog(id: Int){
        val view = LayoutInflater.from(context).inflate(R.layout.recording_name_dialog, null)

        val dialogue = AlertDialog.Builder(context)
        dialogue.setView(view)

        val dialog = dialogue.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setWindowAnimations(R.style.popUpAnimation)
        dialog.show()


        val text = view.findViewById<EditText>(R.id.namingET)
        val btnSave = view.findViewById<Button>(R.id.btnSave)
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)

        btnSave.setOnClickListener {
           // An empty name sets an error on the field and keeps the dialog open. The name is
           // trimmed before it is checked and when the file is built.
           if (text.text.toString().trim().isNotEmpty()){
               // The naming dialog closes before the file checks run. On any failure below, the
               // toast appears with the dialog already gone, and the user must tap save again.
               dialog.dismiss()

               // Directory where saved recordings are stored
               val directoryPath =  Paths(requireContext()).savedOutputBasePath

               val directory = File(directoryPath)
               // Both branches build the same file, the trimmed name plus .wav inside
               // savedOutputBasePath. For example, " memo " becomes memo.wav. mkdir creates only
               // the last directory level.
               if(!directory.exists()) {
                   // Create the directory if it doesn't exist
                   val directoryCreated = directory.mkdir()
                   if(directoryCreated) {
                       val newFilePath = File(directory.absolutePath, "${text.text.toString().trim()}.wav")
                       // An IOException means the name could not form a file. A false result means
                       // the file already exists, which gets its own toast below.
                       val newFilePathCreated = try { newFilePath.createNewFile() } catch (e: IOException) {
                           Toast.makeText(requireContext(), "Invalid file name", Toast.LENGTH_SHORT).show()
                           return@setOnClickListener
                       }
                       if(newFilePathCreated) {
                           // File created successfully
                           outputFile = newFilePath.absolutePath
                           // outputFile now points at the new file instead of the path from
                           // onCreateView. lastSavedPath lets the result dialog delete this file
                           // if saving fails.
                           Paths.lastSavedPath = outputFile

                       } else {
                           // Failed to create file
                           Toast.makeText(requireContext(), "File with same name already exists", Toast.LENGTH_SHORT).show()
                           return@setOnClickListener

                       }
                   } else {
                       // Failed to create directory
                       Toast.makeText(requireContext(), "Failed to create directory", Toast.LENGTH_SHORT).show()
                       return@setOnClickListener
                   }
               } else {

                   // Directory already exists
                   val newFilePath = File(directory.absolutePath, "${text.text.toString().trim()}.wav")
                   val newFilePathCreated = try { newFilePath.createNewFile() } catch (e: IOException) {
                       Toast.makeText(requireContext(), "Invalid file name", Toast.LENGTH_SHORT).show()
                       return@setOnClickListener
                   }
                   if(newFilePathCreated) {
                       // File created successfully
                       outputFile = newFilePath.absolutePath
                       Paths.lastSavedPath = outputFile

                   } else {
                       // Failed to create file
                       Toast.makeText(requireContext(), "File with same name already exists", Toast.LENGTH_SHORT).show()
                       return@setOnClickListener

                   }
               }

               //Second dialogue which is shown while saving is performing.
               val savingDialogue = AlertDialog.Builder(requireContext())
                   .setCancelable(false)
                   .setMessage("Saving file")
                   .create()
               // Not cancelable, so it stays up until the coroutine below dismisses it.
               savingDialogue.show()

               //save clicked
               val homeActivity = requireActivity() as HomeActivity
               CoroutineScope(Dispatchers.IO).launch {
                   // Returns a status string. Exactly "No Error" counts as success in
                   // showSuccessfullySavedDialog.
                   val errors = homeActivity.saveClicked(id, inputFile!!, outputFile)

                   withContext(Dispatchers.Main) {
                       // The saving dialog is dismissed only while its activity is alive, and the
                       // result dialog appears only while the fragment is still attached.
                       if (!homeActivity.isDestroyed) {
                           savingDialogue.dismiss()
                       }
                       if (isAdded) {
                           showSuccessfullySavedDialog(errors)
                       }
                   }
               }

           }else{
               text.error = "Enter name first"
           }
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Any result other than "No Error" is shown as the status text, and the file at
     * Paths.lastSavedPath is deleted.
     */
    fun showSuccessfullySavedDialog(result: String){
        val view = LayoutInflater.from(context).inflate(R.layout.successfully_dialog, null)

        val dialogue = AlertDialog.Builder(context)
        dialogue.setView(view)

        val dialog = dialogue.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setWindowAnimations(R.style.popUpAnimation)

        dialog.setCancelable(false)
        dialog.show()

        if (result == "No Error"){
            view.findViewById<LottieAnimationView>(R.id.lottie_save_complete).setAnimation(R.raw.save)
        }else{
            view.findViewById<LottieAnimationView>(R.id.lottie_save_complete).setAnimation(R.raw.failed)
            view.findViewById<TextView>(R.id.save_status).text = result

            // Remove the partially written output on failure
            val savedFile = File(Paths.lastSavedPath)
            if (savedFile.exists()){
                savedFile.delete()
            }
        }

        view.findViewById<LottieAnimationView>(R.id.lottie_save_complete).playAnimation()

        // When the animation ends, the dialog is dismissed and the effect job is cancelled. On
        // success, SavedSuccessActivity opens unless the fragment is detached, and any exception
        // from that launch is only logged.
        view.findViewById<LottieAnimationView>(R.id.lottie_save_complete).addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                dialog.dismiss()
                job.cancel()
                if (result == "No Error"){
                    try {
                        if (!isDetached){
                            requireContext().startActivity(Intent(context,SavedSuccessActivity::class.java))
                        }
                    }catch (e: Exception){
                        Log.i("TAG", "onAnimationEnd: ")
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

    }

    /**
     * Each callback raises the activity's counter and clears the preview highlight. The feedback
     * dialog appears only when the counter equals exactly 2 and the "canShowFeedBack" preference,
     * which defaults to true, is set. Example: the first call gives 1 and nothing shows, the
     * second gives 2 and the dialog shows, and the third gives 3 and nothing shows.
     */
    override fun onReceiveDataFromC(text: String) {
        (activity as HomeActivity).canShowFeedback += 1
        oldPressedBackground?.background = null
        oldPressedBtn?.isActivated = false
        oldPressedBtn?.setImageResource(R.drawable.play_icon)
        oldPressedBackground = null
        oldPressedBtn = null
        oldId = 0
        if ((activity as HomeActivity).canShowFeedback == 2){
            if (SharedPrefUtils.getInstance(requireContext()).getBooleanValue("canShowFeedBack",true)){
                Constants.feedBackDialogue(requireActivity(), true)
            }
        }
    }
}
