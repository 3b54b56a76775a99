/*
 * An AppCompatActivity base that adds nothing of its own.
 */
package com.bravotor.rscitexam.Base;

import android.support.v7.app.AppCompatActivity;

public class BaseAppCompatSecondaryActivity extends AppCompatActivity {
}
