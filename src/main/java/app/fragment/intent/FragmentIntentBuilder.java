/*
 * Gathers the options for showing a fragment inside the PlainBase host page, then starts it. Each
 * setter stores one option and returns the builder, so calls can be chained before one final
 * launch call. launch writes the fragment and each option into the SharedParams store under the
 * IntentKeys names, copies any non-empty extras into an Intent aimed at PlainBase, and passes that
 * intent to DelegatingRouter. Whether it is sent or handled depends on the action. Last, launch
 * dispatches an analytics event that carries the action, or a fallback label when the action is
 * empty.
 */
package app.fragment.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.common.data.cache.memory.shared.SharedParams;
import app.common.data.text.table.StringTable;
import analytics.throttle.EventDispatcher;
import app.intent.recentids.RecentIntentIds;
import app.config2.DelegatingRouter;
import app.platform.device.rom.RomInfo;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import plain.host.page.PlainBase;

public final class FragmentIntentBuilder {
    public final Context context;
    public final Fragment fragment;
    public String action;
    public Bundle extras;
    public int transitionFlags;
    public int flags;
    /**
     * Kept as an int, but setClearStack only ever writes 1 or 0; launch treats any positive value
     * as a request to clear.
     */
    public int clearStack;
    /**
     * The four animation ids go into the store under mismatched keys: enter under extra-size, exit
     * under extra-count, pop-enter under extra-id and pop-exit under category.
     */
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int requestCode;
    public boolean singleTop;
    public boolean forceRefresh;
    public boolean animated;

    /**
     * Kotlin intrinsics throw at once if either argument is null; every option not set here starts
     * at zero or false.
     */
    public FragmentIntentBuilder(Context context, Fragment fragment) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[0], 208));
        Intrinsics.checkNotNullParameter(fragment, ByteStringDecoder.decode(new byte[0], 173));
        this.context = context;
        this.fragment = fragment;
        this.action = "";
        this.animated = true;
        // This default stays until setFlags replaces the whole value.
        this.flags = 0x11;
    }

    /**
     * launch writes this boolean under the flags key.
     */
    public final FragmentIntentBuilder setForceRefresh(boolean value) {
        this.forceRefresh = value;
        return this;
    }

    /**
     * All four ids are set in one call, each in its own field.
     */
    public final FragmentIntentBuilder setAnimations(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
        return this;
    }

    /**
     * Keeps the bundle reference; launch copies its entries into the intent only when it is not
     * empty.
     */
    public final FragmentIntentBuilder setExtras(Bundle value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[0], 142));
        this.extras = value;
        return this;
    }

    /**
     * launch writes an entry for this only when it is true, under the extra-type key.
     */
    public final FragmentIntentBuilder setSingleTop(boolean value) {
        this.singleTop = value;
        return this;
    }

    /**
     * The action must be non-null, but an empty string is accepted; it makes launch report the
     * fallback label.
     */
    public final FragmentIntentBuilder setAction(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[0], 27));
        this.action = value;
        return this;
    }

    /**
     * Reads the builder's fields at the moment of the call, so setters called afterwards do not
     * change a launch already made. Each call writes the store again and starts a new intent.
     */
    public final void launch() {
        Intent intent = new Intent(this.context, PlainBase.class);
        // Collect the launch parameters in the shared store.
        SharedParams params = SharedParams.Companion.getInstance();
        Fragment target = this.fragment;
        IntentKeys keys = IntentKeys.INSTANCE;
        // The fragment object itself goes through the shared store, not through the intent extras.
        params.put(keys.getData(), target);
        // When singleTop is false, no entry is written under this key.
        if (this.singleTop) {
            params.put(keys.getExtraType(), Boolean.TRUE);
        }
        params.put(keys.getAction(), this.action);
        params.put(keys.getFlags(), this.forceRefresh);
        params.put(keys.getExtraTitle(), this.animated);
        params.put(keys.getComponent(), this.transitionFlags);
        params.put(keys.getExtraFlags(), this.requestCode);
        params.put(keys.getExtraMode(), this.flags);
        params.put(keys.getExtraSize(), this.enterAnim);
        params.put(keys.getExtraId(), this.popEnterAnim);
        params.put(keys.getExtraCount(), this.exitAnim);
        params.put(keys.getCategoryKey(), this.popExitAnim);
        // Zero writes nothing under this key; 1, from setClearStack(true), writes TRUE.
        if (this.clearStack > 0) {
            params.put(keys.getExtraKind(), Boolean.TRUE);
        }

        Bundle bundle = this.extras;
        // If the extras are null or empty, the intent carries only its target class and any flags
        // added below.
        if (bundle != null && !bundle.isEmpty()) {
            intent.putExtras(bundle);
        }

        // Intrinsics.areEqual is a null-safe equals. A match adds flags and uses sendIntent; any
        // other action adds no flags and uses handleIntent.
        if (Intrinsics.areEqual(this.action, ExtraKeys.INSTANCE.getTitle())) {
            if (RomInfo.isVendorRom() && RomInfo.vendorRomVersion() >= 11) {
                intent.addFlags(16384);
            }

            intent.addFlags(65536);
            intent.addFlags(16384);
            // The id is assigned before routing in both branches, so the router receives the
            // intent with its id already set.
            RecentIntentIds.instance.assignId(intent);
            DelegatingRouter.instance.sendIntent(this.context, intent);
        } else {
            RecentIntentIds.instance.assignId(intent);
            DelegatingRouter.instance.handleIntent(this.context, intent);
        }

        // Fall back to a default label when no action is set.
        CharSequence currentAction = this.action;
        // Example: an action of "" has length 0 and gives null, so the fallback is used; an action
        // of "x" is kept as the label.
        CharSequence label = currentAction == null || currentAction.length() == 0 ? null : currentAction;
        if (label == null) {
            label = StringDecoder.decode(new byte[0], 222);
        }

        // Runs after routing, whichever branch was taken, with a one-entry map that pairs a fixed
        // key with the label text.
        EventDispatcher.dispatch(StringTable.launchEventName(),
                MapsKt.mapOf(TuplesKt.to(ByteStringDecoder.decode(new byte[0], 161), label.toString())));
    }

    /**
     * Starts as true from the constructor; launch writes it under the extra-title key.
     */
    public final FragmentIntentBuilder setAnimated(boolean value) {
        this.animated = value;
        return this;
    }

    /**
     * Turns the boolean into the 1 or 0 that the int field holds.
     */
    public final FragmentIntentBuilder setClearStack(boolean value) {
        this.clearStack = value ? 1 : 0;
        return this;
    }

    /**
     * Replaces the constructor's 0x11 outright instead of adding bits to it; launch writes it
     * under the extra-mode key.
     */
    public final FragmentIntentBuilder setFlags(int value) {
        this.flags = value;
        return this;
    }
}
