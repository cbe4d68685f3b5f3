/*
 * Opens a console fragment behind a passphrase dialog, but only once run() has been called a set
 * number of times. Each run() call raises runCount. After the threshold is reached, and while the
 * activity is alive, run() reads a boolean flag from the default MMKV store. If the flag is unset
 * it shows a password dialog; otherwise it opens ConsoleFragment directly. A passphrase that
 * ConsoleUtil.isRocketLaunchKey accepts saves the flag, so later runs skip the dialog.
 */
package app.console;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.mmkv.MMKV;
import com.tz.gg.appproxy.props.ConsoleUtil;

import app.strings.StringDecoder;
import app.strings.StringUnpacker;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.Unit;

public final class KeyPromptTask implements Runnable {

    public final FragmentActivity activity;
    public final String prefKey;
    public final MMKV store;
    public final int threshold;
    /**
     * This is never reset, so once it reaches threshold every later run() call passes the count
     * check.
     */
    public int runCount;
    /**
     * The dialog is built on the first showDialog call and then kept, so its EditText is reused on
     * later calls.
     */
    public AlertDialog dialog;

    public KeyPromptTask(final FragmentActivity activity) {

        super();
        this.activity = activity;

        prefKey = StringDecoder.decode(new byte[]{}, 138);
        // The first seven calls to run() return early, and the eighth call (runCount 8) is the
        // first that goes on.
        threshold = 8;

        MMKV mmkv = MMKV.defaultMMKV();
        store = mmkv;
    }

    public final boolean isUnlocked() {
        // MMKV's decodeBool returns false for a missing key, so a store without the flag counts as
        // locked.
        return true == store.decodeBool(prefKey);
    }

    public final void saveUnlockFlag() {
        store.encode(prefKey, true);
    }

    public final void showDialog() {

        if (dialog == null) {
            dialog = createDialog();

            if (dialog == null) {
                return;
            }

        } else {

            // A dialog that is already on screen is left alone rather than shown a second time.
            if (true == dialog.isShowing()) {
                return;
            }

            if (dialog == null) {
                return;
            }
        }

        dialog.show();
    }

    public final AlertDialog createDialog() {

        EditText edittext = new EditText(activity);
        edittext.setHint(StringUnpacker.decode(new byte[]{}, 102));
        edittext.setInputType(
                InputType.TYPE_TEXT_VARIATION_PASSWORD
        );
        // This limits typed input to 20 characters.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(20)};
        edittext.setFilters(filters);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog);
        builder.setTitle(StringDecoder.decode(new byte[]{}, 109));
        builder.setView(edittext);
        builder.setPositiveButton(
                StringUnpacker.decode(new byte[]{}, 157),
                new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(
                            DialogInterface dialog,
                            int which
                    ) {
                        String pass = edittext.getText().toString();
                        dialog.dismiss();
                        // The field is cleared so the reused dialog opens blank next time.
                        edittext.setText("");

                        boolean useRocketLaunchFireworksKey = ConsoleUtil.INSTANCE.isRocketLaunchKey(pass);
                        if (useRocketLaunchFireworksKey) {
                            // The flag is saved before the fragment opens, so later runs go
                            // straight to showPromptFragment. A rejected entry only closes the
                            // dialog, and the next run() shows it again.
                            saveUnlockFlag();
                            showPromptFragment();
                        }
                    }
                }
        );
        AlertDialog instance = builder.create();
        return instance;
    }

    public final void showPromptFragment() {
        //显示Fragment
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        ConsoleFragment fragment = new ConsoleFragment();
        // Errors are wrapped in OnErrorNotImplementedException and passed to RxJavaPlugins.
        // Completion does nothing, and each emitted value goes to PromptFragmentInitializer.
        SubscribersKt.subscribeBy(fragment.showForResult(fragmentManager, StringDecoder.decode(new byte[]{}, 87)), error -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(error)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, PromptFragmentInitializer.INSTANCE);
    }

    @Override
    public void run() {
        runCount++;

        // Acts only once it has been run the required number of times
        if (runCount < threshold) {
            return;
        }
        // This stops a dialog or fragment from being shown on an activity that has already been
        // torn down.
        if (activity.isDestroyed()) {
            return;
        }
        if (false == isUnlocked()) {
            showDialog();
            return;
        }

        showPromptFragment();
    }
}
