/*
 * Base activity that calls the subclass's setLayout right after super.onCreate, so the layout is
 * set once the activity is initialised.
 */
package com.core.common.base.ui.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SearchHost extends AppCompatActivity {
    public abstract void setLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout();
    }
}
