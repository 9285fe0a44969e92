/*
 * Inflates the shared layout and makes this activity the back button's listener. It fills the list
 * with an adapter built without arguments, so the rows come only from that adapter's own data.
 */
package zb.hdxsg.com.activity.kanxiang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import zb.hdxsg.com.R;
import zb.hdxsg.com.adapter.YanPiTiaoAdapter;
import zb.hdxsg.com.base.BaseActivity;

/**
 * Eyelid-twitch list, on the sneeze list's layout.
 */
public class YanPiTiaoActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dapenti);
        // onClick does not check the view id. Any other view given this listener would also finish
        // the screen.
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((ListView) findViewById(R.id.lv)).setAdapter(new YanPiTiaoAdapter());
    }

    @Override
    public void onClick(View v) {
        // Only the back button is listened to.
        finish();
    }
}
