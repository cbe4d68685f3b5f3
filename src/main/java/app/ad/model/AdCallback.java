/*
 * Lets ad code reach its host activity and pass it views to show.
 */
package app.ad.model;

import android.app.Activity;
import android.view.View;

public interface AdCallback {
    Activity getActivity();

    void showView(View view, String scene);
}
