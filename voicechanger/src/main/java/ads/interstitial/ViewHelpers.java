/*
 * Small static helpers for string building, logging, layout inflation, number mapping and state
 * names, plus a registrar hook that hands its request to FirebaseMessagingRegistrar.
 */
package ads.interstitial;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import model.OnboardingItem;
import com.example.voicechangerv1.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import d9.w_2;

import java.util.ArrayList;

public final class ViewHelpers implements d9.e_2 {

    public static StringBuilder newBuilder(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * The message is appended as is, so a null message appears as the text null.
     */
    public static void logException(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        Log.i(tag, sb.toString());
    }


    /**
     * Values 4 and 5, named REGISTERED and REGISTER_ERROR by migrationStateName, give true and 1
     * to 3 give false. Any other value throws a NullPointerException.
     */
    public static boolean isRegisteredState(int state) {
        if (state == 1 || state == 2 || state == 3) {
            return false;
        }
        if (state == 4 || state == 5) {
            return true;
        }
        throw null;
    }

    public static View inflateView(MainActivity activity, int layoutId, ViewGroup parent, String tag) {
        // With a non-null parent, the inflated layout is attached to it and the parent is
        // returned, not the new layout's root.
        View view = LayoutInflater.from(activity).inflate(layoutId, parent);
        tb.g_2.d(tag, view);
        return view;
    }


    /**
     * Adds the given item and returns a new item built from the three resources, which is not yet
     * in the list.
     */
    public static OnboardingItem addGridItem(ArrayList<OnboardingItem> list, OnboardingItem item, int imageRes, int backgroundRes, int colorRes) {
        list.add(item);
        return new OnboardingItem(imageRes, backgroundRes, colorRes);
    }

    /**
     * Linear remap: value 5, fromMin 2, scale 3 and toMin 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float interpolate(float value, float fromMin, float scale, float toMin) {
        return (value - fromMin) * scale + toMin;
    }

    public static String appendViewText(RecyclerView recyclerView, StringBuilder builder) {
        String text = " " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext();
        builder.append(text);
        return builder.toString();
    }

    public static String concatValues(String area, int productCode, String dot, int dom) {
        return area + productCode + dot + dom;
    }

    public static String appendBoth(StringBuilder builder, String part1, String part2) {
        builder.append(part1);
        builder.append(part2);
        return builder.toString();
    }


    @Override
    public Object c(w_2 request) {
        return FirebaseMessagingRegistrar.a(request);
    }

    public static String migrationStateName(int value) {
        if (value == 1) return "ATTEMPT_MIGRATION";
        if (value == 2) return "NOT_GENERATED";
        if (value == 3) return "UNREGISTERED";
        if (value == 4) return "REGISTERED";
        // Any value outside 1 to 5 returns the text null, not a null reference.
        return value == 5 ? "REGISTER_ERROR" : "null";
    }

    public static String anchorName(int value) {
        if (value == 1) return "UNKNOWN";
        if (value == 2) return "HORIZONTAL_DIMENSION";
        if (value == 3) return "VERTICAL_DIMENSION";
        if (value == 4) return "LEFT";
        if (value == 5) return "RIGHT";
        if (value == 6) return "TOP";
        if (value == 7) return "BOTTOM";
        // Any value outside 1 to 8 returns the text null, not a null reference.
        return value == 8 ? "BASELINE" : "null";
    }


}
