/*
 * Runs a splash sequence as two ordered steps on the activity's coroutine scope. onCreate reads a
 * mode and a target from the intent extras and makes the window immersive. It then builds a
 * StepRunner: the first step may wait on a choice or cache dialog, and the second looks up the
 * target in ConfigStore and navigates to the route it gets back. Both steps read the mode and
 * target fields, so those are set before the runner is launched at the end of onCreate.
 */
package splash.ui;

import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import com.feature.common.dialog.ChoiceDialog;
import com.feature.common.dialog.cache.CacheDialog;
import app.log2.WindowHelper;
import com.kit.core.app.base.helper.StepRunner;
import com.kit.core.app.base.media.BaseHostActivity;
import com.kit.core.app.dialog.BaseDialog;
import com.kit.core.stat.keys.EventKeys;
import com.service.open.entry.launch.OpenMode;
import app.common.base.core.main.page.context.NavigationContext;
import app.ui.config2.ConfigStore;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@Route(path = "/open/fragment/splash")
public final class SplashActivity extends BaseHostActivity
{
    /**
     * mode and target never hold null, because missing extras become the empty string. mode picks
     * the first step's dialog, and target is the prefix looked up in the second step.
     */
    public String mode = "";
    public String target = "";
    
    @Override
    public void onCreate()
    {
        ARouter.getInstance().inject(this);
        
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, 208));
        this.mode = stringExtra == null ? "" : stringExtra;
        String stringExtra2 = getIntent().getStringExtra(ByteStringDecoder.decode(new byte[] {}, 191));
        this.target = stringExtra2 != null ? stringExtra2 : "";
        WindowHelper windowHelper = WindowHelper.INSTANCE;
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, StringDecoder.decode(new byte[] {}, 198));
        // Immersive mode is set before the runner launches, so any dialog from the first step
        // appears over an immersive window.
        windowHelper.setImmersive(window);
        StepRunner.Companion companion = StepRunner.Companion;
        CoroutineScope scope = getCoroutineScope();
        StepRunner runnerBuilder = companion.create();
        
        // First step: depending on the mode, wait for a dialog before going on
        runnerBuilder.add(new StepRunner.Step() {
            @Override
            public Object execute(Continuation continuation)
            {
                // Wrapping the runner's continuation in a SafeContinuation lets this step either
                // finish at once or suspend until a dialog callback resumes it. getOrThrow below
                // tells the two cases apart.
                SafeContinuation cc = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
                // The callbacks and the no-dialog branch all resume the step through this adapter.
                Continuation stepContinuation = new StepRunner.StepContinuation(cc);
                String mode = SplashActivity.this.mode;
                // Matching is exact string equality against the OpenMode values. Any other mode,
                // including the empty default, shows no dialog.
                if (Intrinsics.areEqual(mode, OpenMode.CHOICE.getValue())) {
                    ChoiceDialog choiceDialog = ChoiceDialog.Companion.newInstance();
                    FragmentManager supportFragmentManager = SplashActivity.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode(new byte[] {}, 27));
                    final IndexCallback onIndex = new IndexCallback(stepContinuation);
                    // Each emitted index resumes the step with true. An error goes to
                    // RxJavaPlugins.onError and does not resume it, so the step stays suspended.
                    choiceDialog.showForResult(supportFragmentManager).subscribe(onIndex::invoke, RxJavaPlugins::onError);
                } else if (Intrinsics.areEqual(mode, OpenMode.CACHE.getValue())) {
                    String key = StringDecoder.decode(new byte[] {}, 25);
                    // Under Kotlin's $default convention, mask 2 marks the second argument as
                    // defaulted, so the declared default replaces the false passed here.
                    // ResultCallback resumes the step once the dialog reports completed or closed.
                    BaseDialog dialog = CacheDialog.Companion.newInstance$default(CacheDialog.Companion,
                            key, false, new ResultCallback<>(stepContinuation), 2, null);
                    FragmentManager supportFragmentManager = SplashActivity.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode(new byte[] {}, 49));
                    // The fragment tag joins the shared dialog tag and the key with '#'. For
                    // example, a dialog tag "d" and key "k" give "d#k".
                    dialog.attach(supportFragmentManager, EventKeys.INSTANCE.dialogTag() + "#" + key)
                            .show();
                } else {
                    Boolean bool = Boxing.boxBoolean(true);
                    Result.Companion resultCompanion = Result.Companion;
                    // With no dialog the continuation is resumed before getOrThrow runs, so this
                    // step returns true without suspending.
                    stepContinuation.resumeWith(bool);
                }
                // getOrThrow returns the value if a callback has already resumed, or
                // COROUTINE_SUSPENDED so the runner waits for a later resume.
                Object result = cc.getOrThrow();
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    DebugProbesKt.probeCoroutineSuspended(continuation);
                }
                return result;
            }
        });
        
        // Second step: open the target route, if there is one
        runnerBuilder.add(new StepRunner.Step() {
            @Override
            public Object execute(Continuation continuation)
            {
                // This local Function1 is what ConfigStore calls back with the route string it
                // finds for the target prefix.
                final class OpenRouteCallback extends Lambda implements Function1 {
                    public OpenRouteCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        openRoute((String) obj);
                        return Unit.INSTANCE;
                    }

                    public final void openRoute(String route) {
                        Intrinsics.checkNotNullParameter(route, StringDecoder.decode(new byte[] {}, 105));
                        // An empty route does nothing, so the splash activity stays open.
                        if (route.length() > 0) {
                            SplashActivity splashActivity = SplashActivity.this;
                            NavigationContext navContext = new NavigationContext(splashActivity);
                            Postcard postcard = navContext.router().build(route);
                            Intrinsics.checkNotNullExpressionValue(postcard, StringDecoder.decode(new byte[]{}, 150));
                            // The postcard carries a true boolean extra to the destination.
                            postcard.withBoolean(ByteStringDecoder.decode(new byte[]{}, 21), true);
                            // The splash finishes before navigation starts, and navigation uses
                            // the base context of the NavigationContext built on this activity.
                            SplashActivity.this.finish();
                            postcard.navigation(navContext.getBaseContext());
                        }
                    }
                }
                
                ConfigStore.companion.getInstance().findByPrefix(SplashActivity.this.target, new OpenRouteCallback());
                
                // The step's result is false whether or not a route was found. Navigation happens
                // only through the callback above.
                return Boxing.boxBoolean(false);
            }
        });
        
        // Starts StepRunnerCoroutine in the activity's scope with default start and no extra
        // context. That coroutine calls run on the built runner.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepRunnerCoroutine(runnerBuilder, null));
    }
    
    public static final class Companion
    {
    
    }
}
