/*
 * Hands out one Retrofit Api whose calls all go through one static OkHttpClient, so the cookie jar
 * and the server rewriting apply to every request. buildApi caches the Api and rebuilds it only
 * when the server property changes, while the interceptor reads that property again on each
 * request. The cookie jar keys each cookie by domain, path and name, and on load filters the
 * stored cookies by URL and expiry. hasError and showError report failures as toasts on the given
 * Context.
 */
package com.gardania.mymj.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.gardania.mymj.MyApplication;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Api. The server address comes from the system property "mymj.server"
 * (a base URL such as "http://127.0.0.1:8080/"), Api.PROXY_URL when it is not set; with the
 * setting, every request for Api.PROXY_URL's host, absolute URLs included, goes to it.
 * One OkHttpClient serves the app, its cookies (the login session) kept in the application's
 * SharedPreferences.
 */
public class ApiManager {

    public static final String SERVER_PROPERTY = "mymj.server";

    /**
     * Reads its SharedPreferences through MyApplication.getContext(), so requests need the
     * application's onCreate to have set the instance first.
     */
    private static final SessionCookieJar cookieJar = new SessionCookieJar();
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(new ServerInterceptor())
            .build();

    private static Api api;
    private static String apiBase;

    public static synchronized Api buildApi(Context context) {
        String base = System.getProperty(SERVER_PROPERTY, Api.PROXY_URL);
        // The Api is rebuilt only when the base differs from the one last used: setting the
        // property to a new URL gives a fresh Retrofit on the next call. synchronized stops two
        // threads from building at once.
        if (api == null || !base.equals(apiBase)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new MainThreadExecutor())
                    .build();
            api = retrofit.create(Api.class);
            apiBase = base;
        }
        return api;
    }

    public static void showError(Context context, ApiError error) {
        ToastUtils.show(context, error.getMessage());
    }

    /**
     * Only a non-null result with code 0 counts as success. A null result shows a fixed message,
     * any other code shows the server's message, and both return true so callers stop.
     */
    public static boolean hasError(Context context, Result<?> result) {
        if (result == null) {
            ToastUtils.show(context, "请求失败");
            return true;
        }
        if (result.code != 0) {
            ToastUtils.show(context, result.message);
            return true;
        }
        return false;
    }

    /** Forgets the login session. */
    public static void clearCookies(Context context) {
        // Empties the whole "cookies" preferences file, which drops the cookies of every host at
        // once.
        SessionCookieJar.prefs(context).edit().clear().apply();
    }

    /** Callbacks run on the main thread, as on Android. */
    private static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            // Posting to the main looper makes Retrofit callbacks run on the UI thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    /** Sends requests for Api.PROXY_URL's host to the configured server ("//" in a path made one). */
    private static class ServerInterceptor implements Interceptor {
        private final String proxyHost = HttpUrl.get(Api.PROXY_URL).host();

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on every request, so changing the property redirects calls without rebuilding
            // the client. When it is unset, requests pass through unchanged.
            String server = System.getProperty(SERVER_PROPERTY);
            if (server != null && request.url().host().equals(proxyHost)) {
                HttpUrl to = HttpUrl.get(server);
                // Only scheme, host and port come from the server URL, while path and query stay.
                // For example, the path "/api//list" becomes "/api/list".
                HttpUrl url = request.url().newBuilder()
                        .scheme(to.scheme()).host(to.host()).port(to.port())
                        .encodedPath(request.url().encodedPath().replaceAll("/{2,}", "/"))
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }

    /** Cookies kept in SharedPreferences, each as "url\tSet-Cookie value". */
    private static class SessionCookieJar implements CookieJar {
        static SharedPreferences prefs(Context context) {
            return context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            SharedPreferences.Editor editor = prefs(MyApplication.getContext()).edit();
            for (Cookie cookie : cookies) {
                // A later cookie with the same domain, path and name overwrites the earlier entry.
                String key = cookie.domain() + cookie.path() + "|" + cookie.name();
                // An already-expired cookie, which servers send to delete one, removes the stored
                // entry instead of being saved.
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    editor.remove(key);
                } else {
                    // Storing the origin URL lets Cookie.parse rebuild the cookie with the same
                    // domain rules when it is loaded.
                    editor.putString(key, url + "\t" + cookie);
                }
            }
            editor.apply();
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            for (Map.Entry<String, ?> entry : prefs(MyApplication.getContext()).getAll().entrySet()) {
                // Limit 2 splits at the first tab only. Entries with no tab, or that fail to
                // parse, are skipped.
                String[] saved = String.valueOf(entry.getValue()).split("\t", 2);
                HttpUrl from = saved.length == 2 ? HttpUrl.parse(saved[0]) : null;
                Cookie cookie = from != null ? Cookie.parse(from, saved[1]) : null;
                // Expired entries are skipped here but stay stored until a response overwrites
                // them or clearCookies runs.
                if (cookie != null && cookie.matches(url)
                        && cookie.expiresAt() >= System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
            return cookies;
        }
    }
}
