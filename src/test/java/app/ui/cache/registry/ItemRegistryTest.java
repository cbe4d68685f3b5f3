/*
 * Checks that ItemRegistry files all 42 of its cards under a key equal to its model's type. Keys 7
 * and 28 must hold the antivirus-scenes and network-test card classes. Asking the shared instance
 * about an enabled type starts ScenesActivity with that type in its payload. An unknown type
 * starts nothing.
 */
package app.ui.cache.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.data.model.ParcelablePayload;
import app.guide.networkcheck.scene.AntivirusScenes;
import app.guide.networkcheck.scene.NetworkTestCard;
import app.scenes.ScenesActivity;
import app.strings.StringDecoder2;

@RunWith(RobolectricTestRunner.class)
public class ItemRegistryTest {

    @Test
    public void cardsStandUnderTheirTypeAndAnEnabledCardOpensItsSceneInScenesActivity() {
        ItemRegistry registry = new ItemRegistry();
        // The count is pinned, so any card added to or removed from the registry means changing 42
        // here.
        assertEquals(42, registry.getItems().size());
        for (Map.Entry<Integer, BaseModeSheet> entry : registry.getItems().entrySet()) {
            assertEquals(entry.getKey().intValue(), entry.getValue().getModel().getType());
        }
        assertTrue(registry.getItem(7) instanceof AntivirusScenes);
        assertTrue(registry.getItem(28) instanceof NetworkTestCard);

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(ItemRegistry.Companion.getInstance().isItemEnabled(app, 7));
        // Robolectric records started activities instead of launching them, so the next recorded
        // intent is the one isItemEnabled fired while answering true for 7.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ScenesActivity.class.getName(), intent.getComponent().getClassName());
        // The payload is read under the key StringDecoder2 gives for 222, and its type must echo
        // the requested 7.
        ParcelablePayload payload = intent.getParcelableExtra(StringDecoder2.decode(new byte[]{}, 222));
        assertEquals(7, payload.getType());
    }

    @Test
    public void unknownTypeOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(ItemRegistry.Companion.getInstance().isItemEnabled(app, 999));
        // Null means no intent at all was recorded for 999.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
