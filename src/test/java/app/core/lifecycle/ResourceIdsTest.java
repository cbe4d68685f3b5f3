/*
 * Checks that every static int field in the listed holder classes is the id of a resource whose
 * entry name equals the field's name. It reads each field by reflection and asks Resources for the
 * entry name. Mismatches and unresolvable ids are gathered into one list, so a failure reports all
 * of them at once. The count check keeps the test from passing with nothing checked.
 */
package app.core.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    private static final Class<?>[] HOLDERS = {
            StringIds.class, IconIds.class, ResourceIds.class,
            app.ui.base.ids.LayoutIds.class, app.settings.res.ResourceIds.class, app.res.ids.IdResources.class,
            app.config.res.StringResources.class, app.autosize.config.ColorRes.class
    };

    @Test
    public void everyHeldIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (Class<?> holder : HOLDERS) {
            for (Field field : holder.getDeclaredFields()) {
                // Only static int fields count as ids; instance fields and fields of other types
                // are skipped.
                if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                int id = field.getInt(null);
                String name;
                try {
                    name = res.getResourceEntryName(id);
                } catch (Resources.NotFoundException e) {
                    name = null;
                }
                if (!field.getName().equals(name)) {
                    wrong.add(holder.getSimpleName() + "." + field.getName() + " -> " + name);
                }
                checked++;
            }
        }
        // More than 800 ids are expected across all holders.
        assertTrue(checked > 800);
        assertEquals(new ArrayList<String>(), wrong);
    }

    @Test
    public void permissionTextsAndIconsResolve() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Spot checks: a permission name resolves to its English text, and the map icon is a
        // mipmap that loads as a drawable.
        assertEquals("Location", res.getString(StringIds.open_perm_name_weizhi));
        assertEquals("mipmap", res.getResourceTypeName(IconIds.open__icon_map));
        assertTrue(res.getDrawable(IconIds.open__icon_map, null) != null);
    }
}
