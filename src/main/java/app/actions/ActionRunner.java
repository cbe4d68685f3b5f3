package app.actions;

import analytics.throttle.EventDispatcher;

public final class ActionRunner {
    public static final ActionRunner INSTANCE = new ActionRunner();
    public static final Companion Companion = new Companion();

    // Each action of the reward pages is reported as one event, keyed by the action's name.
    public final void report(String action) {
        EventDispatcher.INSTANCE.log(action);
    }

    public final void runStep10() {
        report("runStep10");
    }

    public final void runStep13() {
        report("runStep13");
    }

    public final void runStep1() {
        report("runStep1");
    }

    public final void runStep20() {
        report("runStep20");
    }

    public final void runStep27() {
        report("runStep27");
    }

    public final void runStep30() {
        report("runStep30");
    }

    public final void runStep31() {
        report("runStep31");
    }

    public final void runStep32() {
        report("runStep32");
    }

    public final void runStep33() {
        report("runStep33");
    }

    public final void runStep43() {
        report("runStep43");
    }

    public final void runStep48() {
        report("runStep48");
    }

    public final void runStep55() {
        report("runStep55");
    }

    public final void onCachePreload() {
        report("onCachePreload");
    }

    public final void onCacheClear() {
        report("onCacheClear");
    }

    public final void logAwardClickPrimary() {
        report("logAwardClickPrimary");
    }

    public final void logAwardClickSecondary() {
        report("logAwardClickSecondary");
    }

    public final void logAwardGranted() {
        report("logAwardGranted");
    }

    public final void logDialogShowPrimary() {
        report("logDialogShowPrimary");
    }

    public final void logDialogShowSecondary() {
        report("logDialogShowSecondary");
    }

    public final void logPageEventPrimary() {
        report("logPageEventPrimary");
    }

    public final void logPageEventSecondary() {
        report("logPageEventSecondary");
    }

    public final void onButtonClicked() {
        report("onButtonClicked");
    }

    public final void onCloseClicked() {
        report("onCloseClicked");
    }

    public final void onDialogClosed() {
        report("onDialogClosed");
    }

    public final void onDialogShown() {
        report("onDialogShown");
    }

    public final void onFirstRedPacketClick() {
        report("onFirstRedPacketClick");
    }

    public final void onSecondRedPacketClick() {
        report("onSecondRedPacketClick");
    }

    public final void onThirdRedPacketClick() {
        report("onThirdRedPacketClick");
    }

    public final void onLotteryPageShow() {
        report("onLotteryPageShow");
    }

    public final void onRalnotixClick() {
        report("onRalnotixClick");
    }

    public final void onRewardReceived() {
        report("onRewardReceived");
    }

    public final void onWithdrawClicked() {
        report("onWithdrawClicked");
    }

    public final void reportClose() {
        report("reportClose");
    }

    public final void reportCloseSecond() {
        report("reportCloseSecond");
    }

    public final void reportCloseThird() {
        report("reportCloseThird");
    }

    public final void reportCloseFourth() {
        report("reportCloseFourth");
    }

    public final void reportCoinClick() {
        report("reportCoinClick");
    }

    public final void reportConfirmSecond() {
        report("reportConfirmSecond");
    }

    public final void reportConfirmThird() {
        report("reportConfirmThird");
    }

    public final void reportConfirmFourth() {
        report("reportConfirmFourth");
    }

    public final void reportPageShow() {
        report("reportPageShow");
    }

    public final void reportAdShow() {
        report("reportAdShow");
    }

    public final void reportAdClick() {
        report("reportAdClick");
    }

    public final void reportWordClick() {
        report("reportWordClick");
    }

    public final void reportShow() {
        report("reportShow");
    }

    public final void reportShowSecond() {
        report("reportShowSecond");
    }

    public final void reportShowThird() {
        report("reportShowThird");
    }

    public final void reportShowFourth() {
        report("reportShowFourth");
    }

    public static final void run() {
        INSTANCE.report("run");
    }

    public static final class Companion {
        public final void onWrongAnswer() {
            INSTANCE.report("onWrongAnswer");
        }
    }
}
