/*
 * Splash screen that sets up the status bar and turns off its own finish animation before the view
 * is built. It fades the root relativeLayout in and opens MainActivity when the fade ends.
 * setTextViewStyles paints a horizontal red-green-blue gradient across a TextView's text.
 */
package com.example.society.ui.activity.sp;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.databinding.ActivitySplashBinding;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.config.bar.BarUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;

public class SplashActivity extends MvpActivity<ActivitySplashBinding, BasePresenter> {

    @Override
    protected void initBar() {
        BarUtils.obtianBarConfig().with(this).setStatusBar(6).build();
    }

    @Override
    protected void beforeView() {
        super.beforeView();
        setFinishAnimStatue(-1);
    }

    @Override
    protected void initView() {
        initStartAnim();
    }

    private void initStartAnim() {

        // Opacity rises from 0.4 to 1.0 over 2 * 1000 = 2000 ms. The listener is attached before
        // the animation starts so its end callback fires.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.4f, 1.0f);
        alphaAnimation.setDuration(2 * 1000);
        alphaAnimation.setAnimationListener(animationListener);
        mDataBinding.relativeLayout.startAnimation(alphaAnimation);
    }

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Navigation waits for onAnimationEnd, so the splash stays for the full two seconds
            // before MainActivity starts and backActivity runs.
            skipActivity(MainActivity.class, -1, null, -1);
            backActivity();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * The gradient runs from x=0 to the text size times the character count, a rough text width.
     * For example, size 20 with 5 characters gives 100 px. Red fades to green over the first 70%
     * and green to blue over the rest. CLAMP holds the end colors beyond that span, and invalidate
     * redraws with the new shader.
     */
    private void setTextViewStyles(TextView tv) {
        int mColors[] = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

        float mPositions[] = {0, 0.7f, 1};

        LinearGradient lg =
                new LinearGradient(0, 0, tv.getPaint().getTextSize() * tv.getText().length(), 0,
                        mColors, mPositions, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(lg);
        tv.invalidate();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }
}
