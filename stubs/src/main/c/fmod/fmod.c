/* Stand-in for FMOD's native library libfmod: empty, so that System.loadLibrary("fmod") succeeds.
 * The programs' own libraries (voicechangerv1, play_sound) do the audio work without it. */
