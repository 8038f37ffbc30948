package com.gardania.mymj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.server.StubServer;
import com.gardania.mymj.utils.Hash;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The server stand-in for tests: started once per JVM on a free port of 127.0.0.1, the app
 * pointed at it through the "mymj.server" setting. Call start() then reset() before each test.
 */
public final class TestServer {

    private TestServer() {
    }

    /** Starts the stand-in (once per JVM) and sets the address setting; gives its URL. */
    public static synchronized String start() {
        // The property doubles as the started flag: once set, it is returned as it is and no
        // server starts.
        String url = System.getProperty(ApiManager.SERVER_PROPERTY);
        if (url == null) {
            try {
                url = StubServer.start().url();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(ApiManager.SERVER_PROPERTY, url);
        }
        return url;
    }

    /** Reloads the stand-in's data from its seed and ends every session. */
    public static void reset() {
        request("POST", "__test/reset");
    }

    /** The last SMS code the stand-in sent to this phone. */
    public static String smsCode(String phone) {
        // The answer is a JSON string, so its quotes are stripped.
        return request("GET", "__test/sms?phone=" + phone).replace("\"", "");
    }

    /** Logs in through UserDao (as LoginActivity does) and gives the saved user. */
    public static User login(String phone, String password) {
        final AtomicReference<Object> answer = new AtomicReference<>();
        // Password hashed with Hash.md5 before it is sent, as at login.
        UserDao.getInstance().login(RuntimeEnvironment.getApplication(), phone, Hash.md5(password),
                new Callback<Result<User>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<?> response, Result<User> result) {
                        answer.set(result);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        answer.set(error);
                    }
                });
        // Waits for either outcome; an error, or a result that logs nobody in, then fails on
        // isLogin.
        await(() -> answer.get() != null);
        if (!UserDao.getInstance().isLogin()) throw new AssertionError("login failed for " + phone);
        return UserDao.getInstance().get();
    }

    /** Runs the main looper until the condition holds (Retrofit answers arrive there); 20 s at most. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Retrofit answers are posted to the main looper, so it is run each round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is checked before the deadline, so an answer in the last round still
            // counts.
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer in 20 s");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the steps with the stand-in out of reach (a network failure), then points the app back at it. */
    public static void offline(Runnable steps) {
        String url = start();
        // Port 1 on loopback stands for an unreachable server, so calls fail in transport.
        System.setProperty(ApiManager.SERVER_PROPERTY, "http://127.0.0.1:1/");
        try {
            steps.run();
        } finally {
            // Restored in finally, so a failing step does not leave later tests offline.
            System.setProperty(ApiManager.SERVER_PROPERTY, url);
        }
    }

    private static String request(String method, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start() + path).openConnection();
            c.setRequestMethod(method);
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
                // \A reads the whole body as one token; an empty body gives "".
                return s.useDelimiter("\\A").hasNext() ? s.next() : "";
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
