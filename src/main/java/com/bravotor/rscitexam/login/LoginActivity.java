/*
 * Hosts the login and registration screens in one frame, with two tab views whose background
 * colours mark the active one. Clicks on the two text tabs call showView and then replaceFragment
 * with the same code: 1 for login, 2 for registration. onCreate starts the Firebase instance ID
 * service and loads the login fragment without calling showView, so the tab colours at start come
 * from the layout.
 */
package com.bravotor.rscitexam.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravotor.rscitexam.Base.BaseAppCompatActivity;
import com.bravotor.rscitexam.Base.BaseAppCompatSecondaryActivity;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.firebase_cloude_messaging.MyFirebaseInstanceIDService;
import com.bravotor.rscitexam.fragment.BaseFragment;
import com.bravotor.rscitexam.fragment.LoginFragment;
import com.bravotor.rscitexam.fragment.RegistrationFragment;

public class LoginActivity extends BaseAppCompatActivity {
    BaseAppCompatSecondaryActivity activity;
    @BindView(R.id.viewLogin)
    View login;
    @BindView(R.id.viewRegister)
    View register;

    @OnClick(R.id.txtLogin)
    public void login(){
        showView(1);
        replaceFragment(1);
    }
    @OnClick(R.id.txtReigster)
    public void register(){
        showView(2);
        replaceFragment(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        Intent inte=new Intent(this, MyFirebaseInstanceIDService.class);
        startService(inte);

        replaceFragment(1);
    }

    private  void replaceFragment(int i){
        BaseFragment fragment = null;

        // Only code 1 (login) and code 2 (registration) are mapped, and every caller in this class
        // passes one of those two.
        switch (i){
            case 1:
                fragment = new LoginFragment();
                break;
            case  2:
                fragment=new RegistrationFragment();
                break;
        }
        final FragmentManager fragmentManager =getSupportFragmentManager();
        final  FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in frameLA. The transaction is not added to the
        // back stack, so Back leaves the activity rather than returning to the previous tab.
        fragmentTransaction.replace(R.id.frameLA,fragment).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Code 1 darkens the login tab and lightens the register tab, and code 2 does the reverse. Any
     * other value leaves both colours unchanged.
     */
    public void showView(int i){
        if (i==1){
            login.setBackgroundResource(R.color.yellowDark);
            register.setBackgroundResource(R.color.yellowLight);
        }
       if (i==2){
            login.setBackgroundResource(R.color.yellowLight);
            register.setBackgroundResource(R.color.yellowDark);
        }
    }
}
