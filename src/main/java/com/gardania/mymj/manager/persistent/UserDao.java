/*
 * Keeps the logged-in user both in memory and as a JSON string in private preferences, behind a
 * lazily created singleton. login sends the credentials through ApiManager, stores the user when
 * the result code is 0 and data is present, then forwards the result. get reloads from preferences
 * whenever the application context differs from the one last loaded for. save and logout update
 * memory and preferences together.
 */
package com.gardania.mymj.manager.persistent;

import android.content.Context;
import android.content.SharedPreferences;

import com.gardania.mymj.MyApplication;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.api.Result;
import com.google.gson.Gson;

import retrofit2.Response;

/**
 * The logged-in user, kept in SharedPreferences (as JSON) so that a restart keeps it.
 */
public class UserDao {

    private static final String PREFS = "user";
    private static final String KEY_USER = "user";

    private static UserDao instance;

    private final Gson gson = new Gson();
    /**
     * The context the cached user belongs to; it stays null until the first get, save or logout,
     * so the first get always reads preferences.
     */
    private Context loadedFor;
    private User user;

    public static synchronized UserDao getInstance() {
        if (instance == null) {
            instance = new UserDao();
        }
        return instance;
    }

    public void login(Context context, String username, String password,
                      final Callback<Result<User>> callback) {
        ApiManager.buildApi(context).login(username, password).enqueue(new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                // Only a result code of 0 with a user stores anything; the caller's callback runs
                // in every case.
                if (result.code == 0 && result.data != null) {
                    save(result.data);
                }
                callback.onSuccess(response, result);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onFailure(error);
            }
        });
    }

    /** The logged-in user, or null. */
    public synchronized User get() {
        Context context = MyApplication.getContext();
        if (context != loadedFor) {
            // first use in this run of the app: read what the last run saved
            loadedFor = context;
            // Gson yields null when no user is stored, so a fresh install reads as logged out.
            user = gson.fromJson(prefs().getString(KEY_USER, null), User.class);
        }
        return user;
    }

    public synchronized void save(User user) {
        // Marking the context as loaded keeps the next get from overwriting this user with a read
        // of preferences, which apply writes in the background.
        loadedFor = MyApplication.getContext();
        this.user = user;
        prefs().edit().putString(KEY_USER, gson.toJson(user)).apply();
    }

    public synchronized void logout() {
        loadedFor = MyApplication.getContext();
        user = null;
        prefs().edit().remove(KEY_USER).apply();
        // Also clears the cookies that ApiManager holds for this context.
        ApiManager.clearCookies(loadedFor);
    }

    public boolean isLogin() {
        // Goes through get, so it can trigger the same lazy load.
        return get() != null;
    }

    private SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
