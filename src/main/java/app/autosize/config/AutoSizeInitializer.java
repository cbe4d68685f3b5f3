/*
 * Configures AutoSize through the single INSTANCE: init installs an AdaptListener on the global
 * AutoSizeConfig, then loads classes from a list of names by reflection and cancels adaptation for
 * each one that loaded. The name list is empty, so nothing is cancelled.
 */
package app.autosize.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import kotlin.collections.CollectionsKt;

public final class AutoSizeInitializer {
    public static final AutoSizeInitializer INSTANCE = new AutoSizeInitializer();

    public final List<Class<?>> loadClasses() {
        Iterable classNames = getClassNames();
        // collectionSizeOrDefault gives the name count when the iterable is a Collection, else 10,
        // as the initial capacity.
        Collection classes = new ArrayList(CollectionsKt.collectionSizeOrDefault(classNames, 10));
        Iterator iterator = classNames.iterator();
        while(iterator.hasNext()) {
            Object className = iterator.next();
            Class loaded = null;
            try {
                // A name that fails leaves null in its slot, so the result matches the names in
                // size and order.
                loaded = Class.forName(((String)className));
            }
            catch(Exception e) {
                // class not available: a null entry is kept
            }

            ((List)classes).add(loaded);
        }

        return ((List)classes);
    }

    public final void registerAdaptListener() {
        AutoSizeConfig.getInstance().setOnAdaptListener(new AdaptListener());
    }

    public final void addCancelActivities() {
        Iterator iterator = this.loadClasses().iterator();
        while(iterator.hasNext()) {
            Class activityClass = (Class)iterator.next();
            // Skips the nulls left by names that failed to load.
            if(activityClass != null) {
                AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(activityClass);
                continue;
            }
        }
    }

    public final List<String> getClassNames() {
        return CollectionsKt.listOf(new String[0]);
    }

    public final void init() {
        this.registerAdaptListener();
        this.addCancelActivities();
    }
}
