/*
 * Robolectric tests for the tracker's service binder, the settings it sends, its storage and its
 * network receiver. A Service stub records each call it receives. A plain Binder forwards
 * transactions to that stub, so asInterface sees a foreign binder and returns a Proxy; calls then
 * travel from proxy through parcel to stub. Storage is checked through a second instance on the
 * same context, and the receiver is fed fake connectivity states.
 */
package app.tracking;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * Records each call's arguments in the order they arrive, so tests can compare what left the
     * binder with what went in; clearSession records nothing.
     */
    static class Service extends IUCRService.Stub {
        final List<Object[]> calls = new ArrayList<>();

        @Override
        public void sendBundle(String str, Bundle bundle) {
            calls.add(new Object[] {str, bundle});
        }

        @Override
        public void sendTrackingEvent(String str, Bundle bundle, String str2, String str3, int i) {
            calls.add(new Object[] {str, bundle, str2, str3, i});
        }

        @Override
        public void clearSession(String str) {
        }
    }

    private final Service service = new Service();

    // A binder from another process: no local interface, so asInterface wraps it in a Proxy.
    private final IBinder remote = new Binder() {
        // Passing the call to service.transact makes the stub unmarshal the parcel just as it
        // would for a caller in another process.
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return service.transact(code, data, reply, flags);
        }
    };

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void trackingEventCrossesTheBinderWithAndWithoutBundle() {
        IUCRService proxy = IUCRService.Stub.asInterface(remote);
        assertTrue(proxy instanceof IUCRService.Stub.Proxy);
        // The stub is its own local interface, so asInterface returns it unwrapped.
        assertSame(service, IUCRService.Stub.asInterface(service));

        Bundle extras = new Bundle();
        extras.putString("screen", "home");
        // The second task has no bundle and no user, so the test shows that nulls cross the binder
        // as nulls.
        new ServiceCallTask(new TrackerHost(), "open", extras, "device-1", "user-1", 2).a(() -> proxy);
        new ServiceCallTask(new TrackerHost(), "close", null, "device-2", null, 0).a(() -> proxy);

        Object[] first = service.calls.get(0);
        assertEquals("open", first[0]);
        assertEquals("home", ((Bundle) first[1]).getString("screen"));
        assertArrayEquals(new Object[] {"device-1", "user-1", 2}, new Object[] {first[2], first[3], first[4]});
        assertArrayEquals(new Object[] {"close", null, "device-2", null, 0}, service.calls.get(1));
    }

    @Test
    public void settingsGoAsJsonKeyedByVariant() throws Exception {
        TrackerConfigBuilder config = new TrackerConfigBuilder();
        config.appKey = "key-1";
        config.variant = "beta";
        config.extras.put("store", "play");
        TrackerSettings settings = new TrackerSettings(config, new ArrayList<>());

        new SettingsSendTask(new TrackerHost(), settings).a(() -> IUCRService.Stub.asInterface(remote));

        Object[] call = service.calls.get(0);
        // The variant is the recorded call's first argument, and the settings JSON travels in its
        // bundle under extra_settings.
        assertEquals("beta", call[0]);
        JSONObject json = new JSONObject(((Bundle) call[1]).getString("extra_settings"));
        assertEquals("key-1", json.getString("appKey"));
        assertEquals(TrackingStorageImpl.class.getName(), json.getString("serviceClassName"));
        assertEquals("play", json.getJSONObject("extras").getString("store"));
        // The builder set no interval, so this value is the default that the settings carry.
        assertEquals(1200000L, json.getLong("refreshInterval"));
    }

    @Test
    public void storageKeepsWhatWasWritten() {
        TrackingStorageImpl storage = new TrackingStorageImpl(context);
        // A fresh storage returns empty strings and a zero timestamp rather than null.
        assertEquals("", storage.getDid());
        assertEquals(0, storage.getTimestamp());
        assertEquals("", storage.getCachedValue("gpr", "config"));

        storage.setDid("did-1");
        // The timestamp is written under "default" and read back with no key, so the read finds
        // that entry.
        storage.setTimestamp("default", 1234L);
        storage.putCachedValue("gpr", "config", "{\"a\":1}");

        // A new instance on the same context must see these values, so they are kept outside the
        // object.
        TrackingStorageImpl reopened = new TrackingStorageImpl(context);
        assertEquals("did-1", reopened.getDid());
        assertEquals(1234L, reopened.getTimestamp());
        assertEquals("{\"a\":1}", reopened.getCachedValue("gpr", "config"));
        // A different first key with the same second key finds nothing, so both keys together
        // select the cached entry.
        assertEquals("", reopened.getCachedValue("other", "config"));
    }

    @Test
    public void receiverTellsListenerOnlyWhenOnline() {
        int[] told = {0};
        // The lambda counts how many times the receiver calls its listener.
        NetworkChangeReceiver receiver = new NetworkChangeReceiver(context, () -> told[0]++);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        receiver.onReceive(context, intent);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        receiver.onReceive(context, intent);
        // Neither a missing active network nor a disconnected one calls the listener.
        assertEquals(0, told[0]);

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(context, intent);
        // Only a connected active network calls it, once for this broadcast.
        assertEquals(1, told[0]);
    }
}
