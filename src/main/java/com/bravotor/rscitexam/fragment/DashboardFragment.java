/*
 * Dashboard with a grid of nine buttons and a banner ad. onCreateView binds the grid with
 * ButterKnife, sets the title, fills the grid and loads the ad. Each tap goes through onItemClick
 * to replaceFragment. That method maps the tapped position to one of three results: a fragment
 * placed in the host's containtMainAct container, a new activity, or a Play Store page.
 */
package com.bravotor.rscitexam.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.adapter.GridAdapterBtnmain;
import com.bravotor.rscitexam.computer_questions.Computer_Qestions;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.bravotor.rscitexam.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    Context context;
    Unbinder unbinder;
    /**
     * Filled by ButterKnife.bind in onCreateView; it is null until then.
     */
    @BindView(R.id.gridButton)
    GridView gridView;
    AdView mAdView;

    private static int currentPage;
    private static int NUM_PAGES;
    public DashboardFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding has to come before setGridBtn, which uses gridView.
        unbinder = ButterKnife.bind(this, view);
        context=getContext();
        mAdView = view.findViewById(R.id.adViewDashboardA);
        getActivity().setTitle("Dashboard");
        setGridBtn();
        loadAdMob();
        return view;
    }

    /**
     * The three lists are index-aligned, each with nine entries: entry i gives the label, icon and
     * colour of grid cell i, and tapping that cell runs case i in replaceFragment. Adding or
     * reordering a button means changing all three lists and the switch together.
     */
    private void setGridBtn() {

        //storing button names
        ArrayList<String> btnName= new ArrayList<>();
        btnName.add("Old Paper");
        btnName.add("Computer\nQuestions");
        btnName.add("Take Test");
        btnName.add("Result");
        btnName.add("My Profile");
        btnName.add("Setting");
        btnName.add("FAQ's");
        btnName.add("Apps");
        btnName.add("About");

        //storing images
        ArrayList<Integer> img = new ArrayList<>();
        img.add(R.drawable.ic_book_white_24dp);
        img.add(R.drawable.ic_library_books_white_24dp);
        img.add(R.drawable.ic_edit_white_24dp);
        img.add(R.drawable.ic_event_note_white_24dp);
        img.add(R.drawable.ic_person_white_24dp);
        img.add(R.drawable.ic_settings_white_24dp);
        img.add(R.drawable.ic_help_white_24dp);
        img.add(R.drawable.ic_apps_white_24dp);
        img.add(R.drawable.ic_info_white_24dp);

        //creating a list of different colors
        List<Integer> colorList = new ArrayList<>();
        colorList.add(getResources().getColor(R.color.colorBtn1));
        colorList.add(getResources().getColor(R.color.colorBtn2));
        colorList.add(getResources().getColor(R.color.colorBtn3));
        colorList.add(getResources().getColor(R.color.colorBtn4));
        colorList.add(getResources().getColor( R.color.colorBtn5));
        colorList.add(getResources().getColor( R.color.colorBtn6));
        colorList.add(getResources().getColor( R.color.colorBtn7));
        colorList.add(getResources().getColor( R.color.colorBtn8));
        colorList.add(getResources().getColor( R.color.colorBtn9));

        GridAdapterBtnmain adapter = new GridAdapterBtnmain (context,img,btnName,colorList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    private void loadAdMob() {
        //Load AdMob
        MobileAds.initialize(context,
                "ca-app-pub-0000000000000000~0000000000");
        AdView adView = new AdView(context);

        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Utilities.androidId(context))
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * At most one of fragment and intent is set. Cases 0 and 2 both open TakeTestListFragment and
     * differ only in the "fragmentNoTest" argument: tapping "Take Test" (position 2) passes 2,
     * "Old Paper" passes 1, and every other fragment gets 0.
     */
    private void replaceFragment(int position){

        Fragment fragment = null;
        Intent intent = null;
        int fragmentId = 0;
        switch (position){
            case 0:
                //OldPaper
                fragment = new TakeTestListFragment();
                fragmentId = 1;
                break;
            case 1:
                //QuestionPaper
                intent = new Intent(context, Computer_Qestions.class);
                break;
            case 2:
                //takeTest
                fragment = new TakeTestListFragment();
                fragmentId = 2;
                break;
            case 3:
                //Result
                fragment = new ResultFragment();
                break;
            case 4:
                //myProfile
                fragment = new MyProfileFragment();
                break;
            case 5:
                //Setting
                fragment = new SettingFragment();
                break;
            case 6:
                //FAQ
                fragment = new FAQFragment();
                break;
            case 7:
                //Apps
               try {
                    Intent intent1 = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "com.bravotor.rscitexam"));
                    startActivity(intent1);
                   break;
                } catch (ActivityNotFoundException anfe) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.bravotor.rscitexam"));
                    startActivity(i);
                    break;
                }
            case 8:
                //aboutUs
                fragment = new AboutFragment();
                break;

        }

        if(fragment != null){
            Bundle args = new Bundle();
            args.putInt("fragmentNoTest",fragmentId);
            fragment.setArguments(args);
           // The stored fragment id is set to 1 for every fragment opened here, whichever button
           // was tapped.
           PrefSetup.getInstance(context).setFragmentId(1);
            // Casting context to FragmentActivity assumes the host is one; the new fragment
            // replaces the container's content without being added to the back stack.
            FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.containtMainAct,fragment).commit();
        }

        // Only case 1 sets an intent, which starts the computer questions activity.
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        replaceFragment(position);
    }
}
