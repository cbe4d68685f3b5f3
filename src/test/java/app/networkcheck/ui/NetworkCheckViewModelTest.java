/*
 * Robolectric tests for the network-check screen: the view model's Wi-Fi state and device scan,
 * the item binder from NetworkCheckModelProvider, and the header fragment that counts devices. The
 * header test gets the view model through ViewModelProvider keyed to the activity, so it holds the
 * same instance the header reads, and setting its devices is what the header shows.
 */
package app.networkcheck.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.module.callback.Resource;
import app.data.model.ParcelableStringPair;
import net.kandroidlua.fectspower.exy.rql.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckViewModelTest {

    @Test
    public void withoutAWifiConnectionTheDeviceScanAnswersFalse() throws Exception {
        // Built straight from the factory, outside any activity or lifecycle owner.
        NetworkCheckViewModel viewModel = new NetworkCheckViewModelFactory().create(NetworkCheckViewModel.class);
        Resource<?> state = viewModel.getWifiState().getValue();
        // Robolectric provides no Wi-Fi connection, so the state starts as an error.
        assertTrue(state.isError());

        List<Boolean> answers = new ArrayList<>();
        // The Kotlin callback must return Unit, hence Unit.INSTANCE.
        viewModel.scanWifiDevice(found -> {
            answers.add(found);
            return Unit.INSTANCE;
        });
        // The answer only appears after the main looper runs, and it is a single false.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertEquals(Boolean.FALSE, answers.get(0));
    }

    @Test
    public void deviceListShowsEachFoundAddress() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // invoke returns an adapter already registered for ParcelableStringPair items.
        MultiTypeAdapter adapter = NetworkCheckModelProvider.INSTANCE.invoke();
        adapter.setItems(Arrays.asList(new ParcelableStringPair("ip", "127.0.0.7")));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying out by hand makes the RecyclerView create its first child so its
        // text can be read.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        TextView name = list.getChildAt(0).findViewById(R.id.scenes_item_wifi_device_name);
        assertEquals("127.0.0.7", name.getText().toString());
    }

    @Test
    public void landingHeaderCountsTheDevicesFound() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HeaderNetworkCheckFragment header = new HeaderNetworkCheckFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, header).commitNow();
        NetworkCheckViewModel viewModel = new ViewModelProvider(activity, new NetworkCheckViewModelFactory()).get(NetworkCheckViewModel.class);
        // Setting the LiveData and idling lets the header's observer run; two devices must give a
        // count text containing 2.
        viewModel.getDevices().setValue(Arrays.asList(new ParcelableStringPair("ip", "127.0.0.1"), new ParcelableStringPair("ip", "127.0.0.2")));
        shadowOf(Looper.getMainLooper()).idle();
        TextView count = activity.findViewById(R.id.network_check_wifi_count_text);
        assertTrue(count.getText().toString().contains("2"));
    }
}
