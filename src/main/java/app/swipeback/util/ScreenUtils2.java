/*
 * Static window helpers for an Activity: two flag tests, a system UI visibility setter, and a
 * lookup of one system dimension by resource name.
 */
package app.swipeback.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

/**
 * 屏幕信息工具
 */
public class ScreenUtils2 {

	/** 判断屏幕是否全屏 */
	public static boolean isFullScreen (Activity activity) {
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		// Masking first means other window flags don't affect the result.
		return (params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
				== WindowManager.LayoutParams.FLAG_FULLSCREEN;
	}

	/** 判断状态栏是否半透明 */
	public static boolean isTranslucentStatus (Activity activity) {
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		return (params.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
				== WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
	}

	/** 设置沉浸模式 */
	public static void setImmersiveMode (Activity activity) {
		Window window = activity.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();

		// KitKat and later add the immersive flag to hide-navigation; the value replaces any
		// visibility bits already in params.
		int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				? View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				: View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		params.systemUiVisibility = flag;
		// Changes to params apply only once they are written back.
		window.setAttributes(params);
	}

	/** 获取系统尺寸资源的像素值，找不到资源时返回 0 */
	public static int getSystemDimensionPixelSize (Context context) {
		Resources resources = context.getResources();
		int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 46), StringDecoder2.decode(new byte[0], 106));
		// getIdentifier returns 0 when no resource matches, so 0 also means not found to callers.
		if (resourceId > 0) {
			return resources.getDimensionPixelSize(resourceId);
		}
		return 0;
	}
}
