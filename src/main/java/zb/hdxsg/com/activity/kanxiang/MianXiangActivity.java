/*
 * Shows a face image with two radio buttons, nan_rb and nv_rb, that pick which drawable it
 * displays. The image changes on click: nan_rb sets nanmian and nv_rb sets nvmian. Separately, a
 * checked-change listener on the group unchecks the other button, and back finishes the activity.
 */
package zb.hdxsg.com.activity.kanxiang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import zb.hdxsg.com.R;
import zb.hdxsg.com.base.BaseActivity;

public class MianXiangActivity extends BaseActivity {


    private RadioGroup rg;
    private RadioButton nan_rb;
    private RadioButton nv_rb;
    private ImageView mianxian_iv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mianxiang);
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        nan_rb = findViewById(R.id.nan_rb);
        nv_rb = findViewById(R.id.nv_rb);

        rg = findViewById(R.id.mianxian_rg);
        nan_rb.setOnClickListener(this);
        nv_rb.setOnClickListener(this);

        mianxian_iv = findViewById(R.id.mianxian_iv);

        // Checking one button clears the other, so the pair behaves as a single choice.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                switch (checkId){
                    case R.id.nan_rb:
                        nv_rb.setChecked(false);
                        break;
                    case R.id.nv_rb:
                        nan_rb.setChecked(false);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.nan_rb:
                // The image is set only here and on nv_rb, so until one is clicked the image view
                // keeps whatever the layout gives it.
                mianxian_iv.setImageResource(R.drawable.nanmian);
                break;
            case R.id.nv_rb:
                mianxian_iv.setImageResource(R.drawable.nvmian);
                break;
        }
    }
}
