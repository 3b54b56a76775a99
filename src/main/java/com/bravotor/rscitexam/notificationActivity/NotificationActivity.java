/*
 * Requests notifications through ApiCall when created and shows only the first entry. Its title,
 * description, link row and image each become visible only when the matching field is non-null and
 * non-empty. Every visible part opens the same destination on click: the web link if it is set,
 * otherwise the app link as a Play Store page. A failed call shows a toast, and Back starts
 * MainActivity before this activity finishes.
 */
package com.bravotor.rscitexam.notificationActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravotor.rscitexam.Base.BaseAppCompatActivity;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.main.MainActivity;
import com.bravotor.rscitexam.utilities.DowloadImage;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.responceBean.GetNotificationResponceBean;

import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity {

    @BindView(R.id.txtTitleNA)
    TextView txtTitle;

    @BindView(R.id.txtMessageNA)
    TextView txtMessage;

    @BindView(R.id.txtlinkNA)
    TextView txtLink;

    @BindView(R.id.imgNA)
    ImageView imageView;

    @BindView(R.id.linearNA)
    LinearLayout linearLayout;

    Context context;
    BaseAppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        context=this;
        ButterKnife.bind(this);
        callNotification();
    }

    private void callNotification() {
        // The result comes back through the method reference into getNotification.
        ApiCall.getInstance().getNotification(context,true,this::getNotification);
    }

    /**
     * On failure only a toast appears. On success with an empty output list nothing is changed, so
     * all parts keep their layout visibility. With one or more entries, only the entry at index 0
     * is read.
     */
    private void getNotification(boolean isSucess, Response<GetNotificationResponceBean> response, Throwable throwable, ErrorType errorType) {
        if (isSucess){
            if (response.body().getOutput().size()>0){
                // equalsIgnoreCase("") matches only the empty string, so this is a non-null,
                // non-empty test.
                if (response.body().getOutput().get(0).getTitle()!=null && !response.body().getOutput().get(0).getTitle().equalsIgnoreCase("")){
                    txtTitle.setText(response.body().getOutput().get(0).getTitle());
                    txtTitle.setVisibility(View.VISIBLE);
                    txtTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListner(response);
                        }
                    });
                }
                if (response.body().getOutput().get(0).getDiscription()!=null && !response.body().getOutput().get(0).getDiscription().equalsIgnoreCase("")){
                    txtMessage.setText(response.body().getOutput().get(0).getDiscription());
                    txtMessage.setVisibility(View.VISIBLE);
                    txtMessage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListner(response);
                        }
                    });


                }
                // The link row appears when either link is non-empty. Its text is not set here,
                // only its visibility and click handler.
                if ((response.body().getOutput().get(0).getApplink()!=null && !response.body().getOutput().get(0).getApplink().equalsIgnoreCase("")) ||
                        (response.body().getOutput().get(0).getWeblink()!=null && !response.body().getOutput().get(0).getWeblink().equalsIgnoreCase(""))){
                    txtLink.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.VISIBLE);
                    txtLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListner(response);
                        }
                    });
                }
                if (response.body().getOutput().get(0).getImgurl()!=null && !response.body().getOutput().get(0).getImgurl().equalsIgnoreCase("")){
                    imageView.setVisibility(View.VISIBLE);
                    String url=response.body().getOutput().get(0).getImgurl();
                    new DowloadImage(imageView).execute(url);
                    // Each listener captures the whole response, so every click reads entry 0
                    // again inside clickListner.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListner(response);
                        }
                    });

                }
            }

        }
        else {
            Toast.makeText(context,"Not Available",Toast.LENGTH_SHORT).show();
        }
    }

    private void clickListner(Response<GetNotificationResponceBean> response) {
        if (response.body().getOutput().get(0).getWeblink()!=null && !response.body().getOutput().get(0).getWeblink().equalsIgnoreCase("")){

            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(response.body().getOutput().get(0).getWeblink()));
            startActivity(i);

        }else if (response.body().getOutput().get(0).getApplink()!=null && !response.body().getOutput().get(0).getApplink().equalsIgnoreCase("")){
            String appPackageName=response.body().getOutput().get(0).getApplink();
            try {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackageName));
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + appPackageName));
                startActivity(i);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back goes to MainActivity as a new start, after super has already begun finishing this
        // screen.
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }
}
