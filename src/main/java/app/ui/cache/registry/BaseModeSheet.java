/*
 * Lets subclasses supply a landing model and provides default behaviour for showing landing
 * screens and opening the scenes screen. A subclass implements createModel, and getModel builds
 * that model on first use and keeps it in the model field. The three show methods each create a
 * fragment and add it into the given container through FragmentHelper, using the activity's
 * support fragment manager. The open method starts ScenesActivity with a payload built from the
 * model's type and getIds, then logs the model's footer through logEvent$default. The remaining
 * getters return defaults that subclasses can override.
 */
package app.ui.cache.registry;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import analytics.throttle.EventDispatcher;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.ui.base.binding.BaseBindingFragment;
import app.core.module.callback.Callback2;
import app.ui.scenes.R;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.config2.IntPair;
import app.data.model.Group;
import app.data.model.LandingMode;
import app.data.model.ParcelablePayload;
import app.scenes.fragment.SceneFragment;
import app.ui.scenes.landing.content.CardLandingFragment;
import app.ui.scenes.landing.content.LandingContentFragment;
import app.ui.scenes.landing.content.SpeedLandingFragment;
import ui.landing.header.LandingHeaderDefaultFragment;
import ui.landing.header.LandingHeaderFragment;
import ui.landing.header.LandingHeaderSpeedFragment;
import app.log2.FragmentHelper;
import app.scenes.ScenesActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseModeSheet {

    // Created on first access through getModel()
    public Article model;

    /**
     * Called by getModel only while model is null, so a null result makes the next getModel call
     * ask again.
     */
    public abstract Article createModel();

    public final Article getModel() {
        if (model == null) {
            model = createModel();
        }
        return model;
    }

    /**
     * Picks the content fragment by mode: PRIMARY gives LandingContentFragment, SECONDARY gives
     * SpeedLandingFragment, and any other mode gives CardLandingFragment.
     */
    public void showContent(FragmentActivity target, ViewGroup container, LandingMode mode) {
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, 160));
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(new byte[]{}, 239));
        Intrinsics.checkNotNullParameter(mode, StringDecoder.decode(new byte[]{}, 211));
        BaseBindingFragment fragment;
        switch (mode) {
            case PRIMARY:
                fragment = new LandingContentFragment();
                break;
            case SECONDARY:
                fragment = new SpeedLandingFragment();
                break;
            default:
                fragment = new CardLandingFragment();
                break;
        }
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager supportFragmentManager = target.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, ByteStringDecoder.decode(new byte[]{}, 12));
        // The fragment goes into the container's id, so the container must have an id set. Mask 8
        // sets only the fourth bit, so the Kotlin default replaces the null fourth argument.
        FragmentHelper.addFragment$default(fragmentHelper, supportFragmentManager, fragment, container.getId(), null, 8, null);
    }

    /**
     * Chooses headers in a different order from showContent: PRIMARY gives the speed header,
     * SECONDARY the plain header, and any other mode the default header.
     */
    public void showLanding(FragmentActivity target, ViewGroup container, LandingMode mode) {
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, 250));
        Intrinsics.checkNotNullParameter(container, ByteStringDecoder.decode(new byte[]{}, 105));
        Intrinsics.checkNotNullParameter(mode, StringDecoder.decode(new byte[]{}, 20));
        BaseBindingFragment fragment;
        switch (mode) {
            case PRIMARY:
                fragment = new LandingHeaderSpeedFragment();
                break;
            case SECONDARY:
                fragment = new LandingHeaderFragment();
                break;
            default:
                fragment = new LandingHeaderDefaultFragment();
                break;
        }
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager supportFragmentManager = target.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, ByteStringDecoder.decode(new byte[]{}, 44));
        FragmentHelper.addFragment$default(fragmentHelper, supportFragmentManager, fragment, container.getId(), null, 8, null);
    }

    /**
     * No mode is involved here; the callback goes to SceneFragment.newInstance before the fragment
     * is added.
     */
    public void showSceneFragment(FragmentActivity supportHostActivity, ViewGroup viewGroup, Callback2<Boolean> callback) {
        Intrinsics.checkNotNullParameter(supportHostActivity, StringDecoder.decode(new byte[]{}, 85));
        Intrinsics.checkNotNullParameter(viewGroup, ByteStringDecoder.decode(new byte[]{}, 26));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 101));
        SceneFragment sceneFragment = SceneFragment.Companion.newInstance(callback);
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager supportFragmentManager = supportHostActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, ByteStringDecoder.decode(new byte[]{}, 247));
        FragmentHelper.addFragment$default(fragmentHelper, supportFragmentManager, sceneFragment, viewGroup.getId(), null, 8, null);
    }

    // Falls back to the model's own event when none is given; empty events are not logged
    public final void logEvent(String event) {
        String eventToLog;
        // An example of the fallback: with a null or "" event and a footer of "abc", "abc" is
        // logged; if the footer is also empty, nothing is logged.
        if (event == null || event.length() == 0) {
            eventToLog = getModel().getFooter();
        } else {
            eventToLog = event;
        }
        if (eventToLog.length() > 0) {
            EventDispatcher.INSTANCE.log(eventToLog);
        }
    }

    /**
     * Returns null by default, and open passes this value straight into the payload, so subclasses
     * override it to send ids.
     */
    public List<Integer> getIds() {
        return null;
    }

    /**
     * Returns null by default; nothing in this class reads it.
     */
    public List<String> getPages() {
        return null;
    }

    /**
     * Returns null by default; nothing in this class reads it.
     */
    public Group getGroup() {
        return null;
    }

    /**
     * Gives the default icon resource for any subclass that does not override this method.
     */
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_warnning;
    }

    /**
     * Builds a new spec on each call; the three pairs run 0–40, 40–80 and 80–94, so each starts
     * where the previous one ends.
     */
    public CacheSpec getCacheSpec() {
        return new CacheSpec(ByteStringDecoder.decode(new byte[]{}, 177),
                ByteStringDecoder.decode(new byte[]{}, 210),
                new IntPair(0, 40), new IntPair(40, 80), new IntPair(80, 94));
    }

    /**
     * Checks the context, starts ScenesActivity with the model type and ids, then logs. It returns
     * true on every path that does not throw.
     */
    public boolean open(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 252));
        ScenesActivity.Companion.startActivity(context, new ParcelablePayload(getModel().getType(), getIds(),
                StringDecoder.decode(new byte[]{}, 58),
                ByteStringDecoder.decode(new byte[]{}, 41),
                ByteStringDecoder.decode(new byte[]{}, 213)));
        // Mask 1 forces a null event, so logEvent falls back to the model's footer.
        logEvent$default(this, null, 1, null);
        return true;
    }

    // Default-argument bridge for logEvent: bit 1 of the mask replaces the event with null
    public static void logEvent$default(BaseModeSheet sheet, String event, int mask, Object marker) {
        // Only a null marker is accepted; any other value makes the bridge throw before anything
        // is logged.
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 123));
        }
        if ((mask & 1) != 0) {
            event = null;
        }
        sheet.logEvent(event);
    }
}
