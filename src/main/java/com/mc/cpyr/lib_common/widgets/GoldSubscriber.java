/*
 * A one-argument function that takes a LiveData of animation events. When invoked, it observes
 * that LiveData for the host's lifecycle and copies each persistent event's name into the view's
 * gold text.
 */
package com.mc.cpyr.lib_common.widgets;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.animation.lifecycle.AnimationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoldSubscriber extends Lambda<Unit> implements Function1<MutableLiveData<AnimationEvent>, Unit> {
    public final LifecycleOwner host;
    public final MySelfGoldView view;

    public GoldSubscriber(LifecycleOwner host, MySelfGoldView view, float delta) {
        super(1);
        this.host = host;
        this.view = view;
    }

    @Override
    public Unit invoke(MutableLiveData<AnimationEvent> events) {
        // The observer is tied to host, so LiveData stops delivering once that lifecycle is
        // destroyed.
        events.observe(host, new Observer<AnimationEvent>(){
            @Override
            public final void onChanged(AnimationEvent event) {
                // Events that are not persistent leave the text unchanged.
                if (event.isPersistent()){
                    view.getMyselfGold().setText(
                            event.getName() +""
                    );
                }
            }
        });
        return Unit.INSTANCE;
    }
}
