/*
 * Acts only when a CONNECTED state arrives. It reads the bpl value from the files object of the
 * remote config JSON, and downloads the file again when that value differs from the one saved for
 * this carrier or the saved file is gone. A successful download is copied to a temp file, recorded
 * in prefs and applied through startConfigUpdate, while patchRules turns the saved file into a
 * bypass DNS rule. prefs, carrier and remoteFileConfig must be set before the first state change.
 */
package app.remote;

import android.text.TextUtils;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.RemoteConfigProvider;
import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.dns.DnsRule;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.google.gson.Gson;
import com.vpn.sdk.backend.model.RemoteConfig;
import com.vpn.sdk.callback.VpnStateListener;
import com.vpn.sdk.core.CarrierSdk;
import com.vpn.sdk.logging.Logger;
import com.vpn.sdk.prefs.PrefsStore;
import com.vpn.sdk.utils.SdkUtils;
import com.vpn.sdk.vpn.VpnState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * When the VPN connects, checks the remote config for new files (the bypass list),
 * downloads them, saves their version and applies them to the session config.
 */

public class RemoteFileListener implements VpnStateListener {
    /**
     * Shared with ConfigUpdateListener, which logs update results under the same tag.
     */
    public static final Logger LOG = new Logger("RemoteFileListener");
    /**
     * Has one thread, so scheduled download retries run one at a time; RetryCallback uses it for
     * the delays between attempts.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public final OkHttpClient httpClient;
    public PrefsStore prefs;
    /**
     * Appended to every per-carrier pref key and placed in the download URL.
     */
    public String carrier;
    public RemoteConfig remoteFileConfig;

    public RemoteFileListener() {
        Logger.delegate.d(LOG.tag, "create");
        // OkHttp retries lost connections itself and gives up on a connect or a read after 10
        // seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        httpClient = builder.build();
    }

    public static void startConfigUpdate(RemoteFileListener listener) {
        // Reads the session config saved under a key with no carrier suffix, unlike the keys
        // below; when parsing yields null the update is skipped with only a log line.
        SessionConfig sessionConfig = SdkUtils.json().fromJson(listener.prefs.getString("pref:remote:file:start", ""), SessionConfig.class);
        if (sessionConfig != null) {
            LOG.debug("willUpdateConfig got session params %s", sessionConfig.toString());
            CarrierSdk vpn = HydraSdk.forCarrier(listener.carrier);
            LOG.debug("willUpdateConfig got vpn %s my carrier %s", vpn.getVpnInfo(), listener.carrier);
            // HydraSdk.forCarrier picks the VPN for this listener's carrier, and the result goes
            // to ConfigUpdateListener, which only logs it.
            vpn.getVpn().updateConfig(sessionConfig, new ConfigUpdateListener(listener));
        } else {
            Logger.delegate.d(LOG.tag, "sessionConfig == null");
        }
    }

    @Override
    public void vpnError(HydraException exception) {

    }

