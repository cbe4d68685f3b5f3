package app.feature.search.host.api.contract;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.rxjava3.core.Scheduler;

// The main screen as host of tab pages: tab loaders run their work on its scheduler.
public abstract class SearchHost extends AppCompatActivity {

    public abstract Scheduler getScheduler();
}
