/*
 * Splits the scan of one prefix into four concurrent child coroutines and combines their Boolean
 * results. Its create stores the CoroutineScope given by withContext in spill0. The first run
 * starts ScanRangeOne through ScanRangeFour with async in that scope, then awaits them in order.
 * The Deferreds not yet awaited are kept in the spill fields across each suspension, and label
 * records which await is pending, 0 to 4.
 */
package app.wifi.data.impl;

import app.strings.StringDecoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Deferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.vellafen.sceneslib.data.model.impl.NetworkCheckImpl$scanWifiDevice$2", f = "NetworkCheckImpl.kt", l = {35,
        35, 35, 35}, m = "invokeSuspend")
public final class ScanWifiDeviceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Hold the scope at the start and later the Deferreds still to be awaited, shifting down one
    // slot after each await.
    public Object spill0;
    public Object spill1;
    public Object spill2;
    public int label;
    public final NetworkCheckImpl networkCheck;
    // Holds the prefix produced by extractPrefix, which each range lambda joins with its numbers.
    public final String ip;
    public final androidx.core.util.Consumer collector;

    public ScanWifiDeviceCoroutine(NetworkCheckImpl networkCheck, String ip, androidx.core.util.Consumer collector, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.networkCheck = networkCheck;
        this.ip = ip;
        this.collector = collector;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object it, kotlin.coroutines.Continuation<?> completion) {
        ScanWifiDeviceCoroutine coroutine = new ScanWifiDeviceCoroutine(this.networkCheck, this.ip, this.collector, completion);
        // The receiver passed to create is the CoroutineScope, kept so that label 0 can start the
        // children inside it.
        coroutine.spill0 = it;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        return ((ScanWifiDeviceCoroutine) (Object) create(v1, (kotlin.coroutines.Continuation) v2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * 分四段并行扫描,依次等待每段结果,任一段失败即返回 false
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        boolean reachable = true;
        Object fourResult;
        awaitFour: {
            Deferred four;
            Object threeResult;
            awaitThree: {
                Deferred three;
                Object twoResult;
                awaitTwo: {
                    Deferred two;
                    Object oneResult;
                    // A nonzero label is a resume after an await: 1 to 4 name the range whose
                    // result just arrived. The Deferreds still needed are reloaded from the spill
                    // fields before control joins the matching step below; any other label throws.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 131));
                                    }
                                    kotlin.ResultKt.throwOnFailure(result);
                                    fourResult = result;
                                    break awaitFour;
                                }
                                four = (Deferred) this.spill0;
                                kotlin.ResultKt.throwOnFailure(result);
                                threeResult = result;
                                break awaitThree;
                            }
                            four = (Deferred) this.spill1;
                            three = (Deferred) this.spill0;
                            kotlin.ResultKt.throwOnFailure(result);
                            twoResult = result;
                            break awaitTwo;
                        }
                        four = (Deferred) this.spill2;
                        three = (Deferred) this.spill1;
                        two = (Deferred) this.spill0;
                        kotlin.ResultKt.throwOnFailure(result);
                        oneResult = result;
                    } else {
                        kotlin.ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.spill0;
                        // EmptyCoroutineContext adds nothing, so each child inherits the scope's
                        // IO dispatcher and the four ranges probe at the same time; DEFAULT start
                        // schedules them immediately.
                        Deferred one = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ScanRangeOne(this, null));
                        two = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ScanRangeTwo(this, null));
                        three = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ScanRangeThree(this, null));
                        four = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ScanRangeFour(this, null));
                        // one is awaited next and needs no saving; the other three are stored
                        // because this method returns when it suspends.
                        this.spill0 = two;
                        this.spill1 = three;
                        this.spill2 = four;
                        this.label = 1;
                        oneResult = one.await(this);
                        if (oneResult == suspended) {
                            return suspended;
                        }
                    }
                    // A false range returns false without awaiting later ranges; because they are
                    // children of the withContext scope, withContext still waits for them to
                    // finish before returning.
                    if (!(Boolean) oneResult) {
                        reachable = false;
                        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(reachable);
                    }
                    this.spill0 = three;
                    this.spill1 = four;
                    // Slots no longer needed are cleared, so awaited or moved Deferreds are not
                    // kept through them.
                    this.spill2 = null;
                    this.label = 2;
                    // An exception inside a range is rethrown by await, or by throwOnFailure on
                    // resume, and ends this coroutine with that exception.
                    twoResult = two.await(this);
                    if (twoResult == suspended) {
                        return suspended;
                    }
                }
                if (!(Boolean) twoResult) {
                    reachable = false;
                    return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(reachable);
                }
                this.spill0 = four;
                this.spill1 = null;
                this.label = 3;
                threeResult = three.await(this);
                if (threeResult == suspended) {
                    return suspended;
                }
            }
            if (!(Boolean) threeResult) {
                reachable = false;
                return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(reachable);
            }
            this.spill0 = null;
            this.label = 4;
            fourResult = four.await(this);
            if (fourResult == suspended) {
                return suspended;
            }
        }
        if (!(Boolean) fourResult) {
            reachable = false;
        }
        // True only when all four ranges returned true; for example, one true and two false gives
        // false before three and four are awaited.
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(reachable);
    }
}
