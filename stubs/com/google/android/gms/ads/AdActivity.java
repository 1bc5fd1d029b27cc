// Stand-in for Google Mobile Ads AdActivity (the SDK's full-screen ad screen); the stand-in ads never start it.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
