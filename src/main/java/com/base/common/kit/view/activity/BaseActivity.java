package com.base.common.kit.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that handles the route of its intent as soon as it is created.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleRoute();
    }

    public abstract void handleRoute();
}
