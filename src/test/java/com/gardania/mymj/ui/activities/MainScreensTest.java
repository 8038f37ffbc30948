/*
 * Tests the splash countdown and skip, switching between the main screen's tabs and the login they
 * require, the home and category product lists, and the message tab's counts under Robolectric
 * against the test server. Activities are built with Robolectric, tabs are switched with
 * Screens.clickTab and their fragments read back with Screens.tab. Navigation is checked through
 * the next started intent, without running the activity it names. A count on the message tab is
 * the text of the view beside its label, with null meaning hidden.
 */
package com.gardania.mymj.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.gardania.mymj.Screens.clickTab;
import static com.gardania.mymj.Screens.find;
import static com.gardania.mymj.Screens.tab;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gardania.mymj.R;
import com.gardania.mymj.Screens;
import com.gardania.mymj.TestServer;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.ui.activities.message.SystemMessageActivity;
import com.gardania.mymj.ui.activities.shop.ProductDetailActivity;
import com.gardania.mymj.ui.activities.user.LoginActivity;
import com.gardania.mymj.ui.adapter.list.ProductAdapter;
import com.gardania.mymj.ui.adapter.list.SystemMessageAdapter;
import com.gardania.mymj.ui.fragments.tabs.CategoryFragment;
import com.gardania.mymj.ui.fragments.tabs.HomeFragment;
import com.gardania.mymj.ui.fragments.tabs.MessageFragment;
import com.gardania.mymj.ui.fragments.tabs.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Jobs A1-A5: the splash, the main screen's tabs, home, category and message tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.reset();
    }

    @Test
    public void a1SplashOpensMainAfterTheCountdownOrAtOnceOnSkip() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView jump = (TextView) splash.findViewById(R.id.jumpBtn);
        // The countdown text appears while nothing has been started yet, so main does not open
        // before the countdown ends.
        TestServer.await(() -> jump.getText().toString().startsWith("跳过("));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // The splash must finish by itself and then have started main.
        TestServer.await(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(splash));

        SplashActivity skipped = Robolectric.buildActivity(SplashActivity.class).setup().get();
        skipped.findViewById(R.id.jumpBtn).performClick();
        Screens.idle(); // lets ButterKnife's click debounce (a static flag) enable clicks again
        assertTrue(skipped.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(skipped));
    }

    @Test
    public void a2TabsShowTheirFragmentAndUserTabsNeedLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(tab(main, 0) instanceof HomeFragment && tab(main, 0).isVisible());
        clickTab(main, 1);
        assertTrue(tab(main, 1) instanceof CategoryFragment && tab(main, 1).isVisible());
        assertTrue(tab(main, 0).isHidden());

        // Without a login, the message tab starts the login screen and creates no fragment for
        // that tab.
        clickTab(main, 2);
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
        assertNull(tab(main, 2));

        TestServer.login("13800000002", "123456");
        clickTab(main, 4);
        assertTrue(tab(main, 4) instanceof MineFragment && tab(main, 4).isVisible());
        clickTab(main, 2);
        assertTrue(tab(main, 2) instanceof MessageFragment && tab(main, 2).isVisible());
        // The logged-in user starts with two unread system messages.
        TestServer.await(() -> "2".equals(badge(main, "系统消息")));
        // onCheck reloads the counts when the tab is chosen again
        ApiManager.buildApi(main).updateSysMsg("sm1").execute();
        // Leaving and choosing the message tab again reloads the counts, so the badge drops from 2
        // to 1 after sm1 is marked read through the API.
        clickTab(main, 0);
        clickTab(main, 2);
        TestServer.await(() -> "1".equals(badge(main, "系统消息")));
    }

    @Test
    public void a3AHomeProductOpensItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        // Waits until adapter position 1 is laid out; that row is expected to be the first
        // product, s101.
        TestServer.await(() -> list.getLayoutManager().findViewByPosition(1) != null);
        View product = list.getLayoutManager().findViewByPosition(1);
        assertEquals("热销推荐", ((TextView) main.findViewById(R.id.tvTitle)).getText().toString());
        product.performClick();
        Intent detail = Screens.started(main);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        CartItem sku = (CartItem) detail.getSerializableExtra("DATA_PRODUCT");
        assertEquals("s101", sku.skuId);
        // The opened product must be the one whose name the row showed.
        assertEquals(sku.getSkuName(), ((TextView) product.findViewById(R.id.tvProductName)).getText().toString());
    }

    @Test
    public void a4ChoosingACategoryShowsItsProducts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickTab(main, 1);
        View root = tab(main, 1).getView();
        ListView categories = root.findViewById(R.id.lvCategory);
        RecyclerView products = root.findViewById(R.id.recyclerView);
        // The first category shows six products once loaded.
        TestServer.await(() -> skuIds(products).equals(list("s101", "s102", "s201", "s202", "s203", "s204")));
        // Choosing the category at index 1 replaces the list with that category's three products.
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        TestServer.await(() -> skuIds(products).equals(list("s301", "s302", "s401")));
    }

    @Test
    public void a5TheCountsShowAndAClickOpensTheSystemMessages() {
        TestServer.login("13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickTab(main, 2);
        // All four counts must show with their expected values before a row is tapped.
        TestServer.await(() -> "2".equals(badge(main, "系统消息")) && "1".equals(badge(main, "待收款"))
                && "4".equals(badge(main, "待发货")) && "1".equals(badge(main, "已发货")));
        ((View) find(main.getWindow().getDecorView(), "系统消息").getParent()).performClick();
        assertEquals(SystemMessageActivity.class.getName(), nextStarted(main));
        // The messages screen is built separately, since only the started intent was checked.
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aMessageRowReusedForAnOrderMessageShowsItsDetailsLink() {
        TestServer.login("13800000002", "123456");
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getChildCount() == 3);
        BaseViewHolder row = (BaseViewHolder) list.findViewHolderForAdapterPosition(0); // sm1, a notice: no details
        assertEquals(View.GONE, row.getView(R.id.layoutDetails).getVisibility());
        ((SystemMessageAdapter) list.getAdapter()).onBindViewHolder(row, 1); // the row reused for sm2, an order message (41)
        // The rebind must also set the views visible; otherwise a row reused from a notice would
        // keep them hidden.
        assertEquals(View.VISIBLE, row.getView(R.id.layoutDetails).getVisibility());
        assertEquals(View.VISIBLE, row.getView(R.id.line).getVisibility());
    }

    private static String nextStarted(android.app.Activity activity) {
        return Screens.started(activity).getComponent().getClassName();
    }

    /** The count beside a row's label on the message tab, or null while it is hidden. */
    private static String badge(MainActivity main, String label) {
        ViewGroup row = (ViewGroup) find(tab(main, 2).getView(), label).getParent();
        // The count is the third child of the label's parent; isShown is false when it or any
        // parent is not visible.
        TextView count = (TextView) row.getChildAt(2);
        return count.isShown() ? count.getText().toString() : null;
    }

    /**
     * Reads the adapter's data rather than its views, so the ids are known before the list lays
     * out.
     */
    private static List<String> skuIds(RecyclerView products) {
        List<String> ids = new ArrayList<>();
        for (CartItem item : ((ProductAdapter) products.getAdapter()).getDataList()) {
            ids.add(item.skuId);
        }
        return ids;
    }

    private static List<String> list(String... ids) {
        return java.util.Arrays.asList(ids);
    }
}