    @Override
    public void vpnStateChanged(VpnState state) {
        if (state == VpnState.CONNECTED) {
            Logger.delegate.d(LOG.tag, "Got connected");

            RemoteConfig remoteConfigData = this.remoteFileConfig;
            boolean shouldUpdateBpl = false;
            RemoteConfigProvider.FilesObject filesObject = null;
            Gson gson = new Gson();

            if (remoteConfigData != null) {
                // A missing files object, a null config or any parse error all fall back to a
                // default FilesObject, so the check below still runs.
                try {
                    JSONObject filesObjectJson = new JSONObject(remoteConfigData.content).optJSONObject("files");
                    if (filesObjectJson != null) {
                        filesObject = gson.fromJson(filesObjectJson.toString(), RemoteConfigProvider.FilesObject.class);
                    } else {
                        filesObject = new RemoteConfigProvider.FilesObject();
                    }
                } catch (Throwable ignored) {
                    filesObject = new RemoteConfigProvider.FilesObject();
                }
            } else {
                filesObject = new RemoteConfigProvider.FilesObject();
            }

            LOG.debug("check if shouldUpdateBpl with filesObject: %s", filesObject);

            if (filesObject != null) {
                LOG.debug("check if shouldUpdateBpl with bpl %s", filesObject.bpl);

                if (!TextUtils.isEmpty(filesObject.bpl)) {
                    String hash = prefs.getString(prefKey("pref:remote:file:bpl"), "");
                    String path = prefs.getString(prefKey("pref:remote:file:path"), "");

                    LOG.debug("hash: %s path: %s exists: %s", hash, path, new File(path).exists());

                    // Downloads unless all three hold: the saved value equals bpl, a path is
                    // saved, and that file exists. For example, bpl v2 against a saved v1
                    // downloads, and a matching v2 whose file was deleted downloads again.
                    if (!(filesObject.bpl.equals(hash) && !TextUtils.isEmpty(path) && new File(path).exists())) {
                        shouldUpdateBpl = true;
                    }
                }
            }

            if (shouldUpdateBpl) {
                // The carrier and bpl value go into the path unescaped. The base URL is the
                // "remote.files.url" setting.
                String url = String.format("%s/storage/project/%s/files/bpl/%s", System.getProperty("remote.files.url", "https://internal.files.example"), carrier, filesObject.bpl);

                LOG.debug("Perform request call to %s", url);

                // filesObject is assigned on several branches, so it is not effectively final;
                // this copy lets the anonymous callback capture it.
                RemoteConfigProvider.FilesObject files = filesObject;
                // Starts at attempt 0. Failures and non-2xx replies are retried after 0, 2 and 4
                // seconds, so onFailure sees only the fourth failure.
                downloadFile(url, 0, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException exception) {
                        handleError(exception);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        Logger.delegate.d(LOG.tag, "Request call success");
                        try {
                            File temp;
                            try (InputStream is = response.body().byteStream()) {
                                temp = RemoteFileListener.this.createFile(is);
                            }
                            long ts = System.currentTimeMillis();

                            LOG.debug("save data bpl: %s path: %s ts: %d", files.bpl, temp.getAbsolutePath(), ts);
                            // bpl, path and time are committed together and last_error is cleared;
                            // the bpl value is only written here, after the file is on disk.
                            PrefsStore.Editor editor = new PrefsStore.Editor(prefs);
                            editor.values.put(prefKey("pref:remote:file:bpl"), files.bpl);
                            editor.values.put(prefKey("pref:remote:file:path"), temp.getAbsolutePath());
                            editor.putLong(prefKey("pref:remote:file:ts"), ts);
                            editor.removals.add(prefKey("pref:remote:file:last_error"));
                            editor.commit();

                            // Runs on the OkHttp callback thread; an exception here reaches
                            // handleError after the new values are already committed.
                            startConfigUpdate(RemoteFileListener.this);

                        } catch (Throwable e) {
                            handleError(e);
                        }
                    }

                    // Saves the full stack trace under this carrier's last_error key, replacing
                    // any earlier one; the next successful download removes it.
                    public final void handleError(Throwable e) {
                        StringWriter writer = new StringWriter();
                        e.printStackTrace(new PrintWriter(writer));
                        PrefsStore.Editor editor = new PrefsStore.Editor(prefs);
                        editor.values.put(prefKey("pref:remote:file:last_error"), writer.toString());
                        editor.commit();
                        LOG.error(e);
                    }
                });
            }

        }
    }

    /**
     * Appends the carrier with no separator: pref:remote:file:bpl with carrier abc gives
     * pref:remote:file:bplabc.
     */
    public final String prefKey(String key) {
        return new StringBuilder(key)
                .append(carrier)
                .toString();
    }

    /**
     * Builds a plain GET for url and enqueues it asynchronously; count is the attempt number that
     * RetryCallback compares with its limit.
     */
    public void downloadFile(String url, int count, Callback callback) {
        RetryCallback retryCallback = new RetryCallback(this, count, url, callback);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        httpClient.newCall(request).enqueue(retryCallback);
    }

    /**
     * Every existing DNS rule is dropped in favour of one bypass rule read from the saved file;
     * with no saved path or an empty file, the config comes back unchanged.
     */
    public SessionConfig patchRules(SessionConfig sessionConfig) {
        Logger.delegate.d(LOG.tag, "updateRules");

        String path = prefs.getString(prefKey("pref:remote:file:path"), "");
        File bplFile = new File(path);

        if (bplFile.exists() && bplFile.length() > 0) {
            Logger.delegate.d(LOG.tag, "patch rules with bpl file");

            SessionConfig.Builder newBuilder = sessionConfig.edit();
            newBuilder.dnsRules.clear();
            DnsRule r = DnsRule.Builder.bypass().fromFile(bplFile.getAbsolutePath());
            newBuilder.dnsRules.add(r);

            return newBuilder.build();
        }

        Logger.delegate.d(LOG.tag, "not patch rules with bpl file");

        return sessionConfig;
    }

    private File createFile(final InputStream is) throws IOException {
        File temp = File.createTempFile("fireshield", "bpl");

        try (FileOutputStream out = new FileOutputStream(temp)) {
            byte[] buf = new byte[1024 * 10];
            int len;
            while ((len = is.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }

        return temp;
    }
}
