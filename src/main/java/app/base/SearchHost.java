/*
 * An activity base that calls the subclass's initData from onPostCreate, which runs after onCreate
 * and onStart.
 */
package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SearchHost extends AppCompatActivity {

    public abstract void initData();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initData();
    }
}
