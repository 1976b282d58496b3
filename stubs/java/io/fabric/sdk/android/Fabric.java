// Stand-in for io.fabric.sdk.android.Fabric (kit initializer): records the setup and logs it locally.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class Fabric {

    private static Fabric singleton;

    private final Context context;
    private final Object[] kits;
    private final boolean debuggable;

    private Fabric(Context context, Object[] kits, boolean debuggable) {
        this.context = context;
        this.kits = kits;
        this.debuggable = debuggable;
    }

    public static Fabric with(Fabric fabric) {
        // Replaces the instance on every call and starts no kit, unlike the Fabric library, which
        // keeps the first instance and initializes its kits.
        singleton = fabric;
        Log.i("Fabric", "Initialized for " + fabric.context.getPackageName() + " with kits "
                + Arrays.toString(fabric.kits) + ", debuggable " + fabric.debuggable);
        return singleton;
    }

    public static class Builder {
        private final Context context;
        private Object[] kits = new Object[0];
        private boolean debuggable;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder kits(Object... kits) {
            this.kits = kits;
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Fabric build() {
            return new Fabric(context, kits, debuggable);
        }
    }
}
