/*
 * Drives the complaint hub, complaint and product feedback forms, their records, the moments list
 * and a moment's detail under Robolectric against the test server. Each flow logs in with
 * TestServer.login, opens the main screen through Screens, taps a grid entry and follows each
 * started intent with Screens.next. Answers arrive asynchronously, so the tests wait with
 * TestServer.await on view text, row counts or toast counts before acting. The helpers at the
 * bottom choose options in expandable lists, fill the description field, attach an image through
 * the picker activity, and read adapters back into id lists or strings so a whole screen can be
 * compared in one assertion. Toast text read through ShadowToast is how validation messages and
 * request errors are checked.
 */
package com.gardania.mymj.ui.activities;

import static com.gardania.mymj.Screens.find;
import static com.gardania.mymj.Screens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.gardania.mymj.R;
import com.gardania.mymj.Screens;
import com.gardania.mymj.TestServer;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.model.Complaint;
import com.gardania.mymj.model.Moment;
import com.gardania.mymj.ui.activities.complaint.ComplaintActivity;
import com.gardania.mymj.ui.activities.complaint.ComplaintRecordActivity;
import com.gardania.mymj.ui.activities.complaint.FeedbackActivity;
import com.gardania.mymj.ui.activities.complaint.FeedbackDetailActivity;
import com.gardania.mymj.ui.activities.complaint.ProductFeedbackActivity;
import com.gardania.mymj.ui.activities.moments.LikeActivity;
import com.gardania.mymj.ui.activities.moments.MomentActivity;
import com.gardania.mymj.ui.activities.moments.MomentDetailActivity;
import com.gardania.mymj.ui.adapter.list.MomentAdapter;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs F1-F5: the complaint hub, complaints, product feedback, records, moments and a moment's detail. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintMomentJobsTest {

    /** A screen tall enough for the product feedback form's three open groups and its footer. */
    private static final String TALL = "h1600dp";

    @Before
    public void setUp() {
        // reset runs after start on every test, so no test depends on another's submissions, likes
        // or comments.
        TestServer.start();
        TestServer.reset();
    }

    @Test
    @Config(qualifiers = TALL)
    public void f1TheHubsProductFeedbackIsSentAndListedInItsRecords() {
        ComplaintActivity hub = hub("13800000002");
        hub.findViewById(R.id.ivFeedback).performClick();
        ProductFeedbackActivity form = Screens.next(hub, ProductFeedbackActivity.class);
        ExpandableListView list = (ExpandableListView) form.findViewById(R.id.elList);
        // The choices go in the order the form checks them when submitted, as the validation test
        // further down shows.
        choose(list, "产品分类", "彩妆");
        choose(list, "产品名称", "丝绒哑光口红 #01 正红");
        choose(list, "反馈类型", "包装问题");
        type(form, "外盒压坏了");
        // The records are awaited at two rows: the one already on the server plus the one just
        // sent.
        ComplaintRecordActivity records = submitThenRecords(form, "反馈记录");
        // Records list newest first, so the new feedback is row 0.
        assertNotNull(find(row(records, 0), "类型：包装问题"));
        assertNotNull(find(row(records, 0), "外盒压坏了"));
    }

    @Test
    public void f2AComplaintWithTypeTextAndImageIsListedFirst() throws Exception {
        FeedbackActivity form = complaintForm(hub("13800000002"));
        // Waits for text that the form loads from the server, so the choice below is made on a
        // loaded form.
        TestServer.await(() -> find(form.getWindow().getDecorView(), "美颜总部") != null);
        choose((ExpandableListView) form.findViewById(R.id.elList), "投诉类型", "乱价窜货");
        type(form, "跨区低价销售");
        pickImage(form);
        ComplaintRecordActivity records = submitThenRecords(form, "投诉记录");
        assertNotNull(find(row(records, 0), "类型：乱价窜货"));
        assertNotNull(find(row(records, 0), "跨区低价销售"));
        // The record already on the server moves down to row 1 behind the new complaint.
        assertNotNull(find(row(records, 1), "类型：服务态度差"));
        Complaint sent = (Complaint) records.getListView().getItemAtPosition(1);
        // Asks the server directly for the sent complaint, so the check covers the image upload
        // and not only what the row shows.
        assertEquals(1, ApiManager.buildApi(form).feedbackDetail(sent.orderId).execute().body().data.images.size());
    }

    @Test
    public void f3ARecordOpensItsDetailWithTheComplaintsNumberAndTime() {
        FeedbackActivity form = complaintForm(hub("13800000002"));
        Screens.click(form, "投诉记录");
        ComplaintRecordActivity records = Screens.next(form, ComplaintRecordActivity.class);
        // Before anything is sent, the user has one record.
        TestServer.await(() -> rows(records) == 1);
        ListView list = records.getListView();
        list.performItemClick(row(records, 0), 1, 0);
        FeedbackDetailActivity detail = Screens.next(records, FeedbackDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        TestServer.await(() -> find(root, "投诉编号：FK0001") != null);
        TextView number = find(root, "记录编号：");
        // The number's value sits in the sibling at index 1 of its label's parent, not in the
        // label itself.
        assertEquals("FK0001", ((TextView) ((ViewGroup) number.getParent()).getChildAt(1)).getText().toString());
        assertNotNull(find(root, "提交时间："));
        // The message passed to assertNotNull names the text that is missing.
        for (String text : new String[]{"服务态度差", "上级回复太慢", "美颜总部", "13800000001", "已核实并处理"}) {
            assertNotNull(text, find(root, text));
        }
    }

    @Test
    public void f4MomentsOfAPastYearFollowTheirHeadingAfterLoadMoreAndOpenTheirDetail() {
        MainActivity main = mine("13800000002");
        Screens.clickGrid(main, "美颜圈");
        MomentActivity moments = Screens.next(main, MomentActivity.class);
        ExpandableListView list = (ExpandableListView) moments.findViewById(R.id.elList);
        // Waits for the author heading and the full first page of ten moments before scrolling.
        TestServer.await(() -> find(list, "美颜官方") != null && topics(list).size() == 10);
        // Selecting the last position brings the end of the list into view, which triggers loading
        // the next page.
        list.setSelection(list.getCount() - 1);
        TestServer.await(() -> topics(list).size() == 12);
        assertEquals(Arrays.asList("t1", "t2", "t3", "t4", "t5", "t6", "t7", "t8", "t9", "t10", "t11", "t12"), topics(list));
        // Going back 400 days always lands in an earlier calendar year than today, since no year
        // has more than 366 days; it is one year back or, early in January, two.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.DAY_OF_YEAR, -400);
        String groups = groups(list);
        // groups() writes a year heading as its own empty group, so "YEAR年[] [t12]" means t12 sits
        // alone in the group right after its year's heading.
        assertEquals(groups, true, groups.endsWith(past.get(Calendar.YEAR) + "年[] [t12]"));

        // Scrolls back to the top and lets the UI settle so t1's row is laid out before its text
        // is clicked.
        list.setSelection(0);
        Screens.idle();
        Screens.click(moments, "新品到货，快来看看吧！");
        // The intent is inspected instead of started, so the extras the detail screen receives can
        // be checked.
        Intent intent = Screens.started(moments);
        assertEquals(MomentDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("t1", ((Moment) intent.getSerializableExtra("MOMENT")).topicId);
        assertNotNull(intent.getSerializableExtra("AUTHOR"));
    }

    @Test
    public void f5ALikeAddsTheUserASecondTapRemovesItAndACommentIsAdded() {
        MomentDetailActivity detail = momentDetail();
        ViewGroup likes = (ViewGroup) detail.findViewById(R.id.likeView);
        // The seeded moment has two likers, so liking adds the user as a third child and a second
        // tap takes the count back to two.
        detail.findViewById(R.id.ivLike).performClick();
        TestServer.await(() -> likes.getChildCount() == 3);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.ivLike).performClick();
        TestServer.await(() -> likes.getChildCount() == 2);
        assertEquals("已取消点赞", ShadowToast.getTextOfLatestToast());

        ListView comments = (ListView) detail.findViewById(R.id.lvList);
        ((EditText) detail.findViewById(R.id.etContent)).setText("收到，谢谢");
        Screens.click(detail, "发送");
        // After sending, the adapter is expected to count four, and the input must be emptied.
        TestServer.await(() -> comments.getAdapter().getCount() == 4);
        assertEquals("", ((EditText) detail.findViewById(R.id.etContent)).getText().toString());

        detail.findViewById(R.id.flLike).performClick();
        LikeActivity likeList = Screens.next(detail, LikeActivity.class);
        // The like list shows the two likers left after the unlike.
        TestServer.await(() -> rows(likeList.getListView()) == 2);
    }

    @Test
    public void failedMomentRequestsEndTheirPullAndLoadMore() {
        MainActivity main = mine("13800000002");
        Screens.clickGrid(main, "美颜圈");
        AtomicReference<MomentActivity> noAuthor = new AtomicReference<>();
        // Opening moments while offline must raise an error toast; the AtomicReference carries the
        // activity out of the lambda, which cannot assign a local.
        TestServer.offline(() -> afterAToast(() -> noAuthor.set(Screens.next(main, MomentActivity.class))));
        PtrFrameLayout noAuthorPull = (PtrFrameLayout) noAuthor.get().findViewById(R.id.pullRefresh);
        // Even on a screen whose first load failed, a pull must end its refreshing state.
        Screens.pull(noAuthorPull);
        assertFalse(noAuthorPull.isRefreshing());

        Screens.clickGrid(main, "美颜圈");
        MomentActivity moments = Screens.next(main, MomentActivity.class);
        ExpandableListView list = (ExpandableListView) moments.findViewById(R.id.elList);
        PtrFrameLayout pull = (PtrFrameLayout) moments.findViewById(R.id.pullRefresh);
        TestServer.await(() -> topics(list).size() == 10);
        // Both a pull and a load-more fail here; each must show a toast, and the pull must not
        // stay refreshing.
        TestServer.offline(() -> {
            afterAToast(() -> Screens.pull(pull));
            assertFalse(pull.isRefreshing());
            afterAToast(() -> list.setSelection(list.getCount() - 1));
        });
        // Back online, scrolling to the top and then to the end again must still load page two, so
        // a failed load-more does not block later ones.
        list.setSelection(0);
        Screens.idle();
        list.setSelection(list.getCount() - 1);
        TestServer.await(() -> topics(list).size() == 12);
    }

    @Test
    public void shareEndsItsLoadingOnATextMomentAndSaysWhenTheImagesCannotBeSaved() throws Exception {
        MomentDetailActivity images = momentDetail(); // t1, three images
        // A plain file is created where the images' folder should go, so saving the images fails.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "美颜秘笈");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile()); // a file where the images' folder goes: they cannot be saved
        Screens.click(images, "分享");
        TestServer.await(() -> "图片下载失败".equals(ShadowToast.getTextOfLatestToast()));

        // The second half opens a moment that has text and no images.
        MainActivity main = mine("13800000002");
        Screens.clickGrid(main, "美颜圈");
        MomentActivity moments = Screens.next(main, MomentActivity.class);
        String text = "每日护肤小贴士：洁面后三分钟内使用精华效果更好。";
        TestServer.await(() -> find(moments.getWindow().getDecorView(), text) != null);
        Screens.click(moments, text);
        MomentDetailActivity detail = Screens.next(moments, MomentDetailActivity.class);
        TestServer.await(() -> find(detail.findViewById(R.id.lvList), text) != null);
        Screens.click(detail, "分享");
        // Sharing a text-only moment must not leave the loading overlay shown.
        assertFalse(detail.findViewById(R.id.flLoading).isShown());
    }

    @Test
    public void aLikeListWithoutATopicSaysSoAndCloses() {
        // Built with no intent extras, so the activity has no topic to show.
        LikeActivity likes = Robolectric.buildActivity(LikeActivity.class).setup().get();
        assertTrue(likes.isFinishing());
        assertEquals("主题不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHubTurnsATopAccountAwayFromComplaining() {
        // This phone number's account is a top account, which the hub refuses to let complain.
        ComplaintActivity hub = hub("13800000001");
        hub.findViewById(R.id.ivComplaint).performClick();
        assertEquals("您是顶级账号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = TALL)
    public void theFormsAskForEachChoiceThenForTextOrAnImage() {
        ComplaintActivity hub = hub("13800000002");
        FeedbackActivity complaint = complaintForm(hub);
        ExpandableListView types = (ExpandableListView) complaint.findViewById(R.id.elList);
        // Waits for the three complaint types to load, so the first toast comes from validation
        // rather than from an empty list.
        TestServer.await(() -> types.getExpandableListAdapter().getChildrenCount(0) == 3);
        Screens.click(complaint, "提交");
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        choose(types, "投诉类型", "其他");
        Screens.click(complaint, "提交");
        assertEquals("请填写描述或至少上传一张图片", ShadowToast.getTextOfLatestToast());

        hub.findViewById(R.id.ivFeedback).performClick();
        ProductFeedbackActivity feedback = Screens.next(hub, ProductFeedbackActivity.class);
        ExpandableListView list = (ExpandableListView) feedback.findViewById(R.id.elList);
        TestServer.await(() -> list.getExpandableListAdapter().getChildrenCount(2) == 3);
        // Each step holds the group to open, the child to pick and the toast expected before that
        // choice; the null step makes the last submit check the description-or-image rule.
        String[][] steps = {{"产品分类", "彩妆", "请选择产品分类"}, {"产品名称", "丝绒哑光口红 #01 正红", "请选择产品"},
                {"反馈类型", "功能建议", "请选择反馈类型"}, {null, null, "请填写描述或至少上传一张图片"}};
        // Each pass submits first and then makes one choice, so each toast checks exactly one
        // missing field, in the form's order.
        for (String[] step : steps) {
            Screens.click(feedback, "提交");
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
            if (step[0] != null) choose(list, step[0], step[1]);
        }
        // No submit got past validation, so no screen was started.
        assertNull(shadowOf(feedback).getNextStartedActivity());
    }

    @Test
    public void momentsAreGroupedByYearThenDayAcrossPages() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        MomentAdapter adapter = new MomentAdapter();
        ExpandableListView list = new ExpandableListView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        // Three pages are appended one after another as load-more would do, with times newest
        // first.
        adapter.appendToDataList(moments("A", year + "-01-02 10:00:00", "B", year + "-01-01 12:00:00",
                "C", year + "-01-01 08:00:00", "D", (year - 1) + "-12-31 20:00:00"));
        adapter.appendToDataList(moments("E", (year - 1) + "-12-31 09:00:00", "F", (year - 1) + "-06-01 09:00:00",
                "G", (year - 2) + "-03-03 09:00:00"));
        adapter.appendToDataList(moments("H", (year - 2) + "-03-03 07:00:00"));
        // Worked result: A and B C are this year's days with no heading; D (page 1) and E (page 2)
        // share a day and join one group; F is another day of the same earlier year; G and H join
        // across pages 2 and 3; each earlier year gets one empty heading group.
        assertEquals("[A] [B C] " + (year - 1) + "年[] [D E] [F] " + (year - 2) + "年[] [G H]", groups(list));
        // a pull to refresh starts again from page 1: the past years get their headings again
        adapter.getDataList().clear();
        adapter.appendToDataList(moments("F", (year - 1) + "-06-01 09:00:00"));
        assertEquals((year - 1) + "年[] [F]", groups(list));
    }

    @Test
    public void aBlankCommentIsNotSent() throws Exception {
        MomentDetailActivity detail = momentDetail();
        ((EditText) detail.findViewById(R.id.etContent)).setText("   ");
        Screens.click(detail, "发送");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // The blank text is refused on the device, so the server still holds only the moment's one
        // comment.
        assertEquals(1, ApiManager.buildApi(detail).getGroupTopicDetail("t1").execute().body().data.comments.size());
    }

    // ---- the way there

    private static MainActivity mine(String phone) {
        // Logs in on the server and then opens the main screen on tab 4, where the grid entries
        // these flows use are.
        TestServer.login(phone, "123456");
        return Screens.main(4);
    }

    /**
     * Opens the hub from the main screen's grid after logging in with the given phone.
     */
    private static ComplaintActivity hub(String phone) {
        MainActivity main = mine(phone);
        Screens.clickGrid(main, "投诉反馈");
        return Screens.next(main, ComplaintActivity.class);
    }

    private static FeedbackActivity complaintForm(ComplaintActivity hub) {
        hub.findViewById(R.id.ivComplaint).performClick();
        return Screens.next(hub, FeedbackActivity.class);
    }

    /** The detail of the first moment (t1: two likes, one comment), opened from the moments list. */
    private static MomentDetailActivity momentDetail() {
        MainActivity main = mine("13800000002");
        Screens.clickGrid(main, "美颜圈");
        MomentActivity moments = Screens.next(main, MomentActivity.class);
        TestServer.await(() -> find(moments.getWindow().getDecorView(), "新品到货，快来看看吧！") != null);
        Screens.click(moments, "新品到货，快来看看吧！");
        MomentDetailActivity detail = Screens.next(moments, MomentDetailActivity.class);
        ViewGroup likes = (ViewGroup) detail.findViewById(R.id.likeView);
        // Waits for both likers so callers start from a known count of two.
        TestServer.await(() -> likes.getChildCount() == 2);
        return detail;
    }

    /** Submits the form, which goes back to the main screen, then opens its records from the title bar. */
    private static ComplaintRecordActivity submitThenRecords(Activity form, String recordsTitle) {
        Screens.click(form, "提交");
        TestServer.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit starts the main screen; the form is still the activity whose title
        // bar opens the records.
        assertEquals(MainActivity.class.getName(), Screens.started(form).getComponent().getClassName());
        Screens.click(form, recordsTitle);
        ComplaintRecordActivity records = Screens.next(form, ComplaintRecordActivity.class);
        // Two rows: the record already on the server and the one just sent.
        TestServer.await(() -> rows(records) == 2);
        return records;
    }

    /** Opens the group with this title when it is closed, then taps the child that shows this text. */
    private static void choose(ExpandableListView list, String group, String child) {
        TestServer.await(() -> find(list, group) != null);
        // The group is clicked only when the child is not already shown, because clicking an open
        // group would close it.
        if (find(list, child) == null) clickRow(list, group);
        TestServer.await(() -> find(list, child) != null);
        clickRow(list, child);
    }

    private static void clickRow(ExpandableListView list, String text) {
        View row = find(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Lets the click's posted work run before the next lookup.
        Screens.idle();
    }

    private static void type(Activity form, String text) {
        // The description field is taken as the first child of the image grid's parent.
        EditText edit = (EditText) ((ViewGroup) form.findViewById(R.id.gvImage).getParent()).getChildAt(0);
        edit.setText(text);
    }

    /** Taps the add tile, picks the test's PNG in the gallery and waits for its upload. */
    private static void pickImage(FeedbackActivity form) throws Exception {
        // The camera permission is granted before the add tile is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Writes the test image into the app's pictures folder so the picker has one file to show.
        Files.write(new File(dir, "proof.png").toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4zwAE/xkgFAAb8gP91pbyKwAAAABJRU5ErkJggg=="));
        GridView images = (GridView) form.findViewById(R.id.gvImage);
        images.getChildAt(0).findViewById(R.id.ivImage).performClick();
        Intent pick = Screens.started(form);
        // The picker is built from the intent the form started, so it gets the same extras.
        ImageGridActivity gallery = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        GridView files = (GridView) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        TestServer.await(() -> files.getChildCount() > 0);
        files.performItemClick(files.getChildAt(0), 0, 0);
        // Hands the picker's result back to the form as if the picker had finished.
        shadowOf(form).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // Waits until the grid goes from one item to two, which is how the test sees the image
        // accepted.
        TestServer.await(() -> images.getAdapter().getCount() == 2);
    }

    /** Runs the step and waits for the toast it brings (here: the error of a failed request). */
    private static void afterAToast(Runnable step) {
        // The count is taken before the step, so a new toast is seen even if its text matches the
        // previous one.
        int shown = ShadowToast.shownToastCount();
        step.run();
        TestServer.await(() -> ShadowToast.shownToastCount() > shown);
    }

    private static int rows(ComplaintRecordActivity records) {
        return rows(records.getListView());
    }

    private static int rows(ListView list) {
        // Leaves out header and footer views so only record rows are counted.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static View row(ComplaintRecordActivity records, int index) {
        ListView list = records.getListView();
        // getChildAt indexes the views on screen, so the first visible position is subtracted;
        // this works only while the row is laid out.
        return list.getChildAt(list.getHeaderViewsCount() + index - list.getFirstVisiblePosition());
    }

    /**
     * Reads the arguments as id and time pairs; an odd count makes the last idsAndTimes[i + 1]
     * throw.
     */
    private static ArrayList<Moment> moments(String... idsAndTimes) {
        ArrayList<Moment> page = new ArrayList<>();
        for (int i = 0; i < idsAndTimes.length; i += 2) {
            Moment m = new Moment();
            m.topicId = idsAndTimes[i];
            m.postTime = idsAndTimes[i + 1];
            m.topicType = 2;
            page.add(m);
        }
        return page;
    }

    /**
     * Flattens the moments in group then child order, ignoring headings.
     */
    private static ArrayList<String> topics(ExpandableListView list) {
        MomentAdapter adapter = (MomentAdapter) list.getExpandableListAdapter();
        ArrayList<String> ids = new ArrayList<>();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) ids.add(adapter.getChild(g, c).topicId);
        }
        return ids;
    }

    /** Each group as its shown year heading (if any) and its moments: "2025年[] [t12]". */
    private static String groups(ExpandableListView list) {
        MomentAdapter adapter = (MomentAdapter) list.getExpandableListAdapter();
        StringBuilder text = new StringBuilder();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            // With a null convertView the adapter builds a fresh group view; its first child is
            // the year heading, and a hidden heading adds no text.
            TextView year = (TextView) ((ViewGroup) adapter.getGroupView(g, true, null, list)).getChildAt(0);
            text.append(g == 0 ? "" : " ").append(year.getVisibility() == View.VISIBLE ? year.getText() : "").append('[');
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                text.append(c == 0 ? "" : " ").append(adapter.getChild(g, c).topicId);
            }
            text.append(']');
        }
        return text.toString();
    }
}
