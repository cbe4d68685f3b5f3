/*
 * Holds the views of the sleep-timer dialog layout, found once by id when the binding is built: a
 * seek bar, three option rows and a confirm button.
 */
package app.feature.main.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class SleepTimerBinding extends PlainBinding {
    public final SeekBar seekBar;
    public final LinearLayout firstOptionLayout;
    public final LinearLayout secondOptionLayout;
    public final LinearLayout thirdOptionLayout;
    public final Button confirmButton;

    public SleepTimerBinding(View root) {
        super((Object) null, root);
        this.seekBar = root.findViewById(R.id.sleep_timer_seek_bar);
        this.firstOptionLayout = root.findViewById(R.id.sleep_timer_first_option);
        this.secondOptionLayout = root.findViewById(R.id.sleep_timer_second_option);
        this.thirdOptionLayout = root.findViewById(R.id.sleep_timer_third_option);
        this.confirmButton = root.findViewById(R.id.sleep_timer_confirm);
    }

    public static SleepTimerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // When attachToParent is true and a container is given, inflate returns the container,
        // which then becomes the binding's root; findViewById still finds the views inside it. Any
        // id absent from the layout leaves its field null.
        return new SleepTimerBinding(inflater.inflate(R.layout.dialog_sleep_timer, container, attachToParent));
    }
}
