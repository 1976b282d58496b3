package com.ralrilor.spotappuser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import com.ralrilor.spotappuser.common.common;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server replacement once, points the app's base URL at it, and drives the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final StubServer server;

    static {
        try {
            server = StubServer.start(0);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("api.baseUrl", server.baseUrl());
    }

    /** Does what Android does before the app's first screen: creates the content providers the manifest declares. */
    @Before
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void installProviders() throws Exception {
        // a new process each test: forget the instances and caches of the last test's application
        FirebaseApp.clearInstancesForTest();
        for (String instance : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(instance);
            field.setAccessible(true);
            field.set(null, null);
        }
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        for (ProviderInfo provider : context().getPackageManager()
                .getPackageInfo(context().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
        }
    }

    /** What Welcome leaves: the tutorial seen, Kuwait (country 1, mobile "[0-9]{8}") and English picked. */
    protected void chooseCountry() {
        prefs().edit().putInt("IsAppStarted", 1).putString("countryIDShared", "1").putString("LanguageID", "2")
                .putString("arabicLanguageId", "1").putString("englishLanguageId", "2")
                .putString("mobileRegex", "[0-9]{8}").putString("mobileValidateMessage", "Enter an 8 digit mobile number")
                .putString("countryName", "Kuwait").putString("currencyNameEn", "KWD").putString("currencyNameAr", "KWD").commit();
        common.Language_ID = "2";
        common.Language_AR_ID = "1";
        common.Language_EN_ID = "2";
    }

    /** A country chosen and a new verified user signed in, as sign-in stores it; returns the user. */
    protected stubserver.State.User signIn() {
        chooseCountry();
        stubserver.State.User user = server.state().addUser(String.valueOf(50000000 + server.state().users.size()), "secret1", 1);
        prefs().edit().putString("UserIdShared", String.valueOf(user.id)).commit();
        return user;
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected SharedPreferences prefs() {
        return context().getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds, letting the app's network calls come back. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The next activity the given one started, created and shown. */
    protected Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("no activity started from " + from);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The fragment MainActivity shows in its container. */
    protected static androidx.fragment.app.Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.home_container_layout);
    }

    /** The texts of the visible TextViews under a view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
