/*
 * Tests the screens that the Mine tab's grid opens in MainActivity, running under Robolectric
 * against a TestServer that is started and reset before each test. Each test logs in as a fixture
 * phone, builds MainActivity, switches to tab 4, clicks a grid item by its title and takes the
 * activity that the click started. Most answers from the server arrive later, so the tests wait by
 * polling for text in a screen's view tree instead of asserting straight away. The auth tests fill
 * in AuthPhoneActivity and submit it, then check the pending state twice: once on the status
 * screen the form starts, and once through the grid after MainActivity pauses and resumes.
 */
package com.gardania.mymj.ui.activities;

import static com.gardania.mymj.Screens.clickTab;
import static com.gardania.mymj.Screens.find;
import static com.gardania.mymj.Screens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.Screens;
import com.gardania.mymj.TestServer;
import com.gardania.mymj.model.Comment;
import com.gardania.mymj.ui.activities.course.CourseActivity;
import com.gardania.mymj.ui.activities.course.detail.VoiceDetailActivity;
import com.gardania.mymj.ui.activities.faq.FAQActivity;
import com.gardania.mymj.ui.activities.sell.MyInvitedActivity;
import com.gardania.mymj.ui.activities.sell.MyPartnerActivity;
import com.gardania.mymj.ui.activities.sell.UpdatePartnerListActivity;
import com.gardania.mymj.ui.activities.user.CertActivity;
import com.gardania.mymj.ui.activities.user.SubmitStatusActivity;
import com.gardania.mymj.user.AboutUsActivity;
import com.gardania.mymj.user.auth.AuthCardSuccssdActivity;
import com.gardania.mymj.user.auth.AuthIdentitySuccssdActivity;
import com.gardania.mymj.user.auth.AuthPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Jobs G1-G6: the screens the Mine tab's grid opens, and the grid's gates. */
@RunWith(RobolectricTestRunner.class)
public class MineGridJobsTest {

    @Before
    public void setUp() {
        // The reset comes after the start so that server state changed by an earlier test, such as
        // a submitted form or a posted comment, does not carry into this one.
        TestServer.start();
        TestServer.reset();
    }

