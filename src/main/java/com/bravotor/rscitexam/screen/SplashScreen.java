/*
 * Shows a full-screen splash with a banner ad, then after the delay opens MainActivity or
 * LoginActivity depending on the stored credentials and finishes itself. onDestroy removes the
 * pending callback, so leaving early skips that navigation. The ad request runs after the timer is
 * posted, so the ad loading does not hold back the delay.
 */
package com.bravotor.rscitexam.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.login.LoginActivity;
import com.bravotor.rscitexam.main.MainActivity;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.bravotor.rscitexam.utilities.Utilities;

public class SplashScreen extends AppCompatActivity {
    /**
     * The delay is in milliseconds, so 5000 is five seconds.
     */
    int SPLASH_DISPLAY_LENGTH = 5000;
    Context context;
    AdView mAdView;
    /**
     * The Handler is created while the activity is constructed on the main thread, so the posted
     * runnable also runs there.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        context = this;
        mAdView = findViewById(R.id.adViewSplash);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity();
            }
        },  SPLASH_DISPLAY_LENGTH);
        loadAdMob();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash screen before the delay ends cancels the pending navigation.
        handler.removeCallbacksAndMessages(null);
    }

    private void loadAdMob() {
        MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000");

        AdView admobView = new AdView(context);
        admobView.setAdSize(AdSize.BANNER);
        admobView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The request marks the device identified by Utilities.androidId as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Utilities.androidId(context))
                .build();
        // The ad is loaded into the adViewSplash view from the layout.
        mAdView.loadAd(adRequest);
    }

    private void startActivity() {
        Intent i = null;
        // The login screen is shown only when neither a user id nor a password is stored
        if (!PrefSetup.getInstance(context).getUserId().equals("") || !PrefSetup.getInstance(context).getPassword().equals("")) {
            i = new Intent(this, MainActivity.class);
        } else {
            i = new Intent(this, LoginActivity.class);
        }
        startActivity(i);
        // Finishing removes the splash from the task, so Back from the next screen does not return
        // here.
        finish();
    }
}
