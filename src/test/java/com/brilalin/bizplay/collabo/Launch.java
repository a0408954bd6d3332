package com.brilalin.bizplay.collabo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.server.StubServer;

/**
 * Test-side start: points BizPref's gateway and chat settings at the stand-in server, starts the
 * activities the app starts, one after another, and reads what a screen holds.
 */
public final class Launch {

    private Launch() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * As a device on a network does before the app starts: a validated internet connection, the manifest's
     * FirebaseInitProvider and PicassoProvider, then the stand-in server.
     */
    public static void standIn() {
        closeEarlierScreens();
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.brilalin.bizplay.collabo.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.brilalin.bizplay.collabo.com.squareup.picasso");
        StubServer.start();
        // ButterKnife turns clicks back on by a post to the main looper; a test that ended before it ran left them off.
        try {
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
            // FileProvider keeps the folders of the first test that used it; each test has its own.
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        BizPref.Config.INSTANCE.setBizUrl(app(), StubServer.gatewayUrl());
        BizPref.Config.INSTANCE.setChattingSocketUrl(app(), StubServer.chatUrl());
        app().getSharedPreferences("CONFIG", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(SERVER);
    }

    /**
     * The test host's server setting: BIZ_URL keeps pointing at the stand-in server, also after a logout clears
     * the settings (the app's fallback is its built-in host, which no test calls). Held here: listeners are weak.
     */
    private static final SharedPreferences.OnSharedPreferenceChangeListener SERVER = (prefs, key) -> {
        if (!prefs.contains("BIZ_URL")) prefs.edit().putString("BIZ_URL", StubServer.gatewayUrl()).apply();
    };

    private static final List<Activity> screens = new ArrayList<>();

    /**
     * Destroys the screens an earlier test left open (the app's static event buses and managers would still reach
     * them), then notes each screen this test's app creates.
     */
    private static void closeEarlierScreens() {
        for (Activity screen : screens) {
            if (screen.isDestroyed()) continue;
            try {
                Method destroy = Activity.class.getDeclaredMethod("performDestroy");
                destroy.setAccessible(true);
                try {
                    destroy.invoke(screen);
                } finally {
                    // also when a fragment's onDestroyView stops the destroy (a receiver it unregisters was registered
                    // with the earlier test's app): its fragments, still on the app-wide post bus, then count as hidden
                    screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // a screen of an earlier test that can't be closed any more is left as it is, off its window
            }
        }
        screens.clear();
        ((Application) app()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle state) { screens.add(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    /** Runs the main looper (replies arrive from OkHttp's threads) until the supplier answers. */
    public static <T> T await(Supplier<T> what) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = what.get();
            if (value != null) return value;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app starts, from any of its screens. */
    public static Intent nextStarted() {
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The next started activity that is not one of the skipped classes (e.g. a lock screen). */
    public static Intent nextStarted(Class<?> expected) {
        Intent intent = nextStarted();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) {
        try {
            Class<A> c = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <A extends Activity> A launcher(Class<A> c) {
        return Robolectric.buildActivity(c, new Intent(app(), c)).setup().get();
    }

    /**
     * From the start to the main screen: a team and user on the stand-in server, the launcher activity, the login
     * screen filled in, and each screen the app opens until MaterialSlideMenuActivity, which is returned.
     */
    public static MaterialSlideMenuActivity signedIn(String domain, String id, String pwd, String name) {
        if (StubServer.state().find("TEAM", "SUB_DOM", domain) == null) StubServer.state().addTeam(domain, domain);
        if (StubServer.state().user(id) == null) StubServer.state().addUser(id, pwd, name, domain);
        standIn();
        BizPref.Config.INSTANCE.setPermissionShow(app(), false);
        launcher(NewIntroduce.class);
        Activity screen = open(nextStarted(LoginByAll.class));
        type(screen.findViewById(R.id.inc_edittext_enter_domain), domain);
        type(screen.findViewById(R.id.inc_edittext_enter_id), id);
        type(screen.findViewById(R.id.inc_edittext_enter_pwd), pwd);
        screen.findViewById(R.id.btn_Enterlogin).performClick();
        while (!(screen instanceof MaterialSlideMenuActivity)) screen = open(nextStarted());
        return (MaterialSlideMenuActivity) screen;
    }

    /** Types into the EditText of an input include (comm_edittext_layout) and lets its checks run. */
    public static void type(View include, String text) {
        EditText edit = include.findViewById(R.id.editText);
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the keyboard's action key on a box as a keyboard does: the action the box gives the keyboard
     * (its EditorInfo, masked with IME_MASK_ACTION), or Enter where the box asks for no action (a many-line box).
     */
    public static void pressAction(TextView box) {
        EditorInfo keyboard = new EditorInfo();
        box.onCreateInputConnection(keyboard);
        if ((keyboard.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            box.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's class and the visible texts and hints, top to bottom. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        collect(activity.getWindow().getDecorView(), out);
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().getFragments()
                    .forEach(f -> out.append(" [").append(f.getClass().getSimpleName()).append(']'));
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) out.append(" | ").append(text.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
