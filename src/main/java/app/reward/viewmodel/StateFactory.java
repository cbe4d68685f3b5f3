/*
 * A reusable zero-argument Kotlin function that builds a new LotteryRepository each time it is
 * invoked. RewardViewModel's lazy field calls it once.
 */
package app.reward.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.lottery.repository.LotteryRepository;

public final class StateFactory extends Lambda<LotteryRepository> implements Function0<LotteryRepository> {
    public static final StateFactory INSTANCE;

    static {
        INSTANCE = new StateFactory();
    }

    public StateFactory() {
        // The 0 gives the function's arity: it takes no arguments.
        super(0);
    }

    @Override
    public final LotteryRepository invoke() {
        return new LotteryRepository();
    }
}
