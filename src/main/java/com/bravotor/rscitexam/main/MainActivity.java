package com.bravotor.rscitexam.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravotor.rscitexam.Base.BaseAppCompatActivity;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.fragment.DashboardFragment;
import com.bravotor.rscitexam.login.LoginActivity;
import com.bravotor.rscitexam.utilities.ApplicationContext;
import com.bravotor.rscitexam.utilities.PopupUtils;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.responceBean.GetProfileDetaliResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetVersionResponceBean;

import retrofit2.Response;

/**
 * Hosts the dashboard and the screens it opens in R.id.containtMainAct, under a toolbar with the
 * profile image and a Logout menu item.
 */
public class MainActivity extends BaseAppCompatActivity {
    Context context;
    Toolbar toolbar;
    ImageView imgProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        toolbar = findViewById(R.id.toolbarMainAct);
        setSupportActionBar(toolbar);
        imgProfile = findViewById(R.id.imgProfileMainAct);
        loadDashboard();
        loadImage();
        callApiCheckVersion();
    }

    /**
     * fragmentId 0 marks the dashboard as shown; DashboardFragment sets 1 when it opens another
     * screen.
     */
    private void loadDashboard() {
        PrefSetup.getInstance(context).setFragmentId(0);
        getSupportFragmentManager().beginTransaction().replace(R.id.containtMainAct, new DashboardFragment()).commit();
    }

    public void loadImage() {
        ApiCall.getInstance().getProfileDtail(context, false, this::getProfileResponce);
    }

    private void getProfileResponce(boolean success, Response<GetProfileDetaliResponce> data, Throwable error, ErrorType errorType) {
        if (success) {
            // The application context keeps a reply that arrives after this activity is gone from
            // failing Glide's destroyed-activity check.
            Glide.with(getApplicationContext())
                    .load(data.body().getOutput().get(0).getImg())
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgProfile);
        }
    }

    private void callApiCheckVersion() {
        ApiCall.getInstance().getCheckVersion(context, false, this::getVersionResponce);
    }

    /**
     * The server's "value" is compared with this build's versionCode; a higher one asks for an
     * update.
     */
    private void getVersionResponce(boolean success, Response<GetVersionResponceBean> data, Throwable error, ErrorType errorType) {
        if (success) {
            try {
                int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                if (Integer.parseInt(data.body().getOutput().get(0).getValue()) > versionCode) {
                    PopupUtils.getInstance().okButtonDialog(context, "Update Available",
                            "A new version of the app is available. Please update.", (status, response) -> openStore());
                }
            } catch (PackageManager.NameNotFoundException e) {
                ApplicationContext.getInstance().catchException(e);
            }
        }
    }

    /**
     * Same as the dashboard's Apps button: the store app, else the store web page.
     */
    private void openStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.bravotor.rscitexam")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bravotor.rscitexam")));
        }
    }

    /**
     * A back stack entry (the result detail) is popped first; otherwise another dashboard screen
     * returns to the dashboard, and the dashboard leaves.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && PrefSetup.getInstance(context).getFragmentId() == 1) {
            loadDashboard();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            PrefSetup.getInstance(context).clearPrefSetup();
            startActivity(new Intent(context, LoginActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
