/*
 * Robolectric tests of the "mine" menu. ItemActionController filters the menu entries against
 * OnlineConfig, handles clicks by type, and stores tagged tabs through TabRepository. MineAdapter
 * and the other delegates bind each item class to its row in a MultiTypeAdapter. Several tests set
 * OnlineConfig's shared configData first, because the controller reads it when it filters or
 * handles a click. The tagged-entry test also checks that a tab list saved on an earlier day is
 * replaced by the defaults when it is loaded.
 */
package app.menu.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ads.model.NativeAdItem;
import app.auth.model.AuthSession;
import app.auth.model.Token;
import app.auth.token.impl.TokenStoreImpl;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import com.google.gson.Gson;
import app.config.tabs.TabRepository;
import app.nav.routing.PrivacyAgreementTest;
import app.step.ui.SimpleDialogFragment;
import app.auth.model.TokenEnvelope;
import app.auth.model.TokenRecord;
import app.main.feature.mine.databinding.DialogModel;
import app.ui.databinding.MenuItemBinding;
import app.ui.databinding.MineApkBinding;
import app.wx.mine.MineAdapter;
import app.wx.mine.MineApkDelegate;
import app.wx.mine.MineDetailDelegate;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class MineMenuTest {

    @Test
    public void menuShowsOnlyTheEntriesTheConfigAllowsAndHandlesClicksByType() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A null config enables no options, so only the entries that need none remain.
        OnlineConfig.INSTANCE.getConfigData().setValue(null);
        // The controller is made by WxViewModelFactory and scoped to the activity.
        ItemActionController controller = new ViewModelProvider(activity, new WxViewModelFactory()).get(ItemActionController.class);

        controller.filterAvailableItems(activity);
        List<Object> items = controller.getItemsData().getValue();
        // With no config the list is an ad item followed by the entries of types 4 and 5.
        assertEquals(3, items.size());
        assertTrue(items.get(0) instanceof NativeAdItem);
        assertEquals(4, ((AuthSession) items.get(1)).getType());
        assertEquals(5, ((AuthSession) items.get(2)).getType());

        // an entry the online config does not enable answers with a toast
        AuthSession lottery = new TabRepository().defaultTabs().get(1);
        // Expiry 1 marks a tagged entry that asks for confirmation first, as the tagged-entry test
        // shows; 0 sends the click straight on to the entry's own handling.
        lottery.setExpiry(0);
        ShadowToast.reset();
        controller.onItemClick(activity, new View(activity), 1, lottery);
        // The toast is posted, so the looper has to run before the toast count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void rowsBindTheirIconsAndReportClicks() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        MineAdapter menu = new MineAdapter();
        List<AuthSession> clicked = new ArrayList<>();
        // The listener records each clicked item, so the test can check which row a click reached.
        menu.setClickListener((view, position, item) -> clicked.add(item));
        // Each item class is bound to its delegate; an item whose class has no delegate could not
        // be bound.
        adapter.register(AuthSession.class, menu);
        adapter.register(TokenEnvelope.class, new MineApkDelegate());
        adapter.register(TokenRecord.class, new MineDetailDelegate());
        // The list is the hidden tabs, then the default menus, then one TokenRecord, four items in
        // all, so row 2 holds a TokenEnvelope and row 3 the record.
        List<Object> items = new ArrayList<>(new TabRepository().hiddenTabs());
        items.addAll(new TabRepository().defaultMenus());
        items.add(new TokenRecord(0, "name", "value"));
        adapter.setItems(items);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Unspecified measure specs followed by a fixed 1080 x 1920 layout make the RecyclerView
        // create and bind its rows without a window.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        PrivacyAgreementTest.idle(100);

        DialogModel settings = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals(View.VISIBLE, settings.iconView.getVisibility());
        assertEquals(View.GONE, settings.animationView.getVisibility());
        MineApkBinding apk = DataBindingUtil.getBinding(list.getChildAt(2));
        assertEquals(View.VISIBLE, apk.customIcon.getVisibility());
        assertEquals(((TokenEnvelope) items.get(2)).getKey(), apk.nameView.getText().toString());
        // All four items are bound as rows, with the TokenRecord last.
        assertEquals(4, list.getChildCount());
        MenuItemBinding detail = DataBindingUtil.getBinding(list.getChildAt(3));
        assertEquals("name", detail.menuName.getText().toString());

        // A click on the second row reaches the listener with the entry of type 5.
        list.getChildAt(1).performClick();
        PrivacyAgreementTest.idle(100);
        assertEquals(5, clicked.get(0).getType());
    }

    @Test
    public void taggedEntryConfirmsFirstThenClearsItsTagForTheDay() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TabRepository repository = new TabRepository();
        ItemActionController controller = new ItemActionController(repository);
        List<AuthSession> tabs = repository.defaultTabs();
        // Once the default tabs are installed, the first one is tagged, with an expiry of 1.
        controller.updateItems(activity, tabs);
        AuthSession tagged = tabs.get(0);
        assertEquals(1, tagged.getExpiry());

        List<Integer> positions = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every position the controller posts is
        // collected.
        controller.getPositionData().observeForever(positions::add);
        controller.onItemClick(activity, new View(activity), 0, tagged);
        PrivacyAgreementTest.idle(100);
        SimpleDialogFragment dialog = PrivacyAgreementTest.find(activity, SimpleDialogFragment.class);
        assertNotNull(dialog);
        // While the confirmation dialog is open, no position has been posted.
        assertTrue(positions.isEmpty());

        dialog.dismiss();
        PrivacyAgreementTest.idle(100);
        // Dismissing the dialog posts position 0 and stores the entry untagged: expiry 0 and an
        // empty token.
        assertEquals(List.of(0), positions);
        AuthSession stored = repository.loadTabs().get(0);
        assertEquals(0, stored.getExpiry());
        assertEquals("", stored.getToken());

        // a list saved on another day is not used: the defaults come back
        new TokenStoreImpl().saveToken(new Token(tabs, new Date().getTime() - 2L * 24 * 3600 * 1000));
        assertEquals(1, repository.loadTabs().get(0).getExpiry());
        // The dialog dismissed earlier is no longer attached to the activity.
        assertNull(PrivacyAgreementTest.find(activity, SimpleDialogFragment.class));
    }

    @Test
    public void clearingATagKeepsTheTabsTheConfigHidesForNow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With this option set in the config, the first entry shown is of type 0.
        OnlineConfig.INSTANCE.getConfigData().setValue(new Gson().fromJson(
                "{\"options\":{\"ggl\":\"/ByteStringDecoder/143\"}}", OnlineConfigResponse.class));
        TabRepository repository = new TabRepository();
        ItemActionController controller = new ItemActionController(repository);
        controller.filterAvailableItems(activity);
        AuthSession shown = (AuthSession) controller.getItemsData().getValue().get(0);
        assertEquals(0, shown.getType());

        // Handling the type directly clears that entry's tag in storage.
        controller.handleItemType(activity, new View(activity), 0, shown);
        PrivacyAgreementTest.idle(100);
        List<AuthSession> stored = repository.loadTabs();
        // All four stored tabs remain, and only the handled one has its expiry cleared; the next
        // one stays tagged.
        assertEquals(4, stored.size());
        assertEquals(0, stored.get(0).getExpiry());
        assertEquals(1, stored.get(1).getExpiry());
    }
}
