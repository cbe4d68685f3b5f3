package com.mc.cpyr.lib_common.widgets;

import O0OO00.oO00ooo0.o0oo0;
import O0OO00.oO00ooo0.oO0o000O;
import O0OO00.oO00ooo0.oo0OO0Oo;

import app.animation.lifecycle.AnimationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoldSubscriber extends Lambda<Unit> implements Function1<o0oo0<AnimationEvent>, Unit> {
    public final oO0o000O host;
    public final MySelfGoldView view;

    public GoldSubscriber(oO0o000O host, MySelfGoldView view, float delta) {
        super(1);
        this.host = host;
        this.view = view;
    }

    @Override
    public Unit invoke(o0oo0<AnimationEvent> events) {
        events.o00oo0O0(host, new oo0OO0Oo<AnimationEvent>(){
            @Override
            public final void oO0OOooO(AnimationEvent event) {
                if (event.isRunning()){
                    view.getMyselfGold().setText(
                            event.getName() +""
                    );
                }
            }
        });
        return Unit.INSTANCE;
    }
}
