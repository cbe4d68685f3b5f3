// Stand-in for the Pangle content (DP) SDK's widget type (com.bytedance.sdk.dp): the page a widget shows.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
