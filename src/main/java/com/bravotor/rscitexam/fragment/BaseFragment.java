/*
 * Base class for the app's fragments, with shared helpers. onAttach keeps the host as a
 * BaseAppCompatActivity, and the progress methods delegate to it. The click and checked-change
 * callbacks are empty, so subclasses override the ones they need; setClick,
 * setCheckBoxCheckListener and setToggleButtonListner register this fragment as the listener. The
 * remaining helpers look up a child view by id inside a given root view, then read or change its
 * text, state, visibility or focus.
 */
package com.bravotor.rscitexam.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bravotor.rscitexam.Base.BaseAppCompatActivity;

public class BaseFragment extends Fragment implements View.OnClickListener , CompoundButton.OnCheckedChangeListener,MainView {

    public int fragmentType;
    /**
     * Set only when the host is a BaseAppCompatActivity; otherwise it stays null and
     * showProgressBar or hideProgressBar would throw NullPointerException.
     */
    public BaseAppCompatActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof BaseAppCompatActivity) {
            activity = (BaseAppCompatActivity) context;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    public void showToast(String string) {
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the view it found so callers can keep it; an id missing from the root makes
     * setOnClickListener throw NullPointerException.
     */
    public View setClick(int id,View view)
    {
        View view1 = view.findViewById(id);
        view1.setOnClickListener(this);
        return view1;
    }

    @Override
    public void onClick(View v) {
        // Empty on purpose: each subclass that registers clicks through setClick overrides this to
        // handle its own ids.
        switch(v.getId()){}

    }

    @Override
    public void initializeView() {
    }

    @Override
    public void showProgressBar() {
        activity.showProgressingView();
    }

    @Override
    public void hideProgressBar() {
        activity.hideProgressingView();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {}

    public void setViewEnable(int id,View view,boolean isEnable) {
        view.findViewById(id).setEnabled(isEnable);
    }
    public void setViewVisibility(int id,View view,int visibility) {
        view.findViewById(id).setVisibility(visibility);
    }

    /**
     * EditText and Button are subclasses of TextView, so for them more than one branch runs, each
     * setting the same text; any other view type is left unchanged.
     */
    public void setViewText(int id, String text,View view)
    {
        View view1=view.findViewById(id);
        if(view1 instanceof TextView)
        {
            ((TextView) view1).setText(text);
        }
        if(view1 instanceof EditText)
        {
            ((EditText) view1).setText(text);
        }
        if(view1 instanceof Button)
        {
            ((Button) view1).setText(text);
        }
    }

    /**
     * Returns the trimmed text, or "" when the id is not found or the view is not a TextView,
     * since instanceof is false for null.
     */
    public String getViewText(int id,View view)
    {
        String str="";
        View view1=view.findViewById(id);
        if(view1 instanceof TextView)
        {
            str= ((TextView) view1).getText().toString().trim();
        }
        if(view1 instanceof EditText)
        {
            str= ((EditText) view1).getText().toString().trim();
        }
        if(view1 instanceof Button)
        {
            str= ((Button) view1).getText().toString().trim();
        }
        return str;
    }

    /**
     * These typed helpers cast without checking, so a wrong id or view type throws
     * ClassCastException, or NullPointerException when the id is missing.
     */
    public void setEditTextFocus(int id, View view) {
        ((EditText) view.findViewById(id)).requestFocus();
    }

    public boolean isToggleButtonChecked(int id, View view) {
        return ((ToggleButton) view.findViewById(id)).isChecked();
    }

    public void setCheckBoxCheckListener(int id, View view) {
        ((CheckBox) view.findViewById(id)).setOnCheckedChangeListener(this);
    }

    public void setCheckBoxCheck(int id, boolean isEnable, View view) {
        ((CheckBox) view.findViewById(id)).setChecked(isEnable);
    }

    public void setToggleButtonListner(int id, View view) {((ToggleButton) view.findViewById(id)).setOnCheckedChangeListener(this);
    }

    public boolean isCheckBoxChecked(int id, View view) {
        return ((CheckBox) view.findViewById(id)).isChecked();
    }

    public void setViewSelected(int id,View view,boolean isEnable) {
        view.findViewById(id).setSelected(isEnable);
    }

    /**
     * Empty hook that subclasses can override.
     */
    public void doAfterSaveUser(){

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
