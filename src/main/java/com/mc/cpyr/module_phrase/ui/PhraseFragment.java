/*
 * Runs a phrase-guessing screen: it lays out two four-column grids, fills them from LiveData in an
 * activity-scoped PhraseViewModel, and turns the view model's counters into header money, coupon,
 * stamp and reward texts. loadData sets everything up in a fixed order: it builds the optional
 * RalnotixView header, then attaches header listeners that need that header, then registers the
 * observers. Each new phrase list restarts a five-second coroutine that re-attaches a
 * LottieOverlay tip over the matching answer cell. Word clicks go back to the view model, and its
 * counters may trigger coin-burst animations or a PageLoader dialog whose CacheAction callbacks
 * land in handleEvent.
 */
package com.mc.cpyr.module_phrase.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

import app.entry.ui.EntryActivity;

import app.cache.table.entry.CacheAction;
import com.appconfig.remote.core.AppConfig;
import app.loader.PageLoader;
import app.data.rule.ZoomController;
import app.ui.zoom.anim.ZoomAnimator;
import app.launcher.IntentLauncher;
import app.ui.config.UpdateManager;
import app.actions.ActionRunner;
import com.mc.cpyr.common.util.AdPageTracker;
import app.zenderen.anim.ZendeRenAnimator;
import app.zenderen.anim.LottieOverlay;
import com.mc.cpyr.common.util.PageType;
import app.zenderen.anim.SpanFormatter;
import app.zenderen.anim.EventTracker;
import app.ralnotix.view.RalnotixHolder;
import app.ralnotix.view.RalnotixView;
import com.mc.cpyr.module_phrase.R;
import app.ui.base.fragment.BaseBindingFragment;
import com.mc.cpyr.module_phrase.databinding.PhraseBinding;
import app.cache.model.PhraseState;
import app.cache.model.Metrics;
import app.cache.model.PageSnapshot;
import app.cache.model.Entry;
import app.cache.model.Stamp;
import app.cache.model.Tag;
import app.phrase.adapter.PhraseAnswerAdapter;
import app.phrase.adapter.PhraseTextAdapter;
import app.phrase.factory.PhraseViewModel;
import app.phrase.factory.PhraseViewModelFactory;
import com.textcrypt.runtime.codec.impl.TextCipher;
import app.strings.TextDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

@Route(path = "/phrase/new")
public final class PhraseFragment extends BaseBindingFragment<PhraseBinding> implements View.OnClickListener {

    /**
     * Created on first getViewModel call. Because the provider is keyed on requireActivity(),
     * every fragment in the same host activity gets the same PhraseViewModel instance.
     */
    public final Lazy viewModel$delegate;
    /**
     * One LottieOverlay is built on first use and reused for every tip attach and detach, so
     * showTip and dismissTip always work on the same overlay.
     */
    public final Lazy sharedState$delegate;
    /**
     * Built by the phrases observer on its first emission and only refreshed with setItems after
     * that. onDestroyView sets it back to null so the next view builds a fresh one.
     */
    public PhraseTextAdapter recyclerAdapter;
    /**
     * Built and given its WordClickListener only on the first phrases emission. It also locates
     * the tip anchor cell in buildHeaderView.
     */
    public PhraseAnswerAdapter listAdapter;
    /**
     * The view last returned by the overlay in showTip. dismissTip detaches it and resets it to
     * null.
     */
    public View tipView;
    /**
     * Starts at Integer.MAX_VALUE so the reward text ignores clicks until the first Entry emission
     * sets a real count. onClick acts only once this value is 0 or below.
     */
    public Integer pendingCount = Integer.MAX_VALUE;
    /**
     * The one pending delayed-tip coroutine. startAutoRefresh and onDestroyView cancel it, so at
     * most one timer runs.
     */
    public Job job;
    /**
     * Stays null when setupRecyclerViews returns early on the AppConfig flag. For that reason
     * every header use below checks it for null first.
     */
    public RalnotixHolder headerHolder;
    public HashMap viewCache;

    static {
        TextDecoder.decode(new byte[]{}, 243);
    }

