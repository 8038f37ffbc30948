/*
 * Tests the API layer against the local test server under Robolectric: how MyCallback splits
 * answers into success and failure, DataManager paging, UserDao login state, and the shape of
 * built requests. Each test starts and resets TestServer, builds a fresh API with
 * ApiManager.buildApi and enqueues a call. Probe or an anonymous callback records the answer, and
 * TestServer.await is handed a condition on that record before the test asserts anything. The test
 * that points SERVER_PROPERTY at a dead port puts the server's URL back in a finally block, so
 * later tests still reach the test server.
 */
package com.gardania.mymj.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.gardania.mymj.TestServer;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.manager.DataManager;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.AntiFake;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.Moment;
import com.gardania.mymj.model.NotreadOrderMsg;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.utils.Hash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /**
     * Robolectric's application, used as the Context for buildApi and for the SwipeRefreshLayout
     * that a test builds.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // start also returns the server's base URL, which some tests call it again to read; reset
        // follows so each test begins from the same server state, whatever ran before.
        TestServer.start();
        TestServer.reset();
    }

    /** Keeps what a MyCallback was handed. */
    private static class Probe<T> extends MyCallback<T> {
        /**
         * Only onSuccess sets data and only onFailure sets error, so after await exactly one of
         * them is expected to be non-null.
         */
        T data;
        ApiError error;
        /**
         * Set by both outcomes, so await returns on a failure as well as a success, and the test
         * then checks which field was filled.
         */
        boolean done;

        Probe() {
        }

        /**
         * Hands the layout to MyCallback; the failure test sets it refreshing first and expects it
         * to stop.
         */
        Probe(SwipeRefreshLayout refresh) {
            super(refresh);
        }

        @Override
        protected void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(ApiError error) {
            this.error = error;
            done = true;
        }

        /**
         * Returns this so a test can write await().data or await().error in one expression.
         */
        Probe<T> await() {
            TestServer.await(() -> done);
            return this;
        }
    }

    @Test
    public void myCallbackHandsOnTheDataOfCodeZero() {
        Probe<CartItem> p = new Probe<>();
        ApiManager.buildApi(app).skuDetail("s101").enqueue(p);
        p.await();
        assertNull(p.error);
        // The data of a code-zero answer arrives unwrapped as a CartItem, not as a Result.
        assertEquals("s101", p.data.skuId);
        assertEquals(19800, p.data.retailPrice);
        // The thumbnail path is expected to come back absolute, rooted at the test server's base
        // URL.
        assertTrue(p.data.thumbUrl.startsWith(TestServer.start() + "img/"));
    }

    @Test
    public void myCallbackSendsOtherCodesToOnFailureAndStopsTheRefresh() {
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(app);
        // Set to refreshing first, so the final assertFalse can only pass if the failure path
        // switched it off.
        refresh.setRefreshing(true);
        Probe<CartItem> p = new Probe<>(refresh);
        ApiManager.buildApi(app).skuDetail("nope").enqueue(p);
        p.await();
        assertNull(p.data);
        // The server's own non-zero code and its message must reach ApiError unchanged.
        assertEquals(41, p.error.getCode());
        assertEquals("商品不存在", p.error.getMessage());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void myCallbackSendsParseAndTransportFailuresToOnFailure() throws Exception {
        Probe<NotreadOrderMsg> parse = new Probe<>();
        // The method takes a URL, so a relative path to an image on the test server gets a 200
        // answer that cannot be parsed, and MyCallback reports it as code -1.
        ApiManager.buildApi(app).getNotreadOrderMsg("img/blank.png").enqueue(parse); // a PNG is no JSON
        assertEquals(-1, parse.await().error.getCode());

        // Keeps the working address so the finally block can restore it.
        String url = TestServer.start();
        // Port 0 makes the OS pick a free port; closing the socket right away leaves a port that
        // refuses connections, which gives a transport failure, also reported as -1.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        socket.close(); // nobody listens there any more
        // buildApi runs after this line, so the new API reads the dead address.
        System.setProperty(ApiManager.SERVER_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort() + "/");
        try {
            Probe<CartItem> down = new Probe<>();
            ApiManager.buildApi(app).skuDetail("s101").enqueue(down);
            assertEquals(-1, down.await().error.getCode());
        } finally {
            System.setProperty(ApiManager.SERVER_PROPERTY, url);
        }
    }

    @Test
    public void dataManagerReloadsLoadsMoreAndStopsAtTheLastPage() {
        // Stands in for an adapter's list; DataManager reaches it only through the DataSource
        // below.
        final List<Moment> rows = new ArrayList<>();
        // An array so the anonymous subclass can increment it; each onLoadSuccess adds one, and
        // the awaits count answers with it.
        final int[] answers = {0};
        DataManager<Moment> dm = new DataManager<Moment>(new DataManager.DataSource<Moment>() {
            @Override
            public List<Moment> getDataList() {
                return rows;
            }

            @Override
            public void appendToDataList(List<Moment> dataList) {
                rows.addAll(dataList);
            }
        }) {
            @Override
            protected void onLoadSuccess(ListResult<Moment> result) {
                answers[0]++;
            }

            @Override
            protected void onLoadError(ApiError error) {
                // Fails the test at once instead of leaving await to time out.
                throw new AssertionError(error.getMessage());
            }

            @Override
            protected void requestData() {
                // nextPage() picks the page and getCallback() is DataManager's own callback, which
                // leads to onLoadSuccess or onLoadError.
                ApiManager.buildApi(app).getGroupTopicList("au1", nextPage()).enqueue(getCallback());
            }
        };
        dm.reloadData();
        TestServer.await(() -> answers[0] == 1);
        assertTrue(dm.isReload());
        assertEquals(10, rows.size());
        assertEquals("t1", rows.get(0).topicId);
        assertTrue(dm.hasNextPage());

        // The second page adds two rows (10 becomes 12, t11 at index 10), is not a reload, and is
        // the last one.
        dm.loadData();
        TestServer.await(() -> answers[0] == 2);
        assertFalse(dm.isReload());
        assertEquals(12, rows.size());
        assertEquals("t11", rows.get(10).topicId);
        assertFalse(dm.hasNextPage());

        // appendToDataList only adds, so the drop from 12 rows back to 10 shows that a reload
        // empties the list it gets from getDataList before appending page one.
        dm.reloadData();
        TestServer.await(() -> answers[0] == 3);
        assertEquals(10, rows.size());
        assertTrue(dm.hasNextPage());
    }

    @Test
    public void userDaoLoginSurvivesARestartWithItsSession() throws Exception {
        // Holds either the Result or the ApiError, whichever callback fires first; await waits for
        // it to be non-null.
        final Object[] answer = new Object[1];
        UserDao.getInstance().login(app, "13800000002", Hash.md5("wrong"), new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                answer[0] = result;
            }

            @Override
            public void onFailure(ApiError error) {
                answer[0] = error;
            }
        });
        TestServer.await(() -> answer[0] != null);
        // A rejected password still comes through onSuccess, as a Result with code 1; if an
        // ApiError arrived instead, the cast throws.
        assertEquals(1, ((Result<?>) answer[0]).code);
        assertFalse(UserDao.getInstance().isLogin());

        assertEquals("m2", TestServer.login("13800000002", "123456").memberId);
        // Clearing the static singleton by reflection makes the next getInstance build a new
        // UserDao, which must rebuild the login from what the earlier one stored.
        Field instance = UserDao.class.getDeclaredField("instance"); // a new process: no UserDao yet
        instance.setAccessible(true);
        instance.set(null, null);
        assertTrue(UserDao.getInstance().isLogin());
        assertEquals("总代理", UserDao.getInstance().get().memberTypeStr);

        Probe<User> info = new Probe<>();
        ApiManager.buildApi(app).userInfo().enqueue(info);
        // The userInfo call succeeds after the rebuild, so the session was kept along with the
        // user.
        assertEquals("李娜", info.await().data.nickName);
    }

    @Test
    public void userDaoLogoutClearsTheUserAndTheSession() {
        TestServer.login("13800000002", "123456");
        UserDao.getInstance().logout();
        assertFalse(UserDao.getInstance().isLogin());
        assertNull(UserDao.getInstance().get());

        Probe<User> info = new Probe<>();
        ApiManager.buildApi(app).userInfo().enqueue(info);
        // After logout the server sees no session and answers 401.
        assertEquals(401, info.await().error.getCode());
    }

    @Test
    public void checkUserInfoSendsThePasswordAndCodeInTheBodyNotTheUrl() throws Exception {
        // request() builds the OkHttp request without sending it, so its URL and body can be
        // checked directly.
        okhttp3.Request request = ApiManager.buildApi(app).checkUserInfo("13800000002", "1234", Hash.md5("123456")).request();
        assertNull(request.url().query());
        okio.Buffer body = new okio.Buffer();
        // The form body is written out in full so its field order and encoding are compared
        // exactly.
        request.body().writeTo(body);
        assertEquals("phone=13800000002&checkNumber=1234&password=" + Hash.md5("123456"), body.readUtf8());
    }

    @Test
    public void theAddressSettingSendsAbsoluteUrlsToTheStandInToo() {
        Probe<AntiFake> p = new Probe<>();
        ApiManager.buildApi(app).antiFake("MJ2024000001").enqueue(p); // "http://api.vendor.example//product/antifake"
        // The call resolves against the test server because the address setting redirects absolute
        // URLs as well.
        assertTrue(p.await().data.exist());
        assertEquals(1, p.data.count);

        TestServer.login("13800000002", "123456");
        Probe<NotreadOrderMsg> n = new Probe<>();
        // An absolute URL built on Api.PROXY_URL; the login first makes the call come from the
        // logged-in user.
        ApiManager.buildApi(app).getNotreadOrderMsg(Api.PROXY_URL + "message/order/notread?type=41").enqueue(n);
        assertEquals(1, n.await().data.count);
    }
}
