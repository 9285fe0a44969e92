/*
 * Shows a list filled by DaPenTiAdapter below a back button; tapping back finishes the activity,
 * and no other click or data loading is handled.
 */
package zb.hdxsg.com.activity.kanxiang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import zb.hdxsg.com.R;
import zb.hdxsg.com.adapter.DaPenTiAdapter;
import zb.hdxsg.com.base.BaseActivity;

public class DaPenTiActivity extends BaseActivity {

    private ListView lv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dapenti);
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);

        lv = findViewById(R.id.lv);
        // The adapter is built with no arguments, so whatever the list shows comes from the
        // adapter itself and not from this screen.
        lv.setAdapter(new DaPenTiAdapter());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
