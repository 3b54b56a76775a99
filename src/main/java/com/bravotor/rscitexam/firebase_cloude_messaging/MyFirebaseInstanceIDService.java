/*
 * Whenever Firebase issues a new instance token, this reads the token and saves it in PrefSetup as
 * the FCM token, replacing any earlier one.
 */
package com.bravotor.rscitexam.firebase_cloude_messaging;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.bravotor.rscitexam.utilities.PrefSetup;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        PrefSetup.getInstance(getApplicationContext()).setFCM_token(refreshedToken);
    }
}
