/*
 * Gates a DevicePolicy on the device's ROM name, brand and remote configuration, and picks its
 * layout mode and strategy number. The ROM name from RomInfo feeds isOtherRom, isTargetRom and
 * isMarkedRom, which in turn feed isBrandAllowed (returned as isAvailable) and isEnabled. Enabled
 * remote ConfigSettings decide on their own when present; otherwise the marker map and the
 * superclass decide. The lifecycle callbacks forward events to EventReporter and Logger, and
 * onResult resets the session when the result is false.
 */
package app.security.root;

import android.os.Build;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.base.device.policy.DevicePolicy;
import app.env.build.config.BuildFlags;
import app.logging.Logger;
import app.feature.stats.usage.UsageTracker;
import app.context.AppContext;
import app.platform.core.base.util.device.DeviceUtils;
import app.platform.core.base.util.track.Tracker;
import app.platform.core.nav.page.current.PageSource;
import app.sdk.common.core.EventReporter;
import app.sdk.common.core.RomInfo;
import app.sdk.common.core.config.ConfigSettings;
import app.sdk.common.core.config.ExperimentConfig;
import app.sdk.common.core.config.RemoteConfig;
import app.sdk.common.core.config.switches.FeatureSwitches;
import app.sdk.common.core.session.SessionManager;
import app.sdk.common.layout.mode.ModeConfig;
import app.sdk.common.layout.mode.ModeManager;
import app.sdk.common.ui.LayoutApplier;
import app.strings.StringDecoder;
import app.security.strings.codec.text.StringTable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RootChecker extends DevicePolicy {
    /**
     * Keys are ROM names looked up by isMarkedRom; every value is 1 and only key presence matters.
     */
    public final Map<String, Integer> rootMarkers;

    static {
        StringDecoder.decode(new byte[]{}, 97);
    }

    public RootChecker() {
        Pair[] pairs = new Pair[2];
        String s = StringDecoder.decode(new byte[]{}, 48);
        Integer integer = 1;
        pairs[0] = TuplesKt.to(s, integer);
        pairs[1] = TuplesKt.to(StringDecoder.decode(new byte[]{}, 181), integer);
        // A HashMap built from two pairs, so it holds one entry if both decoded names are equal.
        this.rootMarkers = MapsKt.hashMapOf(pairs);
    }

    public final boolean isOtherRom() {
        // The comparison ignores case, so a name that differs only in letter case still counts as
        // the same ROM.
        return !StringsKt.equals(RomInfo.INSTANCE.getRomName(), StringDecoder.decode(new byte[]{}, 105), true);
    }

    public final boolean isBrandAllowed() {
        // Devices on another ROM skip the brand and restriction checks and are allowed outright.
        if (isOtherRom()) {
            return true;
        }
        String str = Build.BRAND;
        Locale locale = Locale.US;
        // Locale.US keeps lowercasing independent of the default locale, which could otherwise map
        // letters differently.
        String lowerCase = str.toLowerCase(locale);
        if (Intrinsics.areEqual(lowerCase, StringDecoder.decode(new byte[]{}, 25)) || Intrinsics.areEqual(lowerCase, StringTable.decode(new byte[]{}, 57))) {
            return false;
        }
        // A brand that passes both exact exclusions is still refused if DeviceUtils reports the
        // device restricted.
        return !DeviceUtils.Companion.isRestricted();
    }

    public final boolean isTargetRom() {
        // Unlike isOtherRom, this match is exact and case-sensitive.
        return Intrinsics.areEqual(StringTable.decode(new byte[]{}, 25), RomInfo.INSTANCE.getRomName());
    }

    @Override
    public boolean isEnabled() {
        RomInfo romInfo = RomInfo.INSTANCE;
        // An undetected ROM enables the policy before any config or marker check runs.
        if (!romInfo.isDetected()) {
            return true;
        }
        boolean limited = romInfo.isLimited();
        boolean enabled = false;
        if (limited && Intrinsics.areEqual(romInfo.getRomName(), StringTable.decode(new byte[]{}, 136))) {
            return false;
        }
        // The target ROM stays disabled until usage reaches 1000; for example, a count of 999
        // returns false and a count of 1000 falls through.
        if (isTargetRom() && UsageTracker.Companion.getInstance().getUsageCount() < 1000L) {
            return false;
        }
        ConfigSettings settings = RemoteConfig.INSTANCE.getSettings();
        // Enabled remote settings decide alone: missing switches leave enabled false, and the
        // superclass is not consulted.
        if (settings != null && settings.isEnabled()) {
            FeatureSwitches switches = settings.getSwitches();
            if (switches != null) {
                enabled = switches.isAllowed();
            }
            if (!enabled) {
                Logger.log(StringTable.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 103));
            }
            return enabled;
        }
        // Reached only without enabled remote settings; a ROM name present in rootMarkers disables
        // the policy.
        if (isMarkedRom()) {
            Logger.log(StringDecoder.decode(new byte[]{}, 116), StringTable.decode(new byte[]{}, 223));
            return false;
        }
        return super.isEnabled();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // super.onStart runs first, so a reporting error cannot skip the superclass start
            // work.
            EventReporter.INSTANCE.report(StringTable.decode(new byte[]{}, 171));
        } catch (Exception e) {
            // reporting failures are ignored
        }
    }

    @Override
    public boolean isAvailable() {
        // Availability reduces to the ROM and brand check.
        return isBrandAllowed();
    }

    @Override
    public int getMode() {
        ModeConfig modeConfig = ModeManager.Companion.getInstance().getModeConfig();
        if (modeConfig != null) {
            // With the legacy layout on API 27, only the one decoded model keeps the default mode
            // and every other model gets the alternate mode.
            if (BuildFlags.isLegacyLayout() && Build.VERSION.SDK_INT == 27) {
                String model = Build.MODEL;
                return Intrinsics.areEqual(StringTable.decode(new byte[]{}, 233), model) ? modeConfig.getDefaultMode()
                        : modeConfig.getAlternateMode();
            }
            // Reached when the legacy branch did not return; the compact layout on API 27 or 28
            // uses the alternate mode.
            if (BuildFlags.isCompactLayout()) {
                int i = Build.VERSION.SDK_INT;
                if (i == 28 || i == 27) {
                    return modeConfig.getAlternateMode();
                }
            }
            return modeConfig.getDefaultMode();
        }
        // Without a mode config the mode is 0.
        return 0;
    }

    @Override
    public boolean isFeatureEnabled() {
        ConfigSettings settings = RemoteConfig.INSTANCE.getSettings();
        boolean enabled = false;
        String tag;
        String message;
        // enabled starts false, so both absent switches and disabled settings return false; the
        // branches differ only in what gets logged.
        if (settings != null && settings.isEnabled()) {
            FeatureSwitches switches = settings.getSwitches();
            if (switches != null) {
                enabled = switches.isFeatureOn();
            }
            tag = StringTable.decode(new byte[]{}, 103);
            message = StringTable.decode(new byte[]{}, 42) + enabled;
        } else {
            tag = StringDecoder.decode(new byte[]{}, 101);
            message = StringDecoder.decode(new byte[]{}, 238);
        }
        Logger.log(tag, message);
        return enabled;
    }

    @Override
    public void onResult(boolean z) {
        Logger.log(StringDecoder.decode(new byte[]{}, 66),
                StringTable.decode(new byte[]{}, 49) + z);
        EventReporter reporter;
        String event;
        if (!z) {
            // A false result resets the session before the failure event is reported.
            SessionManager.INSTANCE.reset();
            reporter = EventReporter.INSTANCE;
            event = StringDecoder.decode(new byte[]{}, 211);
        } else {
            reporter = EventReporter.INSTANCE;
            event = StringTable.decode(new byte[]{}, 162);
        }
        reporter.report(event);
    }

    @Override
    public boolean isCompatible() {
        String str = Build.BRAND;
        // toLowerCase() without an argument uses the default locale, unlike the Locale.US lowering
        // in isBrandAllowed.
        String lowerCase = str.toLowerCase();
        // Matches substrings of the brand rather than the exact equality used in isBrandAllowed.
        if (StringsKt.contains(lowerCase, StringTable.decode(new byte[]{}, 119), false) || StringsKt.contains(lowerCase, StringTable.decode(new byte[]{}, 223), false)) {
            return false;
        }
        return super.isCompatible();
    }

    @Override
    public int getStrategy() {
        // A limited ROM always gets strategy 2 before any config is read.
        if (RomInfo.INSTANCE.isLimited()) {
            return 2;
        }
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        ConfigSettings settings = remoteConfig.getSettings();
        FeatureSwitches switches;
        boolean strategyOn;
        if (settings != null && (switches = settings.getSwitches()) != null) {
            strategyOn = switches.isStrategyOn();
        } else {
            strategyOn = false;
        }
        // Strategy 2 also applies when settings or switches are missing.
        if (!strategyOn) {
            return 2;
        }
        // number of hours after the first launch during which strategy 3 applies
        String hours = remoteConfig.getString(StringDecoder.decode(new byte[]{}, 45));
        long window = 0L;
        try {
            // The value is in hours; for example, "24" gives 86,400,000 ms. A null or non-numeric
            // value leaves the window at 0, so the next check passes only if the clock reads
            // earlier than the first launch.
            window = TimeUnit.HOURS.toMillis(Long.parseLong(hours));
        } catch (Exception e) {
            // missing or malformed value keeps the window at zero
        }
        long firstLaunch = RomInfo.INSTANCE.getFirstLaunchTime();
        // Within the window after first launch, strategy 3 is tracked and returned.
        if (System.currentTimeMillis() - firstLaunch < window) {
            try {
                Tracker.track(StringDecoder.decode(new byte[]{}, 217));
            } catch (Throwable e) {
                // tracking failures are ignored
            }
            return 3;
        }
        String group = ExperimentConfig.Companion.getGroup();
        // Hash codes pre-filter the group and equals confirms it: the empty group (hash 0) gets 3,
        // two decoded groups get 1 and 2, and any other group, or a hash hit that fails equals,
        // falls back to 2.
        int hashCode = group.hashCode();
        if (hashCode != 0) {
            if (hashCode != 48) {
                if (hashCode == 49
                        && group.equals(StringDecoder.decode(new byte[]{}, 128))) {
                    return 1;
                }
            } else if (group.equals(StringTable.decode(new byte[]{}, 70))) {
                return 2;
            }
        } else if (group.equals("")) {
            return 3;
        }
        return 2;
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        // Layout options are applied only on becoming visible with sync enabled; hiding does
        // nothing.
        if (z && BuildFlags.isSyncEnabled()) {
            LayoutApplier.apply(AppContext.getAppContext(), ModeManager.Companion.getInstance().getOptions());
        }
    }

    @Override
    public void onEvent(String str) {
        super.onEvent(str);
        // The superclass handles the event first, and the reported event is fixed regardless of
        // str.
        EventReporter.INSTANCE.report(StringDecoder.decode(new byte[]{}, 247));
    }

    @Override
    public void onShown() {
        // The current page itself is reported as the event.
        EventReporter.INSTANCE.report(PageSource.getCurrentPage());
    }

    public final boolean isMarkedRom() {
        // Only the key is checked; the map's integer values are ignored.
        return this.rootMarkers.containsKey(RomInfo.INSTANCE.getRomName());
    }

    public static final class Holder {
    }
}
