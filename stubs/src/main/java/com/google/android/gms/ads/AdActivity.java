// Stand-in for Google Mobile Ads' AdActivity (not rebuilt here): the activity that shows full-screen ads; none is shown.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {}
