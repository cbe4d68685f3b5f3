/*
 * Runs app start as a chain of callbacks, where each step calls the next method only when its
 * async work reports back: onCreate, onAgreementLoaded, onAgreed, onSdkReady, onSplashDone, then
 * handOver. Every step after onCreate first checks isFinishing, so a callback that arrives after
 * the activity has closed ends the chain there. The landing branch instead chains fragments that
 * replace one another in the content frame, and finishes when the last one reports done. onDestroy
 * disposes the splash subscription, and handedOver keeps the handover to a single run.
 */
package app.launch.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.core.module.callback.Callback2;

import analytics.throttle.AppProxy;
import app.bravara.BravaRaDirector;
import app.browse.viewmodel.BrowseViewModel;
import app.browse.viewmodel.SessionRunner;
import app.countdown.view.CountdownFragment;
import app.config2.RouteHolder;
import app.guide.tabs.viewmodel.LoadTimeoutViewModel;
import app.launch.step.AgreementViewModel;
import app.launch.step.LoadingFragment;
import app.nav.routing.PermissionRequest;
import app.nav.routing.SdkPrepareHelper;
import app.nav.routing.StartupGate;
import app.strings.StringDecoder;
import app.ui.binding2.SplashBackgroundBinding;
import app.ui.binding2.SplashBackgroundBindingImpl;
import app.ui.list.fragment.PageListFragment;
import app.web.request.Request2;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.kandroidlua.fectspower.exy.rql.R;

/**
 * The launcher: splash background and progress, then the agreement config wait, the privacy agreement (asked
 * until agreed, at first start), the SDK and online-config
 * wait (which runs the pending app init), the splash ad, the start gate, and the handover to the main screen.
 * Started with SessionRunner's landing request, it shows the request page's guide, task list and countdown instead.
 */
public class LaunchActivity extends AppCompatActivity {
    /**
     * Length passed to the timeout view model's startTimeout, which drives the progress LiveData
     * that the splash bar follows.
     */
    public static final long SPLASH_TIMEOUT = 10000L;
    public SplashBackgroundBinding binding;
    public LoadTimeoutViewModel timeoutViewModel;
    public AgreementViewModel agreementViewModel;
    /**
     * Subscription to the splash fragment's result. It is null until onSdkReady runs, and it is
     * never set on the landing path.
     */
    public Disposable splashResult;
    /**
     * Set by the first handOver call, so the director navigation and finish happen once even if
     * the start gate calls back more than once.
     */
    public boolean handedOver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The landing request arrives as a JSON string extra whose key StringDecoder yields; its
        // absence means a normal launch.
        String request = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, 230));
        // The landing path returns before any splash setup, so binding, timeoutViewModel and
        // agreementViewModel stay null for this instance.
        if (request != null) {
            showLanding(SessionRunner.INSTANCE.getGson().fromJson(request, Request2.class));
            return;
        }
        View root = getLayoutInflater().inflate(R.layout.open_splash_background, null);
        binding = new SplashBackgroundBindingImpl(null, root);
        setContentView(root);
        final ProgressBar progressBar = root.findViewById(R.id.splash_progress);
        ViewModelProvider provider = new ViewModelProvider(this);
        timeoutViewModel = provider.get(LoadTimeoutViewModel.class);
        agreementViewModel = provider.get(AgreementViewModel.class);
        timeoutViewModel.getProgress().observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float progress) {
                // Math.round unboxes the Float and rounds to the nearest int, so 42.6 sets 43; the
                // scale depends on the bar's max in the layout.
                progressBar.setProgress(Math.round(progress));
            }
        });
        timeoutViewModel.startTimeout(SPLASH_TIMEOUT);
        // The Boolean result is not checked, so the chain moves on once the config load reports
        // back, whatever it reports.
        agreementViewModel.loadAgreeConfig(new Callback2<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                onAgreementLoaded();
            }
        });
    }

    public void showLanding(Request2 request) {
        final BrowseViewModel landing = new ViewModelProvider(this).get(BrowseViewModel.class);
        // A request the view model rejects closes the activity without showing any page.
        if (!landing.setDataSource(request)) {
            finish();
            return;
        }
        landing.loadContent();
        // Each fragment's done callback shows the next one: guide, then task list, then countdown,
        // whose callback finishes the activity.
        showPage(landing.getSelectedItem().findFragmentInfo((guide, guided) ->
                showPage(PageListFragment.Companion.create((list, listed) ->
                        showPage(CountdownFragment.Companion.newInstance((countdown, counted) -> finish()))))));
    }

    public void showPage(Fragment page) {
        // Each page replaces the previous one in the content frame with no back stack entry, so
        // back leaves the activity instead of returning to an earlier page. commit runs the
        // transaction asynchronously.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commit();
    }

    public void onAgreementLoaded() {
        if (isFinishing()) {
            return;
        }
        // The permission result code is ignored, so onAgreed runs for any outcome.
        new PermissionRequest(this).start(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) {
                onAgreed();
            }
        });
    }

    public void onAgreed() {
        if (isFinishing()) {
            return;
        }
        // The consent state reaches RouteHolder before the SDK is initialised.
        RouteHolder.INSTANCE.notifyConsent(AppProxy.INSTANCE.isPolicyAccepted());
        SdkPrepareHelper.companion.getInstance().initSdk(this, new Callback2<Boolean>() {
            @Override
            public void onResult(Boolean ready) {
                onSdkReady();
            }
        });
    }

    public void onSdkReady() {
        if (isFinishing()) {
            return;
        }
        LoadingFragment fragment = LoadingFragment.Companion.newInstance();
        // An error is mapped to result code -3 and still goes to onSplashDone, so a failed splash
        // does not stop the launch.
        splashResult = fragment.showInActivity(getSupportFragmentManager()).subscribe(
                code -> onSplashDone(code), error -> onSplashDone(-3));
    }

    public void onSplashDone(int resultCode) {
        if (isFinishing()) {
            return;
        }
        StartupGate.INSTANCE.start(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                handOver();
                return Unit.INSTANCE;
            }
        });
    }

    public void handOver() {
        if (handedOver) {
            return;
        }
        handedOver = true;
        // The director gets the launcher's own intent for both navigation hooks. finish then
        // removes the launcher so that back does not return to it.
        RouteHolder.INSTANCE.notifyReady(true);
        BravaRaDirector director = new BravaRaDirector();
        director.onPreNavigate(this, getIntent());
        director.onPostNavigate(this, getIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers launches that ended before onSdkReady and also the landing path.
        if (splashResult != null) {
            splashResult.dispose();
        }
        super.onDestroy();
    }
}