    @Test
    public void g1PartnersAndTheirUpgradeListShowTheTeam() {
        MainActivity main = mine("13800000002");
        MyPartnerActivity partners = open(main, "我的经销商", MyPartnerActivity.class);
        // The partner list loads from the server after the screen opens, so the test waits for a
        // known fixture name instead of asserting right after `open`.
        TestServer.await(() -> find(root(partners), "王芳") != null);
        // The click goes to `main` again, not to `partners`, because the grid belongs to
        // MainActivity's Mine tab.
        UpdatePartnerListActivity upgrade = open(main, "经销商升级", UpdatePartnerListActivity.class);
        TestServer.await(() -> find(root(upgrade), "会员02") != null);
        // The parent of the found name text is its list row, so `tvUpdate` is looked up inside
        // that same member's row and not anywhere else on the screen.
        View row = (View) find(root(upgrade), "会员02").getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvUpdate).getVisibility());
    }

    @Test
    public void g2InvitationsListTheInvitedUsers() {
        MyInvitedActivity invited = open(mine("13800000002"), "我的邀请", MyInvitedActivity.class);
        TestServer.await(() -> find(root(invited), "张伟") != null);
    }

    @Test
    public void g3AnIdentitySubmissionLeavesTheUserPendingAndTheGridOpensTheStatus() {
        // The controller is built here instead of inside `mine(phone)` so that
        // `submitAndSeeItPending` can later pause and resume this same MainActivity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = mine(controller, "13800000004");
        AuthPhoneActivity form = open(main, "实名认证", AuthPhoneActivity.class);
        type(form, R.id.etName, "张伟");
        type(form, R.id.etIdCard, "110101199001011234");
        // `sendCode` waits until the countdown shows that a code went out, then types the code
        // TestServer holds for this phone.
        sendCode(form, "13800000004");
        submitAndSeeItPending(controller, form, "实名认证");
    }

    @Test
    public void g3ABankCardSubmissionLeavesTheCardPendingAndTheGridOpensTheStatus() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = mine(controller, "13800000101");
        AuthPhoneActivity form = open(main, "绑定银行卡", AuthPhoneActivity.class);
        // Index 2 depends on the order of the server's bank list, and the next line checks which
        // bank that index picked.
        pickBank(form, 2);
        assertEquals("招商银行", ((TextView) form.findViewById(R.id.tvBank)).getText().toString());
        type(form, R.id.etCardNo, "6225880112345678");
        type(form, R.id.etPhone, "13900000101");
        sendCode(form, "13900000101");
        submitAndSeeItPending(controller, form, "绑定银行卡");
    }

    @Test
    public void g4ACommentAddedToACourseShowsWithTheCount() {
        CourseActivity courses = open(mine("13800000002"), "美颜课堂", CourseActivity.class);
        TestServer.await(() -> find(root(courses), "销售技巧（音频）") != null);
        // Switching to the article tab starts another load, so the test waits for an article title
        // before it clicks the list.
        courses.findViewById(R.id.rbArticle).performClick();
        TestServer.await(() -> find(root(courses), "护肤基础课") != null);
        AdapterView<?> list = (AdapterView<?>) courses.findViewById(R.id.lvList);
        // The first list row is clicked at position 0, which opens VoiceDetailActivity for that
        // course.
        list.performItemClick(list.getChildAt(0), 0, 0);
        VoiceDetailActivity course = Screens.next(courses, VoiceDetailActivity.class);
        // Position 0 of this list is a header and not a comment, so `comment(comments, 1)` reads
        // the first real comment.
        AdapterView<?> comments = (AdapterView<?>) course.findViewById(R.id.lvList);
        // The count label and the first comment arrive in separate requests, so the test waits for
        // both before it posts.
        TestServer.await(() -> find(root(course), "评论(1)") != null && "讲得很清楚".equals(comment(comments, 1)));

        type(course, R.id.etContent, "很有用");
        Screens.click(course, "发送");
        // The new comment goes to the top at position 1 and the label counts 2. The earlier
        // comment moves down to position 2, as the next line checks.
        TestServer.await(() -> "很有用".equals(comment(comments, 1)) && find(root(course), "评论(2)") != null);
        assertEquals("讲得很清楚", comment(comments, 2));
    }

    @Test
    public void g5FaqListsCategoriesThenTheirQuestions() {
        FAQActivity faq = open(mine("13800000002"), "常见问题", FAQActivity.class);
        AdapterView<?> categories = (AdapterView<?>) faq.findViewById(R.id.lvFAQ);
        TestServer.await(() -> find(root(faq), "账户问题") != null);
        // Clicking the first category opens a second FAQActivity that lists only that category's
        // questions.
        categories.performItemClick(categories.getChildAt(0), 0, 0);
        FAQActivity questions = Screens.next(faq, FAQActivity.class);
        TestServer.await(() -> find(root(questions), "如何修改密码？") != null && find(root(questions), "忘记密码怎么办？") != null);
        // This is checked only after the await, so the list has loaded and a question from another
        // category is really missing, not just still on its way.
        assertNull(find(root(questions), "多久发货？"));
    }

    @Test
    public void g6AboutUsShowsTheVersion() {
        AboutUsActivity about = open(mine("13800000002"), "关于我们", AboutUsActivity.class);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void theGridRoutesByAuthStatusAndCardStatus() {
        MainActivity verified = mine("13800000001"); // authStatus 2, card passed
        // `build` creates the screen from the started intent with its extras, which shows that the
        // routed screen can start with what the grid passed to it.
        build(opens(verified, "授权证书", CertActivity.class));
        build(opens(verified, "实名认证", AuthIdentitySuccssdActivity.class));
        build(opens(verified, "绑定银行卡", AuthCardSuccssdActivity.class));

        MainActivity pending = mine("13800000003"); // authStatus 1
        // `assertToast` clicks only once and asserts that no activity started, so for this user
        // the gate blocks the click and shows a toast.
        assertToast(pending, "授权证书", "请先实名认证");
        assertToast(pending, "绑定银行卡", "请先实名认证");
        assertPending(build(opens(pending, "实名认证", SubmitStatusActivity.class)), "实名认证");

        MainActivity failed = mine("13800000005"); // authStatus 3
        SubmitStatusActivity status = build(opens(failed, "实名认证", SubmitStatusActivity.class));
        // The failure status and its reason are loaded by the status screen, so the test waits for
        // the status text first.
        TestServer.await(() -> "审核失败".equals(text(status, R.id.tvStatus)));
        assertEquals("身份证照片不清晰", text(status, R.id.tvTips));

        MainActivity cardFailed = mine("13800000110"); // authStatus 2, card refused
        SubmitStatusActivity card = build(opens(cardFailed, "绑定银行卡", SubmitStatusActivity.class));
        assertEquals("绑定银行卡", card.getNavBar().title);
        assertEquals("审核失败", text(card, R.id.tvStatus));
        assertEquals("银行卡号有误", text(card, R.id.tvTips));
    }

    @Test
    public void theIdentityAndCardFormsCheckTheirFields() {
        TestServer.login("13800000004", "123456");
        // The type extra used here gives the identity form, whose phone field is filled in from
        // the login and cannot be edited.
        AuthPhoneActivity identity = form(10003);
        assertEquals("13800000004", text(identity, R.id.etPhone));
        assertFalse(identity.findViewById(R.id.etPhone).isEnabled());
        // Each `assertSubmitSays` clicks submit with the next field still empty and expects the
        // toast for that field, so the fields are filled one at a time in the order the form
        // checks them.
        assertSubmitSays(identity, "请输入真实姓名");
        type(identity, R.id.etName, "张伟");
        assertSubmitSays(identity, "请输入身份证号");
        type(identity, R.id.etIdCard, "110101199001011234");
        assertSubmitSays(identity, "请输入验证码");
        // This code was not taken from `TestServer.smsCode`, so the server refuses it and the form
        // must stay open.
        type(identity, R.id.etCode, "000000");
        Screens.click(identity, "提交");
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(identity.isFinishing());

        TestServer.login("13800000101", "123456");
        AuthPhoneActivity card = form(10004);
        // The card form type hides the name field and checks the bank first.
        assertEquals(View.GONE, card.findViewById(R.id.etName).getVisibility());
        assertSubmitSays(card, "请选择银行");
        pickBank(card, 0);
        assertSubmitSays(card, "请输入银行卡号");
        type(card, R.id.etCardNo, "6222020200112233");
        assertSubmitSays(card, "请输入手机号码");
        // Asking for a code without a phone number gives the same toast as submitting without one.
        Screens.click(card, "获取验证码");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(card, R.id.etPhone, "13900000101");
        assertSubmitSays(card, "请输入验证码");
    }

    @Test
    public void theBankPickerWaitsForTheBanks() {
        TestServer.login("13800000101", "123456");
        TestServer.offline(() -> { // the banks do not come
            AuthPhoneActivity card = form(10004);
            // While offline, the bank request fails and shows a toast. Waiting for that toast
            // shows the load has ended without any banks.
            TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
            card.findViewById(R.id.tvBank).performClick();
            Screens.idle();
            // With no banks loaded, tapping the bank field shows no picker dialog at all, not even
            // an empty one.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        });
    }

    @Test
    public void anEmptyCommentIsRefused() {
        TestServer.login("13800000002", "123456");
        Intent intent = new Intent().putExtra("COURSE_ID", "k1");
        VoiceDetailActivity course = Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup().get();
        TestServer.await(() -> find(root(course), "评论(1)") != null
                && ((AdapterView<?>) course.findViewById(R.id.lvList)).getCount() == 2); // the comments are a request of their own
        // A comment made only of spaces counts as empty.
        type(course, R.id.etContent, "   ");
        Screens.click(course, "发送");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // The list keeps its two rows, so nothing was added.
        assertEquals(2, ((AdapterView<?>) course.findViewById(R.id.lvList)).getCount()); // the header and one comment
    }

    @Test
    public void aCommentIsAddedWhenTheCourseFailedToLoad() {
        TestServer.login("13800000002", "123456");
        Intent intent = new Intent().putExtra("COURSE_ID", "k1");
        // The lambda can capture only effectively final locals, so the activity built inside the
        // offline block is passed out through an AtomicReference.
        AtomicReference<VoiceDetailActivity> course = new AtomicReference<>();
        // The count is taken before the build so the await can wait for exactly two new toasts,
        // one for each failed request.
        int shown = ShadowToast.shownToastCount();
        TestServer.offline(() -> {
            course.set(Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup().get());
            TestServer.await(() -> ShadowToast.shownToastCount() == shown + 2); // the course and its comments
        });
        // After the offline block ends, the comment is sent with the server reachable, even though
        // the course itself never loaded.
        type(course.get(), R.id.etContent, "很有用");
        Screens.click(course.get(), "发送");
        TestServer.await(() -> "很有用".equals(comment((AdapterView<?>) course.get().findViewById(R.id.lvList), 1)));
    }

    private static MainActivity mine(String phone) {
        return mine(Robolectric.buildActivity(MainActivity.class), phone);
    }

    private static MainActivity mine(ActivityController<MainActivity> controller, String phone) {
        TestServer.login(phone, "123456");
        // `setup` takes the activity through create, start and resume, so the tabs exist before
        // tab 4 is clicked.
        MainActivity main = controller.setup().get();
        clickTab(main, 4);
        return main;
    }

    /** Clicks the grid item until it opens that screen (the gates wait on the user and card answers). */
    private static Intent opens(MainActivity main, String title, Class<? extends Activity> screen) {
        AtomicReference<Intent> opened = new AtomicReference<>();
        TestServer.await(() -> {
            Screens.clickGrid(main, title);
            // `getNextStartedActivity` removes the intent it returns, so each pass sees only what
            // its own click started. A blocked click leaves it null, and intents for other screens
            // are dropped until the wanted class appears.
            Intent intent = shadowOf(main).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(screen.getName())) opened.set(intent);
            return opened.get() != null;
        });
        return opened.get();
    }

    private static <T extends Activity> T open(MainActivity main, String title, Class<T> screen) {
        // This does not wait or retry, so it suits grid items whose screen opens on the first
        // click.
        Screens.clickGrid(main, title);
        return Screens.next(main, screen);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T build(Intent intent) {
        try {
            // The screen's class comes from the intent's component, and the intent itself is
            // passed in so that its extras reach the screen.
            return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test as an assertion error instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    private static AuthPhoneActivity form(int type) {
        Intent intent = new Intent().putExtra("intenttypekey", type);
        return Robolectric.buildActivity(AuthPhoneActivity.class, intent).setup().get();
    }

    private static void assertToast(MainActivity main, String title, String toast) {
        Screens.clickGrid(main, title);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A null intent here means the gate stopped the click from starting any screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static void assertPending(SubmitStatusActivity status, String title) {
        assertEquals(title, status.getNavBar().title);
        assertEquals("待审核", text(status, R.id.tvStatus));
    }

    /** Submits the filled form: the status screen shows it pending, and so does the grid once the Mine tab resumes. */
    private static void submitAndSeeItPending(ActivityController<MainActivity> controller, AuthPhoneActivity form, String title) {
        Screens.click(form, "提交");
        // The form closes only after the server accepts the submission, so waiting for
        // `isFinishing` waits for that answer.
        TestServer.await(form::isFinishing);
        assertPending(Screens.next(form, SubmitStatusActivity.class), title);
        // Pausing and resuming the Mine tab's activity is what the grid relies on to pick up the
        // new status, and `opens` then keeps clicking until the status screen is started.
        controller.pause().resume();
        assertPending(build(opens(controller.get(), title, SubmitStatusActivity.class)), title);
    }

    private static void assertSubmitSays(AuthPhoneActivity form, String toast) {
        Screens.click(form, "提交");
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Asks for the code, waits for the countdown that starts when it is sent, and types it. */
    private static void sendCode(AuthPhoneActivity form, String phone) {
        Screens.click(form, "获取验证码");
        // The countdown text shows only after the code was sent, so typing the code any earlier
        // could use a code the server has not issued yet.
        TestServer.await(() -> text(form, R.id.countDownView).endsWith("秒后重新获取"));
        type(form, R.id.etCode, TestServer.smsCode(phone));
    }

    /** Opens the bank picker (once the banks are loaded) and picks the one at that index. */
    private static void pickBank(AuthPhoneActivity form, int index) {
        // The picker can show up before the banks have loaded, so the test keeps clicking until
        // the latest dialog has at least one item.
        TestServer.await(() -> {
            form.findViewById(R.id.tvBank).performClick();
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            return picker != null && shadowOf(picker).getItems().length > 0;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        // Idling runs the work the item click posted, so the chosen bank shows in `tvBank` before
        // any assertion.
        Screens.idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String comment(AdapterView<?> comments, int position) {
        // A position past the end returns null instead of throwing, so the await conditions that
        // call this stay false until the rows arrive.
        return comments.getCount() > position ? ((Comment) comments.getItemAtPosition(position)).content : null;
    }

    private static View root(Activity activity) {
        // The decor view covers the whole window, so `find` searches every view the screen shows.
        return activity.getWindow().getDecorView();
    }
}
