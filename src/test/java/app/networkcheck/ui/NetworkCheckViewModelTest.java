package app.networkcheck.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.module.callback.Resource;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckViewModelTest {

    @Test
    public void withoutAWifiConnectionTheDeviceScanAnswersFalse() throws Exception {
        NetworkCheckViewModel viewModel = new NetworkCheckViewModelFactory().create(NetworkCheckViewModel.class);
        Resource<?> state = viewModel.getWifiState().getValue();
        assertTrue(state.isError());

        List<Boolean> answers = new ArrayList<>();
        viewModel.scanWifiDevice(found -> {
            answers.add(found);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertEquals(Boolean.FALSE, answers.get(0));
    }
}
