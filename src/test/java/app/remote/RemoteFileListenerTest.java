/*
 * Robolectric tests for the bypass-list download that a connect sets off. Each test points the
 * remote-files URL at a MockWebServer and connects MainActivity to "jp". It then checks the
 * requests the server got, the values stored in the app's prefs and the DNS rules in the running
 * config. The three cases are a fresh download applied as a bypass rule, a stored matching file
 * that skips the download, and a server that keeps failing.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.anchorfree.hydrasdk.dns.DnsRule;
import com.bradaza.hydraclient.VpnApplication;
import com.bradaza.hydraclient.activity.MainActivity;
import com.vpn.sdk.prefs.PrefsStore;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteFileListenerTest {
    private final MockWebServer server = new MockWebServer();
    private VpnApplication app;

    @BeforeClass
    public static void remoteConfig() {
        // Every test in the class sees remote config that names bpl version v2, which the download
        // path and the stored version both rely on.
        System.setProperty("hydra.remote_config", "{\"files\":{\"bpl\":\"v2\"}}");
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("hydra.remote_config");
        System.clearProperty("remote.files.url");
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set for each test, because each MockWebServer start picks its own free port.
        System.setProperty("remote.files.url", "http://" + server.getHostName() + ":" + server.getPort());
        app = (VpnApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void connect() {
        Robolectric.buildActivity(MainActivity.class).setup().get().connectToCountry("jp");
        // Idling the main looper runs the start callbacks posted to the main thread before the
        // test makes its checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String pref(String key) {
        // Keys go through prefKey, so the test reads the same entry that the listener writes.
        return app.prefs.getString(app.remoteFiles.prefKey(key), null);
    }

    private List<DnsRule> runningRules() {
        return app.manager.vpnService.config.edit().dnsRules;
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 150 rounds of 100 ms each, about 15 seconds, and idles the main looper
        // every round so posted work can run; the final assert fails the test if time runs out.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void newVersionIsDownloadedAndApplied() throws Exception {
        server.enqueue(new MockResponse().setBody("ads.example\n"));
        connect();
        await(() -> !runningRules().isEmpty());
        // The path joins the carrier from VpnApplication, the file name bpl and the version v2
        // from remote config.
        assertEquals("/storage/project/hotproxy/files/bpl/v2", server.takeRequest().getPath());
        assertEquals("v2", pref("pref:remote:file:bpl"));
        String path = pref("pref:remote:file:path");
        assertEquals("ads.example\n", new String(Files.readAllBytes(new File(path).toPath())));
        assertEquals(1, runningRules().size());
        assertEquals("bypass", runningRules().get(0).action);
        assertEquals(path, runningRules().get(0).file);
        assertEquals("jp", app.manager.vpnService.config.getVirtualLocation());
    }

    @Test
    public void sameVersionWithFilePresentDownloadsNothing() throws Exception {
        File file = File.createTempFile("bpl", "test");
        Files.write(file.toPath(), "ads.example\n".getBytes());
        PrefsStore.Editor editor = new PrefsStore.Editor(app.prefs);
        editor.values.put(app.remoteFiles.prefKey("pref:remote:file:bpl"), "v2");
        editor.values.put(app.remoteFiles.prefKey("pref:remote:file:path"), file.getAbsolutePath());
        editor.commit();
        connect();
        // No request is made at all: a stored version that matches remote config, plus an existing
        // file, is enough to skip the download.
        assertEquals(0, server.getRequestCount());
        // The start config already carries the stored list.
        assertEquals(file.getAbsolutePath(), runningRules().get(0).file);
    }

    @Test
    public void failingServerIsAskedFourTimesThenErrorStored() throws Exception {
        // Five failures are queued but only four are taken, which shows the listener stops after
        // four attempts.
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        connect();
        await(() -> pref("pref:remote:file:last_error") != null);
        assertEquals(4, server.getRequestCount());
        assertTrue(pref("pref:remote:file:last_error").contains("HTTP 500"));
        // A failure stores neither a version nor a rule; only the error text is kept.
        assertNull(pref("pref:remote:file:bpl"));
        assertTrue(runningRules().isEmpty());
    }
}
