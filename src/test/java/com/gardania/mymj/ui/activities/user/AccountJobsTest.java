/*
 * Drives the account screens end to end under Robolectric against the local TestServer, which each
 * test starts and resets first so the data it changes (passwords, phone, addresses) does not leak
 * between tests. A test reaches a screen through Screens, finds inputs by their hint and rows by
 * their label, types and taps, then polls with await, which runs the main looper so server replies
 * and redraws land. When a screen starts another, the started intent is read from its shadow and
 * built into a new activity with build. Results come back through back, and toasts and picker
 * dialogs are read from Robolectric's shadows.
 */
package com.gardania.mymj.ui.activities.user;

import static com.gardania.mymj.Screens.click;
import static com.gardania.mymj.Screens.find;
import static com.gardania.mymj.Screens.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.Screens;
import com.gardania.mymj.TestServer;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.Address;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.User;
import com.gardania.mymj.ui.activities.MainActivity;
import com.gardania.mymj.ui.activities.image.ImagePreviewActivity;
import com.gardania.mymj.ui.activities.shop.BalanceActivity;
import com.gardania.mymj.ui.activities.user.update.UpdateNicknameActivity;
import com.gardania.mymj.ui.activities.user.update.UpdatePasswordActivity;
import com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity;
import com.gardania.mymj.ui.activities.user.update.UpdateQQActivity;
import com.gardania.mymj.ui.activities.user.update.UpdateWechatActivity;
import com.google.gson.Gson;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Jobs B1-B9: login, reset password, user info and its updates, addresses, certificate, inviting. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The account most tests log in as; TestServer accepts it with password 123456 and rejects
     * 654321, as b1 shows.
     */
    private static final String PHONE = "13800000002";

    @Before
    public void setUp() {
        // Reset after start so every test sees the same users and addresses, whatever an earlier
        // test changed.
        TestServer.start();
        TestServer.reset();
    }

    /**
     * Empty-field checks toast at once, so they are asserted directly, while the wrong and right
     * passwords need a server reply and so are awaited. isLogin staying false proves a failed
     * login stores nothing.
     */
    @Test
    public void b1LoginChecksThePasswordThenSavesTheUserAndOpensMain() {
        LoginActivity login = Screens.next(Screens.main(2), LoginActivity.class);
        click(login, "登录");
        assertEquals("用户名不能为空", toast());
        type(login, "请输入手机号码", PHONE);
        click(login, "登录");
        assertEquals("密码不能为空", toast());
        type(login, "请输入密码", "654321");
        click(login, "登录");
        await(() -> "用户名或密码错误".equals(toast()));
        assertFalse(UserDao.getInstance().isLogin());
        type(login, "请输入密码", "123456");
        click(login, "登录");
        // peek leaves the started intent in place so opened() can still read it below.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("李娜", UserDao.getInstance().get().nickName);
        assertEquals(MainActivity.class.getName(), opened(login));
    }

    @Test
    public void b1LoginFromACallerGoesBackToIt() {
        // The intent MainActivity started for login, given EXTRAS_FROM, makes login finish back to
        // its caller; getNextStartedActivity being null shows it opened nothing new.
        Intent intent = started(Screens.main(2)).putExtra(LoginActivity.EXTRAS_FROM, MainActivity.class.getName());
        LoginActivity login = build(LoginActivity.class, intent);
        type(login, "请输入手机号码", PHONE);
        type(login, "请输入密码", "123456");
        click(login, "登录");
        await(login::isFinishing);
        assertTrue(UserDao.getInstance().isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void b2ResetPasswordSendsACodeThenOpensLoginWithThePhone() {
        LoginActivity login = Screens.next(Screens.main(2), LoginActivity.class);
        type(login, "请输入手机号码", "13800000003");
        click(login, "忘记密码？");
        // The phone typed on the login screen is carried into the reset screen, as the next
        // assertion checks.
        ResetPwdActivity reset = Screens.next(login, ResetPwdActivity.class);
        assertEquals("13800000003", field(reset, "请输入手机号码").getText().toString());
        click(reset, "获取验证码");
        await(() -> "验证码已发送".equals(toast()));
        // smsCode reads the code the server issued for that phone, so the test need not know it.
        type(reset, "请输入验证码", TestServer.smsCode("13800000003"));
        type(reset, "请输入密码", "abcdef");
        type(reset, "请输入确认密码", "abcdef");
        click(reset, "确定");
        await(() -> "密码重置成功".equals(toast()));
        LoginActivity again = Screens.next(reset, LoginActivity.class);
        assertEquals("13800000003", field(again, "请输入手机号码").getText().toString());
        // Logging in at the server with the new password checks that the reset really reached it.
        TestServer.login("13800000003", "abcdef");
    }

    @Test
    public void b3UserInfoShowsTheUserChangesTheAvatarAndLogsOut() throws Exception {
        UserInfoActivity info = userInfo().get();
        assertEquals("李娜", row(info, "昵称").getText().toString());
        assertEquals("10001", row(info, "QQ").getText().toString());
        assertEquals("lina_wx", row(info, "微信").getText().toString());
        // The bound phone appears masked and as the hint, not as the text, so getHint is compared.
        assertEquals("138****0002", row(info, "绑定手机").getHint().toString());

        // An 8x8 PNG written to the app's pictures folder gives the image picker one item to show
        // at position 0.
        File pictures = info.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "head.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((View) info.findViewById(R.id.ivArrow).getParent()).performClick();
        Intent pick = started(info);
        ImageGridActivity grid = build(ImageGridActivity.class, pick);
        ((GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        back(info, pick, grid);
        await(() -> UserDao.getInstance().get().headImage.contains("/img/upload/"));
        // execute() is a blocking call, so the server's stored head image can be compared with the
        // one saved locally.
        User fresh = ApiManager.buildApi(info).userInfo().execute().body().data;
        assertEquals(UserDao.getInstance().get().headImage, fresh.headImage);

        click(info, "退出登录");
        await(() -> shadowOf(info).peekNextStartedActivity() != null);
        assertFalse(UserDao.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), opened(info));
    }

    @Test
    public void b4NicknameQqAndWechatAreSavedAndShown() {
        ActivityController<UserInfoActivity> info = userInfo();
        // Each row is {label, update screen, new value}; every one of these screens edits through
        // the same etNickname field.
        Object[][] rows = {{"昵称", UpdateNicknameActivity.class, "娜娜"}, {"QQ", UpdateQQActivity.class, "20002"},
                {"微信", UpdateWechatActivity.class, "nana_wx"}};
        for (Object[] r : rows) {
            String old = row(info.get(), (String) r[0]).getText().toString();
            @SuppressWarnings("unchecked")
            Activity update = open(info.get(), (String) r[0], (Class<Activity>) r[1]);
            EditText edit = update.findViewById(R.id.etNickname);
            assertEquals(old, edit.getText().toString());
            edit.setText((String) r[2]);
            click(update, "保存");
            await(update::isFinishing);
            // Pausing and resuming lets the info screen re-read the stored user, so the row shows
            // the saved value.
            info.pause().resume();
            await(() -> r[2].equals(row(info.get(), (String) r[0]).getText().toString()));
        }
        assertEquals("nana_wx", UserDao.getInstance().get().wechat);
    }

    @Test
    public void b5UpdatePasswordChecksTheOldOneLogsOutAndOpensLogin() {
        UserInfoActivity info = userInfo().get();
        click(info, "修改密码");
        UpdatePasswordActivity update = Screens.next(info, UpdatePasswordActivity.class);
        type(update, "请输入旧密码", "000000");
        type(update, "请输入新密码", "abcdef");
        type(update, "请输入确认密码", "abcdef");
        click(update, "确定");
        // The wrong old password is rejected by the server; the same new and confirm values are
        // kept for the second try.
        await(() -> "原密码错误".equals(toast()));
        type(update, "请输入旧密码", "123456");
        click(update, "确定");
        await(() -> "密码修改成功，请重新登录".equals(toast()));
        assertFalse(UserDao.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), opened(update));
        // Logs in with the new password to check the server changed it.
        TestServer.login(PHONE, "abcdef");
    }

    @Test
    public void b6TheBoundPhoneChangesWithAnSmsCode() {
        UpdatePhoneActivity update = open(userInfo().get(), "绑定手机", UpdatePhoneActivity.class);
        // The update screen shows the current phone masked.
        assertNotNull(find(update.getWindow().getDecorView(), "138****0002"));
        type(update, "请输入登陆密码", "123456");
        type(update, "请输入手机号码", "13900000009");
        click(update, "获取验证码");
        await(() -> "验证码已发送".equals(toast()));
        type(update, "请输入验证码", TestServer.smsCode("13900000009"));
        click(update, "确定");
        await(() -> "手机号修改成功".equals(toast()));
        // A successful change updates the stored user's phone and sends the user to login.
        assertEquals("13900000009", UserDao.getInstance().get().phone);
        assertEquals(LoginActivity.class.getName(), opened(update));
    }

    @Test
    public void b7CheckoutGetsTheChosenAddressAndUserInfoAddsOne() {
        TestServer.login(PHONE, "123456");
        CartItem item = new CartItem();
        item.skuId = "s101";
        // A checkout of one cart item with sku s101, passed as JSON under DATA_CARTS.
        Intent checkout = new Intent().putExtra("DATA_CARTS", new Gson().toJson(new CartItem[]{item}));
        BalanceActivity balance = build(BalanceActivity.class, checkout);
        // the header with the address comes with the checkout's lines
        await(() -> balance.findViewById(R.id.tvAddress) != null);
        TextView shown = (TextView) balance.findViewById(R.id.tvAddress);
        await(() -> shown.getText().toString().contains("天河路100号"));
        ((View) shown.getParent()).performClick();
        Intent choose = started(balance);
        AddressListActivity list = build(AddressListActivity.class, choose);
        await(() -> addresses(list).size() == 2);
        // Adapter position 2 is the second address: position 0 holds a non-address row and
        // position 1 the first address. Choosing finishes the list at once, with no server call.
        list.getListView().performItemClick(null, 2, 2);
        assertTrue(list.isFinishing());
        back(balance, choose, list);
        await(() -> shown.getText().toString().contains("建国路88号"));

        // The second half opens the list in edit mode from user info, where 新增收货地址 opens a blank
        // form.
        AddressListActivity edit = addressList();
        click(edit, "新增收货地址");
        Intent add = started(edit);
        AddressActivity form = build(AddressActivity.class, add);
        type(form, "请输入联系人", "王五");
        type(form, "请输入手机号码", "13900000001");
        pick(form, "广东省", "深圳市", "南山区");
        type(form, "请输入详细地址", "科技园1号");
        click(form, "保存");
        await(form::isFinishing);
        back(edit, add, form);
        await(() -> addresses(edit).size() == 3);
        // The new address comes third, with province, city, district and detail joined by single
        // spaces.
        assertEquals("广东省 深圳市 南山区 科技园1号", addresses(edit).get(2).fullAddress());
    }

    @Test
    public void b8TheCertificateOpensItsPreviewOnlyAfterAuthentication() {
        TestServer.login(PHONE, "123456");
        // Setting position 0 on the Mine tab's grid opens the certificate only for an
        // authenticated user.
        MainActivity main = Screens.main(4);
        setting(main, 0);
        CertActivity cert = Screens.next(main, CertActivity.class);
        View image = cert.findViewById(R.id.ivCert);
        // The image gets its click listener only after the certificate loads.
        await(image::hasOnClickListeners);
        image.performClick();
        ImagePreviewActivity preview = Screens.next(cert, ImagePreviewActivity.class);
        // The preview gets the image path as SINGLE_IMAGE and shows a 1/1 page count.
        assertTrue(preview.getIntent().getStringExtra("SINGLE_IMAGE").endsWith("img/cert/m2.png"));
        assertNotNull(find(preview.getWindow().getDecorView(), "1/1"));

        TestServer.login("13800000003", "123456");
        MainActivity other = Screens.main(4);
        setting(other, 0);
        // 13800000003 is not authenticated, so the same tap only toasts and starts nothing.
        assertEquals("请先实名认证", toast());
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void b9InviteGoesByMonthSharesTheChosenLevelAndShowsTheRules() {
        TestServer.login(PHONE, "123456");
        MainActivity main = Screens.main(4);
        setting(main, 3);
        InvitePartnerActivity invite = Screens.next(main, InvitePartnerActivity.class);
        ListView levels = (ListView) invite.findViewById(R.id.lvList);
        // The grandparent of tvCount2 holds the previous and next arrows at children 0 and 2; the
        // month label is child 1 of that group's parent.
        ViewGroup arrows = (ViewGroup) invite.findViewById(R.id.tvCount2).getParent().getParent();
        TextView month = (TextView) ((ViewGroup) arrows.getParent()).getChildAt(1);
        // Both the four levels and the month arrive from the server, so both are awaited before
        // reading the month.
        await(() -> levels.getAdapter().getCount() == 4 && month.getText().length() > 0);
        String thisMonth = month.getText().toString();
        // Going back one month changes the label, and going forward one returns it to the starting
        // month.
        arrows.getChildAt(0).performClick();
        await(() -> !month.getText().toString().equals(thisMonth));
        arrows.getChildAt(2).performClick();
        await(() -> month.getText().toString().equals(thisMonth));

        levels.performItemClick(null, 2, 2);
        click(invite, "邀请");
        await(() -> shadowOf(invite).peekNextStartedActivity() != null);
        // The invite tap starts a chooser; the share intent it wraps is carried in EXTRA_INTENT.
        Intent share = started(invite).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text starts with the chosen level's name, here the one at position 2, then
        // the invite link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("邀请您成为市代理\nhttps://wechat.shop.example/invite/m2/1/"));

        click(invite, "经销商规则");
        RuleActivity rules = Screens.next(invite, RuleActivity.class);
        assertNotNull(find(rules.getWindow().getDecorView(), rules.getString(R.string.partner_rule)));
    }

    @Test
    public void resetAndUpdateChecksStopWithTheirMessages() {
        LoginActivity login = Screens.next(Screens.main(2), LoginActivity.class);
        click(login, "忘记密码？");
        ResetPwdActivity reset = Screens.next(login, ResetPwdActivity.class);
        click(reset, "获取验证码");
        assertEquals("请输入手机号码", toast());
        type(reset, "请输入手机号码", "1380000000");
        click(reset, "获取验证码");
        // Ten digits fail the eleven-digit length check.
        assertEquals("请输入11位数手机号码", toast());
        type(reset, "请输入手机号码", "13800000003");
        // Each row taps 确定, expects a message and then types into one field. For example, code 12
        // then gives the 4-8 length message, and code 123456 moves on to the empty password.
        checks(reset, "确定", new String[][]{{"请输入验证码", "请输入验证码", "12"}, {"请输入4-8位验证码", "请输入验证码", "123456"},
                {"请输入密码", "请输入密码", "123"}, {"密码长度为6-20位", "请输入密码", "123456"},
                {"请输入确认密码", "请输入确认密码", "1234567"}, {"两次输入的密码不一致", "请输入确认密码", "123456"}});
        click(reset, "确定");
        // With every field valid, the server rejects the code, since none was requested for this
        // number.
        await(() -> "验证码错误".equals(toast()));

        UserInfoActivity info = userInfo().get();
        click(info, "修改密码");
        UpdatePasswordActivity update = Screens.next(info, UpdatePasswordActivity.class);
        // Row order traces the checks: old 123456, new 123 and confirm 1234 give the
        // short-password message. New abcdef with confirm still 1234 gives the mismatch, and the
        // null row types nothing.
        checks(update, "确定", new String[][]{{"请输入旧密码", "请输入旧密码", "123456"}, {"请输入新密码", "请输入新密码", "123"},
                {"请输入确认密码", "请输入确认密码", "1234"}, {"密码最短为6位", "请输入新密码", "abcdef"},
                {"两次密码不一致,请重新输入", null, null}});
        UpdateNicknameActivity nickname = open(info, "昵称", UpdateNicknameActivity.class);
        ((EditText) nickname.findViewById(R.id.etNickname)).setText("");
        click(nickname, "保存");
        // An empty nickname is refused before any save.
        assertEquals("输入内容不能为空", toast());
    }

    @Test
    public void updatePhoneChecksStopAnEmptyOrMalformedPhone() {
        UpdatePhoneActivity update = open(userInfo().get(), "绑定手机", UpdatePhoneActivity.class);
        // The login password is checked before the phone.
        click(update, "确定");
        assertEquals("请输入登陆密码", toast());
        type(update, "请输入登陆密码", "123456");
        // Each pair is {phone, expected message}: empty, ten digits, and eleven digits not
        // starting with 1.
        String[][] phones = {{"", "请输入手机号码"}, {"1390000000", "请输入11位数手机号码"}, {"23900000009", "请输入正确的手机号码"}};
        for (String[] p : phones) {
            type(update, "请输入手机号码", p[0]);
            click(update, "确定");
            assertEquals(p[1], toast());
            click(update, "获取验证码");
            assertEquals(p[1], toast());
            // smsCode gives the text "null" for a number with no code, showing neither button
            // reached the server.
            assertEquals("null", TestServer.smsCode(p[0]));
        }
        type(update, "请输入手机号码", "13800000003");
        click(update, "获取验证码");
        // A well-formed number already bound to another account is refused by the server.
        await(() -> "该手机号已被绑定".equals(toast()));
    }

    @Test
    public void addressFormChecksThePickerCascadesAndEditsAndDeletes() {
        AddressListActivity list = addressList();
        click(list, "新增收货地址");
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class, started(list)).setup().get();
        // The last row types the detail because the area is still unpicked, so the next tap fails
        // on the area.
        checks(form, "保存", new String[][]{{"请输入联系人", "请输入联系人", "王五"}, {"请输入手机号码", "请输入手机号码", "1390000000"},
                {"请输入正确的手机号码", "请输入手机号码", "13900000001"}, {"请选择地址", "请输入详细地址", "科技园1号"}});
        openPicker(form, "广东省");
        choose("广东省");
        // choose returns the list it picked from, so choosing 深圳市 shows 广东省's cities and choosing
        // 南山区 shows 深圳市's districts.
        assertArrayEquals(new CharSequence[]{"广州市", "深圳市"}, choose("深圳市"));
        assertArrayEquals(new CharSequence[]{"南山区"}, choose("南山区"));
        assertEquals("广东省 深圳市 南山区", field(form, "请选择地址").getText().toString());
        // Clearing the detail after the area is chosen shows the detail is checked on its own.
        type(form, "请输入详细地址", "");
        click(form, "保存");
        assertEquals("请输入详细地址", toast());

        // Position 2 opens the second address for editing, prefilled with its area.
        list.getListView().performItemClick(null, 2, 2);
        Intent open = started(list);
        AddressActivity edit = build(AddressActivity.class, open);
        assertEquals("北京市 北京市 朝阳区", field(edit, "请选择地址").getText().toString());
        type(edit, "请输入详细地址", "建国路99号");
        click(edit, "保存");
        await(edit::isFinishing);
        back(list, open, edit);
        // The edited address keeps its place as index 1.
        await(() -> "建国路99号".equals(addresses(list).get(1).detail));

        // Position 1 opens the first address, which is deleted; the one left is then marked
        // default (isDefault 1).
        list.getListView().performItemClick(null, 1, 1);
        open = started(list);
        AddressActivity delete = build(AddressActivity.class, open);
        click(delete, "删除");
        await(delete::isFinishing);
        back(list, open, delete);
        await(() -> addresses(list).size() == 1);
        assertEquals(1, addresses(list).get(0).isDefault);
    }

    @Test
    public void theAreaPickerWaitsForTheProvinces() {
        AddressListActivity list = addressList();
        click(list, "新增收货地址");
        // With the server offline the provinces never load; the form toasts the failure, and
        // tapping the area field opens no picker.
        TestServer.offline(() -> { // the provinces do not come
            AddressActivity form = build(AddressActivity.class, started(list));
            await(() -> toast() != null);
            field(form, "请选择地址").performClick();
            Screens.idle();
            assertNull(dialog());
        });
    }

    /** Logs in as 李娜 and opens the user info screen from the Mine tab's avatar. */
    private static ActivityController<UserInfoActivity> userInfo() {
        // Returns the controller, not the activity, so b4 can pause and resume the screen.
        TestServer.login(PHONE, "123456");
        MainActivity main = Screens.main(4);
        ((View) Screens.tab(main, 4).getView().findViewById(R.id.ivAvatar).getParent()).performClick();
        return Robolectric.buildActivity(UserInfoActivity.class, started(main)).setup();
    }

    /** The address list in edit mode, opened from the user info screen. */
    private static AddressListActivity addressList() {
        // Waits for both stored addresses so callers can count on the list's contents.
        UserInfoActivity info = userInfo().get();
        click(info, "收货地址");
        AddressListActivity list = Screens.next(info, AddressListActivity.class);
        await(() -> addresses(list).size() == 2);
        return list;
    }

    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it with this intent. */
    private static void back(Activity caller, Intent request, Activity done) {
        // request must be the intent the caller started; the caller's onActivityResult gets the
        // finished screen's code and data.
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    private static String opened(Activity activity) {
        // Gives the class name of the screen the activity started, taken from the intent that
        // started() returns.
        return started(activity).getComponent().getClassName();
    }

    private static void setting(MainActivity main, int position) {
        GridView grid = Screens.tab(main, 4).getView().findViewById(R.id.gvSetting);
        // Position doubles as the id; idling runs what the item click posts.
        grid.performItemClick(null, position, position);
        Screens.idle();
    }

    private static List<Address> addresses(AddressListActivity list) {
        // The adapter also holds rows that are not addresses, such as the header, so only Address
        // items are kept, in list order.
        List<Address> found = new ArrayList<>();
        for (int i = 0; i < list.getListView().getAdapter().getCount(); i++) {
            Object item = list.getListView().getAdapter().getItem(i);
            if (item instanceof Address) found.add((Address) item);
        }
        return found;
    }

    /** For each row {message, hint, text}: taps the button, expects the message, then types the text there. */
    private static void checks(Activity activity, String button, String[][] rows) {
        for (String[] r : rows) {
            click(activity, button);
            assertEquals(r[0], toast());
            // A null hint means the row only checks the message and types nothing.
            if (r[1] != null) type(activity, r[1], r[2]);
        }
    }

    /** Opens the area picker and picks each name in turn, as each level's list arrives. */
    private static void pick(AddressActivity form, String... names) {
        // The first name is the province, used to know when the picker is ready.
        openPicker(form, names[0]);
        for (String name : names) choose(name);
    }

    /** Taps 所在地区 until the picker lists the provinces (they load when the form opens). */
    private static void openPicker(AddressActivity form, String province) {
        // Dismissing before each retry means a stale dialog never counts; the wait ends only when
        // a fresh picker lists the province.
        await(() -> {
            if (dialog() != null) dialog().dismiss();
            field(form, "请选择地址").performClick();
            return dialog() != null && index(province) >= 0;
        });
    }

    /** Picks the name in the picker shown now, or once the level's list arrives; gives the list it chose from. */
    private static CharSequence[] choose(String name) {
        // The items are read before the click, because picking replaces the dialog with the next
        // level's list; idling lets that dialog appear.
        await(() -> dialog().isShowing() && index(name) >= 0);
        CharSequence[] items = shadowOf(dialog()).getItems();
        shadowOf(dialog()).clickOnItem(index(name));
        Screens.idle();
        return items;
    }

    private static AlertDialog dialog() {
        // The latest AlertDialog shown, or null if none was shown.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static int index(String name) {
        // contentEquals compares the text whatever the CharSequence type; a dialog without items
        // gives -1.
        CharSequence[] items = shadowOf(dialog()).getItems();
        for (int i = 0; items != null && i < items.length; i++) {
            if (name.contentEquals(items[i])) return i;
        }
        return -1;
    }

    /** Taps the user info row with that label and builds the screen it opens. */
    private static <T extends Activity> T open(UserInfoActivity info, String label, Class<T> type) {
        // The value view of the row is the tap target that opens the update screen.
        row(info, label).performClick();
        return Screens.next(info, type);
    }

    /** The value view beside a user info row's label. */
    private static TextView row(Activity activity, String label) {
        // The label is found by its text, and the value is the second child of the label's parent.
        return (TextView) ((ViewGroup) find(activity.getWindow().getDecorView(), label).getParent()).getChildAt(1);
    }

    private static void type(Activity activity, String hint, String text) {
        field(activity, hint).setText(text);
    }

    private static TextView field(Activity activity, String hint) {
        // Fails with the hint named rather than a NullPointerException.
        TextView view = withHint(activity.getWindow().getDecorView(), hint);
        if (view == null) throw new AssertionError("no field hints " + hint);
        return view;
    }

    private static TextView withHint(View view, String hint) {
        // Depth-first, returning the first visible match; isShown skips hidden copies such as
        // those on other pages. A null hint becomes the text "null" and so matches nothing real.
        if (view instanceof TextView && view.isShown() && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withHint(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the condition as TestServer.await does, letting the clock run so that bindings redraw. */
    private static void await(BooleanSupplier condition) {
        // Each poll first advances the main looper by 20 ms, so posted work and server callbacks
        // run before the condition is checked.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    private static String toast() {
        // The text of the latest toast, or null before any toast.
        return ShadowToast.getTextOfLatestToast();
    }
}
