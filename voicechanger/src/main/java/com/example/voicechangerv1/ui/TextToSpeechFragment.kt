/*
 * Runs a text-to-speech screen where the user types text, picks one of a fixed list of languages
 * in a spinner, and triggers speaking, saving or a voices dialog. Each of those actions is a
 * handler object constructed with this fragment. The fragment holds a TextToSpeech engine that
 * onResume creates with the Google engine and onPause stops, shuts down and clears, so every
 * resume gets a fresh engine. Both the spinner and the engine setup read the tts_locale
 * preference. A back-press callback is registered in onViewCreated and removed in onDestroyView.
 */
package com.example.voicechangerv1.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.models.Language
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentTtsBinding
import app.ui.handlers.FragmentClickListener
import app.ui.handlers.HiltFragmentBase
import app.ui.handlers.LanguageSpinnerListener
import app.ui.handlers.SaveSpeechAction
import app.ui.handlers.ShowVoicesDialogAction
import app.ui.handlers.SpeakTextAction
import app.ui.handlers.TextToSpeechBackAction
import app.ui.handlers.TextToSpeechBackCallback
import app.ui.handlers.TextToSpeechTextWatcher
import app.ui.handlers.TtsInitListener
import app.settings.VoiceChangerPrefs
import viewutils.ViewInitializer

@AndroidEntryPoint
class TextToSpeechFragment : HiltFragmentBase() {

    companion object {

        /**
         * Kept in the companion, so one flag is shared by every instance of the fragment and
         * outlives any single instance.
         */
        @JvmField
        var ttsReady = false
        /**
         * Hides the soft keyboard only when the fragment is attached to a MainActivity. It uses
         * the focused view's window token, or the token of a new unattached View when nothing has
         * focus.
         */
        @JvmStatic
        fun hideKeyboard(textToSpeechFragment: TextToSpeechFragment) {
            // getActivity()是Fragment方法，获取当前对应的Activity
            if(textToSpeechFragment.activity!=null&&textToSpeechFragment.activity is MainActivity){
                val imm =
                    (textToSpeechFragment.activity as MainActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    ((textToSpeechFragment.activity as MainActivity).currentFocus?:
                    View(textToSpeechFragment.activity)).windowToken,0
                )
            }
        }
    }

    lateinit var binding: FragmentTtsBinding
    lateinit var preferences: VoiceChangerPrefs
    /** TtsInitListener's name for preferences. */
    fun getAppPreferences() = preferences

    @JvmField
    var tts: TextToSpeech? = null
    @JvmField
    var pendingText: CharSequence? = null
    lateinit var dialog: AlertDialog
    lateinit var backPressedCallback: TextToSpeechBackCallback

    /**
     * Order matters: onViewCreated falls back to index 4, which is English here, when the saved
     * locale is not one of these names.
     */
    @JvmField
    var languages = arrayListOf<Language>(
        Language("Arabic", "ar"),
        Language("Bengali", "bn"),
        Language("Chinese", "zh"),
        Language("Dutch", "nl"),
        Language("English", "en"),
        Language("French", "fr"),
        Language("German", "de"),
        Language("Hindi", "hi"),
        Language("Italian", "it"),
        Language("Russian", "ru"),
        Language("Urdu", "ur")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }


    /**
     * The back callback was bound to viewLifecycleOwner and is disabled and removed here as the
     * view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()

    }

    override fun onStart() {
        // Stops any leftover engine and closes the dialog before the fragment becomes visible. The
        // catch also absorbs the error thrown if dialog has not been assigned yet.
        try {
            tts?.stop()
            tts?.shutdown()
            dialog.dismiss()
        } catch (e: Exception) {
        }
        super.onStart()
    }

    override fun onResume() {
        // The status bar is recolored on every resume, but an engine is only built when the host
        // is a MainActivity.
        activity?.window?.statusBarColor = this.resources.getColor(R.color.blue)
        activity?.let {
            if (it is MainActivity) {
                val voicesList = HashSet<String>()
                voicesList.add("male")
                var language: Language? = null
                // Compares the saved string with languageName, not the code. With the default
                // "en", no name matches, so language stays null and the listener receives null.
                preferences.prefs.getString("tts_locale", "en")?.let { it1 ->
                    for(item in languages){
                        if(item.languageName.equals(it1)){
                            language = item
                            break
                        }
                    }
                }
                // A new engine is requested on every resume. onPause shuts down the previous
                // instance.
                tts = TextToSpeech(
                    it,
                    TtsInitListener(
                        this,
                        language
                    ),
                    "com.google.android.tts"
                )


            }
        }

        super.onResume()
    }

    /**
     * Pairs with onResume: the engine is shut down and dropped here so the next resume builds a
     * new one.
     */
    override fun onPause() {
        tts?.stop()
        tts?.shutdown()
        tts = null
        super.onPause()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        backPressedCallback = TextToSpeechBackCallback(this)
        // Tied to viewLifecycleOwner so the callback follows this view's lifecycle; onDestroyView
        // removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        val languageList = ArrayList<String>()
        for(item in languages){
            languageList.add(item.languageName)
        }

        activity?.let { it ->
            val adapter = ArrayAdapter<String>(
                it,
                R.layout.simple_spinner_item,
                languageList
            )
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            binding.languageSpinner.adapter = adapter

            binding.languageSpinner.dropDownWidth = 400

            // Starts as "en" and is replaced by the stored tts_locale when one is present.
            var ttsText = "en"

            preferences.prefs.getString("tts_locale", "en")?.let {
                ttsText = it
            }

            // indexOf compares against display names, so "French" gives 5. A code such as "en"
            // gives -1, which selects index 4, English.
            val spinnerPosition = languageList.indexOf(ttsText)
            if (spinnerPosition >= 0) {
                binding.languageSpinner.setSelection(spinnerPosition,true)
            } else binding.languageSpinner.setSelection(4,true)

            // Attached after the initial selection is made, and given the same name list so that
            // spinner positions map to language names.
            binding.languageSpinner.onItemSelectedListener = LanguageSpinnerListener(languageList, this)
        }

        activity?.let {
            if (it is MainActivity) {
                it.logScreenView("tts_fragment")
            }
        }

        binding.clearButton.visibility = View.INVISIBLE

        // The watcher receives the fragment itself. The clear button starts invisible just above,
        // so anything that reveals it must come from outside this method.
        binding.inputText.addTextChangedListener(TextToSpeechTextWatcher(this))
        ViewInitializer.setClickAction(
            binding.speechBack,
            this.viewLifecycleOwner,
            "Text to Speech Back",
            TextToSpeechBackAction(this)
        )

        binding.clearButton.setOnClickListener (FragmentClickListener(this, 3))


        ViewInitializer.setClickAction(
            binding.btSpeak,
            this.viewLifecycleOwner,
            "Text to Speech speak",
            SpeakTextAction(this)

        )

        // Unlike the other buttons, this one is registered with no lifecycle owner and no label.
        ViewInitializer.setClickAction(
            binding.ttsAssistant,
            null,
            null,
            ShowVoicesDialogAction(this)

        )


        ViewInitializer.setClickAction(
            binding.btChangeVoice,
            this.viewLifecycleOwner,
            "Text to Speech next",
            SaveSpeechAction(this)
        )


    }


}
