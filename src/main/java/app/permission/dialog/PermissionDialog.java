/*
 * A dialog that cannot be cancelled: it shows agreement text with clickable links and has a
 * confirm button and a cancel button. Confirm logs an event, sets result code -1, saves the
 * current time to two stores, shuts down the router and dismisses the dialog. Cancel logs an
 * event, sets result code -2 and dismisses. onActivityCreated reads the binding, so onCreateView
 * must run first. The view model is built lazily from the hosting activity the first time
 * getViewModel is called.
 */
package app.permission.dialog;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.base.lib.common.util.android.DisplayUtils;
import app.common.lib.core.dialog.BaseDialog;
import app.main.ui.databinding.Tab;
import app.prefs.SettingsStore;
import analytics.throttle.ThrottleStore;
import analytics.throttle.EventDispatcher;
import app.config2.DelegatingRouter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

public final class PermissionDialog extends BaseDialog {

  public static final Companion Companion = new Companion(null);

  /**
   * clearViewCache checks this cache for null before clearing it.
   */
  public HashMap _$_findViewCache;
  public Tab binding;
  public final Lazy viewModel$delegate;

  public PermissionDialog() {
    // The factory runs only on the first getValue call, so requireActivity is called after an
    // activity is attached, not during construction.
    this.viewModel$delegate = LazyKt.lazy(new ViewModelFactory());
  }

  @Override
  public ViewDataBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
    Tab inflate = Tab.inflate(inflater, container, false);
    this.binding = inflate;
    inflate.confirmButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 123));
            setResultCode(-1);
            // Remember when the user confirmed
            long currentTimeMillis = System.currentTimeMillis();
            // The same millisecond value goes to both stores, so they always hold the same
            // timestamp after a confirm.
            SettingsStore.getInstance().setLongThree(currentTimeMillis);
            ThrottleStore.INSTANCE.saveTimestamp(currentTimeMillis);
            // The router shutdown runs before the dismiss, while the dialog is still showing.
            DelegatingRouter.INSTANCE.shutdown();
            // Dismissing with state loss allowed means a click that arrives after the host has
            // saved its state does not throw.
            PermissionDialog.this.dismissAllowingStateLoss();
          }
        }
    );
    binding.cancelButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 27));
            // The cancel button sets -2 so callers can tell it apart from confirm, which sets -1.
            setResultCode(-2);
            PermissionDialog.this.dismissAllowingStateLoss();
          }
        }
    );
    return binding;
  }

  @Override
  public void clearViewCache() {
    HashMap hashMap = _$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    /**
     * The argument bundle is empty, and this class never reads its arguments back.
     */
    public final PermissionDialog newInstance() {
      Bundle bundle = new Bundle();
      PermissionDialog dialog = new PermissionDialog();
      dialog.setArguments(bundle);
      return dialog;
    }
  }

  /**
   * LazyKt.lazy takes a Function0, and super(0) declares that this lambda takes no arguments.
   */
  final class ViewModelFactory extends Lambda<LegalViewModel>
      implements Function0<LegalViewModel> {

    ViewModelFactory() {
      super(0);
    }

    // View model scoped to the hosting activity
    @Override
    public final LegalViewModel invoke() {
      return new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory())
          .get(LegalViewModel.class);
    }
  }

  public final LegalViewModel getViewModel() {
    // Every call returns the same instance, which is created on the first call.
    return (LegalViewModel) viewModel$delegate.getValue();
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // Takes the text already set in the layout, passes it through the view model's linkify and
    // writes the result back.
    TextView textView = binding.agreementView;
    LegalViewModel viewModel = getViewModel();
    TextView textView2 = binding.agreementView;
    CharSequence text = textView2.getText();
    textView.setText(viewModel.linkify(text));
    TextView textView3 = binding.agreementView;
    // Makes the links in the agreement text clickable
    textView3.setMovementMethod(LinkMovementMethod.getInstance());
    EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 67));
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Back presses and outside touches cannot close the dialog, so only the two buttons dismiss
    // it.
    setCancelable(false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  // 80% of the screen width
  @Override
  public int getDialogWidth() {
    // The scaled width is rounded to the nearest pixel, so 1080 gives 864 and 1081 gives 864.8,
    // which rounds to 865.
    return MathKt.roundToInt(DisplayUtils.Companion.getScreenWidth() * 0.8f);
  }
}
