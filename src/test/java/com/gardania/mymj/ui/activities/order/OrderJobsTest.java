/*
 * Tests the buyer and seller order screens that the order grids on tabs 3 and 4 of MainActivity
 * open, against a TestServer that is reset and logged in as one fixture user before each test. The
 * order lists are ExpandableListViews backed by OrderAdapter. Each order is a group whose child 1
 * is the row that opens its detail and whose child 2 is the footer with its action buttons, so the
 * helpers find an order by its code and reach it through flat list positions. Results from the
 * detail and ship screens are handed back by hand with `receiveResult`, and the test then waits
 * for the list to reload. The last test drives DataManager directly with recorded callbacks.
 */
package com.gardania.mymj.ui.activities.order;

import static com.gardania.mymj.Screens.click;
import static com.gardania.mymj.Screens.find;
import static com.gardania.mymj.Screens.idle;
import static com.gardania.mymj.Screens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.Screens;
import com.gardania.mymj.TestServer;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.manager.DataManager;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.model.api.PaginationEntity;
import com.gardania.mymj.ui.activities.MainActivity;
import com.gardania.mymj.ui.activities.MyWebViewActivity;
import com.gardania.mymj.ui.activities.order.detail.BuyerOrderDetailActivity;
import com.gardania.mymj.ui.activities.order.detail.SellerOrderDetailActivity;
import com.gardania.mymj.ui.adapter.list.order.OrderAdapter;
import com.gardania.mymj.ui.component.dialog.WJDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs D1-D6: the buyer's and seller's order lists and details, wait-ship, ship, copy ship info, tracking. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.reset();
        // Every test in this class acts as this one logged-in user, whose fixture orders give the
        // order codes asserted below.
        TestServer.login("13800000002", "123456");
    }

    @Test
    public void d1ClosingAWaitPayOrderFromItsDetailLeavesItUnderClosed() {
        MainActivity main = Screens.main(4);
        OrderBuyerActivity waitPay = grid(main, 4, "待收款", OrderBuyerActivity.class);
        ExpandableListView list = (ExpandableListView) waitPay.findViewById(R.id.elList);
        // `codes` reads the adapter's data list and not the views, so it reflects orders that are
        // scrolled out of view as well.
        TestServer.await(() -> codes(list).equals(Arrays.asList("MJ20240301001")));
        open(list, "MJ20240301001");
        BuyerOrderDetailActivity detail = Screens.next(waitPay, BuyerOrderDetailActivity.class);
        TestServer.await(() -> find(root(detail), "关闭订单") != null);
        click(detail, "关闭订单");
        // The confirmation is the latest dialog on screen, and its confirm button is clicked
        // through the dialog's own views.
        click(dialog(), "确定");
        TestServer.await(() -> find(root(detail), "已关闭") != null);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself, so the detail's
        // result intent is passed back to the list screen here, and that is what makes the list
        // reload.
        shadowOf(waitPay).receiveResult(detail.getIntent(), Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        TestServer.await(() -> codes(list).isEmpty());

        OrderBuyerActivity closed = grid(main, 4, "已关闭", OrderBuyerActivity.class);
        ExpandableListView closedList = (ExpandableListView) closed.findViewById(R.id.elList);
        // The closed list holds the order just closed together with another fixture order that was
        // already closed.
        TestServer.await(() -> codes(closedList).equals(Arrays.asList("MJ20240301001", "MJ20240305001")));
    }

    @Test
    public void d2TransferringFromTheSellerDetailShowsTheOrderOnce() {
        MainActivity main = Screens.main(3);
        // `全部订单` is a view inside tab 3's fragment, not an item of its grid, so it is clicked by
        // its text.
        click(tab(main, 3).getView(), "全部订单");
        OrderSellerActivity all = Screens.next(main, OrderSellerActivity.class);
        ExpandableListView list = (ExpandableListView) all.findViewById(R.id.elList);
        TestServer.await(() -> codes(list).contains("MJ20240312001"));
        open(list, "MJ20240312001");
        SellerOrderDetailActivity detail = Screens.next(all, SellerOrderDetailActivity.class);
        // `tvTrans` exists only after the detail has loaded, so the test waits for the view before
        // using it.
        TextView trans = waitView(detail, R.id.tvTrans);
        // The label carries a countdown of the time left to transfer. Waiting for this prefix
        // shows that the detail loaded with this fixture order's timing.
        TestServer.await(() -> trans.getText().toString().startsWith("转采购(3天 23:"));
        trans.performClick();
        TestServer.await(() -> "转采购成功".equals(ShadowToast.getTextOfLatestToast()));
        // `count` counts only shown TextViews, so exactly one visible order code, together with a
        // detached button, means the detail redrew once without stacking a second copy.
        TestServer.await(() -> count(root(detail), "MJ20240312001") == 1 && !trans.isAttachedToWindow());
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.flContainer)).getChildCount());
    }

    @Test
    public void d2ClosingFromTheSellerDetailDismissesItsDialog() {
        MainActivity main = Screens.main(3);
        OrderSellerActivity waitPay = grid(main, 3, "待收款", OrderSellerActivity.class);
        ExpandableListView list = (ExpandableListView) waitPay.findViewById(R.id.elList);
        TestServer.await(() -> codes(list).equals(Arrays.asList("MJ20240311001")));
        open(list, "MJ20240311001");
        SellerOrderDetailActivity detail = Screens.next(waitPay, SellerOrderDetailActivity.class);
        TestServer.await(() -> find(root(detail), "关闭订单") != null);
        click(detail, "关闭订单");
        // The dialog is kept before the click because `dialog()` always reads whichever dialog was
        // shown last.
        Dialog close = ShadowDialog.getLatestDialog();
        click(dialog(), "确定");
        TestServer.await(detail::isFinishing);
        assertFalse(close.getWindow().getDecorView().isAttachedToWindow()); // its window goes with the screen
    }

    @Test
    public void anOrderDetailWithoutAnOrderCodeSaysSoAndCloses() {
        // The intent has no order code at all.
        BuyerOrderDetailActivity detail = Robolectric.buildActivity(BuyerOrderDetailActivity.class, new Intent()).setup().get();
        assertEquals("错误的订单号,订单不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void d3ATransferMovesTheOrderToTheOtherTabOnce() {
        OrderTransferActivity waitShip = waitShip(Screens.main(3));
        // Page 0 of the pager lists orders still to transfer and page 1 lists transferred ones.
        // Both fragments are read through the pager's adapter.
        ExpandableListView todo = fragmentList(waitShip, 0);
        ExpandableListView done = fragmentList(waitShip, 1);
        TestServer.await(() -> codes(todo).size() == 3 && codes(done).size() == 1);
        footer(todo, "MJ20240312001").findViewById(R.id.tvTrans).performClick();
        TestServer.await(() -> codes(done).equals(Arrays.asList("MJ20240312001", "MJ20240314001"))
                && codes(todo).equals(Arrays.asList("MJ20240315001", "MJ20240313001")));
    }

    @Test
    public void d4ShippingAnOrderRefreshesTheWaitShipList() {
        OrderTransferActivity waitShip = waitShip(Screens.main(3));
        ExpandableListView todo = fragmentList(waitShip, 0);
        TestServer.await(() -> codes(todo).size() == 3);
        footer(todo, "MJ20240312001").findViewById(R.id.tvShip).performClick();
        ShipActivity ship = Screens.next(waitShip, ShipActivity.class);
        ListView rows = (ListView) ship.findViewById(R.id.lvList);
        // Clicking this row opens the express dialog that `express` fills in.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        express("顺丰速运", "SF2000000001");
        click(ship, "确认发货");
        TestServer.await(ship::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        // The ship screen's result is passed back by hand, and this triggers the reload of the
        // wait-ship list.
        shadowOf(waitShip).receiveResult(ship.getIntent(), Activity.RESULT_OK, shadowOf(ship).getResultIntent());
        TestServer.await(() -> codes(todo).equals(Arrays.asList("MJ20240315001", "MJ20240313001")));
    }

    @Test
    public void d5CopyShipShowsTheTransferredOrderAndSharesIt() {
        OrderTransferActivity waitShip = waitShip(Screens.main(3));
        // The second pager page is opened by clicking its tab title.
        click(waitShip, "已转采购");
        ExpandableListView done = fragmentList(waitShip, 1);
        TestServer.await(() -> codes(done).size() == 1);
        click(footer(done, "MJ20240314001"), "复制发货信息");
        CopyShipActivity copy = Screens.next(waitShip, CopyShipActivity.class);
        assertEquals("订单号：MJ20240314001", text(copy, R.id.tvCode));
        assertEquals("地址：上海市 上海市 徐汇区 漕溪北路1号", text(copy, R.id.tvAddress));
        assertTrue(text(copy, R.id.tvProduct).startsWith("1、") && text(copy, R.id.tvProduct).endsWith("（#02 豆沙） x 2"));
        assertEquals("备注：无", text(copy, R.id.tvRemark));
        click(copy, "分享发货信息");
        // The started intent is a chooser, and `Intent.EXTRA_INTENT` holds the share intent it
        // wraps.
        Intent share = Screens.started(copy).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the order's tracking path, built from its code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/order-express/MJ20240314001"));
    }

    @Test
    public void d6AnExpressOfAnOrderDetailOpensItsTracking() {
        MainActivity main = Screens.main(4);
        OrderBuyerActivity shipped = grid(main, 4, "已发货", OrderBuyerActivity.class);
        ExpandableListView list = (ExpandableListView) shipped.findViewById(R.id.elList);
        TestServer.await(() -> codes(list).equals(Arrays.asList("MJ20240303001")));
        open(list, "MJ20240303001");
        BuyerOrderDetailActivity detail = Screens.next(shipped, BuyerOrderDetailActivity.class);
        ListView lines = (ListView) detail.findViewById(R.id.lvList);
        // The detail's lines arrive from the server, and four rows means the express line has
        // loaded.
        TestServer.await(() -> lines.getCount() == 4);
        // A ListView creates views only for visible rows, so it is scrolled to the end until the
        // express line exists and can be clicked.
        while (lines.canScrollList(1)) {
            lines.scrollListBy(lines.getHeight());
        }
        click(detail, "快递单号：SF1000000001");
        MyWebViewActivity web = Screens.next(detail, MyWebViewActivity.class);
        // The tracking link carries the express company's name and the tracking number from the
        // order.
        assertEquals("https://m.kuaidi100.com/index_all.html?type=顺丰速运&postid=SF1000000001",
                web.getIntent().getStringExtra("link"));
        assertNotNull(find(root(web), "物流信息"));
    }

    // ---- the rules these jobs rest on

    @Test
    public void buyerAndSellerActionsFollowTheStatus() {
        MainActivity main = Screens.main(4);
        OrderBuyerActivity all = grid(main, 4, "已发货", OrderBuyerActivity.class);
        ExpandableListView list = (ExpandableListView) all.findViewById(R.id.elList);
        TestServer.await(() -> codes(list).size() == 1);
        View shippedRow = footer(list, "MJ20240303001");
        // A shipped buyer order offers confirming receipt but not closing.
        assertNull(find(shippedRow, "关闭订单"));
        click(shippedRow, "确认收货");
        click(dialog(), "确定");
        TestServer.await(() -> codes(list).isEmpty());
        // Confirming receipt moves the order out of the shipped list, so the list ends up empty.
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());

        OrderBuyerActivity waitPay = grid(main, 4, "待收款", OrderBuyerActivity.class);
        ExpandableListView payList = (ExpandableListView) waitPay.findViewById(R.id.elList);
        TestServer.await(() -> codes(payList).size() == 1);
        View payRow = footer(payList, "MJ20240301001");
        // A buyer's unpaid order shows neither action in its footer.
        assertTrue(find(payRow, "关闭订单") == null && find(payRow, "确认收货") == null);

        Screens.clickTab(main, 3);
        OrderSellerActivity sellerPay = grid(main, 3, "待收款", OrderSellerActivity.class);
        ExpandableListView sellerList = (ExpandableListView) sellerPay.findViewById(R.id.elList);
        TestServer.await(() -> codes(sellerList).equals(Arrays.asList("MJ20240311001")));
        View sellerRow = footer(sellerList, "MJ20240311001");
        assertTrue(find(sellerRow, "关闭订单") != null && find(sellerRow, "去发货") == null);
        click(sellerRow, "确认收款");
        // The seller's payment confirmation uses `确认` as its button text, not `确定`.
        click(dialog(), "确认");
        TestServer.await(() -> codes(sellerList).isEmpty());
    }

    @Test
    public void theTransferKeepsItsFiveDayWindowAndWarnsOfAPartialOrder() {
        OrderTransferActivity waitShip = waitShip(Screens.main(3));
        ExpandableListView todo = fragmentList(waitShip, 0);
        ExpandableListView done = fragmentList(waitShip, 1);
        TestServer.await(() -> codes(todo).size() == 3 && codes(done).size() == 1);
        View late = footer(todo, "MJ20240313001");
        // For an order past its transfer window, the footer shows `不可转采购` and hides the transfer
        // button.
        assertTrue(find(late, "不可转采购") != null && !late.findViewById(R.id.tvTrans).isShown());

        footer(todo, "MJ20240315001").findViewById(R.id.tvTrans).performClick();
        TestServer.await(() -> codes(done).contains("MJ20240315001"));
        Dialog warning = ShadowDialog.getLatestDialog();
        // The partial-transfer warning cannot be cancelled, so the user has to press its button to
        // close it.
        assertTrue(warning.isShowing() && !shadowOf(warning).isCancelable());
        assertNotNull(find(warning.getWindow().getDecorView(), "部分商品需要您自己发货，其余商品已转采购"));
        click(warning.getWindow().getDecorView(), "确定");
        assertTrue(!warning.isShowing());

        click(waitShip, "已转采购");
        // Partial shipping opens the ship screen with only the products left to ship.
        click(footer(done, "MJ20240315001"), "部分发货");
        ShipActivity ship = Screens.next(waitShip, ShipActivity.class);
        TestServer.await(() -> find(root(ship), "焕颜礼盒 礼盒装") != null);
        assertNull(find(root(ship), "水润保湿精华液 50ml"));
        // `tap` sends real touch events so that the list's own row click handling runs, instead of
        // calling `performItemClick`.
        tap(find(root(ship), "焕颜礼盒 礼盒装")); // a product row above the express rows opens no express dialog
        // The latest dialog is still the warning, so the tap did not open an express dialog.
        assertEquals(warning, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theShipFormChecksItsExpressRows() {
        Intent intent = new Intent().putExtra("ORDER_CODE", "MJ20240312001");
        ShipActivity ship = Robolectric.buildActivity(ShipActivity.class, intent).setup().get();
        ListView rows = (ListView) ship.findViewById(R.id.lvList);
        // Confirming with no express rows is refused with a toast.
        click(ship, "确认发货");
        assertEquals("请添加快递信息", ShadowToast.getTextOfLatestToast());
        click(ship, "添加快递信息");
        express("", "SF1");
        assertEquals("请填写快递公司", ShadowToast.getTextOfLatestToast());
        express("顺丰速运", "");
        assertEquals("请填写快递单号", ShadowToast.getTextOfLatestToast());
        // The camera permission is granted so that `扫一扫` starts the scanner instead of asking for
        // permission.
        shadowOf(ship.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(dialog(), "扫一扫");
        Intent scan = Screens.started(ship);
        assertEquals("扫描快递号", scan.getStringExtra("title"));
        // The scan result comes back as `qr_scan_result` and fills the tracking number into the
        // still-open express dialog.
        shadowOf(ship).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "SF3000000001"));
        click(dialog(), "确定");
        // `getCount() - 1` leaves out the one row that is not an express, so this counts the two
        // express rows added.
        assertEquals(2, rows.getAdapter().getCount() - 1);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // Deleting the clicked row leaves one express row.
        click(dialog(), "删除");
        assertEquals(1, rows.getAdapter().getCount() - 1);

        click(ship, "确认发货");
        TestServer.await(ship::isFinishing);
        // A second ship screen for the same order, which has now been shipped, is refused by the
        // server, and the refusal shows as a WJDialog asking for a refresh.
        ShipActivity again = Robolectric.buildActivity(ShipActivity.class, intent).setup().get();
        click(again, "添加快递信息");
        express("圆通速递", "YT1");
        click(again, "确认发货");
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof WJDialog);
        assertNotNull(find(dialog(), "订单状态已改变，请刷新"));
    }

    @Test
    public void aRecreatedShipScreenKeepsItsExpressRowsAndTakesTheScan() {
        Intent intent = new Intent().putExtra("ORDER_CODE", "MJ20240312001");
        ActivityController<ShipActivity> controller = Robolectric.buildActivity(ShipActivity.class, intent).setup();
        click(controller.get(), "添加快递信息");
        express("顺丰速运", "SF1");
        click(controller.get(), "添加快递信息");
        shadowOf(controller.get().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(dialog(), "扫一扫");
        Intent scan = Screens.started(controller.get());
        // The scan result must reach the recreated activity and its still-open dialog, and the
        // express row added before must survive.
        controller.recreate(); // the device turns while the scanner is open
        ShipActivity ship = controller.get();
        shadowOf(ship).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "SF2"));
        ListView rows = (ListView) ship.findViewById(R.id.lvList);
        assertEquals(2, rows.getAdapter().getCount() - 1);
        // The express added before the rotation keeps its code.
        assertEquals("SF1", ((OrderForm.Express) rows.getAdapter().getItem(1)).expressCode);
    }

    @Test
    public void aReopenedWaitShipScreenRefreshesItsOtherTabOnce() {
        MainActivity main = Screens.main(3);
        GridView grid = (GridView) tab(main, 3).getView().findViewById(R.id.gvOrder);
        clickItem(grid, "待发货");
        // The first wait-ship screen is built from the intent the grid started. It is then loaded
        // and destroyed, so any refresh it would still run goes to a dead screen.
        ActivityController<OrderTransferActivity> first =
                Robolectric.buildActivity(OrderTransferActivity.class, Screens.started(main)).setup();
        TestServer.await(() -> codes(fragmentList(first.get(), 1)).size() == 1);
        first.pause().stop().destroy();

        OrderTransferActivity waitShip = waitShip(main);
        ExpandableListView todo = fragmentList(waitShip, 0);
        ExpandableListView done = fragmentList(waitShip, 1);
        TestServer.await(() -> codes(todo).size() == 3 && codes(done).size() == 1);
        footer(todo, "MJ20240312001").findViewById(R.id.tvTrans).performClick();
        // Exactly two done orders after the transfer shows that the list refreshed once, with no
        // duplicate from the destroyed screen.
        TestServer.await(() -> codes(done).size() == 2);
        assertEquals(Arrays.asList("MJ20240312001", "MJ20240314001"), codes(done));
    }

    @Test
    public void anAnswerReplacesOrAppendsAsItsOwnRequestAsked() {
        final List<Callback<ListResult<String>>> calls = new ArrayList<>();
        final List<String> rows = new ArrayList<>();
        // The stub does not request anything. It records each callback so the test can answer
        // requests out of order.
        DataManager<String> dm = new DataManager<String>() {
            @Override
            protected void onLoadSuccess(ListResult<String> result) {
            }

            @Override
            protected void onLoadError(ApiError error) {
            }

            @Override
            protected void requestData() {
                calls.add(getCallback());
            }
        };
        // The data source adds straight into `rows`, so `rows` shows what the manager replaced or
        // appended.
        dm.setDataSource(new DataManager.DataSource<String>() {
            public List<String> getDataList() {
                return rows;
            }

            public void appendToDataList(List<String> list) {
                rows.addAll(list);
            }
        });
        // Two reloads and then a `loadData` give three recorded callbacks at indexes 0, 1 and 2.
        dm.reloadData();
        dm.reloadData();
        answer(calls.get(0), 1, "a", "b");
        dm.loadData();
        // The second reload answers after the first one, and it replaces the rows instead of
        // appending to them, so there are no duplicates.
        answer(calls.get(1), 1, "a", "b");
        assertTrue(dm.isReload());
        // The `loadData` request asked for page 2 and appends to the list. Both ways together give
        // a, b, c and not a, b, a, b, c.
        answer(calls.get(2), 2, "c");
        assertEquals(Arrays.asList("a", "b", "c"), rows);
    }

    // ---- helpers

    private static OrderTransferActivity waitShip(MainActivity main) {
        GridView grid = (GridView) tab(main, 3).getView().findViewById(R.id.gvOrder);
        clickItem(grid, "待发货");
        return Screens.next(main, OrderTransferActivity.class);
    }

    private static <T extends Activity> T grid(MainActivity main, int tab, String title, Class<T> type) {
        GridView grid = (GridView) tab(main, tab).getView().findViewById(R.id.gvOrder);
        clickItem(grid, title);
        return Screens.next(main, type);
    }

    private static void clickItem(GridView grid, String title) {
        View item = find(grid, title);
        // `getPositionForView` takes the found view or any view inside it and gives that item's
        // adapter position.
        int position = grid.getPositionForView(item);
        grid.performItemClick(item, position, position);
        // Idling runs the work the click posted, so the started activity is recorded before
        // `Screens.next` reads it.
        idle();
    }

    private static ExpandableListView fragmentList(OrderTransferActivity activity, int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        return (ExpandableListView) ((FragmentPagerAdapter) pager.getAdapter())
                .getItem(position).getView().findViewById(R.id.elList);
    }

    private static List<String> codes(ExpandableListView list) {
        List<String> codes = new ArrayList<>();
        // Every entry of the adapter's data list is an OrderForm, and its code is read from
        // `orderMain`.
        for (Object o : ((OrderAdapter) list.getExpandableListAdapter()).getDataList()) {
            codes.add(((OrderForm) o).orderMain.orderCode);
        }
        return codes;
    }

    private static int flat(ExpandableListView list, String code, int child) {
        // The code must be in the list. For a missing code, `indexOf` gives -1 and the position
        // that follows is not valid.
        int group = codes(list).indexOf(code);
        return list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
    }

    /** Taps the order's row in the list, as the user does to open its detail. */
    private static void open(ExpandableListView list, String code) {
        // No row view is passed, only the flat position, which is enough for the list's item click
        // listener.
        list.performItemClick(null, flat(list, code, 1), 0);
        idle();
    }

    /** The order's footer row (its buttons), scrolled into view. */
    private static View footer(ExpandableListView list, String code) {
        int position = flat(list, code, 2);
        // `setSelection` scrolls the footer into the visible range, because the list has child
        // views only for visible rows.
        list.setSelection(position);
        // a page's answer landing meanwhile lays the list out again, so wait until the row shows
        TestServer.await(() -> position >= list.getFirstVisiblePosition() && position <= list.getLastVisiblePosition());
        // Child views are indexed from the first visible row, so the flat position is shifted by
        // that offset.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** A finger's tap on the list row that holds this view. */
    private static void tap(View view) {
        while (!(view.getParent() instanceof ListView)) view = (View) view.getParent();
        ListView list = (ListView) view.getParent();
        View row = view;
        TestServer.await(() -> row.getHeight() > 0); // laid out, so the finger lands on it
        // The row's left and top are relative to the list, so this gives the row's center in the
        // coordinates the list's touch events use.
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up events are 10 ms apart at the same point, which the list handles as a
        // tap on that row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // The list runs its click after posted delays, so the main looper is advanced by one
        // second to let them run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Fills the express dialog that shows and taps 确定. */
    private static void express(String name, String code) {
        View dialog = dialog();
        ((EditText) dialog.findViewById(R.id.etExpressDialogName)).setText(name);
        ((EditText) dialog.findViewById(R.id.etExpressDialogCode)).setText(code);
        // The dialog's own `确定` is clicked, and this either adds the row or shows a toast for an
        // empty field.
        click(dialog, "确定");
    }

    private static void answer(Callback<ListResult<String>> call, int page, String... rows) {
        // The answer is page `page` of a total of 2, so page 1 leaves one more page to load.
        ListResult<String> result = new ListResult<>();
        result.data = new PaginationEntity<>();
        result.data.datas = Arrays.asList(rows);
        result.data.pageOffset = page;
        result.data.totalPage = 2;
        // The call is passed null as its first argument and only the result matters here.
        call.onSuccess(null, result);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static TextView waitView(Activity activity, int id) {
        // This waits until the view exists, since some views are added only after the screen's
        // data loads.
        TestServer.await(() -> activity.findViewById(id) != null);
        return (TextView) activity.findViewById(id);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View dialog() {
        // This always reads the dialog shown most recently.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static int count(View view, String text) {
        // Only TextViews that are shown and whose text matches exactly are counted. Detached or
        // hidden copies do not count.
        int n = view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return n;
    }
}
