/*
 * Walks the shopping flows from the Home tab under Robolectric against the local test server:
 * search, product detail with SKU choice and stock checks, the cart's ticks and edit-mode deletes,
 * checkout with gift and address, and the anti-fake code lookup. Tests tap views as a user would.
 * They follow each next screen through its started intent, build it with Robolectric from that
 * intent, and hand results back with receiveResult where a screen returns one. Server answers are
 * awaited with TestServer.await. Cart quantities and orders are also read through ApiManager, so
 * the checks cover what the server holds as well as what shows.
 */
package com.gardania.mymj.ui.activities.shop;

import static com.gardania.mymj.Screens.click;
import static com.gardania.mymj.Screens.find;
import static com.gardania.mymj.Screens.idle;
import static com.gardania.mymj.Screens.next;
import static com.gardania.mymj.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.Screens;
import com.gardania.mymj.TestServer;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.ui.activities.MainActivity;
import com.gardania.mymj.ui.activities.order.OrderBuyerActivity;
import com.gardania.mymj.ui.activities.user.AddressListActivity;
import com.google.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs C1-C5: search, product detail, cart, checkout and anti-fake, from the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @Before
    public void setUp() {
        // The server is started, then reset, before every test.
        TestServer.start();
        TestServer.reset();
    }

    @Test
    public void c1SearchFindsProductsAndOpensTheDetail() {
        MainActivity main = Screens.main(0);
        main.findViewById(R.id.tvSearch).performClick();
        SearchProductActivity search = next(main, SearchProductActivity.class);
        // Searching with an empty keyword only shows a toast.
        click(search, "搜索");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        // The keyword field is the first EditText under the decor view.
        editText(search.getWindow().getDecorView()).setText("口红");
        click(search, "搜索");
        ListView list = search.getListView();
        // Both the adapter count and the laid-out children must be 2 before child 1 can be
        // clicked.
        TestServer.await(() -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
        list.performItemClick(list.getChildAt(1), 1, 1);
        // The detail intent carries the chosen SKU as a serializable CartItem.
        CartItem sku = (CartItem) started(search).getSerializableExtra("DATA_PRODUCT");
        assertEquals("s302", sku.skuId);
    }

    @Test
    public void aFailedSearchEndsItsPull() {
        MainActivity main = Screens.main(0);
        main.findViewById(R.id.tvSearch).performClick();
        SearchProductActivity search = next(main, SearchProductActivity.class);
        editText(search.getWindow().getDecorView()).setText("口红");
        // The count before the search, so the await can tell that a new toast appeared.
        int shown = ShadowToast.shownToastCount();
        // The search and its wait run while the server cannot be reached.
        TestServer.offline(() -> {
            click(search, "搜索");
            TestServer.await(() -> ShadowToast.shownToastCount() > shown);
        });
        // The failure must stop the pull's spinner as well as show a toast.
        assertFalse(search.getPullToRefresh().isRefreshing());
    }

    @Test
    public void c2DetailSwitchesSkuByPropertyAndAddsToTheCart() {
        TestServer.login("13800000002", "123456");
        ProductDetailActivity detail = product(Screens.main(0), 4); // s201 柔肤洁面乳 100g 清香
        View root = detail.getWindow().getDecorView();
        // Opens the SKU dialog, filled in once the answers arrive.
        click(detail, "加入购物车");
        // the choices come with the spu, whose answer then asks for the sku (its price shows in the label)
        TextView skuPrice = (TextView) ((ViewGroup) detail.findViewById(R.id.flashSaleLabel)).getChildAt(0);
        // "3" is the cart count from the server before anything is added.
        TestServer.await(() -> find(root, "库存60件") != null && "3".equals(cartBadge(detail))
                && find(root, "150g") != null && skuPrice.length() > 0);

        click(detail, "150g");
        TestServer.await(() -> find(root, "库存40件") != null); // each choice asks for its sku in turn
        click(detail, "花香");
        TestServer.await(() -> find(root, "库存2件") != null);
        // Raises the quantity from 1 to 2, so the cart goes from 3 to 5.
        click(detail, "+");
        click(detail, "确定");
        TestServer.await(() -> "5".equals(cartBadge(detail)));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c2DetailRefusesOverStockAndOutsideTheFlashSale() {
        TestServer.login("13800000002", "123456");
        MainActivity main = Screens.main(0);
        ProductDetailActivity empty = product(main, 5); // s401, stock 0
        click(empty, "加入购物车");
        TestServer.await(() -> find(empty.getWindow().getDecorView(), "库存0件") != null);
        // With stock 0 the confirm is refused locally.
        click(empty, "确定");
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());

        ProductDetailActivity cleanser = product(main, 4); // s201, stock 60: more than the stock in the dialog
        click(cleanser, "加入购物车");
        TestServer.await(() -> find(cleanser.getWindow().getDecorView(), "库存60件") != null);
        // Tapping the quantity opens a dialog for typing a number.
        cleanser.findViewById(R.id.etQuantity).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etCartDialogQuantity)).setText("61");
        dialog.findViewById(R.id.tvCartDialogPositive).performClick();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // 61 is one over the stock of 60; the dialog stays open for a new number.
        assertTrue(dialog.isShowing());

        ProductDetailActivity coming = product(main, 6); // s501, its sale begins tomorrow
        // Child 1 of the flash sale label holds the sale time, and child 0 holds the price.
        TextView saleTime = (TextView) ((ViewGroup) coming.findViewById(R.id.flashSaleLabel)).getChildAt(1);
        TestServer.await(() -> saleTime.isShown() && saleTime.getText().toString().startsWith("距开始 "));
        // The buy is refused because the sale has not begun.
        click(coming, "加入购物车");
        click(coming, "确定");
        assertEquals("不在活动时间内，无法购买该产品", ShadowToast.getTextOfLatestToast());
        TestServer.await(() -> "3".equals(cartBadge(coming))); // the cart count arrives on its own
    }

    @Test
    public void c2AVariantWithoutGiftsShowsNoGifts() {
        TestServer.login("13800000002", "123456");
        ProductDetailActivity detail = product(Screens.main(0), 1); // s101 水润保湿精华液 30ml, with a gift
        View root = detail.getWindow().getDecorView();
        click(detail, "加入购物车");
        // The 30ml variant shows its gift line next to the other size's choice.
        TestServer.await(() -> find(root, "旅行装小样 x1") != null && find(root, "50ml") != null);
        click(detail, "50ml");
        TestServer.await(() -> find(root, "库存50件") != null);
        // After switching to 50ml, the gift line is gone.
        assertNull(find(root, "旅行装小样 x1"));
    }

    @Test
    public void c3TickingLinesChangesTheTotalAndQuantityGoesToTheServer() {
        TestServer.login("13800000002", "123456");
        ShopCartActivity cart = cart(Screens.main(0));
        View lipstick = row(cart, "丝绒哑光口红 #01 正红");
        // Ticking the lipstick line selects one item at ¥128.00.
        lipstick.findViewById(R.id.cbCheck).performClick();
        assertBar(cart, "¥128.00", "结算(1)");
        // 2 x 128.00 = 256.00, and the closing count follows the quantity.
        lipstick.findViewById(R.id.tvIncrement).performClick();
        assertBar(cart, "¥256.00", "结算(2)");
        // No toast means the change raised no error, and the server's cart goes from 3 to 4.
        TestServer.await(() -> ShadowToast.shownToastCount() == 0 && quantityInCart(cart) == 4);

        click(cart, "结算(2)");
        Intent balance = started(cart);
        assertEquals(BalanceActivity.class.getName(), balance.getComponent().getClassName());
        // DATA_CARTS is JSON holding only the ticked lines.
        assertTrue(balance.getStringExtra("DATA_CARTS").contains("\"skuId\":\"s301\""));
        assertFalse(balance.getStringExtra("DATA_CARTS").contains("s101"));
    }

    @Test
    public void c3SelectAllAndEditModeDeleteUntilTheCartIsEmpty() {
        TestServer.login("13800000002", "123456");
        ShopCartActivity cart = cart(Screens.main(0));
        // Nothing is ticked yet.
        click(cart, "结算(0)");
        assertEquals("请至少选择一样商品", ShadowToast.getTextOfLatestToast());
        click(cart, "全选");
        // All three lines together come to ¥524.00; a second tap clears them.
        assertBar(cart, "¥524.00", "结算(3)");
        click(cart, "全选");
        assertBar(cart, "¥0.00", "结算(0)");

        // Edit mode renames the button to 完成 and turns the closing button into 删除.
        click(cart, "编辑");
        assertNotNull(find(cart.getWindow().getDecorView(), "完成"));
        row(cart, "水润保湿精华液 30ml").findViewById(R.id.cbCheck).performClick();
        click(cart, "删除");
        TestServer.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The list redraws after the delete's toast, so posted work is run before looking.
        idle();
        assertNull(find(cart.getWindow().getDecorView(), "水润保湿精华液 30ml"));
        // The server's count is read after the delete.
        assertEquals(1, quantityInCart(cart));

        click(cart, "全选");
        click(cart, "删除");
        // Deleting every line brings up the empty view with its 去逛逛 button.
        TestServer.await(() -> find(cart.getWindow().getDecorView(), "去逛逛") != null);
        click(cart, "去逛逛");
        Intent shopping = started(cart);
        assertEquals(MainActivity.class.getName(), shopping.getComponent().getClassName());
        // The extra asks MainActivity to open for shopping.
        assertTrue(shopping.getBooleanExtra("SHOPPING", false));
    }

    @Test
    public void c4CheckoutWithAGiftAndAnotherAddressOrdersTheQuotedTotal() {
        TestServer.login("13800000002", "123456");
        ShopCartActivity cart = cart(Screens.main(0));
        click(cart, "全选");
        // All three lines go to checkout.
        click(cart, "结算(3)");
        BalanceActivity balance = next(cart, BalanceActivity.class);
        TextView total = (TextView) balance.findViewById(R.id.tvTotalMoney);
        // The gift dialog opens on its own once checkout has loaded.
        TestServer.await(() -> "¥538.00".equals(total.getText().toString()) && ShadowDialog.getLatestDialog() != null);

        Dialog gifts = ShadowDialog.getLatestDialog();
        tap((RecyclerView) gifts.findViewById(R.id.rvPresent), 1); // 玫瑰身体乳 200ml
        gifts.findViewById(R.id.tvPositive).performClick();
        // Confirming with a gift chosen closes the dialog.
        assertFalse(gifts.isShowing());

        ((View) balance.findViewById(R.id.tvName).getParent()).performClick();
        // The address row starts the address list for a result.
        Intent choose = started(balance);
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, choose).setup().get();
        ListView list = addresses.getListView();
        // Three children: the header and two addresses.
        TestServer.await(() -> list.getChildCount() == 3);
        list.performItemClick(list.getChildAt(2), 2, 2); // 建国路88号, after the header
        total.setText(""); // the freight is asked again for the new address and the total shown again
        // Hands back the list's result as if the address list had finished.
        shadowOf(balance).receiveResult(choose, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        TestServer.await(() -> "¥538.00".equals(total.getText().toString()));
        // The address line now ends with the chosen street.
        assertTrue(((TextView) balance.findViewById(R.id.tvAddress)).getText().toString().endsWith("建国路88号"));

        ListView lines = (ListView) balance.findViewById(R.id.lvList);
        lines.scrollListBy(lines.getHeight()); // down to the remark, below the lines
        idle();
        // The remark is the first EditText in the checkout list.
        editText(lines).setText("请尽快发货");
        click(balance, "提交订单");
        // String.valueOf turns a missing toast into "null", so startsWith cannot throw.
        TestServer.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下单成功"));
        Intent orders = started(balance);
        assertEquals(OrderBuyerActivity.class.getName(), orders.getComponent().getClassName());
        // The order list opens on status 1.
        assertEquals(1, orders.getIntExtra("ORDER_STATUS", -1));
        OrderBuyerActivity waitPay = Robolectric.buildActivity(OrderBuyerActivity.class, orders).setup().get();
        ExpandableListView groups = (ExpandableListView) waitPay.findViewById(R.id.elList);
        // Groups arrive from the server asynchronously.
        TestServer.await(() -> groups.getExpandableListAdapter().getGroupCount() > 0);
        OrderForm order = null;
        for (int i = 0; i < groups.getExpandableListAdapter().getGroupCount(); i++) {
            OrderForm o = (OrderForm) groups.getExpandableListAdapter().getGroup(i);
            // The success toast ends with the order code, which picks out the new order among the
            // groups.
            if (ShadowToast.getTextOfLatestToast().endsWith(o.orderMain.orderCode)) order = o;
        }
        // totalMoney is in cents: 53800 is the ¥538.00 shown at checkout.
        assertEquals(53800, order.orderMain.totalMoney);
        assertEquals("建国路88号", order.orderMain.detail);
        assertEquals("请尽快发货", order.orderMain.buyerRemark);
        assertEquals("s501", order.orderProducts.get(2).skuId); // the gift
    }

    @Test
    public void c4CheckoutNeedsAnAddressAndAChosenGift() throws Exception {
        TestServer.login("13800000002", "123456");
        // Both addresses are deleted so that checkout has none to fill in.
        ApiManager.buildApi(RuntimeEnvironment.getApplication()).deleteAddress("a1").execute();
        ApiManager.buildApi(RuntimeEnvironment.getApplication()).deleteAddress("a2").execute();
        ShopCartActivity cart = cart(Screens.main(0));
        click(cart, "全选");
        click(cart, "结算(3)");
        BalanceActivity balance = next(cart, BalanceActivity.class);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog gifts = ShadowDialog.getLatestDialog();
        // Confirming with no gift chosen is refused, and the dialog stays open.
        gifts.findViewById(R.id.tvPositive).performClick();
        assertEquals("请选择赠品", ShadowToast.getTextOfLatestToast());
        assertTrue(gifts.isShowing());
        tap((RecyclerView) gifts.findViewById(R.id.rvPresent), 2); // 丝绒哑光口红 #02 豆沙
        gifts.findViewById(R.id.tvPositive).performClick();

        // With no address the row shows this prompt.
        assertNotNull(find(balance.getWindow().getDecorView(), "请选择收货地址"));
        click(balance, "提交订单");
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // A refused submit starts nothing.
        assertNull(shadowOf(balance).getNextStartedActivity());
    }

    @Test
    public void c5AScannedCodeShowsTheProductOnceAndDials() {
        MainActivity main = Screens.main(0);
        // The permission is granted up front, so the scan button opens the scanner without asking.
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA");
        main.findViewById(R.id.flCode).performClick();
        idle();
        Intent scan = started(main);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The scanner's manual entry field takes the code in place of a camera read.
        editText(capture.getWindow().getDecorView()).setText("MJ2024000001");
        click(capture, "确定");
        // The scanner's result is handed back to main, which then opens the anti-fake screen.
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        AntiFakeActivity antiFake = next(main, AntiFakeActivity.class);
        View root = antiFake.getWindow().getDecorView();
        TestServer.await(() -> find(root, "产品名称：水润保湿精华液 30ml") != null);
        // The tip stays hidden on a first query, and the count reads 1.
        assertFalse(antiFake.findViewById(R.id.tvTip).isShown());
        assertNotNull(find(root, "查询次数：1"));
        assertNotNull(find(root, "生产企业：美颜美家化妆品有限公司"));

        // Like Mine's service tile, this opens the dialer and places no call.
        click(antiFake, "拨打客服电话");
        Intent dial = started(antiFake);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void c5AnUnknownCodeShowsTheFailure() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntiFakeActivity.class)
                .putExtra("PRODUCT_CODE", "NOSUCHCODE");
        // Opened directly with the code as an extra, without the scanner.
        AntiFakeActivity antiFake = Robolectric.buildActivity(AntiFakeActivity.class, intent).setup().get();
        View root = antiFake.getWindow().getDecorView();
        TextView number = (TextView) antiFake.findViewById(R.id.tvNumber);
        TestServer.await(() -> "防伪码：NOSUCHCODE".equals(number.getText().toString()));
        // An unknown code shows the failure layout and hides the number view that holds its text.
        assertTrue(antiFake.findViewById(R.id.llFailure).isShown() && !number.isShown());
        assertNotNull(find(root, "未查询到该防伪码"));
    }

    /** Taps a Home product (by its position after the header) and builds its detail screen. */
    private static ProductDetailActivity product(MainActivity main, int position) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        // a scroll asked for before the products arrive is dropped by the list's first layout
        TestServer.await(() -> list.getAdapter().getItemCount() > position + 1); // the footer is the last row
        // Position 0 is the header, so product positions start at 1; the scroll brings the row
        // into the layout.
        list.scrollToPosition(position);
        // The row exists only after the list's next layout.
        TestServer.await(() -> list.getLayoutManager().findViewByPosition(position) != null);
        list.getLayoutManager().findViewByPosition(position).performClick();
        return next(main, ProductDetailActivity.class);
    }

    /** The Home search bar's cart: the logged-in user's cart, once its lines show. */
    private static ShopCartActivity cart(MainActivity main) {
        main.findViewById(R.id.cartView).performClick();
        ShopCartActivity cart = next(main, ShopCartActivity.class);
        // The lipstick line shows once the user's cart has loaded.
        TestServer.await(() -> row(cart, "丝绒哑光口红 #01 正红") != null);
        return cart;
    }

    /** The cart row that shows this product, or null. */
    private static View row(ShopCartActivity cart, String name) {
        ListView list = (ListView) cart.findViewById(R.id.lvList);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out rows are searched.
            if (find(list.getChildAt(i), name) != null) return list.getChildAt(i);
        }
        return null;
    }

    private static void assertBar(ShopCartActivity cart, String total, String closing) {
        // Runs posted work first so that the bar shows the latest totals; each expected text also
        // serves as its failure message.
        idle();
        assertNotNull(total, find(cart.getWindow().getDecorView(), total));
        assertNotNull(closing, find(cart.getWindow().getDecorView(), closing));
    }

    private static int quantityInCart(Activity activity) {
        try {
            return ApiManager.buildApi(activity).getCartQuantity().execute().body().data.quantity;
        } catch (java.io.IOException e) {
            // Wrapped unchecked so the helper can be called inside await lambdas.
            throw new IllegalStateException(e);
        }
    }

    private static String cartBadge(ProductDetailActivity detail) {
        // The count is child 1 of the parent of the 购物车 label.
        TextView count = (TextView) ((ViewGroup) find(detail.getWindow().getDecorView(), "购物车").getParent()).getChildAt(1);
        // null while the count is hidden, as for an empty cart.
        return count.isShown() ? count.getText().toString() : null;
    }

    /** The first EditText under this view. */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        // Depth-first, children in order; the condition ends the loop at once for a view that is
        // not a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A finger's tap on the row at this position of the list. */
    private static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // Row bounds are relative to the list, so this is the row's centre in the list's own
        // coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 10 ms apart at one point make a tap through RecyclerView's touch
        // handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
