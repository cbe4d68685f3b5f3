package app.award.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.ui.base.ids.LayoutIds;
import app.ui.zoom.anim.ZoomAnimator;
import app.data.rule.ZoomController;
import com.app.lib.common.databinding.NetworkCheckBinding;
import app.loader.PageLoader;
import app.actions.ActionRunner;
import app.zenderen.anim.AwardState;
import app.zenderen.anim.EventTracker;
import app.zenderen.anim.LottieOverlay;
import app.zenderen.anim.OverlayController;
import app.zenderen.anim.SpanFormatter;
import app.zenderen.anim.UrlResolver;
import app.base.lib.common.util.android.DisplayUtils;
import app.util.toast.DpUtil;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.cache.table.entry.CacheAction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class AwardDialog extends BindingDialogFragment<NetworkCheckBinding> {

    public static final AwardDialogCompanion Companion = new AwardDialogCompanion(null);
    public HashMap cache;
    public CompositeDisposable countdown;
    public int multiplier = 1;
    public float rewardAmount;
    public final Lazy viewModel$delegate = LazyKt.lazy(AwardDialogStateFactory.instance);

    public static final void forwardEvent(AwardDialog dialog, CacheAction action) {
        dialog.handleEvent(action);
    }

    public static final LottieOverlay viewModelOf(AwardDialog dialog) {
        return dialog.getViewModel();
    }

    public final LottieOverlay getViewModel() {
        return (LottieOverlay) viewModel$delegate.getValue();
    }

    public final void handleAction(AwardState step) {
        switch (ActionSwitchMaps.$SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2$$[step.ordinal()]) {
            case 1:
                ActionRunner.INSTANCE.logDialogShowPrimary();
                return;
            case 2:
                ActionRunner.INSTANCE.logDialogShowSecondary();
                return;
            default:
                return;
        }
    }

    public final void handleEvent(CacheAction action) {
        switch (ActionSwitchMaps.$SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2[action.ordinal()]) {
            case 1:
                OverlayController controller = OverlayController.INSTANCE;
                controller.handleState();
                AwardState step = controller.getState();
                switch (ActionSwitchMaps.$SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2$$$[step.ordinal()]) {
                    case 1:
                        ActionRunner.INSTANCE.logAwardGranted();
                        return;
                    default:
                        return;
                }
            case 2:
                showGold(((float) this.multiplier) * this.rewardAmount);
                return;
            case 3:
                setResultCode(-2);
                dismissAllowingStateLoss();
                return;
            case 4:
                EventTracker tracker = EventTracker.INSTANCE;
                String message = getString(LayoutIds.get_award_err);
                EventTracker.track$default(tracker, message, ((NetworkCheckBinding) getBinding()).btnAward, false, 4, null);
                return;
            default:
                return;
        }
    }

    public final void showGold(float amount) {
        ((NetworkCheckBinding) getBinding()).goldView.setGoldNum(amount);
    }

    // Ticks once a second for the given number of seconds; when it runs out the close button appears.
    public final void startCountdown(long seconds) {
        if (seconds == 0L) {
            return;
        }
        if (this.countdown == null) {
            this.countdown = new CompositeDisposable();
        }
        CompositeDisposable countdown = this.countdown;
        if (countdown != null) {
            Observable<Long> ticks = Observable.interval(0L,
                    1L, TimeUnit.SECONDS).take(seconds).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            final class CountdownTick extends Lambda implements Function1 {
                public CountdownTick() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    onTick((Long) o);
                    return Unit.INSTANCE;
                }

                public final void onTick(Long tick) {
                    TextView tvCountdown = ((NetworkCheckBinding) AwardDialog.this.getBinding()).tvCountdown;
                    long total = seconds;
                    tvCountdown.setText(String.valueOf(total - tick.longValue() - 1L));
                    long lastTick = seconds - 1L;
                    if (tick.longValue() == lastTick) {
                        TextView countdownLabel = ((NetworkCheckBinding) AwardDialog.this.getBinding()).tvCountdown;
                        countdownLabel.setEnabled(true);
                        TextView countdownText = ((NetworkCheckBinding) AwardDialog.this.getBinding()).tvCountdown;
                        countdownText.setText("");
                        View closeView = ((NetworkCheckBinding) AwardDialog.this.getBinding()).ivClose;
                        closeView.setVisibility(0);
                    }
                }
            }
            countdown.add(SubscribersKt.subscribeBy(ticks, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new CountdownTick()));
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public NetworkCheckBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        NetworkCheckBinding binding = NetworkCheckBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewTreeLifecycleOwner.set(((NetworkCheckBinding) getBinding()).goldView, this);
        Bundle arguments = getArguments();
        this.rewardAmount = arguments != null ? arguments.getFloat(StringDecoder.decode(new byte[0], 154), 0.0f) : 0.0f;
        startCountdown(4);
        handleAction(OverlayController.INSTANCE.getState());
        View closeView = ((NetworkCheckBinding) getBinding()).ivClose;
        closeView.setVisibility(8);
        ((NetworkCheckBinding) getBinding()).ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AwardDialog.this.setResultCode(-2);
                AwardDialog.this.dismissAllowingStateLoss();
            }
        });
        ZoomController.Companion holder = ZoomController.COMPANION;
        this.multiplier = holder.getInstance().getCount();
        TextView textView = ((NetworkCheckBinding) getBinding()).tvMultiple;
        textView.setText("" + this.multiplier);
        String count = holder.getInstance().formatValue(((float) this.multiplier) * this.rewardAmount);
        TextView textView2 = ((NetworkCheckBinding) getBinding()).tvTotal;
        textView2.setText(SpanFormatter.instance.styleFirstMatch(StringDecoder.decode(new byte[0], 111) + count + "", count, 48, Color.parseColor(StringDecoder.decode(new byte[0], 217)), false));
        TextView it = ((NetworkCheckBinding) getBinding()).tvAmount;
        it.setText(StringDecoder.decode(new byte[0], 234) + this.rewardAmount + "");
        showGold(this.rewardAmount);
        Button btnOk = ((NetworkCheckBinding) getBinding()).btnAward;
        // Once the button has been laid out, place the overlay relative to its centre.
        btnOk.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                view.removeOnLayoutChangeListener(this);
                Button button = ((NetworkCheckBinding) AwardDialog.this.getBinding()).btnAward;
                int halfWidth = button.getWidth() / 2;
                FragmentActivity activity = AwardDialog.this.requireActivity();
                int offsetX = halfWidth - DpUtil.dip2px(activity, 40);
                FragmentActivity activity2 = AwardDialog.this.requireActivity();
                int offsetY = DpUtil.dip2px(activity2, 10);
                LottieOverlay overlay = AwardDialog.viewModelOf(AwardDialog.this);
                ConstraintLayout content = ((NetworkCheckBinding) AwardDialog.this.getBinding()).clContent;
                AppCompatButton anchor = ((NetworkCheckBinding) AwardDialog.this.getBinding()).btnAward;
                LottieOverlay.attachAt$default(overlay, content, anchor, offsetX, offsetY, 0.0F, 16, null);
            }
        });
        Button btnTx = ((NetworkCheckBinding) getBinding()).btnAward;
        UrlResolver urlResolver = UrlResolver.INSTANCE;
        String string = getString(LayoutIds.libcommon_dialog_award_tx);
        btnTx.setText(urlResolver.prefixIfNeeded(string));
        AppCompatButton appCompatButton = ((NetworkCheckBinding) getBinding()).btnAward;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ZoomAnimator.animate$default(appCompatButton, viewLifecycleOwner, 0.0f, 0.0f, 0, 14, null);
        ((NetworkCheckBinding) getBinding()).btnAward.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Button button = ((NetworkCheckBinding) AwardDialog.this.getBinding()).btnAward;
                button.setEnabled(false);
                AwardState state = OverlayController.INSTANCE.getState();
                switch (ActionSwitchMaps.$SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2[state.ordinal()]) {
                    case 1:
                        ActionRunner.INSTANCE.logAwardClickPrimary();
                        break;
                    case 2:
                        ActionRunner.INSTANCE.logAwardClickSecondary();
                        break;
                    default:
                        break;
                }
                PageLoader pageLoader = PageLoader.instance;
                String pageKey = StringDecoder.decode(new byte[0], 166);
                FragmentManager childFragmentManager = AwardDialog.this.getChildFragmentManager();
                final class AwardResultCallback extends Lambda implements Function1 {
                    public AwardResultCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onResult((CacheAction) o);
                        return Unit.INSTANCE;
                    }

                    public final void onResult(CacheAction action) {
                        AwardDialog.forwardEvent(AwardDialog.this, action);
                    }
                }
                pageLoader.showDialog(pageKey, childFragmentManager, new AwardResultCallback());
            }
        });
        PageLoader pageLoader = PageLoader.instance;
        String pageKey = StringDecoder.decode(new byte[0], 250);
        FrameLayout frameLayout = ((NetworkCheckBinding) getBinding()).flContainer;
        PageLoader.loadIntoWithDefaults(pageLoader, pageKey, frameLayout, this, null, AwardDialogEventHandler.instance, 8, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CompositeDisposable countdown = this.countdown;
        if (countdown != null) {
            countdown.dispose();
        }
        this.countdown = null;
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size the dialog window from the display and pin it to the top.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayUtils.Companion displayUtils = DisplayUtils.INSTANCE;
                window.setLayout(displayUtils.getScreenWidth(), displayUtils.getScreenHeight());
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.gravity = 48;
                }
            }
        }
    }

    public static final class AwardDialogCompanion {

        public AwardDialogCompanion() {
        }

        public AwardDialogCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final AwardDialog newInstance(float money) {
            Bundle args = new Bundle();
            args.putFloat(StringDecoder.decode(new byte[0], 2), money);
            AwardDialog awardDialog = new AwardDialog();
            awardDialog.setArguments(args);
            return awardDialog;
        }
    }

    static {
        StringDecoder.decode(new byte[0], 129);
        StringDecoder2.decode(new byte[0], 165);
    }
}
