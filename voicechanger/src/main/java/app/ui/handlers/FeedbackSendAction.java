/*
 * Sends feedback from FeedbackFragment by e-mail. d first calls selectEffect, then checks the nine
 * issue check boxes and the free-text field. If any box is checked or the text is non-empty, it
 * builds a plain-text report of device fields, the labels of the checked boxes, the typed text and
 * a timestamp. It then URL-encodes the report into a mailto URI and hands a chooser for a SENDTO
 * intent to I0. With no input it shows the no_feedback_found toast instead.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.example.voicechangerv1.ui.FeedbackFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import kotlin.Unit;

public final class FeedbackSendAction extends tb.h_2 implements sb.a_2 {
    public final FeedbackFragment fragment;

    public FeedbackSendAction(FeedbackFragment feedbackFragment) {
        super(0);
        this.fragment = feedbackFragment;
    }

    @Override
    public final Object d() {
        this.fragment.selectEffect("menu_fragment_feedback_submit");
        // Feedback counts as present when at least one box is checked or the text view holds one
        // or more characters; whitespace alone counts too.
        boolean hasFeedback = false;
        if (this.fragment.getBinding().issueCheckBox1.isChecked() || this.fragment.getBinding().issueCheckBox2.isChecked() || this.fragment.getBinding().issueCheckBox3.isChecked() || this.fragment.getBinding().issueCheckBox4.isChecked() || this.fragment.getBinding().issueCheckBox5.isChecked() || this.fragment.getBinding().issueCheckBox6.isChecked() || this.fragment.getBinding().issueCheckBox7.isChecked() || this.fragment.getBinding().issueCheckBox8.isChecked() || this.fragment.getBinding().issueCheckBox9.isChecked()) {
            hasFeedback = true;
        } else if (this.fragment.getBinding().feedbackTextview.getText().length() > 0) {
            hasFeedback = true;
        }
        if (hasFeedback) {
            Calendar c = Calendar.getInstance();
            tb.g_2.d("getInstance()", c);
            // Formats the current time as day, full month name, year and 24-hour time, using the
            // default locale and time zone.
            String sdfTime = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss").format(c.getTime());
            tb.g_2.d("sdf.format(c.time)", sdfTime);
            final String header = "Device Info:\n\n";
            // The report starts with device, model, brand and manufacturer from Build, followed by
            // a header. Each checked box then adds a line of a dash and its label, in box order 1
            // to 9.
            String deviceInfo = (header + "Device:" + Build.DEVICE + "\nModel:" + Build.MODEL + "\nbrand:" + Build.BRAND + "\nmanufacturer :" + Build.MANUFACTURER) + "\n\nissues marked by User:\n";
            if (this.fragment.getBinding().issueCheckBox1.isChecked()) {
                deviceInfo = deviceInfo + "\n-" + ((Object) this.fragment.getBinding().issueCheckBox1.getText());
            }
            if (this.fragment.getBinding().issueCheckBox2.isChecked()) {
                deviceInfo = deviceInfo + "\n-" + ((Object) this.fragment.getBinding().issueCheckBox2.getText());
            }
            if (this.fragment.getBinding().issueCheckBox3.isChecked()) {
                deviceInfo = deviceInfo + "\n-" + ((Object) this.fragment.getBinding().issueCheckBox3.getText());
            }
            if (this.fragment.getBinding().issueCheckBox4.isChecked()) {
                deviceInfo = deviceInfo + "\n-" + ((Object) this.fragment.getBinding().issueCheckBox4.getText());
            }
            if (this.fragment.getBinding().issueCheckBox5.isChecked()) {
                deviceInfo = deviceInfo + "\n-" + ((Object) this.fragment.getBinding().issueCheckBox5.getText());
            }
            if (this.fragment.getBinding().issueCheckBox6.isChecked()) {
                deviceInfo = deviceInfo + "\n-" + ((Object) this.fragment.getBinding().issueCheckBox6.getText());
            }
            if (this.fragment.getBinding().issueCheckBox7.isChecked()) {
                deviceInfo = deviceInfo + "\n-" + ((Object) this.fragment.getBinding().issueCheckBox7.getText());
            }
            if (this.fragment.getBinding().issueCheckBox8.isChecked()) {
                deviceInfo = deviceInfo + "\n-" + ((Object) this.fragment.getBinding().issueCheckBox8.getText());
            }
            if (this.fragment.getBinding().issueCheckBox9.isChecked()) {
                deviceInfo = deviceInfo + "\n-" + ((Object) this.fragment.getBinding().issueCheckBox9.getText());
            }
            if (this.fragment.getBinding().feedbackTextview.getText().length() > 0) {
                // The typed text and its own header are added only when the text is non-empty, so
                // a report with boxes but no text ends after the issue list.
                deviceInfo = deviceInfo + "\n\nUser written feedback:\n\n" + ((Object) this.fragment.getBinding().feedbackTextview.getText());
            }
            String responseText = android.support.v4.media.a_2.f(deviceInfo, "\n\n ", sdfTime);
            String subject = Uri.encode("Voice Changer Feedback");
            // Subject and body are each passed through Uri.encode, so spaces, newlines and
            // ampersands in labels or user text become escapes and can't split the query parts of
            // the mailto URI.
            String bodyText = "mailto:feedback@mail.example?subject=" + subject + "&body=" + Uri.encode(responseText);
            tb.g_2.d("StringBuilder().append(\"…(resposetext)).toString()", bodyText);
            Uri uri = Uri.parse(bodyText);
            Intent emailIntent = new Intent("android.intent.action.SENDTO");
            emailIntent.setData(uri);
            try {
                // Any exception from I0 is only logged under the tag info, and the user sees no
                // message.
                this.fragment.I0(Intent.createChooser(emailIntent, "Send email"));
            } catch (Exception e) {
                Log.i("info", String.valueOf(e));
            }
        } else {
            // The toast needs a non-null getActivity(). If Q() is null, it is shown with null text.
            androidx.fragment.app.FragmentActivity it2 = this.fragment.getActivity();
            if (it2 != null) {
                Context context = this.fragment.Q();
                Toast.makeText(it2, context == null ? null : context.getString(R.string.no_feedback_found), Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
