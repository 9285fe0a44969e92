/*
 * Shows one star sign's fortune in five tabs (today, tomorrow, week, month, year), loaded from a
 * remote service. The screen starts the load during onCreate, through initView and then initData,
 * and checks the connection first; offline it shows a no-network page whose refresh button
 * retries. startThread runs the request on a worker thread and hands the result to the main-thread
 * handler by message codes: 2184 shows the progress dialog and 1 carries the reply body. The
 * handler parses the reply, fills the shared static list with one model per period through
 * getBean, and setData binds that list to the pager and tabs.
 */
package zb.hdxsg.com.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.show.api.ShowApiRequest;

import java.util.ArrayList;
import java.util.List;

import zb.hdxsg.com.App;
import zb.hdxsg.com.R;
import zb.hdxsg.com.adapter.ViewPagerAdapter;
import zb.hdxsg.com.base.BaseActivity;
import zb.hdxsg.com.modle.StarLuck;
import zb.hdxsg.com.modle.StarLuckAdapterModle;
import zb.hdxsg.com.util.NetworkUtils;
import zb.hdxsg.com.util.TextViewUtils;

/**
 * 星座详情界面
 */
public class XingZuoYunShiDetailActivity extends BaseActivity {

    /**
     * Tab titles by index; index i must match the period that getBean reads for position i, so
     * reordering one without the other mislabels the tabs.
     */
    private String[] mTitle = new String[]{"今日", "明日", "本周", "本月", "今年"};
    private ViewPager vp;
    /**
     * Static list, so every instance of this screen shares it; it is cleared and refilled with
     * exactly five models on each usable reply before being handed to a new adapter.
     */
    private static List<StarLuckAdapterModle> mData = new ArrayList<>();
    private TabLayout tabLayout;
    /**
     * Star sign index from the "position" intent extra; it is sent to the service through
     * TextViewUtils.getStar and also passed to the adapter.
     */
    private int starPosition = 0;
    /**
     * Created in initData. onDestroy dismisses it and sets it to null, so the static field no
     * longer holds this activity's dialog once the screen is gone; a reply that arrives later
     * skips the dismiss.
     */
    public static ProgressDialog pd;
    private StarLuck starLuck;
    /**
     * Loaded from R.array.ac_marry_constellation in initData and passed unchanged to the adapter.
     */
    private String[] item_more_constellation_txt;//设置星座选项
    private String name;
    /**
     * Made visible when initData finds no connection, and hidden again only by a refresh that
     * finds one.
     */
    private RelativeLayout noNetLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xing_zuo_yun_shi_detail);

        initView();
    }

    private void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        vp = findViewById(R.id.vp_content);
        noNetLayout = findViewById(R.id.noNetLayout);
        findViewById(R.id.refreshBtn).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        initData();
    }

    private void initData() {
        pd = new ProgressDialog(this);
        pd.setMessage("正在加载...");
        // Falls back to 0 when the extra is absent.
        starPosition = getIntent().getIntExtra("position", 0);
        name = getIntent().getStringExtra("name");
        item_more_constellation_txt = getResources().getStringArray(R.array.ac_marry_constellation);
        // Without a connection no request is started, so the dialog is never shown: a toast
        // appears and the no-network page with its refresh button is shown.
        boolean networkConnected = NetworkUtils.isNetworkConnected(this);
        if(networkConnected){
            startThread();

        }else{
            Toast.makeText(this,"请先检查网络！",Toast.LENGTH_SHORT).show();
            noNetLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each call starts a new worker thread, so the blocking post never runs on the main thread;
     * repeated refreshes can have several requests in flight.
     */
    private void startThread() {
        new Thread() {
            @Override
            public void run() {
                // Queued before the request starts; because the handler processes messages in
                // order, the dialog is shown before any reply message for this thread is handled.
                handler.sendEmptyMessage(2184);
                // Sends the star code plus four flags set to "1", for the tomorrow, week, month
                // and year sections that getBean reads in cases 1 to 4.
                final String responses = new ShowApiRequest("http://route.showapi.com/872-1", App.APP_ID, App.APP_SIGN)
                        .addTextPara("star", TextViewUtils.getStar(starPosition))
                        .addTextPara("needTomorrow", "1")
                        .addTextPara("needWeek", "1")
                        .addTextPara("needMonth", "1")
                        .addTextPara("needYear", "1")
                        .post();

                // TextUtils.isEmpty treats both null and "" as empty, so either one takes the
                // toast branch.
                if(!TextUtils.isEmpty(responses)){
                    //发送信息给handler
                    Message obtain = Message.obtain();
                    obtain.what = 1;
                    obtain.obj = responses;
                    handler.sendMessage(obtain);
                }else{
                    // Toast 只能在主线程中创建
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(XingZuoYunShiDetailActivity.this, "服务器数据不存在！" , Toast.LENGTH_SHORT).show();
                        }
                    });
                    // The static field is read once into a local, so onDestroy setting it to null
                    // between the check and the call cannot make dismiss run on null.
                    ProgressDialog dialog = pd;
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                }
            }
        }.start();
    }

    /**
     * Created without a Looper argument during field initialisation, which runs on the main
     * thread, so handleMessage runs there and may touch views and the dialog.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The dialog is dismissed before parsing, so it closes whether or not the body
                    // yields usable data. A reply that arrives after onDestroy finds no dialog.
                    if(pd!=null){
                        pd.dismiss();
                    }
                    // Gson maps the body string onto StarLuck; a result without a body object goes
                    // to the toast branch instead of building tabs.
                    starLuck = App.GSON.fromJson((String) msg.obj, StarLuck.class);

                    if(starLuck!=null && starLuck.getShowapi_res_body() != null){
                        // Clearing first keeps the list at five entries however many refreshes
                        // succeed; entries 0 to 4 line up with mTitle.
                        mData.clear();
                        mData.add(getBean(starLuck, 0));
                        mData.add(getBean(starLuck, 1));
                        mData.add(getBean(starLuck, 2));
                        mData.add(getBean(starLuck, 3));
                        mData.add(getBean(starLuck, 4));
                        // A new adapter is built on every successful load, replacing the pages of
                        // any earlier one.
                        setData();
                    }else{
                        Toast.makeText(App.getApplication(), "服务器数据不存在！" , Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 2184:
                    pd.show();
                    break;
            }
        }

    };

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.refreshBtn:
                // Uses the application context for the check, so the result does not depend on
                // this activity.
                boolean networkConnected = NetworkUtils.isNetworkConnected(App.getApplication());
                if(networkConnected){
                    //隐藏没有网络的页面
                    noNetLayout.setVisibility(View.GONE);
                    startThread();
                }else{
                    // Nothing is requested here; the no-network page stays visible and the
                    // Snackbar is attached to the refresh button's view.
                    Snackbar.make(view,R.string.lotter_no_net,Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Copies the eleven fields of one period section (0 day, 1 tomorrow, 2 week, 3 month, 4 year)
     * into an adapter model. If starLuck or its body is null, the default-constructed model is
     * returned. A position outside 0 to 4 skips every case, so the model gets null texts and zero
     * star counts; for example, position 5 yields summary_star 0.
     */
    private static StarLuckAdapterModle getBean(StarLuck starLuck, int position) {
        StarLuckAdapterModle bean = new StarLuckAdapterModle();
        String day_notice = null;
        String general_txt = null;
        int love_star=0;
        String love_txt=null;
        String lucky_direction=null;
        String lucky_num=null;
        String money_txt=null;
        int money_star=0;
        int summary_star=0;
        int work_star=0;
        String work_txt=null;
        if (starLuck != null && starLuck.getShowapi_res_body() != null ) {
            StarLuck.ShowapiResBodyBean showapi_res_body = starLuck.getShowapi_res_body();
            switch (position) {
                case 0:
                     day_notice = showapi_res_body.getDay().getDay_notice();
                     general_txt = showapi_res_body.getDay().getGeneral_txt();
                     money_txt = showapi_res_body.getDay().getMoney_txt();
                     love_txt = showapi_res_body.getDay().getLove_txt();
                     lucky_direction = showapi_res_body.getDay().getLucky_direction();
                     work_txt = showapi_res_body.getDay().getWork_txt();
                     lucky_num = showapi_res_body.getDay().getLucky_num();
                     love_star = showapi_res_body.getDay().getLove_star();
                     money_star = showapi_res_body.getDay().getMoney_star();
                     summary_star = showapi_res_body.getDay().getSummary_star();
                     work_star = showapi_res_body.getDay().getWork_star();
                    break;
                case 1:
                     day_notice = showapi_res_body.getTomorrow().getDay_notice();
                     general_txt = showapi_res_body.getTomorrow().getGeneral_txt();
                     money_txt = showapi_res_body.getTomorrow().getMoney_txt();
                     love_txt = showapi_res_body.getTomorrow().getLove_txt();
                     lucky_direction = showapi_res_body.getTomorrow().getLucky_direction();
                     work_txt = showapi_res_body.getTomorrow().getWork_txt();
                     lucky_num = showapi_res_body.getTomorrow().getLucky_num();
                     love_star = showapi_res_body.getTomorrow().getLove_star();
                     money_star = showapi_res_body.getTomorrow().getMoney_star();
                     summary_star = showapi_res_body.getTomorrow().getSummary_star();
                     work_star = showapi_res_body.getTomorrow().getWork_star();
                    break;
                case 2:
                     day_notice = showapi_res_body.getWeek().getDay_notice();
                     general_txt = showapi_res_body.getWeek().getGeneral_txt();
                     money_txt = showapi_res_body.getWeek().getMoney_txt();
                     love_txt = showapi_res_body.getWeek().getLove_txt();
                     lucky_direction = showapi_res_body.getWeek().getLucky_direction();
                     work_txt = showapi_res_body.getWeek().getWork_txt();
                     lucky_num = showapi_res_body.getWeek().getLucky_num();
                     love_star = showapi_res_body.getWeek().getLove_star();
                     money_star = showapi_res_body.getWeek().getMoney_star();
                     summary_star = showapi_res_body.getWeek().getSummary_star();
                     work_star = showapi_res_body.getWeek().getWork_star();
                    break;
                case 3:
                     day_notice = showapi_res_body.getMonth().getDay_notice();
                     general_txt = showapi_res_body.getMonth().getGeneral_txt();
                     money_txt = showapi_res_body.getMonth().getMoney_txt();
                     love_txt = showapi_res_body.getMonth().getLove_txt();
                     lucky_direction = showapi_res_body.getMonth().getLucky_direction();
                     work_txt = showapi_res_body.getMonth().getWork_txt();
                     lucky_num = showapi_res_body.getMonth().getLucky_num();
                     love_star = showapi_res_body.getMonth().getLove_star();
                     money_star = showapi_res_body.getMonth().getMoney_star();
                     summary_star = showapi_res_body.getMonth().getSummary_star();
                     work_star = showapi_res_body.getMonth().getWork_star();
                    break;
                case 4:
                     day_notice = showapi_res_body.getYear().getDay_notice();
                     general_txt = showapi_res_body.getYear().getGeneral_txt();
                     money_txt = showapi_res_body.getYear().getMoney_txt();
                     love_txt = showapi_res_body.getYear().getLove_txt();
                     lucky_direction = showapi_res_body.getYear().getLucky_direction();
                     work_txt = showapi_res_body.getYear().getWork_txt();
                     lucky_num = showapi_res_body.getYear().getLucky_num();
                     love_star = showapi_res_body.getYear().getLove_star();
                     money_star = showapi_res_body.getYear().getMoney_star();
                     summary_star = showapi_res_body.getYear().getSummary_star();
                     work_star = showapi_res_body.getYear().getWork_star();
                    break;
            }
            // Three constructor slots are passed null here, so those parts of the model are never
            // filled from the reply.
            bean=new StarLuckAdapterModle(day_notice, general_txt, null, love_star, love_txt, lucky_direction, lucky_num, null, money_star, money_txt, summary_star, null, work_star, work_txt);
        }
        return bean;
    }

    /**
     * Runs only after mData holds five models; setupWithViewPager links the tabs to the pager's
     * pages so selecting one moves the other.
     */
    private void setData() {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(mTitle, mData,starPosition, item_more_constellation_txt);
        vp.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vp);
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before clearing the static field lets a late
        // reply find null and skip its dismiss.
        super.onDestroy();
        if(pd!=null){
            if(pd.isShowing()){
                pd.dismiss();
            }
            pd=null;
        }
    }
}