    public PhraseFragment() {
        // The view model is only built when first asked for, after the fragment has an activity,
        // because requireActivity() fails before attachment.
        viewModel$delegate = LazyKt.lazy(new Function0<PhraseViewModel>() {
            @Override
            public final PhraseViewModel invoke() {
                ViewModel viewModel = new ViewModelProvider(
                        PhraseFragment.this.requireActivity(),
                        new PhraseViewModelFactory()
                ).get(PhraseViewModel.class);
                return (PhraseViewModel) viewModel;
            }
        });
        sharedState$delegate = LazyKt.lazy(new Function0<LottieOverlay>() {
            @Override
            public final LottieOverlay invoke() {
                return new LottieOverlay(null, null, false, 7, null);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.phrase_fragment_phrase;
    }

    @Override
    public void clearFindViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Runs the setup steps in order: the page-enter report, the grids and the header, then the
     * header listeners that depend on the header, then the observers. Last it loads the flAd
     * container, whose CacheAction states go to handleStateChange.
     */
    @Override
    public void loadData() {
        AdPageTracker.Companion.onPageEnter(PageType.PHRASE);
        Log.i(
                TextCipher.decode(new byte[]{}, 208),
                TextDecoder.decode(new byte[]{}, 246)
        );
        setupRecyclerViews();
        bindHeaderListeners();
        observeViewModel();
        ActionRunner.INSTANCE.reportPageShow();
        PageLoader adManager = PageLoader.instance;
        String s = TextDecoder.decode(new byte[]{}, 250);
        FrameLayout adContainer = this.getBinding().flAd;
        PageLoader.loadIntoWithDefaults(
                adManager,
                s,
                adContainer,
                this,
                null,
                new Function1<CacheAction, Unit>() {
                    @Override
                    public Unit invoke(CacheAction state) {
                        PhraseFragment.callHandleStateChange(PhraseFragment.this, state);
                        return Unit.INSTANCE;
                    }
                },
                8,
                null
        );
    }

    public final void setupRecyclerViews() {
        // The 1 is RecyclerView.VERTICAL, so both grids scroll vertically with four cells per row
        // and are not reversed.
        this.getBinding().rvPhrase.setLayoutManager(
                new GridLayoutManager(requireContext(), 4, 1, false)
        );

        this.getBinding().rvWord.setLayoutManager(
                new GridLayoutManager(requireContext(), 4, 1, false)
        );

        // The config is refreshed before its flag is read. When the flag is true the method stops
        // here, so headerHolder stays null and no header is shown.
        AppConfig.INSTANCE.refresh();
        if (AppConfig.INSTANCE.isReviewMode()) {
            return;
        }

        // The holder is attached into flHeader, and then the bar colour, the home-button drawable
        // and a white text colour are applied. Each call goes through getRalnotixView, which is
        // checked for null every time.
        RalnotixHolder h = new RalnotixHolder();
        this.headerHolder = h;
        if (h != null) {
            Context context = requireContext();

            FrameLayout flHeader = this.getBinding().flHeader;
            h.attachTo(context, flHeader);

            RalnotixView ralnotixView = h.getRalnotixView();
            if (ralnotixView != null) {
                ralnotixView.setImageBackgroundColor(R.color.PhraseStatusBar);
            }
            RalnotixView h2 = h.getRalnotixView();
            if (h2 != null) {
                h2.setGo2RalnotixBackground(R.drawable.phrase_title_home);
            }
            RalnotixView h3 = h.getRalnotixView();
            if (h3 != null) {
                h3.setTxColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
            RalnotixView h4 = h.getRalnotixView();
            // The zoom animation needs a real View tied to the view lifecycle owner, so it is
            // started only when the header object is a View.
            if (h4 != null && h4 instanceof View) {
                View cview = (View) h4;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ZoomAnimator.animate$default(
                        cview,
                        viewLifecycleOwner,
                        0.0f,
                        0.0f,
                        0L,
                        14,
                        null
                );
            }
        }
    }

    /**
     * Needs headerHolder from setupRecyclerViews. If it is null, only the tvReward click is wired,
     * and it routes to onClick.
     */
    public final void bindHeaderListeners() {
        RalnotixHolder ralnotixHolder = this.headerHolder;
        if (ralnotixHolder != null) {
            RalnotixView ralnotixView = ralnotixHolder.getRalnotixView();
            if (ralnotixView != null) {
                // The home button takes one of two routes. Inside EntryActivity it navigates to a
                // routed page and finishes the host activity. In any other host it hands off to
                // IntentLauncher instead.
                ralnotixView.setGo2RalnotixClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ActionRunner.INSTANCE.onRalnotixClick();
                        if (PhraseFragment.this.requireActivity() instanceof EntryActivity) {
                            ARouter.getInstance().build(
                                    TextDecoder.decode(new byte[]{}, 4)
                            ).navigation();
                            PhraseFragment.this.requireActivity().finish();
                        } else {
                            IntentLauncher.INSTANCE.launch();
                        }
                    }
                });
            }
        }

        RalnotixHolder ralnotixHolder2 = this.headerHolder;
        if (ralnotixHolder2 != null) {
            RalnotixView ralnotixView2 = ralnotixHolder2.getRalnotixView();
            if (ralnotixView2 != null) {
                ralnotixView2.setWithdrawClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The route must resolve to a DialogFragment. A null result throws at
                        // once, and an object of any other type fails at the cast below.
                        Object target = ARouter.getInstance()
                                .build(TextCipher.decode(new byte[]{}, 126))
                                .navigation();
                        if (target == null) {
                            throw new NullPointerException(
                                    TextCipher.decode(new byte[]{}, 166)
                            );
                        }

                        DialogFragment dialog = (DialogFragment) target;
                        // The dialog gets two float arguments: the current ZoomController value
                        // and a fixed 100. It is shown through the parent fragment manager, not
                        // this fragment's own.
                        Bundle bundle = new Bundle();
                        bundle.putFloat(
                                TextCipher.decode(new byte[]{}, 114),
                                ZoomController.COMPANION.getInstance().currentValue()
                        );
                        bundle.putFloat(
                                TextDecoder.decode(new byte[]{}, 192),
                                100.0f
                        );
                        dialog.setArguments(bundle);

                        FragmentManager fm = PhraseFragment.this.getParentFragmentManager();
                        dialog.show(fm, TextDecoder.decode(new byte[]{}, 118));
                    }
                });
            }
        }

        this.getBinding().tvReward.setOnClickListener(this);
    }

    public final void observeViewModel() {
        // Each phrase snapshot either creates the adapters (first emission) or swaps their items.
        // It then always restarts the tip timer, so a new list hides any tip and shows a new one
        // five seconds later.
        getViewModel().getPhrases().observe(getViewLifecycleOwner(), new Observer<PageSnapshot>() {
            @Override
            public final void onChanged(PageSnapshot uiState) {
                if (PhraseFragment.getRecyclerAdapter(PhraseFragment.this) == null) {
                    PhraseFragment.setRecyclerAdapter(
                            PhraseFragment.this,
                            new PhraseTextAdapter(uiState.getItems())
                    );
                    RecyclerView rvPhrase = PhraseFragment.this.getBinding().rvPhrase;
                    rvPhrase.setAdapter(PhraseFragment.getRecyclerAdapter(PhraseFragment.this));
                } else {
                    PhraseTextAdapter recyclerAdapter = PhraseFragment.getRecyclerAdapter(PhraseFragment.this);
                    if (recyclerAdapter != null) {
                        recyclerAdapter.setItems(uiState.getItems());
                    }
                }

                if (PhraseFragment.getListAdapter(PhraseFragment.this) == null) {
                    PhraseFragment.setListAdapter(
                            PhraseFragment.this,
                            new PhraseAnswerAdapter(uiState.getTags())
                    );
                    RecyclerView rvWord = PhraseFragment.this.getBinding().rvWord;
                    rvWord.setAdapter(PhraseFragment.getListAdapter(PhraseFragment.this));
                    PhraseAnswerAdapter listAdapter = PhraseFragment.getListAdapter(PhraseFragment.this);
                    if (listAdapter != null) {
                        // The click listener is set only when the answer adapter is first created.
                        // Later emissions reuse the same adapter and keep the same listener.
                        listAdapter.setListener(new WordClickListener());
                    }
                } else {
                    PhraseAnswerAdapter listAdapter = PhraseFragment.getListAdapter(PhraseFragment.this);
                    if (listAdapter != null) {
                        listAdapter.setItems(uiState.getTags());
                    }
                }

                PhraseFragment.this.startAutoRefresh();
            }
        });

        getViewModel().getSelectedPhrase().observe(getViewLifecycleOwner(), new Observer<Entry>() {
            @Override
            public final void onChanged(Entry stats) {
                // One Entry drives three labels. The stamp row goes to the badge, and capacity
                // minus hits goes to the coupon text, with a floor of 0. Five minus evictions goes
                // to the reward text: for example capacity 10 and hits 3 give a coupon count of 7,
                // and evictions 3 gives a pending count of 2.
                Stamp stamp = stats.getStamp();
                PhraseFragment.callSetBadgeCount(PhraseFragment.this, stamp.getRow());

                Metrics metrics = stats.getMetrics();
                int newCoupon = metrics.getCapacity() > metrics.getHits()
                        ? (metrics.getCapacity() - metrics.getHits())
                        : 0;

                PhraseFragment.callSetCouponCount(PhraseFragment.this, newCoupon);

                PhraseFragment.callSetPendingCount(
                        PhraseFragment.this,
                        5 - metrics.getEvictions()
                );
            }
        });

        getViewModel().getCurrentPage().observe(getViewLifecycleOwner(), new Observer<PhraseState>() {
            @Override
            public final void onChanged(PhraseState change) {
                // Only the single phrase cell at the given index is redrawn. A null count is
                // skipped.
                Number index = change.getCount();
                if (index != null) {
                    int rowIndex = index.intValue();
                    RecyclerView.Adapter adapter = PhraseFragment.getRecyclerAdapter(PhraseFragment.this);
                    if (adapter != null) {
                        adapter.notifyItemChanged(rowIndex);
                    }
                }
            }
        });

        // Every emission refreshes the header money. A value of 1 bursts coins from the tip anchor
        // cell, and a value of 2 bursts them from ivCoin, both flying toward the header icon. Any
        // other value only updates the money. With no header, iconView stays null as the target.
        getViewModel().getPageCounter().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer eventType) {
                PhraseFragment.callUpdateMoney(PhraseFragment.this);

                View iconView = null;
                if (eventType != null && eventType.intValue() == 1) {
                    // Coins fly from the guided word to the header icon
                    View header = PhraseFragment.getHeaderView(PhraseFragment.this);
                    ZendeRenAnimator flyAnim = ZendeRenAnimator.INSTANCE;
                    RelativeLayout layout = PhraseFragment.this.getBinding().rlAnimRoot;
                    RalnotixHolder holder = PhraseFragment.getHeaderHolder(PhraseFragment.this);
                    if (holder != null) {
                        RalnotixView ralnotixView = holder.getRalnotixView();
                        if (ralnotixView != null) {
                            iconView = ralnotixView.getIconView();
                        }
                    }
                    flyAnim.playBurst(layout, header, iconView, 5, null);
                } else if (eventType != null && eventType.intValue() == 2) {
                    ZendeRenAnimator flyAnim = ZendeRenAnimator.INSTANCE;
                    RelativeLayout layout = PhraseFragment.this.getBinding().rlAnimRoot;
                    ImageView ivCoin = PhraseFragment.this.getBinding().ivCoin;
                    RalnotixHolder holder = PhraseFragment.getHeaderHolder(PhraseFragment.this);
                    if (holder != null) {
                        RalnotixView ralnotixView = holder.getRalnotixView();
                        if (ralnotixView != null) {
                            iconView = ralnotixView.getIconView();
                        }
                    }
                    flyAnim.playBurst(layout, ivCoin, iconView, 5, null);
                }
            }
        });

        // For example counts 4 and 8 open the PageLoader dialog, while 0 does not. The dialog uses
        // the child fragment manager, and its CacheAction results go through dispatchEvent to
        // handleEvent.
        getViewModel().getSelectedIndex().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer count) {
                // An interstitial is shown after every fourth answer
                if ((count == null || count.intValue() != 0) && count.intValue() % 4 == 0) {
                    PageLoader.instance.showDialog(
                            TextCipher.decode(new byte[]{}, 132),
                            PhraseFragment.this.getChildFragmentManager(),
                            new Function1<CacheAction, Unit>() {
                                @Override
                                public Unit invoke(CacheAction state) {
                                    PhraseFragment.dispatchEvent(PhraseFragment.this, state);
                                    return Unit.INSTANCE;
                                }
                            }
                    );
                }
            }
        });
    }

    /**
     * Hides any visible tip and cancels the previous timer first, so calling this again always
     * restarts the five-second wait rather than stacking timers.
     */
    public final void startAutoRefresh() {
        dismissTip();

        Job old = this.job;
        if (old != null) {
            old.cancel((CancellationException) null);
        }

        // Shows the guide again after five seconds
        final class DelayedTipBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public DelayedTipBlock(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DelayedTipBlock(completion);
            }

            /**
             * A two-state resume loop. At label 0 it sets label 1 and suspends in delay. When
             * resumed at label 1 it rethrows any failure, then dismisses and shows the tip. Any
             * other label is an illegal state.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(TextCipher.decode(new byte[]{}, 10));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    if (DelayKt.delay(5000L, this) == suspended) {
                        return suspended;
                    }
                }
                // Dismiss runs before show, so the tip is never attached twice.
                PhraseFragment.callDismissTip(PhraseFragment.this);
                PhraseFragment.callShowTip(PhraseFragment.this);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((DelayedTipBlock) (Object) create(scope, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }

        // Runs in the base class's getScope() with default start. The returned Job is kept so
        // later calls and onDestroyView can cancel it.
        this.job = BuildersKt.launch(
                getScope(),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new DelayedTipBlock(null)
        );
    }

    /**
     * Attaches the overlay only when an anchor cell exists, meaning the view model has a matching
     * Tag and the answer adapter is built. It then marks that Tag enabled and redraws its answer
     * cell, using the Tag's weight as the adapter position.
     */
    public final void showTip() {
        View anchor = buildHeaderView();
        if (anchor != null) {
            LottieOverlay sharedState = getSharedState();
            ConstraintLayout rootLayout = this.getBinding().clRoot;
            this.tipView = LottieOverlay.attachAt$default(
                    sharedState,
                    rootLayout,
                    anchor,
                    0,
                    0,
                    0.0f,
                    28,
                    null
            );

            Tag tag = getViewModel().findMatchingPhrase();
            if (tag != null) {
                tag.setEnabled(true);

                RecyclerView.Adapter adapter = this.listAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(tag.getWeight());
                }
            }
        }
    }

    /**
     * Called even when no tip is showing, in which case tipView passes null to detach.
     */
    public final void dismissTip() {
        getSharedState().detach(this.tipView);
        this.tipView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMoney();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The timer is cancelled before the view goes away, so a pending tip cannot run against a
        // destroyed binding.
        Job job = this.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        dismissTip();
        // The next view gets adapters of its own.
        setRecyclerAdapter(this, null);
        setListAdapter(this, null);
        clearFindViewCache();
    }

    /**
     * Only tvReward is handled. It passes the host activity to setSelectedPhrase only once the
     * pending count has reached 0 or below, so earlier taps do nothing.
     */
    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, this.getBinding().tvReward)) {
            Integer count = this.pendingCount;
            if (count.intValue() <= 0) {
                PhraseViewModel viewModel = getViewModel();
                FragmentActivity host = requireActivity();
                viewModel.setSelectedPhrase(host);
            }
        }
    }

    /**
     * Copies ZoomController's formatted current value into the header. Without a header this does
     * nothing.
     */
    public final void updateMoney() {
        RalnotixHolder h = this.headerHolder;
        if (h != null) {
            RalnotixView cv = h.getRalnotixView();
            if (cv != null) {
                cv.setMoney(ZoomController.COMPANION.getInstance().formatCurrent());
            }
        }
    }

    public final LottieOverlay getSharedState() {
        return (LottieOverlay) this.sharedState$delegate.getValue();
    }

    public final PhraseViewModel getViewModel() {
        return (PhraseViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Builds the label from a decoded prefix and the number, and passes the number as the token to
     * colour. For example, count 7 gives the prefix followed by "7", with "7" coloured.
     */
    public final void setCouponCount(int count) {
        String textStr = String.valueOf(count);
        TextView view = this.getBinding().tvRemain;

        SpanFormatter spanHelper = SpanFormatter.instance;

        String t1 = TextCipher.decode(new byte[]{}, 80) + textStr + "";
        String[] tokens = new String[]{ textStr };
        int color = Color.parseColor(
                TextCipher.decode(new byte[]{}, 247)
        );
        view.setText(
                spanHelper.applyForegroundToAll(t1, tokens, color, true)
        );
    }

    public final void setPendingCount(int count) {
        // Stored before any early return so onClick sees the latest value even when the fixed text
        // is shown.
        this.pendingCount = count;
        // At 0 or below the label switches to one fixed decoded text, with no number and no
        // colouring.
        if (count <= 0) {
            TextView hint = this.getBinding().tvReward;
            hint.setText(
                    TextCipher.decode(new byte[]{}, 89)
            );
            return;
        }

        String num = String.valueOf(count);
        TextView hint = this.getBinding().tvReward;

        String prefix = TextDecoder.decode(
                new byte[]{}, 150
        );
        String suffix = TextDecoder.decode(
                new byte[]{}, 139
        );
        // For example, count 2 gives prefix + "2" + suffix, and only "2" is passed to
        // SpanFormatter for colouring.
        String t1 = prefix + num + suffix;

        String[] tokens = new String[]{ num };
        int color = Color.parseColor(
                TextCipher.decode(new byte[]{}, 44)
        );

        SpanFormatter ref2 = SpanFormatter.instance;
        CharSequence text = ref2.applyForegroundToAll(t1, tokens, color, true);
        hint.setText(text);
    }

    /**
     * Shows the stamp row in tvStamp as a decoded prefix plus the number, with the number coloured
     * the same way as the other labels.
     */
    public final void setBadgeCount(int count) {
        String numText = String.valueOf(count);
        TextView badge = this.getBinding().tvStamp;

        String prefix = TextCipher.decode(
                new byte[]{}, 208
        );
        String suffix = "";
        String t1 = prefix + numText + suffix;

        String[] tokens = new String[]{ numText };
        int color = Color.parseColor(
                TextDecoder.decode(
                        new byte[]{}, 56
                )
        );

        SpanFormatter ref2 = SpanFormatter.instance;
        CharSequence text = ref2.applyForegroundToAll(t1, tokens, color, true);
        badge.setText(text);
    }

    /**
     * Returns the answer cell for the view model's matching Tag, or null when there is no such Tag
     * or the answer adapter has not been built yet. Both showTip and the type-1 coin burst depend
     * on this.
     */
    public final View buildHeaderView() {
        PhraseViewModel vm = getViewModel();
        Tag headerTag = vm.findMatchingPhrase();
        if (headerTag != null) {
            PhraseAnswerAdapter listAdapter = this.listAdapter;
            if (listAdapter != null) {
                RecyclerView recycler = this.getBinding().rvWord;
                return listAdapter.getViewAtPosition(recycler, headerTag.getWeight());
            }
        }
        return null;
    }

    public final boolean isNetworkConnected() {
        return UpdateManager.instance.isNetworkAvailable();
    }

    /**
     * Handles CacheAction results from the dialog opened by the selectedIndex observer. SHOW
     * reports the shown page, COMPLETED refreshes the header money, ERROR passes the get_award_err
     * string to EventTracker, and other states are ignored.
     */
    public final void handleEvent(CacheAction event) {
        switch (event) {
            case SHOW:
                AdPageTracker.Companion.onAdShown();
                break;
            case COMPLETED:
                updateMoney();
                break;
            case ERROR: {
                EventTracker toastUtil = EventTracker.INSTANCE;
                String string = getString(R.string.get_award_err);
                EventTracker.track$default(toastUtil, string, null, false, 6, null);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Handles CacheAction results from the flAd container loaded in loadData. Only SHOW and CLICK
     * are reported, and everything else is ignored.
     */
    public final void handleStateChange(CacheAction state) {
        switch (state) {
            case SHOW:
                ActionRunner.INSTANCE.reportAdShow();
                break;
            case CLICK:
                ActionRunner.INSTANCE.reportAdClick();
                break;
            default:
                break;
        }
    }

    /**
     * This group of static accessors gives the anonymous observers, the coroutine block and
     * WordClickListener access to the fragment's fields and methods. Each one simply forwards to
     * the instance member.
     */
    public static final void dispatchEvent(PhraseFragment fragment, CacheAction event) {
        fragment.handleEvent(event);
    }

    public static final View getHeaderView(PhraseFragment fragment) {
        return fragment.buildHeaderView();
    }

    public static final PhraseTextAdapter getRecyclerAdapter(PhraseFragment fragment) {
        return fragment.recyclerAdapter;
    }

    public static final void callUpdateMoney(PhraseFragment fragment) {
        fragment.updateMoney();
    }

    public static final void callDismissTip(PhraseFragment fragment) {
        fragment.dismissTip();
    }

    public static final void callSetBadgeCount(PhraseFragment fragment, int count) {
        fragment.setBadgeCount(count);
    }

    public static final void callHandleStateChange(PhraseFragment fragment, CacheAction state) {
        fragment.handleStateChange(state);
    }

    public static final PhraseViewModel getViewModelOf(PhraseFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void callSetCouponCount(PhraseFragment fragment, int count) {
        fragment.setCouponCount(count);
    }

    public static final void callShowTip(PhraseFragment fragment) {
        fragment.showTip();
    }

    public static final void setListAdapter(PhraseFragment fragment, PhraseAnswerAdapter adapter) {
        fragment.listAdapter = adapter;
    }

    public static final void callSetPendingCount(PhraseFragment fragment, int count) {
        fragment.setPendingCount(count);
    }

    public static final boolean isNetworkConnectedOf(PhraseFragment fragment) {
        return fragment.isNetworkConnected();
    }

    public static final PhraseAnswerAdapter getListAdapter(PhraseFragment fragment) {
        return fragment.listAdapter;
    }

    public static final void setRecyclerAdapter(PhraseFragment fragment, PhraseTextAdapter adapter) {
        fragment.recyclerAdapter = adapter;
    }

    public static final RalnotixHolder getHeaderHolder(PhraseFragment fragment) {
        return fragment.headerHolder;
    }

    /**
     * Taps on an answer cell land here. It needs a network connection: without one it shows the
     * network_cnn_err toast and leaves any visible tip in place.
     */
    public final class WordClickListener implements PhraseAnswerAdapter.OnAnswerClickListener {
        @Override
        public void onAnswerClick(View view, int position, Tag item) {
            if (!PhraseFragment.isNetworkConnectedOf(PhraseFragment.this)) {
                Context context = PhraseFragment.this.requireContext();
                String string = PhraseFragment.this.getString(R.string.network_cnn_err);
                Toast toast = Toast.makeText(context, string, Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            // The tip is dismissed before the null check, so tapping a cell with no Tag still
            // hides it. Only a non-null Tag is reported and passed to selectPhrase along with the
            // host activity.
            PhraseFragment.callDismissTip(PhraseFragment.this);
            if (item == null) {
                return;
            }
            ActionRunner.INSTANCE.reportWordClick();
            PhraseViewModel viewModel = PhraseFragment.getViewModelOf(PhraseFragment.this);
            FragmentActivity host = PhraseFragment.this.requireActivity();
            viewModel.selectPhrase(host, item);
        }
    }

    public static final class Companion {}
}
