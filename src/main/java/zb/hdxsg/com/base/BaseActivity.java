/*
 * Common setup for activities. onCreate stores the instance in mContext, tints the status bar with
 * a theme color and registers the activity with the application. Subclasses must call
 * super.onCreate, and as the class is abstract, concrete subclasses must implement onClick.
 */
package zb.hdxsg.com.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.githang.statusbar.StatusBarCompat;

import zb.hdxsg.com.App;
import zb.hdxsg.com.R;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate and null before that.
     */
    public Activity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color
                .state_title_color_bg), false);
        // Each instance created goes through addActivity.
        App.getApplication().addActivity(this);
    }

}
