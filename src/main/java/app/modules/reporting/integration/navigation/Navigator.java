/*
 * Starts an Intent from the given Context, in a way each implementation chooses.
 */
package app.modules.reporting.integration.navigation;

import android.content.Context;
import android.content.Intent;

public interface Navigator {
    void navigate(Context context, Intent intent);
}
