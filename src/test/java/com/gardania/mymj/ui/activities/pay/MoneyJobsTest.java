/*
 * Drives the money screens end to end under Robolectric against the local test server. Each test
 * logs in a phone number, then opens MainActivity on the Mine (4) or Sell (3) tab, or opens a
 * top-up screen, and waits with TestServer.await until the server's answers reach the views.
 * Assertions read what a user would see: texts, badges, list rows, toasts and started intents.
 * Several also check the result against fresh ApiManager calls. The private helpers turn views
 * into strings and lists. rows and badges read only the children a list or grid has laid out.
 */
package com.gardania.mymj.ui.activities.pay;

import static com.gardania.mymj.Screens.find;
import static com.gardania.mymj.Screens.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.Screens;
import com.gardania.mymj.TestServer;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.model.Payment;
import com.gardania.mymj.model.Setting;
import com.gardania.mymj.model.eventbus.MsgStatus;
import com.gardania.mymj.ui.activities.MainActivity;
import com.gardania.mymj.ui.activities.sell.UpdatePartnerListActivity;
import com.gardania.mymj.ui.activities.user.CertActivity;
import com.gardania.mymj.ui.activities.user.InvitePartnerActivity;
import com.gardania.mymj.ui.activities.user.SubmitStatusActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;
import com.gardania.mymj.user.BalanceListActivity;
import com.gardania.mymj.user.ProfitListActivity;
import com.gardania.mymj.user.auth.AuthIdentitySuccssdActivity;
import com.gardania.mymj.user.auth.AuthPhoneActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs E1-E6: the Mine and Sell tabs, top-up and its records, pre-store money, balance and profit lists. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    @Before
    public void setUp() {
        // Started before reset, so the server is running when its state is reset ahead of every
        // test.
        TestServer.start();
        TestServer.reset();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pull's spinner reports its end only when the host draws
    public void e1MineShowsTheUserMoneyAndBadgesAndAPullRefreshesThem() throws Exception {
        // Set before the activity is built, so its views go through real draw passes and the pull
        // below can finish.
        ShadowView.setUseRealDrawTraversals(true);
        TestServer.login("13800000002", "123456");
        MainActivity main = Screens.main(4);
        View mine = tab(main, 4).getView();
        // 9702.00 is the pre-store figure, 4800.00 the available balance and 341.00 the
        // accumulated profit, the same totals e5 and e6 rebuild from their lists.
        TestServer.await(() -> shows(mine, "李娜") && shows(mine, "已交保证金") && shows(mine, "9702.00")
                && shows(mine, "341.00") && shows(mine, "4800.00"));
        // One badge per order tile, five tiles, each showing "1"; a hidden badge would read ""
        // instead.
        TestServer.await(() -> badges((GridView) mine.findViewById(R.id.gvOrder)).equals(Arrays.asList("1", "1", "1", "1", "1")));
        clickSetting(main, "客服服务");
        Intent dial = Screens.started(main);
        // The customer service tile opens the dialer with the number filled in rather than placing
        // a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        // The nickname changes on the server only, through a synchronous API call, so the shown
        // name can change only when the tab reloads.
        ApiManager.buildApi(main).changeNickname("李娜娜").execute();
        // The pull makes Mine ask for the profile again, and the await below sees the new name.
        Screens.pull(mine.findViewById(R.id.layoutRefresh));
        TestServer.await(() -> shows(mine, "李娜娜"));
    }

    @Test
    public void e2ShowMoneyHidesBothFiguresAndANewMainKeepsThemHidden() {
        TestServer.login("13800000002", "123456");
        MainActivity main = Screens.main(3);
        View sell = tab(main, 3).getView();
        // the month's figure moves with the calendar, the total is all paid sales
        TestServer.await(() -> figures(sell).endsWith(" 2661.00")
                && badges((GridView) sell.findViewById(R.id.gvOrder)).equals(Arrays.asList("1", "4", "1", "1", "")));
        // Kept so that the figures shown after hiding and showing again can be compared with it.
        String shown = figures(sell);
        // Hiding replaces both figures with dashes, and figures joins them with a space.
        Screens.click(sell, "显示金额");
        assertEquals("------- -------", figures(sell));

        // A new MainActivity starts with the figures already hidden, so the choice outlives the
        // activity that made it.
        View again = tab(Screens.main(3), 3).getView();
        TestServer.await(() -> figures(again).equals("------- -------"));
        Screens.click(again, "显示金额");
        assertEquals(shown, figures(again));
    }

    @Test
    public void e3ATopUpWithAnAmountAndAProofLeavesAPendingRecord() throws Exception {
        TestServer.login("13800000002", "123456");
        // Written before the gallery opens so that its grid has a file to list.
        byte[] proof = writeProof();
        TransitionActivity transition = openPrestore();
        Screens.click(transition, "充值");
        TopUpActivity topUp = Screens.next(transition, TopUpActivity.class);
        ((EditText) topUp.findViewById(R.id.etMoney)).setText("1500.5");
        pickProof(topUp);
        // The amount 1500.5 set above comes back from the server formatted as 1500.50.
        Screens.click(topUp, "提交");
        // The screen finishes only after the server accepts the top-up.
        TestServer.await(topUp::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // imageMap holds the URL of the uploaded proof; reading it back checks that the server
        // kept the same bytes that were picked.
        try (InputStream kept = new URL(topUp.imageMap.values().iterator().next()).openStream()) {
            assertArrayEquals(proof, readAll(kept));
        }
        // The new record comes first on page 1, ahead of the +10000.00 record that e4 sees.
        Payment pending = ApiManager.buildApi(topUp).getPrestorePayEvidenceList(1).execute().body().data.datas.get(0);
        assertEquals("+1500.50 待审核", pending.getPayMoneyStr() + " " + pending.orderStatusStr);
    }

    @Test
    public void e4TheRecordsButtonListsTheTopUps() {
        TestServer.login("13800000002", "123456");
        TransitionActivity transition = openPrestore();
        Screens.click(transition, "预存记录");
        TopUpRecordActivity records = Screens.next(transition, TopUpRecordActivity.class);
        // Before any top-up the list holds a single approved record of +10000.00.
        TestServer.await(() -> rows(records, R.id.tvMoney).equals(Arrays.asList("+10000.00"))
                && rows(records, R.id.tvProduct).equals(Arrays.asList("状态：审核通过")));
    }

    @Test
    public void e5ThePrestoreScreenListsChangesThatSumToTheMineFigure() {
        TestServer.login("13800000002", "123456");
        TransitionActivity transition = openPrestore();
        // The figure is on the activity's own layout, so it is searched from the decor view.
        TestServer.await(() -> shows(transition.getWindow().getDecorView(), "9702.00")
                && rows(transition, R.id.tvMoney).equals(Arrays.asList("+10000.00", "-298.00")));
        // 10000.00 - 298.00 = 9702.00; the delta absorbs double rounding.
        assertEquals(9702.00, sum(rows(transition, R.id.tvMoney)), 0.001);
    }

    @Test
    public void e6BalanceAndProfitListsSumToTheMineFigures() {
        TestServer.login("13800000002", "123456");
        MainActivity main = Screens.main(4);
        // Both figures must have arrived before their rows are clicked.
        TestServer.await(() -> shows(tab(main, 4).getView(), "4800.00") && shows(tab(main, 4).getView(), "341.00"));
        Screens.click(main, "可用余额");
        BalanceListActivity balances = Screens.next(main, BalanceListActivity.class);
        // 5000.00 - 1000.00 + 800.00 = 4800.00, the available balance shown on Mine.
        TestServer.await(() -> rows(balances, R.id.tvMoney).equals(Arrays.asList("+5000.00", "-1000.00", "+800.00")));
        assertEquals(4800.00, sum(rows(balances, R.id.tvMoney)), 0.001);
        assertEquals(Arrays.asList("订单收入", "提现", "订单收入"), rows(balances, R.id.tvTitle));

        // Clicked on main again; Screens.next then reads the next intent that main started.
        Screens.click(main, "累计收益");
        ProfitListActivity profits = Screens.next(main, ProfitListActivity.class);
        // 297.00 + 44.00 = 341.00, the accumulated profit on Mine.
        TestServer.await(() -> rows(profits, R.id.tvMoney).equals(Arrays.asList("+297.00", "+44.00")));
        assertEquals(341.00, sum(rows(profits, R.id.tvMoney)), 0.001);
    }

    @Test
    public void mineGridFollowsMemberTypeAuthStatusAndDeposit() {
        // memberType 0: no certificate, partners, invitations or invite; authStatus 3: the failure from getAuth
        MainActivity main = mainAs("13800000005");
        // Nine tiles for this account against thirteen in the full grid.
        assertEquals(Arrays.asList("经销商升级", "实名认证", "绑定银行卡", "美颜圈", "美颜课堂", "投诉反馈", "常见问题",
                "客服服务", "关于我们"), settings(main));
        clickSetting(main, "实名认证");
        // main is reassigned further down, so the lambda needs this effectively final copy.
        Activity waiting = main;
        // The identity tile starts its screen only after the auth status answer arrives, so the
        // test waits for the intent.
        TestServer.await(() -> shadowOf(waiting).peekNextStartedActivity() != null);
        assertEquals(SubmitStatusActivity.class.getName(), Screens.started(main).getComponent().getClassName());
        // The status screen takes its action and failure text from the sticky event posted before
        // it starts.
        MsgStatus failed = EventBus.getDefault().getStickyEvent(MsgStatus.class);
        assertEquals(10005 + " 身份证照片不清晰", failed.getAction() + " " + failed.getAuthIdentityFailMsg());
        clickSetting(main, "经销商升级");
        assertEquals(UpdatePartnerListActivity.class.getName(), Screens.started(main).getComponent().getClassName());
        clickSetting(main, "客服服务"); // the dial tile stays the one before last in the short grid
        assertEquals("tel:4000000000", Screens.started(main).getDataString());

        // memberType 1: no invite; authStatus 0: no certificate, identity starts at the phone check
        main = mainAs("13800000004");
        assertFalse(settings(main).contains("邀请经销商"));
        // Every tile but the invite one, twelve of the thirteen.
        assertEquals(12, settings(main).size());
        clickSetting(main, "授权证书");
        // Without a passed identity the certificate tile only shows a toast.
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
        clickSetting(main, "实名认证");
        Intent phone = Screens.started(main);
        // Joined into one string so a single assert checks both the class and the extra; a missing
        // extra would read as 0.
        assertEquals(AuthPhoneActivity.class.getName() + " 10003", phone.getComponent().getClassName() + " " + phone.getIntExtra("intenttypekey", 0));

        // authStatus 1: waiting
        main = mainAs("13800000003");
        clickSetting(main, "实名认证");
        assertEquals(SubmitStatusActivity.class.getName(), Screens.started(main).getComponent().getClassName());
        // Each status posts a new sticky event, replacing the one from the earlier account.
        assertEquals(10007, EventBus.getDefault().getStickyEvent(MsgStatus.class).getAction());

        // authStatus 2: the certificate and the passed identity
        main = mainAs("13800000002");
        clickSetting(main, "授权证书");
        assertEquals(CertActivity.class.getName(), Screens.started(main).getComponent().getClassName());
        clickSetting(main, "实名认证");
        assertEquals(AuthIdentitySuccssdActivity.class.getName(), Screens.started(main).getComponent().getClassName());

        // memberType 9 (all 13): inviting and upgrading need the deposit
        main = mainAs("13800000001");
        // A memberType 9 account gets all thirteen tiles.
        assertEquals(13, settings(main).size());
        clickSetting(main, "邀请经销商");
        assertEquals(InvitePartnerActivity.class.getName(), Screens.started(main).getComponent().getClassName());
        // This account has no deposit, so both tiles stop with a toast.
        main = mainAs("13800000006");
        for (String title : new String[]{"邀请经销商", "经销商升级"}) {
            // Cleared so that the toast checked is the one from this click.
            ShadowToast.reset();
            clickSetting(main, title);
            assertEquals("你还没有交授权保证金，不能发送邀请链接", ShadowToast.getTextOfLatestToast());
            // Neither tile queues an intent.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void topUpChecksTheAmountAndTheProof() throws Exception {
        TestServer.login("13800000002", "123456");
        writeProof();
        // Built directly, so no screen comes before it.
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class).setup().get();
        EditText money = (EditText) topUp.findViewById(R.id.etMoney);
        // The amount field is empty.
        Screens.click(topUp, "提交");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // "." alone passes as input but is not an amount.
        money.setText(".");
        Screens.click(topUp, "提交");
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        money.setText("12.34");
        // The field refuses a third decimal, so the appended 5 is dropped.
        money.append("5");
        assertEquals("12.34", money.getText().toString());
        money.setText("100000001");
        // The field refuses this value as a whole and stays empty.
        assertEquals("", money.getText().toString());
        money.setText("0.5");
        Screens.click(topUp, "提交");
        // The amount is valid now, so the proof check is reached.
        assertEquals("请上传付款凭证", ShadowToast.getTextOfLatestToast());

        // a zero amount is refused by the server, and no record is left
        money.setText("0.00");
        pickProof(topUp);
        Screens.click(topUp, "提交");
        // Three local toasts came first (no amount, bad amount, no proof), so the server's refusal
        // is the fourth.
        TestServer.await(() -> "请输入正确的金额".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 4);
        // A refused submit leaves the screen open.
        assertFalse(topUp.isFinishing());
        // Only the approved record from before is on page 1.
        assertEquals(1, ApiManager.buildApi(topUp).getPrestorePayEvidenceList(1).execute().body().data.datas.size());
    }

    @Test
    public void aTopUpSendsTheCentsAsEntered() throws Exception {
        TestServer.login("13800000002", "123456");
        writeProof();
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class).setup().get();
        ((EditText) topUp.findViewById(R.id.etMoney)).setText("19.99");
        pickProof(topUp);
        // The record must read back exactly +19.99, so the cents of 19.99 reach the server
        // unchanged.
        Screens.click(topUp, "提交");
        TestServer.await(topUp::isFinishing);
        Payment pending = ApiManager.buildApi(topUp).getPrestorePayEvidenceList(1).execute().body().data.datas.get(0);
        assertEquals("+19.99", pending.getPayMoneyStr());
    }

    /**
     * Logs in as this phone and returns MainActivity on the Mine tab once Mine shows that phone,
     * so the grid is built from that account's profile.
     */
    private static MainActivity mainAs(String phone) {
        TestServer.login(phone, "123456");
        MainActivity main = Screens.main(4);
        TestServer.await(() -> shows(tab(main, 4).getView(), phone));
        return main;
    }

    /** Mine's 预存款 row, once its figure shows. */
    private static TransitionActivity openPrestore() {
        // The caller must be logged in already; the row is clicked only after its figure shows.
        MainActivity main = Screens.main(4);
        TestServer.await(() -> shows(tab(main, 4).getView(), "9702.00"));
        Screens.click(main, "预存款");
        return Screens.next(main, TransitionActivity.class);
    }

    private static List<String> settings(MainActivity main) {
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter's data, so tiles that are not laid out are listed too.
        for (Setting s : ((SimpleAdapter<Setting>) grid(main).getAdapter()).getDataList()) titles.add(s.title);
        return titles;
    }

    private static GridView grid(MainActivity main) {
        return tab(main, 4).getView().findViewById(R.id.gvSetting);
    }

    private static void clickSetting(MainActivity main, String title) {
        // The adapter position also serves as the child index, which matches only while the grid
        // lays out its tiles starting from the first.
        int position = settings(main).indexOf(title);
        grid(main).performItemClick(grid(main).getChildAt(position), position, position);
        // Lets posted work run so that any started intent or toast is in place for the caller.
        Screens.idle();
    }

    /** The badge of each order tile, "" while hidden. */
    private static List<String> badges(GridView grid) {
        List<String> badges = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Child 1 of each tile's layout is its badge.
            TextView badge = (TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(1);
            badges.add(badge.isShown() ? badge.getText().toString() : "");
        }
        return badges;
    }

    private static String figures(View sell) {
        // Month's team figure, then the total, separated by one space, as in "------- -------"
        // while hidden.
        return ((TextView) sell.findViewById(R.id.tvTeamMoney)).getText() + " " + ((TextView) sell.findViewById(R.id.tvTotalMoney)).getText();
    }

    /** The texts of one view in each shown row of the screen's list. */
    private static List<String> rows(Activity screen, int id) {
        // Each screen read this way keeps its list under the same id.
        AbsListView list = screen.findViewById(R.id.lvList);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static double sum(List<String> amounts) {
        double sum = 0;
        // parseDouble accepts the leading "+" or "-" of each amount.
        for (String amount : amounts) sum += Double.parseDouble(amount);
        return sum;
    }

    private static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The proof image the user picks: a PNG in the app's pictures folder. */
    private static byte[] writeProof() throws Exception {
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4zwAE/xkgFAAb8gP91pbyKwAAAABJRU5ErkJggg==");
        // The app's external pictures folder, created if missing; the gallery lists the file from
        // there.
        File dir = org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.write(new File(dir, "proof.png").toPath(), png);
        // Returned so the caller can compare it with the bytes uploaded.
        return png;
    }

    /** Taps the add tile, picks the proof in the gallery and waits for its upload. */
    private static void pickProof(TopUpActivity topUp) {
        GridView images = (GridView) topUp.findViewById(R.id.gvImage);
        // The last tile is the add tile, after any picked images.
        int count = images.getAdapter().getCount();
        images.getChildAt(count - 1).findViewById(R.id.ivImage).performClick();
        Intent pick = Screens.started(topUp);
        // The gallery is built from the intent the add tile started.
        ImageGridActivity gallery = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        // The gallery's grid of files is the first child of its content view.
        GridView files = (GridView) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        // The gallery fills its grid asynchronously.
        TestServer.await(() -> files.getChildCount() > 0);
        // The only file is proof.png.
        files.performItemClick(files.getChildAt(0), 0, 0);
        // Gives the gallery's result back to the top-up screen as if the gallery had finished.
        shadowOf(topUp).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // One entry in imageMap means the upload has finished.
        TestServer.await(() -> topUp.imageMap.size() == 1);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until read returns no bytes; 4096 is the chunk size.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
