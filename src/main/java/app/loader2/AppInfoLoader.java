/*
 * Supplies the cleaner with one list entry per user-installed package and stops background apps
 * when cleaning. run asks ProcessCleaner for the user packages, turns each into a PlainItem
 * through createAppItem and hands it to the callback in list order. cleanUp receives an item built
 * this way and acts on its segments. Both methods read shared singletons (ProcessCleaner, Media,
 * AppContextHolder) rather than instance state.
 */
package app.loader2;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import app.cleanup.CleanupTask;
import app.ui.items.Item;
import app.ui.items.PlainItem;
import app.ui.items.Segment;
import app.logging.Logger;
import app.log2.ProcessCleaner;
import app.base.AppContextHolder;
import common.io.Media;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import common.callback.ItemCallback;
import runtime.checks.Preconditions;

public final class AppInfoLoader extends CleanupTask{
	static {
		StringDecoder.decode(new byte[]{}, 96);
	}

	@Override
	public boolean cleanUp(Item item ){
		Preconditions.requireNonNullValue(item, ByteStringDecoder.decode(new byte[]{}, 254));
		// A null segment list counts as zero segments, both for the logged count and for the loop
		// below.
		List<Segment> list= item.getItems();
		StringBuilder sb = new StringBuilder();
		sb.append(ByteStringDecoder.decode(new byte[]{}, 52));
		sb.append(list != null ? list.size() : 0);
		Logger.instance.info(StringDecoder.decode(new byte[]{}, 28), sb.toString());
		
		//清理逻辑
		if (list != null){
			// killBackgroundApps is called once per segment without the segment itself being
			// passed, and the method returns true even when the list is null.
			for (Segment segment: list){
				ProcessCleaner.INSTANCE.killBackgroundApps();
			}

		}
		return true;
	}
	
	
	@Override
	public boolean run(ItemCallback<Item> item) {//没有用户安装包时返回 false
		Preconditions.requireNonNullValue(item, StringDecoder.decode(new byte[]{}, 183));
		List<PackageInfo> userPackages= ProcessCleaner.INSTANCE.getUserPackages();
		
		// Null and empty are handled alike: a warning is logged, the callback is never called, and
		// false tells the caller nothing was produced.
		if (userPackages == null ||userPackages.isEmpty()){
			Logger.instance.warn(StringDecoder.decode(new byte[]{}, 49), ByteStringDecoder.decode(new byte[]{}, 207));
			return false;
		}

		for (PackageInfo app : userPackages){
			item.accept(createAppItem(app));
		}
		
		return true;

	}
	
	 public final PlainItem createAppItem(PackageInfo packageInfo) {
        // The label falls back to an empty string when the lookup yields null, so the PlainItem
        // never gets a null label.
        CharSequence labelText = Media.instance.query(AppContextHolder.instance.getContext() , packageInfo.packageName);
        String label = labelText != null ? labelText.toString() : null;
		if (label == null){
			label ="";			
		} 
		Drawable icon = Media.instance.getDrawable(AppContextHolder.instance.getContext(), packageInfo.packageName);
		List<Segment> list = new ArrayList();
		// Each item carries exactly one segment, keyed by the package name, so cleanUp on such an
		// item calls killBackgroundApps once.
		list.add(new Segment(1, 0, ByteStringDecoder.decode(new byte[]{}, 166), packageInfo.packageName, 1L));
		return new PlainItem(label, ByteStringDecoder.decode(new byte[]{}, 55),packageInfo.packageName, icon, list, 1L);
    }
	
	@Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 190);
    }

	public static final class Companion {}

}
