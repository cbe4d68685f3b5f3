/*
 * Lookup tables indexed by RequestState ordinal, and sized from values() so every ordinal fits,
 * turn a switch over RequestState into a switch on small ints.
 */
package app.menu.action;

import app.main.base.net.data.result.state.RequestState;

// Ordinal lookup tables for switches over RequestState.
public final class LoginStateMapping {
    public static final int[] $SwitchMap$app$main$base$net$data$result$state$RequestState = new int[RequestState.values().length];
    public static final int[] $SwitchMap$app$main$base$net$data$result$state$RequestState$;

    static {
        RequestState success = RequestState.SUCCESS;
        $SwitchMap$app$main$base$net$data$result$state$RequestState[success.ordinal()] = 1;
        // Unlike the first table, which marks only SUCCESS, this one also numbers ERROR 2 and
        // LOADING 3; unset entries stay 0 and reach the default branch.
        $SwitchMap$app$main$base$net$data$result$state$RequestState$ = new int[RequestState.values().length];
        $SwitchMap$app$main$base$net$data$result$state$RequestState$[success.ordinal()] = 1;
        $SwitchMap$app$main$base$net$data$result$state$RequestState$[RequestState.ERROR.ordinal()] = 2;
        $SwitchMap$app$main$base$net$data$result$state$RequestState$[RequestState.LOADING.ordinal()] = 3;
    }
}
