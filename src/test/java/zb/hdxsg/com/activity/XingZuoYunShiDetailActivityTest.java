/*
 * Exercises the sign detail screen against the horoscope service. The screen is opened with a
 * position extra, and the worker thread's messages are pumped through the main looper. Tabs,
 * pages, toasts and the offline panel are then compared with what a second, direct request to the
 * service returns. The four tests cover a full reply, starting offline and recovering through
 * refresh, a position outside the sign range, and a reply that arrives after the screen is
 * destroyed.
 */
package zb.hdxsg.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.show.api.ShowApiRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import zb.hdxsg.com.App;
import zb.hdxsg.com.R;
import zb.hdxsg.com.modle.StarLuck;
import zb.hdxsg.com.modle.StarLuckAdapterModle;

@RunWith(RobolectricTestRunner.class)
public class XingZuoYunShiDetailActivityTest {

    /**
     * setup runs the start-up lifecycle, so the returned screen has been created, started and
     * resumed.
     */
    private XingZuoYunShiDetailActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                XingZuoYunShiDetailActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(XingZuoYunShiDetailActivity.class, intent).setup().get();
    }

    /** Runs the main looper a task at a time until the worker thread's messages bring done. */
    private static void waitFor(BooleanSupplier done) {
        // A ten-second ceiling keeps a missing reply from hanging the test. runOneTask runs one
        // queued main-looper task, so the condition is checked again after each task.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Checked again after the loop, so a timeout fails here instead of letting the test carry
        // on without data.
        assertTrue(done.getAsBoolean());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void setNetwork(NetworkInfo info) {
        // A null info makes NetworkUtils.isNetworkConnected report offline, and a connected info
        // makes it report online. Tests set this before the step that reads it.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    @Test
    public void showsFivePeriodsOfTheSignFromTheReply() {
        XingZuoYunShiDetailActivity activity = open(4);
        ViewPager vp = activity.findViewById(R.id.vp_content);
        // Waits until the screen has set the pager's adapter; the test takes this as the sign that
        // the reply has been handled.
        waitFor(() -> vp.getAdapter() != null);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        String[] titles = {"今日", "明日", "本周", "本月", "今年"};
        assertEquals(titles.length, tabs.getTabCount());

        // Position 4 maps to the sign code at index 4 of TextViewUtils' table. This direct request
        // asks for that sign with every extra period turned on, and its body gives the expected
        // values.
        StarLuck.ShowapiResBodyBean body = App.GSON.fromJson(new ShowApiRequest("", "", "")
                .addTextPara("star", "shizi").addTextPara("needTomorrow", "1")
                .addTextPara("needWeek", "1").addTextPara("needMonth", "1")
                .addTextPara("needYear", "1").post(), StarLuck.class).getShowapi_res_body();
        // Same order as the tab titles: day, tomorrow, week, month, year.
        StarLuckAdapterModle[] periods = {body.getDay(), body.getTomorrow(), body.getWeek(),
                body.getMonth(), body.getYear()};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            // Switching without smooth scrolling, then idling the looper, lets the pager create
            // the selected page and its neighbours before they are searched.
            vp.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            StarLuckAdapterModle expected = periods[i];
            View page = null;
            // The pager's children also hold neighbouring pages and need not be in page order, so
            // the page is found by its general text. If two children match, the last one wins.
            for (int c = 0; c < vp.getChildCount(); c++) {
                if (text(vp.getChildAt(c), R.id.general_txt).equals(expected.getGeneral_txt())) {
                    page = vp.getChildAt(c);
                }
            }
            assertNotNull(titles[i], page);
            // The reply text must open with the sign's name and the tab title, which ties each
            // period to the tab shown for it.
            assertTrue(expected.getGeneral_txt().startsWith("狮子座" + titles[i]));
            assertEquals("狮子座", text(page, R.id.luck_star_name));
            assertEquals(expected.getDay_notice(), text(page, R.id.day_notice));
            assertEquals(expected.getLove_txt(), text(page, R.id.love_txt));
            assertEquals(expected.getMoney_txt(), text(page, R.id.money_txt));
            assertEquals(expected.getWork_txt(), text(page, R.id.work_txt));
            assertEquals(expected.getLucky_num(), text(page, R.id.lucky_num));
            assertEquals(expected.getLucky_direction(), text(page, R.id.lucky_direction));
            int[] ids = {R.id.summary_star, R.id.love_star, R.id.money_star, R.id.work_star};
            int[] stars = {expected.getSummary_star(), expected.getLove_star(),
                    expected.getMoney_star(), expected.getWork_star()};
            for (int s = 0; s < ids.length; s++) {
                // RatingBar writes ★ for each filled star and pads with ☆ to five, so removing ☆
                // leaves as many characters as the rating. This holds only for ratings from 0 to
                // 5.
                assertEquals(stars[s], text(page, ids[s]).replace("☆", "").length());
            }
        }
        // isFinishing turns true once finish has been called, so this checks that back closes the
        // screen.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsTheNoNetworkPageUntilRefreshFindsTheNetwork() {
        // Cleared before the screen is built, so its first network check sees no connection.
        setNetwork(null);
        XingZuoYunShiDetailActivity activity = open(0);
        View noNet = activity.findViewById(R.id.noNetLayout);
        // Offline at creation, the screen must show the toast and the no-network panel.
        assertEquals("请先检查网络！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, noNet.getVisibility());

        // A refresh while still offline must keep the panel and show the no-network string
        // somewhere in the window. Idling first lets anything posted by the click run.
        activity.findViewById(R.id.refreshBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasText(activity.getWindow().getDecorView(),
                activity.getString(R.string.lotter_no_net)));
        assertEquals(View.VISIBLE, noNet.getVisibility());

        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.findViewById(R.id.refreshBtn).performClick();
        // Once online, the refresh hides the panel at once, before any looper task runs; the five
        // tabs appear only after the reply is handled.
        assertEquals(View.GONE, noNet.getVisibility());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 5);
    }

    @Test
    public void aReplyWithoutBodyOnlyToasts() {
        // Position 12 is outside 0 to 11, the range TextViewUtils.getStar maps to a sign code. The
        // screen must then only toast and leave the pager without an adapter.
        XingZuoYunShiDetailActivity activity = open(12);
        waitFor(() -> "服务器数据不存在！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((ViewPager) activity.findViewById(R.id.vp_content)).getAdapter());
    }

    @Test
    public void aReplyAfterTheScreenClosedIsHandledWithoutTheDialog() {
        // Starting offline holds back a request at creation, so the refresh click below is what
        // sends it, at a moment the test controls.
        setNetwork(null);
        ActivityController<XingZuoYunShiDetailActivity> controller = Robolectric.buildActivity(
                XingZuoYunShiDetailActivity.class, new Intent()).setup();
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        controller.get().findViewById(R.id.refreshBtn).performClick();
        // Waits until the screen's static pd reports isShowing, so the request is under way before
        // the screen is torn down.
        waitFor(() -> XingZuoYunShiDetailActivity.pd.isShowing());
        ViewPager vp = controller.get().findViewById(R.id.vp_content);
        // No main-looper task runs between the wait and here, so the screen is destroyed before
        // its reply is handled. After that, pd must be null.
        controller.pause().stop().destroy();
        assertNull(XingZuoYunShiDetailActivity.pd);
        // The pager reference was taken before destroy, so the late reply must still set its
        // adapter without failing.
        waitFor(() -> vp.getAdapter() != null);
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly; it returns on the first match.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
