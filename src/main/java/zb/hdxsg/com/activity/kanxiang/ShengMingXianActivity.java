/*
 * Presents the 生命线 topic in two views of activity_shengmingxian: a list backed by
 * ShengMingXianAdapter and a WebView loading the bundled asset shengming.html. Clicking tuxiang_rb
 * shows the list and hides the web page; clicking wenzi_rb shows the page and hides the list. When
 * either button becomes checked, the group listener clears the other. A page load error makes the
 * WebView show the bundled error page instead.
 */
package zb.hdxsg.com.activity.kanxiang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import zb.hdxsg.com.R;
import zb.hdxsg.com.adapter.ShengMingXianAdapter;
import zb.hdxsg.com.base.BaseActivity;

public class ShengMingXianActivity extends BaseActivity implements AdapterView.OnItemClickListener{


    private ListView lv;
    private RadioGroup rg;
    private RadioButton tuxiang_rb;
    private RadioButton wenzi_rb;
    private TextView title_tv;
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shengmingxian);
        initView();
    }

    private void initView() {
        title_tv = findViewById(R.id.title_tv);
        // The layout is shared with HunYinXianActivity, so the topic title is written here rather
        // than fixed in the layout.
        title_tv.setText("生命线");
        findViewById(R.id.iv_back).setOnClickListener(this);

        lv = findViewById(R.id.lv);
        lv.setAdapter(new ShengMingXianAdapter());

        lv.setOnItemClickListener(this);

        rg = findViewById(R.id.shengmingxian_rg);
        tuxiang_rb = findViewById(R.id.tuxiang_rb);
        wenzi_rb = findViewById(R.id.wenzi_rb);

        tuxiang_rb.setOnClickListener(this);
        wenzi_rb.setOnClickListener(this);

        // Clears the opposite button on every check change, keeping the two options mutually
        // exclusive.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                switch (checkId){
                    case R.id.tuxiang_rb:
                        wenzi_rb.setChecked(false);
                        break;
                    case R.id.wenzi_rb:
                        tuxiang_rb.setChecked(false);
                        break;
                }
            }
        });

        webView = findViewById(R.id.webView);
        initWebView();
    }

    private void initWebView() {
        // Hardware layer for the WebView; the null paint means no custom paint is applied to the
        // layer.
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//让WebView支持JavaSScript
        // SINGLE_COLUMN plus overview mode lays the local page out to fit the view width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //缩放操作
        webSettings.setBuiltInZoomControls(false); //不使用内置缩放控件
        // App cache off and zoom disabled, so the page is neither zoomable nor stored in the app
        // cache, while normal caching stays at LOAD_DEFAULT.
        webSettings.setAppCacheEnabled(false);//是否使用缓存
        webSettings.setSupportZoom(false); //禁止缩放
        // The request-based onReceivedError fires for any resource that fails, and each call
        // replaces the shown page with the bundled error page.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                view.loadUrl("file:///android_asset/web/error.html");
            }
        });
        webView.loadUrl("file:///android_asset/web/shengming.html");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Clicks, not check changes, switch the views, so repeating a click on the checked
            // button leaves the same view showing.
            case R.id.tuxiang_rb:
                lv.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                break;
            case R.id.wenzi_rb:
                lv.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
