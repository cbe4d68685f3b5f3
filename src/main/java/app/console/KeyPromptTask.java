package app.console;

import O0OO00.o000o000.oo.O0OO;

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

public final class KeyPromptTask implements Runnable {

    public final FragmentActivity activity;
    public final String prefKey;
    public final MMKV store;
    public final int threshold;
    public int runCount;
    public O0OO dialog;

    public KeyPromptTask(final FragmentActivity activity) {

        super();
        this.activity = activity;

        prefKey = StringDecoder.decode(new byte[]{}, 138);
        threshold = 8;

        MMKV mmkv = MMKV.defaultMMKV();
        store = mmkv;
    }

    public final boolean isUnlocked() {
        return true == store.O0OO(prefKey);
    }

    public final void saveUnlockFlag() {
        store.oOOO000O(prefKey, true);
    }

    public final void showDialog() {

        if (dialog == null) {
            dialog = createDialog();

            if (dialog == null) {
                return;
            }

        } else {

            if (true == dialog.isShowing()) {
                return;
            }

            if (dialog == null) {
                return;
            }
        }

        dialog.show();
    }

    public final O0OO createDialog() {

        EditText edittext = new EditText(activity);
        edittext.setHint(StringUnpacker.decode(new byte[]{}, 102));
        edittext.setInputType(
                InputType.TYPE_TEXT_VARIATION_PASSWORD
        );
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(20)};
        edittext.setFilters(filters);

        O0OO.oO0O0ooO builder = new O0OO.oO0O0ooO(activity, android.R.style.Theme_Material_Light_Dialog);
        builder.oOOO000O(StringDecoder.decode(new byte[]{}, 109));
        builder.oO00ooo0(edittext);
        builder.o00O0oo0(
                StringUnpacker.decode(new byte[]{}, 157),
                new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(
                            DialogInterface dialog,
                            int which
                    ) {
                        String pass = edittext.getText().toString();
                        dialog.dismiss();
                        edittext.setText("");

                        boolean useRocketLaunchFireworksKey = ConsoleUtil.INSTANCE.isRocketLaunchKey(pass);
                        if (useRocketLaunchFireworksKey) {
                            saveUnlockFlag();
                            showPromptFragment();
                        }
                    }
                }
        );
        O0OO instance = builder.oO0O0ooO();
        return instance;
    }

    public final void showPromptFragment() {
        //显示Fragment
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        ConsoleFragment fragment = new ConsoleFragment();
        oo.oO0O0ooO.oO0O0ooO.o0o0000o.oO0O0ooO.o0o00o00(fragment.setup(fragmentManager, StringDecoder.decode(new byte[]{}, 87)), null, null, PromptFragmentInitializer.INSTANCE, 3, null);
    }

    @Override
    public void run() {
        runCount++;

        // Acts only once it has been run the required number of times
        if (runCount < threshold) {
            return;
        }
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
