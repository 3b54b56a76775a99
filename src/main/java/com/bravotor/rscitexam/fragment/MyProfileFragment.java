/*
 * Runs the profile screen. When the view is created it requests the user's name and image from the
 * profile API, shows them circle-cropped and loads a banner ad. The floating button offers camera
 * or gallery; onActivityResult turns the chosen picture into a Base64 string kept in imgString,
 * previews it and reveals the upload text. Tapping the upload text sends imgString to the upload
 * API. On success the profile is fetched again, MainActivity reloads its own image and the upload
 * text is hidden. imgString is the state shared between picking and uploading.
 */
package com.bravotor.rscitexam.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotor.rscitexam.Base.ErrorType;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.main.MainActivity;
import com.bravotor.rscitexam.utilities.Utilities;
import com.bravotor.rscitexam.web_service.ApiCall;
import com.bravotor.rscitexam.web_service.requestBean.GetUploadProfileImgRequestBean;
import com.bravotor.rscitexam.web_service.responceBean.GetProfileDetaliResponce;
import com.bravotor.rscitexam.web_service.responceBean.GetUploadImageProfileResponce;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Response;

public class MyProfileFragment extends BaseFragment {

    @BindView(R.id.imgProfileFP)
    ImageView imgProfile;

    /**
     * Made visible when an image is picked and hidden after a failed gallery read or a successful
     * upload; clicking it calls uploadImage.
     */
    @BindView(R.id.txtImgUploadFP)
    TextView txtUploadImg;

    @BindView(R.id.txtProfileName)
    TextView txtProfile;

    FloatingActionButton floatingActionButton;

    /**
     * Thumbnail returned by the camera branch of onActivityResult.
     */
    Bitmap photoCamera;
    File file = null;
    /**
     * Base64 text, without line breaks, of the last picked image; it starts empty and is sent
     * unchanged by uploadImage.
     */
    String imgString = "";

    AdView mAdView;

    Context context;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_profile, container, false);

        // Binding must come before the listener set on txtUploadImg below, since that field is
        // only filled here.
        unbinder = ButterKnife.bind(this, view);
        context = getContext();
        getActivity().setTitle("Profile");

        mAdView = view.findViewById(R.id.adViewMyProfile);
        floatingActionButton = view.findViewById(R.id.fab);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeImage();
            }
        });
        txtUploadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadImage();
            }
        });
        // The profile request answers asynchronously in getProfileResponce, which fills the name
        // and image.
        loadImage();
        loadAdMob();
        return view;
    }

    /**
     * Request code 1 is handled by the gallery branch of onActivityResult.
     */
    private void tackGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1);
    }

    /**
     * Request code 0 is handled by the camera branch. Because no output URI is supplied, the
     * camera returns a small bitmap in the "data" extra, which that branch reads.
     */
    private void tackCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, 0);
    }

    /**
     * Each choice starts its intent and then dismisses the dialog; tapping outside it cancels
     * without picking.
     */
    private void takeImage() {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_take_image);
        TextView cameraButton = dialog.findViewById(R.id.txtCameraTakeImage);
        TextView galleryButton = dialog.findViewById(R.id.txtGalleryTakeImage);

        dialog.show();
        dialog.setCanceledOnTouchOutside(true);


        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tackCamera();
                dialog.dismiss();
            }
        });


        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tackGallery();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either branch runs only on RESULT_OK, so a cancelled pick leaves imgString and the
        // preview unchanged.
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    txtUploadImg.setVisibility(View.VISIBLE);
                    data.getData();
                    photoCamera = (Bitmap) data.getExtras().get("data");

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    photoCamera.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] byteArrayImage = baos.toByteArray();

                    // NO_WRAP keeps the encoded image on one line, with no newline characters in
                    // the string sent to the server.
                    imgString = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);

                    Glide.with(context)
                            .load(photoCamera)
                            .apply(RequestOptions.circleCropTransform())
                            .into(imgProfile);
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    txtUploadImg.setVisibility(View.VISIBLE);
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    cursor.getString(columnIndex);
                    cursor.close();


                    // The bytes come from the content URI stream. If the file is missing or cannot
                    // be read, the upload text is hidden again and imgString keeps its earlier
                    // value.
                    InputStream iStream = null;
                    try {
                        iStream = context.getContentResolver().openInputStream(selectedImage);
                        try {
                            byte[] inputData = getBytes(iStream);
                            imgString = Base64.encodeToString(inputData, Base64.NO_WRAP);
                        } catch (IOException e) {
                            e.printStackTrace();
                            txtUploadImg.setVisibility(View.GONE);
                        } finally {
                            try {
                                iStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        txtUploadImg.setVisibility(View.GONE);
                    }

                    // The preview bitmap is decoded separately. If decoding fails there is no
                    // preview, even though imgString may already hold the new image.
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), selectedImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (bitmap != null) {
                        Glide.with(context)
                                .load(bitmap)
                                .apply(RequestOptions.circleCropTransform())
                                .into(imgProfile);
                    }

                }
                break;
        }

    }

    /**
     * Reads in chunks of up to 1024 bytes until read returns -1 and returns everything gathered; a
     * 2500-byte stream is typically read as 1024, 1024 and 452 bytes. The caller closes the
     * stream.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    private void loadImage() {
        ApiCall.getInstance().getProfileDtail(context, true, this::getProfileResponce);
    }

    /**
     * On success, shows the first output entry's name and loads its image circle-cropped. On
     * failure, shows the no-data string.
     */
    private void getProfileResponce(boolean success, Response<GetProfileDetaliResponce> data, Throwable error, ErrorType errorType) {
        activity.hideProgressingView();
        if (success) {
            txtProfile.setText(data.body().getOutput().get(0).getName());
            Glide.with(context)
                    .load(data.body().getOutput().get(0).getImg())
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgProfile);
        } else {
            activity.makeToast(activity.getString(R.string.noDataFound));
        }
    }


    /**
     * Sends whatever imgString holds; if no image was picked yet, that is the empty string.
     */
    private void uploadImage() {
        GetUploadProfileImgRequestBean requestBean = new GetUploadProfileImgRequestBean();
        requestBean.setImage(imgString);
        ApiCall.getInstance().getUploadImgProfileDtail(context, requestBean, true, this::getUploadImageResponce);
    }

    /**
     * On success the profile is reloaded, the upload text hidden and a toast shown. The host is
     * then cast to MainActivity to reload its image, so this requires the fragment to be hosted by
     * MainActivity.
     */
    private void getUploadImageResponce(boolean success, Response<GetUploadImageProfileResponce> data, Throwable error, ErrorType errorType) {
        activity.hideProgressingView();
        if (success) {
            loadImage();
            txtUploadImg.setVisibility(View.GONE);
            Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
            MainActivity mainActivity=((MainActivity) getActivity());
            mainActivity.loadImage();
            loadImage();
        } else {
            activity.makeToast(activity.getString(R.string.noDataFound));
        }
    }

    /**
     * Same banner setup as the login screen, with the device id for the test-device entry taken
     * from Utilities.androidId.
     */
    private void loadAdMob() {
        MobileAds.initialize(context,
                "ca-app-pub-0000000000000000~0000000000");
        AdView mAdViewIt = new AdView(context);
        mAdViewIt.setAdSize(AdSize.BANNER);
        mAdViewIt.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Utilities.androidId(context))
                .build();

        mAdView.loadAd(adRequest);
    }
}
