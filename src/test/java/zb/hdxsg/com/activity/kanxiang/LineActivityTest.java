/*
 * Drives the life-line and marriage-line screens through one shared check, since both use the same
 * view ids. The check covers the title, each row's title from the list adapter, and the bundled
 * web page loaded in the WebView. It also covers the two radio buttons that swap list and web
 * view, the switch to the error page on a failed load, and the back button.
 */
package zb.hdxsg.com.activity.kanxiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import zb.hdxsg.com.R;

/**
 * The life-line and marriage-line screens, which share one layout.
 */
@RunWith(RobolectricTestRunner.class)
public class LineActivityTest {

    @Test
    public void lifeLine() {
        // Gives the screen class, its title, the asset page name and the expected row titles in
        // adapter order.
        check(ShengMingXianActivity.class, "生命线", "shengming", "长而清晰", "短而浅", "中途断开", "末端分叉");
    }

    @Test
    public void marriageLine() {
        check(HunYinXianActivity.class, "婚姻线", "hunyin", "一条清晰", "两条并行", "末端分叉");
    }

    /**
     * rows supplies both the expected row count and each row's title, so a row added to the
     * screen's list data has to be added here too.
     */
    private static void check(Class<? extends Activity> screen, String title, String page,
                              String... rows) {
        Activity activity = Robolectric.setupActivity(screen);
        assertEquals(title, ((TextView) activity.findViewById(R.id.title_tv)).getText());
        ListView lv = activity.findViewById(R.id.lv);
        assertEquals(rows.length, lv.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            // The row is built through getView with no recycled view, so each check binds a fresh
            // row instead of relying on what the ListView has laid out.
            View row = lv.getAdapter().getView(i, null, lv);
            assertEquals(rows[i], ((TextView) row.findViewById(R.id.yan_pi_tiao_item_title_tv)).getText());
        }
        WebView webView = activity.findViewById(R.id.webView);
        // The page must come from the web folder in the bundled assets, named by the page argument
        // with an .html ending.
        assertEquals("file:///android_asset/web/" + page + ".html", shadowOf(webView).getLastLoadedUrl());
        RadioButton image = activity.findViewById(R.id.tuxiang_rb);
        RadioButton text = activity.findViewById(R.id.wenzi_rb);

        // The radio buttons must act as a group: checking one unchecks the other and switches
        // which of the list and the web view is visible.
        text.performClick();
        assertTrue(text.isChecked() && !image.isChecked());
        assertEquals(View.GONE, lv.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        image.performClick();
        assertTrue(image.isChecked() && !text.isChecked());
        assertEquals(View.VISIBLE, lv.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // A page that fails to load gives way to the bundled error page.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, new FailedRequest(), null);
        // The error argument above is null, so the screen's client must load the error page
        // without reading any error details.
        assertEquals("file:///android_asset/web/error.html", shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * A minimal request for the client's error callback. It is only read for its fixed answers.
     */
    private static class FailedRequest implements WebResourceRequest {
        public Uri getUrl() {
            // Names a page absent from the assets.
            return Uri.parse("file:///android_asset/web/missing.html");
        }

        public boolean isForMainFrame() {
            // Reported as not the main frame; the screen's client is still expected to load the
            // error page for it.
            return false;
        }

        public boolean isRedirect() {
            return false;
        }

        public boolean hasGesture() {
            return false;
        }

        public String getMethod() {
            return "GET";
        }

        public Map<String, String> getRequestHeaders() {
            return Collections.emptyMap();
        }
    }
}
