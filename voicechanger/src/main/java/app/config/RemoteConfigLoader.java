/*
 * Loads interstitial capping and the colors, CTA rounding and CTA placement of four native-ad
 * layouts into public static fields. fetchRemoteConfig first sets a 3-second minimum fetch
 * interval, then parses the bundled remote_config XML resource into a key/value map and registers
 * it as defaults. It then chains fetch, activate and a Void result. The callback copies the
 * fetched values into the static fields only when that whole chain succeeds, so until then, or
 * after any failure, the fields keep the initial values below.
 */
package app.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;


import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.jvm.functions.Function1;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;


import com.google.firebase.FirebaseApp;

import kotlin.Unit;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RemoteConfigLoader {

    /**
     * Overwritten from interstitial_capping by the fetch callback; 30 holds until then.
     */
    public static  int interstitialCapping = 30;
    public static  boolean showHomeNativeBottom = false;

    /**
     * Each native-ad group below holds a float CTA rounding value and hex color strings for the
     * CTA, its text, the background, the heading and the body. The fetch callback replaces each
     * value from the key of the same name in snake case, so the key list and these fields must
     * change together.
     */
    public static  float homeNativeCtaRound = 0.0f;
    public static  String homeNativeCtaColor = "#4C6DDF";
    public static  String homeNativeCtaTextColor = "#FFFFFF";
    public static  String homeNativeBackgroundColor = "#F1F1F1";
    public static  String homeNativeHeadingColor = "#000000";
    public static  String homeNativeBodyColor = "#666666";
    /**
     * Set from home_native_cta_on_top; only the home and effects groups have this flag.
     */
    public static  boolean homeNativeCtaOnTop = false;

    public static  float effectsNativeCtaRound = 0.0f;
    public static  String effectsNativeCtaColor = "#4C6DDF";
    public static  String effectsNativeCtaTextColor = "#FFFFFF";
    public static  String effectsNativeBackgroundColor = "#F1F1F1";
    public static  String effectsNativeHeadingColor = "#000000";
    public static  String effectsNativeBodyColor = "#666666";
    public static  boolean effectsNativeCtaOnTop = false;

    public static  float customNativeCtaRound = 0.0f;
    public static  String customNativeCtaColor = "#4C6DDF";
    public static  String customNativeCtaTextColor = "#FFFFFF";
    public static  String customNativeBackgroundColor = "#F1F1F1";
    public static  String customNativeHeadingColor = "#000000";
    public static  String customNativeBodyColor = "#666666";

    public static  float savedNativeCtaRound = 0.0f;
    public static  String savedNativeCtaColor = "#4C6DDF";
    public static  String savedNativeCtaTextColor = "#FFFFFF";
    public static  String savedNativeBackgroundColor = "#F1F1F1";
    public static  String savedNativeHeadingColor = "#000000";
    public static  String savedNativeBodyColor = "#666666";

    public static void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // Values cached less than 3 seconds ago are reused instead of being fetched again.
        builder.setMinimumFetchIntervalInSeconds(3L);
        FirebaseRemoteConfigSettings settings = builder.build();

        remoteConfig.setConfigSettingsAsync(settings);

        // Set default values from XML
        Context context = FirebaseApp.getInstance().getApplicationContext();
        // Collects default values as strings keyed by config name; it stays empty if the resource
        // is missing, and a parse error keeps whatever entries were read before it.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // The resource is expected to be a list of entry elements, each holding one key
                // element and one value element.
                XmlPullParser parser = resources.getXml(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.xml.remote_config);
                int eventType = parser.getEventType();
                String currentTag = null;
                String key = null;
                String value = null;
                // Walks the events in order: a start tag records its name, text under key or value
                // fills the pending pair, and an end tag clears the current tag so text after an
                // element is not credited to it.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // Each closing <entry> tag commits the collected key/value pair
                        if (parser.getName().equals("entry")) {
                            // For an entry whose key text is interstitial_capping and whose value
                            // text is 30, this stores the pair (interstitial_capping, "30"); an
                            // entry missing either part is dropped with a warning.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Clearing both after every entry keeps one entry's key from pairing
                            // with the next entry's value.
                            key = null;
                            value = null;
                        }
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        if (currentTag.equals("key")) {
                            key = parser.getText();
                        } else if (currentTag.equals("value")) {
                            value = parser.getText();
                        } else {
                            Log.w("FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        JSONObject defaultsContainer = null;
        try {
            new JSONObject();
            // The container follows a fetched-config layout with a fetch time of 0 and empty
            // experiment and personalization data; its only use is the null check below, which
            // confirms that the defaults map converts to JSON.
            Date fetchTime = new Date(0L);
            JSONArray abtExperiments = new JSONArray();
            JSONObject personalizationMetadata = new JSONObject();
            JSONObject configs = new JSONObject(defaults);
            defaultsContainer = new JSONObject().put("configs_key", configs).put("fetch_time_key", fetchTime.getTime()).put("abt_experiments_key", abtExperiments).put("personalization_metadata_key", personalizationMetadata);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        // A JSONException leaves defaultsContainer null, and then no defaults are registered.
        if (defaultsContainer != null) {
            // The strings are copied into a map of Object values to match the parameter type of
            // setDefaultsAsync.
            remoteConfig.setDefaultsAsync(new HashMap<String, Object>(defaults));
        }

        // Fetch configuration
        Task<Void> fetchTask = remoteConfig.fetch()
                .onSuccessTask(unusedFetch -> remoteConfig.activate())
                .onSuccessTask(activated -> Tasks.forResult(null));

        // The listener runs only if both fetch and activate succeed; a failure anywhere in the
        // chain leaves every static field at its prior value.
        fetchTask.addOnSuccessListener(new CallbackObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Void unused = (Void) obj;
                // The assignments run in sequence, so if one parse throws NumberFormatException on
                // non-numeric text, every field after it keeps its previous value.
                int parseInt = Integer.parseInt(remoteConfig.getString("interstitial_capping"));
                interstitialCapping = parseInt;
                remoteConfig.getBoolean("show_home_native_with_media");
                String string = remoteConfig.getString("home_native_cta_round");
                // home_native_cta_round must be text that Float.parseFloat accepts, such as 12 or
                // 12.5, which gives 12.0f or 12.5f.
                float parseFloat = Float.parseFloat(string);
                homeNativeCtaRound = parseFloat;
                homeNativeCtaColor = remoteConfig.getString("home_native_cta_color");
                homeNativeCtaTextColor = remoteConfig.getString("home_native_cta_text_color");
                homeNativeBackgroundColor = remoteConfig.getString("home_native_background_color");
                homeNativeHeadingColor = remoteConfig.getString("home_native_heading_color");
                homeNativeBodyColor = remoteConfig.getString("home_native_body_color");
                boolean homeCtaOnTop = remoteConfig.getBoolean("home_native_cta_on_top");
                homeNativeCtaOnTop = homeCtaOnTop;
                String string2 = remoteConfig.getString("effects_native_cta_round");
                float parseFloat2 = Float.parseFloat(string2);
                effectsNativeCtaRound = parseFloat2;
                effectsNativeCtaColor = remoteConfig.getString("effects_native_cta_color");
                effectsNativeCtaTextColor = remoteConfig.getString("effects_native_cta_text_color");
                effectsNativeBackgroundColor = remoteConfig.getString("effects_native_background_color");
                effectsNativeHeadingColor = remoteConfig.getString("effects_native_heading_color");
                effectsNativeBodyColor = remoteConfig.getString("effects_native_body_color");
                boolean effectsCtaOnTop = remoteConfig.getBoolean("effects_native_cta_on_top");
                effectsNativeCtaOnTop = effectsCtaOnTop;
                // showHomeNativeBottom is assigned between the effects and custom groups, so a
                // parse failure in the effects group leaves it unchanged.
                showHomeNativeBottom = remoteConfig.getBoolean("show_home_native_bottom");
                String string3 = remoteConfig.getString("custom_native_cta_round");
                float parseFloat3 = Float.parseFloat(string3);
                customNativeCtaRound = parseFloat3;
                customNativeCtaColor = remoteConfig.getString("custom_native_cta_color");
                customNativeCtaTextColor = remoteConfig.getString("custom_native_cta_text_color");
                customNativeBackgroundColor = remoteConfig.getString("custom_native_background_color");
                customNativeHeadingColor = remoteConfig.getString("custom_native_heading_color");
                customNativeBodyColor = remoteConfig.getString("custom_native_body_color");
                String string4 = remoteConfig.getString("saved_native_cta_round");
                float parseFloat4 = Float.parseFloat(string4);
                savedNativeCtaRound = parseFloat4;
                savedNativeCtaColor = remoteConfig.getString("saved_native_cta_color");
                savedNativeCtaTextColor = remoteConfig.getString("saved_native_cta_text_color");
                savedNativeBackgroundColor = remoteConfig.getString("saved_native_background_color");
                savedNativeHeadingColor = remoteConfig.getString("saved_native_heading_color");
                savedNativeBodyColor = remoteConfig.getString("saved_native_body_color");
                remoteConfig.getBoolean("use_old_interstitial_strategy");
                remoteConfig.getBoolean("show_onboarding");
                remoteConfig.activate();
                // Unit.INSTANCE satisfies the return type of Function1; CallbackObserver discards
                // it.
                return Unit.INSTANCE;
            }
        }));
    }
}
