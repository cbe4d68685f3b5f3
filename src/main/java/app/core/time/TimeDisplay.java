/*
 * View model that keeps weekday, date and time texts current. A broadcast receiver listens for two
 * decoded intent actions and calls refreshTime(). That method resets one lazily created, shared
 * Calendar to the current time and publishes it and three formatted texts through LiveData. The
 * receiver is registered from the constructor via onNavigated() and unregistered by
 * stopTimeUpdates() or onCleared(). An AtomicBoolean pairs these steps, so repeated calls do
 * nothing.
 */
package app.core.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.format.DateFormat;

import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import app.logging.Logger;
import app.common.viewmodel.BaseViewModel;
import app.file.opener.NavigationListener;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeDisplay extends BaseViewModel implements NavigationListener {
    public final MutableLiveData<Calendar> calendarHolder;
    public final Lazy calendar$delegate;
    public final MutableLiveData<CharSequence> dateText;
    public final DateFormats formats;
    public final AtomicBoolean registered;
    public final MutableLiveData<CharSequence> timeText;
    public final Logger.Tagged stateTracker = Logger.create(StringDecoder.decode(new byte[]{}, 204));
    public final MutableLiveData<CharSequence> weekdayText;
    public final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Either action registered in onNavigated() triggers a refresh; any other intent is
            // ignored.
            if (Intrinsics.areEqual(StringDecoder.decode(new byte[]{}, 75), intent.getAction()) || Intrinsics.areEqual(StringDecoder2.decode(new byte[]{}, 167), intent.getAction())) {
                TimeDisplay.this.refreshTime();
            }
        }
    };

    public TimeDisplay() {
        DateFormats dateFormats = new DateFormats();
        this.formats = dateFormats;
        this.dateText = new MutableLiveData<>();
        this.timeText = new MutableLiveData<>();
        this.weekdayText = new MutableLiveData<>();
        this.calendarHolder = new MutableLiveData<>();
        // Created on the first getCurrentCalendar() call; that one instance is then mutated in
        // place by every refresh.
        this.calendar$delegate = LazyKt.lazy(new CurrentCalendar(this));
        this.registered = new AtomicBoolean();
        // Refreshing before registering means the texts hold values at once, not only after the
        // first broadcast.
        refreshTime();
        onNavigated();
    }

    public final Calendar getCurrentCalendar() {
        return (Calendar) this.calendar$delegate.getValue();
    }

    @Override
    public void onNavigated() {
        // Only the false-to-true transition registers, so repeated navigation never registers the
        // receiver twice.
        if (this.registered.compareAndSet(false, true)) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, 75));
            intentFilter.addAction(StringDecoder2.decode(new byte[]{}, 167));
            getContext().registerReceiver(this.timeTickReceiver, intentFilter);
            this.stateTracker.log(StringDecoder.decode(new byte[]{}, 91));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops delivery to the receiver once the view model is discarded.
        stopTimeUpdates();
    }

    public void stopTimeUpdates() {
        // Skips the call when nothing is registered; Android throws IllegalArgumentException when
        // unregistering an unknown receiver.
        if (this.registered.compareAndSet(true, false)) {
            getContext().unregisterReceiver(this.timeTickReceiver);
            this.stateTracker.log(StringDecoder2.decode(new byte[]{}, 220));
        }
    }

    // Moves the calendar to the current time and publishes the formatted texts.
    public final void refreshTime() {
        // The first call here triggers the lazy creation, which also posts the calendar. setValue
        // uses the main thread.
        getCurrentCalendar().setTimeInMillis(System.currentTimeMillis());
        // The same mutable instance is published every time, so later refreshes change a Calendar
        // observers already hold.
        this.calendarHolder.setValue(getCurrentCalendar());
        this.weekdayText.setValue(DateFormat.format(this.formats.getWeekdayFormat(), getCurrentCalendar()));
        this.dateText.setValue(DateFormat.format(this.formats.getDateFormat(), getCurrentCalendar()));
        this.timeText.setValue(DateFormat.format(this.formats.getTimeFormat(), getCurrentCalendar()));
    }

    public final MutableLiveData<CharSequence> getDateText() {
        return this.dateText;
    }

    public final MutableLiveData<CharSequence> getTimeText() {
        return this.timeText;
    }

    public final MutableLiveData<CharSequence> getWeekdayText() {
        return this.weekdayText;
    }

    public final MutableLiveData<Calendar> getCalendarHolder() {
        return this.calendarHolder;
    }

    /**
     * Lazy initializer for calendar$delegate that creates a Calendar for the default time zone and
     * locale.
     */
    private static final class CurrentCalendar extends Lambda<Calendar> implements Function0<Calendar> {
        private final TimeDisplay display;

        public CurrentCalendar(TimeDisplay timeDisplay) {
            super(0);
            this.display = timeDisplay;
        }

        @Override
        public final Calendar invoke() {
            Calendar calendar = Calendar.getInstance();
            // postValue queues delivery on the main thread, so it can arrive after refreshTime()'s
            // setValue; both carry the same instance.
            this.display.getCalendarHolder().postValue(calendar);
            return calendar;
        }
    }
}
