/*
 * Process-wide singleton that creates startup components. discoverComponents collects the classes
 * named by meta-data entries tagged with the androidx_startup string, then initializes each one.
 * initializeComponent builds a component's dependencies depth-first before calling its create, and
 * caches each result in components. A per-run initializing set detects cycles. getInstance and
 * getComponent synchronize on the same static lock.
 */
package app.startup2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import kotlin.NoWhenBranchMatchedException;

import app.ui4.TraceUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kz.taksiregion.client.R;

public final class AppInitializer {
    /**
     * Guards creation of instance and every getComponent call.
     */
    public static final Object lock;
    public final Context context;
    /**
     * Maps a component class to the result of its create. An entry is added only after create
     * returns.
     */
    public final HashMap components;
    /**
     * Classes accepted by discoverComponents; the set is kept across calls.
     */
    public final HashSet discovered;
    public static volatile AppInitializer instance;

    static {
        lock = new Object();
    }

    public AppInitializer(Context context) {
        // The long-lived singleton keeps the application context rather than the context of
        // whichever caller created it.
        this.context = context.getApplicationContext();

        this.discovered = new HashSet();
        this.components = new HashMap();
    }

    /**
     * Double-checked locking: the outer check skips the lock once instance is set, and the inner
     * check stops two racing threads from each creating one. The volatile field makes the finished
     * object visible to other threads. Only the first caller's context is used; contexts passed
     * later are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if(AppInitializer.instance == null) {
            Object monitor = AppInitializer.lock;
            synchronized(monitor) {
                if(AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.instance;
    }

    /**
     * A null bundle does nothing. Entries whose value differs from the startup string are skipped,
     * and named classes that do not implement Initializer are silently ignored. A class name that
     * cannot be loaded is rethrown wrapped in NoWhenBranchMatchedException. One initializing set
     * is shared by all components started in this call.
     */
    public final void discoverComponents(Bundle metadata) {
        String startupValue = this.context.getString(R.string.androidx_startup);
        if(metadata != null) {
            try {
                HashSet initializing = new HashSet();
                for(Object keyObject: metadata.keySet()) {
                    HashSet discoveredSet = this.discovered;
                    String key = (String)keyObject;
                    String value = metadata.getString(key, null);
                    // Only meta-data entries tagged as startup initializers are loaded as classes.
                    if(startupValue.equals(value)) {
                        Class component = Class.forName(key);
                        if(Initializer.class.isAssignableFrom(component)) {
                            discoveredSet.add(component);
                        }
                    }
                }
                for(Object component: this.discovered) {
                    this.initializeComponent(((Class)component), initializing);
                }
            }
            catch(ClassNotFoundException exception) {
                throw new NoWhenBranchMatchedException(exception);
            }
        }
    }

    /**
     * Components already present in components are returned without calling create again.
     * Otherwise the class is marked as initializing, and each dependency not yet created is built
     * first.
     */
    public final Object initializeComponent(Class component, HashSet initializing) {
        boolean tracing = TraceUtils.isEnabled();
        try {
            if(tracing) {
                Trace.beginSection(TraceUtils.sectionName(component.getSimpleName()));
            }
            // Example: A depends on B and B depends on A. A and B are both marked, then B's
            // dependency on A finds A still marked and throws here. Each enclosing level's catch
            // wraps the error in NoWhenBranchMatchedException on its way out.
            if(initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            HashMap componentMap = this.components;
            if(!componentMap.containsKey(component)) {
                initializing.add(component);
                try {
                    // The component needs a no-argument constructor, and it must implement
                    // Initializer or the cast fails.
                    Object created = component.getDeclaredConstructor().newInstance();
                    Initializer initializer = (Initializer)created;
                    List dependencies = initializer.dependencies();
                    if(!dependencies.isEmpty()) {
                        for(Object dependency: dependencies) {
                            if(!componentMap.containsKey(((Class)dependency))) {
                                this.initializeComponent(((Class)dependency), initializing);
                            }
                        }
                    }
                    // The mark is removed and the result cached only after create succeeds.
                    Object result = initializer.create(this.context);
                    initializing.remove(component);
                    componentMap.put(component, result);
                    return result;
                }
                catch(Throwable throwable) {
                    throw new NoWhenBranchMatchedException(throwable);
                }
            }
            return componentMap.get(component);
        }
        finally {
            Trace.endSection();
        }
    }

    public final Object getComponent(Class component) {
        Object monitor = AppInitializer.lock;
        synchronized(monitor) {
            Object existing = ((HashMap)this.components).get(component);
            // Runs under the lock with a fresh cycle set. A stored null result reads as missing
            // here, but initializeComponent then finds the key through containsKey and returns
            // null without calling create again.
            return existing == null ? this.initializeComponent(component, new HashSet()) : existing;
        }
    }
}
