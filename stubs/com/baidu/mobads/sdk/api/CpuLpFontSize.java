// Stand-in for the Baidu content (CPU) SDK's landing-page font sizes.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
