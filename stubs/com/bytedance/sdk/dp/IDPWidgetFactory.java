// Stand-in for the Pangle content (DP) SDK's widget factory (com.bytedance.sdk.dp): one-tab and tabbed news widgets, each a placeholder page.
package com.bytedance.sdk.dp;

public final class IDPWidgetFactory {
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new PlaceholderWidget(params, false);
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new PlaceholderWidget(params, true);
    }
}
