/*
 * Shows a draggable ball as an attached window over an Activity and slides a button menu in and
 * out beside it. getInstance keeps one instance, rebuilt only when another context asks and the
 * held Activity is destroyed. show() must wait for the Activity's window token, so
 * GetTokenRunnable retries addView every 500 ms until the token exists. The touch listener treats
 * a release within 150 ms as a tap and anything longer as a drag. A released drag snaps the ball
 * to the nearer side edge on a Timer and then half-hides it after 2.5 s. mLayoutParams is the
 * shared position state, and isclick, set while the menu is open, blocks the half-hide.
 */
package com.telsara.boot;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jx.go.han.MissionHan;
import com.jx.go.utils.UIUtils;
import com.pelsara.lava.parkour.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The constructor is private, so instances come only from getInstance, which keeps the current one
 * in sFloatingLayer.
 */
public class SyFloatView {

    // 悬浮球是否已显示
    public static boolean IS_SHOW_BALL = false;
    /**
     * Pixel spacing between menu buttons, recomputed on each showMenu from btnw and the screen
     * width.
     */
    int buttondis;
    /**
     * Menu container added to the Activity's content view; each showMenu builds a new one and
     * detaches the old one.
     */
    FrameLayout fl;
    private final static String TAG = "SyFloatView";
    // 触发click的时间阈值
    private final int TOUCH_TIME_THRESHOLD = 150;
    private static SyFloatView sFloatingLayer;
    /**
     * Side chosen by the last snap; it is static, so every instance shares it.
     */
    private static boolean isNearLeft = true;
    /**
     * x given to the ball when it was half-hidden at the right edge.
     */
    private float stickRightWidth;
    private Context mContext;
    // logo视图
    private FrameLayout mPopView;
    // logo的参数
    private WindowManager.LayoutParams mLayoutParams;
    /**
     * hidePop assigns it the same object as mLayoutParams, so changing its x moves the ball's own
     * params.
     */
    private WindowManager.LayoutParams halfPop_mLayoutParams;
    // 屏幕宽高
    private int mWidth, mHeight;
    // 窗口管理器
    private WindowManager mWindowManager;
    // 点击监听器
    private FloatingLayerListener mListener;
    // 动画
    private AnimationTimerTask mAnimationTask;
    private Timer mAnimationTimer;
    /**
     * 16 ms between snap ticks, about 60 ticks a second.
     */
    private int mAnimationPeriodTime = 16;
    /**
     * Created without a Looper argument, so it runs on the thread that built the instance; snap
     * ticks post their layout updates through it.
     */
    private Handler mHandler = new Handler();
    // 记录上一次touch的XY
    private float mPrevX, mPrevY;
    // 记录每次touch按下的XY
    private float xDownInScreen, yDownInScreen;
    // 记录每次touch按下的时间
    private long mLastTouchDownTime;
    // 记录最近一次move的XY
    private float xInScreen, yInScreen;

    boolean hasNoOperate = true;
    /**
     * Number of buttons added by addButtonLeft since the last reset in showMenu.
     */
    int buttonnum = 0;
    /**
     * Percentage that showMenu uses to derive the button spacing.
     */
    int btnw = 10;
    /**
     * x where a menu slide starts, and where hideMenu slides the menu back to.
     */
    int startPos = 0;
    /**
     * True while a menu slide runs; the delayed step clears it 600 ms later.
     */
    boolean isAnimRunning = false;
    /**
     * Starting position of the ball as percentages of the screen width and height.
     */
    int xPercent, yPercent;

    /**
     * Order matters: initView creates mPopView before initDrag attaches the listener, and
     * initLayoutParams reads the percentages set above.
     */
    private SyFloatView(Context context, int x, int y) {
        xPercent = x;
        yPercent = y;
        mContext = context;
        mWidth = context.getResources().getDisplayMetrics().widthPixels;
        mHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        initView();
        initWindowManager();
        initLayoutParams();
        initDrag();
    }

    /**
     * The first call builds the instance; later calls return it unchanged, ignoring their context,
     * x and y, until its activity is destroyed and another context asks for it.
     */
    public static SyFloatView getInstance(Context context, int x, int y) {
        // The test is repeated inside the lock, so two threads racing here still build only one
        // instance.
        if (sFloatingLayer == null || isStale(context)) {
            synchronized (SyFloatView.class) {
                if (sFloatingLayer == null || isStale(context)) {
                    sFloatingLayer = new SyFloatView(context, x, y);
                }
            }
        }
        return sFloatingLayer;
    }

    private static boolean isStale(Context context) {
        // The cast assumes the held context is an Activity; any other context throws
        // ClassCastException here.
        return sFloatingLayer.mContext != context && ((Activity) sFloatingLayer.mContext).isDestroyed();
    }

    /**
     * 初始化图标样式
     */
    private void initView() {
        // Root view of the ball; every drag, snap and visibility change acts on this view.
        mPopView = new FrameLayout(mContext);

        // addButton uses only the parent and the context; the asset name, offsets, sizes and
        // listener go unused.
        addButton(mPopView, mContext, "shiling/xfq.png", 0, 0, btnw, null);
    }

    // 菜单是否已打开
    boolean isclick = false;

    /**
     * A dir of 0 slides the menu rightward from the ball; any other value slides it leftward.
     */
    public void showMenu(int dir) {
        // The previous menu is detached first, so only one menu is ever attached.
        if (fl != null) {
            fl.removeAllViews();
            if (fl.getParent() != null)
                ((ViewGroup) fl.getParent()).removeView(fl);
        }
        // While isclick is true, hidePop returns early and the ball stays whole.
        isclick = true;
        buttonnum = 0;
        fl = new FrameLayout(mContext);
        final FrameLayout.LayoutParams flv = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        fl.setClickable(true);
        int rightdis = 0, leftdis = 0;
        flv.topMargin = mLayoutParams.y;
        int leftstart = mLayoutParams.x;
        if (dir == 0) {
            // btnw 10 on a 1080 px width gives (20/3 = 6) * 1080 / 100 = 64, plus 10 = 74 px.
            buttondis = ((btnw) * 2 / 3) * mWidth / 100 + 10;
            leftdis = mLayoutParams.x + buttondis;
            startPos = mLayoutParams.x;
        } else {
            buttondis = ((btnw) * 2 / 3) * mWidth / 100 - 10;
            // buttonnum was just reset to 0, so rightdis is the ball's x and startPos is x +
            // buttondis; with a 1080 px width, buttondis is 54 here.
            rightdis = mLayoutParams.x - buttondis * buttonnum;
            startPos = mLayoutParams.x - buttondis * (buttonnum - 1);
        }

        isAnimRunning = true;
        // Runs after the 500 ms slide ends; it reads mLayoutParams.x and buttonnum at that moment,
        // not at call time.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                isAnimRunning = false;
                if (dir == 0) {
                    flv.leftMargin = mLayoutParams.x + buttondis;
                } else {
                    flv.leftMargin = mLayoutParams.x - buttondis * buttonnum;
                }
            }
        }, 600);

        // Animates the view's x property, with no change to the layout margin; the delayed step
        // above sets the margin.
        ObjectAnimator mover = ObjectAnimator.ofFloat(fl, "x", startPos, dir == 0 ? leftdis : rightdis);
        mover.setDuration(500);
        mover.start();
        ((Activity) mContext).addContentView(fl, flv);
    }

    /**
     * Does nothing unless a menu is attached; it slides from the stored leftMargin back to
     * startPos and detaches the menu 600 ms later.
     */
    public void hideMenu() {
        if (fl != null) {
            if (fl.getParent() != null) {
                final FrameLayout.LayoutParams flv = (FrameLayout.LayoutParams) fl.getLayoutParams();

                ObjectAnimator mover = ObjectAnimator.ofFloat(fl, "x", flv.leftMargin, startPos);
                mover.setDuration(500);
                mover.start();
                isAnimRunning = true;
                // The menu is kept here: a showMenu in the meantime replaces fl with a new one.
                final FrameLayout menu = fl;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        menu.setVisibility(View.GONE);
                        menu.removeAllViews();
                        if (menu.getParent() != null) {
                            ((ViewGroup) menu.getParent()).removeView(menu);
                        }
                        // Only the latest menu clears the flags, so a newer open menu keeps
                        // isclick true.
                        if (fl == menu) {
                            isclick = false;
                            isAnimRunning = false;
                        }
                    }
                }, 600);
            }
        }
    }

    /**
     * Prints dir, then delegates to showMenu.
     */
    public void openMenu(int dir) {
        System.out.println(dir);
        showMenu(dir);
    }

    /**
     * Inflates float_view through UIUtils into parent; buttonnum is left unchanged, and the other
     * arguments are not read.
     */
    public View addButton(View parent, Context context, String pngname, int offset, int xpsw, int xpsh, View.OnClickListener listener) {
        View layoutView = UIUtils.getLayoutView((Activity) context, R.layout.float_view);
        ((ViewGroup) parent).addView(layoutView);
        return layoutView;
    }

    /**
     * Makes a square button xpsw percent of the shorter side: xpsw 10 on a 1080x2340 screen gives
     * 108 px, and on 2340x1080 it uses the height, again 108.
     */
    public View addButtonLeft(View parent, Context context, String pngname, int leftMargin, int offset, int xpsw, View.OnClickListener listener) {
        // bg is null when the asset cannot be opened or decoded.
        Bitmap bg = getImageFromAssetsFile(context, pngname);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;//屏幕宽
        ImageView imageView = new ImageView(context);
        imageView.setBackground(new BitmapDrawable(bg));
        LinearLayout linearLayout = new LinearLayout(context);
        int xps = (screenWidth * xpsw / 100);
        if (screenWidth > mHeight) {
            xps = (mHeight * xpsw / 100);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(xps, xps);
        layoutParams.leftMargin = leftMargin;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.addView(imageView);
        if (listener != null) {
            linearLayout.setOnClickListener(listener);
        }
        ((ViewGroup) parent).addView(linearLayout);
        // Counted so that showMenu's delayed step can place the menu by buttonnum.
        buttonnum++;
        return linearLayout;
    }

    /**
     * Returns null if the asset cannot be opened; decodeStream also returns null for data it
     * cannot decode.
     */
    public Bitmap getImageFromAssetsFile(Context context, String fileName) {
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * 初始化窗口管理器
     */
    private void initWindowManager() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 初始化LayoutParams
     */
    private void initLayoutParams() {
        // TYPE_APPLICATION_ATTACHED_DIALOG needs an Activity window token, which GetTokenRunnable
        // supplies before addView. FLAG_NOT_FOCUSABLE leaves key input to the Activity, and
        // FLAG_LAYOUT_NO_LIMITS permits the negative x that hidePop uses.
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        // 设置悬浮窗的图标位置
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // xPercent 90 on a 1080 px width gives x 972.
        mLayoutParams.x = mContext.getResources().getDisplayMetrics().widthPixels * xPercent / 100;
        mLayoutParams.y = mContext.getResources().getDisplayMetrics().heightPixels * yPercent / 100;
    }

    /**
     * 获得Assets文件夹下的指定文件
     */
    public String getAssetFile(Context context, String fileName) {
        StringBuffer sb = new StringBuffer();
        String line;
        BufferedReader reader = null;
        try {
            InputStream inputStream = context.getResources().getAssets().open(fileName);
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * For str "a=1;b=2;", prefix "b", value "=" and suffix ";": fromPrefix is "b=2;", afterValue
     * is "2;", and the result is "2". It returns null if any part is missing or an exception is
     * thrown.
     */
    public String getStr(String str, String qianzhui, String str_value, String houzhui) {
        try {
            int prefixStart = str.indexOf(qianzhui);
            if (prefixStart == -1) {
                return null;
            }
            // Searching from the first prefix occurrence makes the value the first match after the
            // prefix, not anywhere in str.
            String fromPrefix = str.substring(prefixStart, str.length());

            int valueIndex = fromPrefix.indexOf(str_value);

            if (valueIndex == -1) {
                return null;
            }

            String afterValue = fromPrefix.substring(valueIndex + str_value.length(),
                    fromPrefix.length());
            int suffixIndex = afterValue.indexOf(houzhui);
            if (suffixIndex == -1) {
                return null;
            }
            return afterValue.substring(0, suffixIndex);
        } catch (Exception e) {
            System.out.println("没找到，返回空");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置触摸监听事件
     */
    private void initDrag() {

        // Every case returns false, so the event is never reported as consumed.
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录按下的时间
                        mLastTouchDownTime = System.currentTimeMillis();
                        // A new press cancels any pending half-hide.
                        handler.removeMessages(1);
                        // 在Down的时候记录下，记录每次touch按下的XY
                        xDownInScreen = mPrevX = ev.getRawX();
                        yDownInScreen = mPrevY = ev.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Offsets are measured from the previous event, so the ball moves with the
                        // finger instead of jumping to it.
                        float xOffset = ev.getRawX() - mPrevX;
                        float yOffset = ev.getRawY() - mPrevY;

                        // The compound assignment truncates the float offset to int, so the
                        // fraction of a pixel is lost on each event.
                        mLayoutParams.x += xOffset;
                        mLayoutParams.y += yOffset;

                        mPrevX = ev.getRawX();
                        mPrevY = ev.getRawY();
                        xInScreen = mPrevX;
                        yInScreen = mPrevY;

                        // 禁止拖出去
                        if (mLayoutParams.x < 0) {
                            mLayoutParams.x = 0;
                        }

                        // mWidth and mHeight are read once in the constructor, so the clamp does
                        // not follow a later rotation.
                        if (mLayoutParams.x > mWidth - mPopView.getWidth()) {
                            mLayoutParams.x = mWidth - mPopView.getWidth();
                        }

                        if (mLayoutParams.y < 0) {
                            mLayoutParams.y = 0;
                        }

                        if (mLayoutParams.y > mHeight - mPopView.getHeight()) {
                            mLayoutParams.y = mHeight - mPopView.getHeight();
                        }
                        try {
                            mWindowManager.updateViewLayout(mPopView, mLayoutParams);
                        } catch (Exception e) {
                            Log.d(TAG, e.toString());
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Only the time counts: a release within 150 ms of the press is a tap,
                        // however far the finger moved.
                        if (isOnClickEvent()) {
                            // tips is skipped within 500 ms of the last accepted tap, but the
                            // listener below is still called.
                            if (!isFastDoubleClick()) {
                                MissionHan.getInstance().tips();
                            }
                            // 触发点击回调
                            if (mListener != null) {
                                mListener.onClick();
                            }
                            break;
                        }
                        // A drag was released: snap to the nearer edge, then half-hide.
                        mAnimationTimer = new Timer();
                        mAnimationTask = new AnimationTimerTask();
                        mAnimationTimer.schedule(mAnimationTask, 0, mAnimationPeriodTime);
                        sendMsgToHidePop();
                }
                return false;
            }
        });
    }

    // 判断是否为快速点击
    private long lastClickTime;

    /**
     * lastClickTime changes only when a click is accepted: with taps at 0, 400 and 800 ms, the
     * taps at 0 and 800 are accepted and the one at 400 is rejected.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 500) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    /**
     * 是否要触发Click事件
     *
     * @return true 触发Click事件，false 触发Touch事件
     */
    protected boolean isOnClickEvent() {
        // Measured from the ACTION_DOWN time stored by the touch listener.
        return System.currentTimeMillis() - mLastTouchDownTime < TOUCH_TIME_THRESHOLD;
    }

    /**
     * 显示悬浮窗
     */
    public void show() {
        if (IS_SHOW_BALL) {
            return;
        }
        // After hide() the window is still attached: it only has to be made visible again.
        if (mPopView.getParent() != null) {
            IS_SHOW_BALL = true;
            display();
            return;
        }
        // The first try waits 500 ms because a newly created Activity may have no window token
        // yet; the cast requires an Activity context.
        mGetTokenRunnable = new GetTokenRunnable((Activity) mContext);
        mHandler.postDelayed(mGetTokenRunnable, 500);
        // Set before the window exists, so repeated show() calls during the retries queue no extra
        // runnables.
        IS_SHOW_BALL = true;
    }

    GetTokenRunnable mGetTokenRunnable;

    /**
     * Makes up to 10 tries in total, 500 ms apart, so it stops after about 5 s.
     */
    public class GetTokenRunnable implements Runnable {
        private Activity mActivity;
        int count = 0;

        public GetTokenRunnable(Activity act) {
            mActivity = act;
        }

        @Override
        public void run() {
            if (mActivity == null) {
                return;
            }
            IBinder iBinder = null;
            try {
                iBinder = mActivity.getWindow().getDecorView().getWindowToken();
            } catch (Exception e) {
            }
            if (iBinder != null) {
                try {
                    mLayoutParams.token = iBinder;
                    if (mWindowManager != null && mPopView != null && mLayoutParams != null) {
                        Log.e("kkk", "添加布局 1");
                        mWindowManager.addView(mPopView, mLayoutParams);
                    }
                    // Cleared after a successful add, so a stray later run returns early.
                    mActivity = null;
                    return;
                } catch (Exception e) {
                }
            }
            // 窗口token尚未就绪，稍后重试，最多10次
            count++;
            // The token is cleared, and a failure after it was set falls through to this retry
            // too.
            mLayoutParams.token = null;
            // count reaches 10 on the tenth failed try, which ends the retries.
            if (count < 10) {
                if (mLayoutParams != null) {

                    // Reposts the field, which holds this same runnable unless show() has replaced
                    // it.
                    mHandler.postDelayed(mGetTokenRunnable, 500);
                }
            } else {
                // Given up: a later show() may try again.
                IS_SHOW_BALL = false;
            }
        }
    }

    /**
     * 取消显示悬浮窗
     */
    public void close() {

        try {
            // A token try still pending is dropped, so the ball is not added after the close.
            mHandler.removeCallbacks(mGetTokenRunnable);
            // hide() clears the flag but leaves the window attached, so that too is removed.
            if (IS_SHOW_BALL || mPopView.getParent() != null) {

                if (mPopView.getParent() != null) {
                    // removeViewImmediate detaches the window synchronously, before close returns.
                    mWindowManager.removeViewImmediate(mPopView);
                }
                if (mListener != null) {
                    mListener.onClose();
                }
                IS_SHOW_BALL = false;
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }

    }

    /**
     * 隐藏悬浮窗
     */
    public void hide() {
        // Only hides the view; the window stays attached until close().
        IS_SHOW_BALL = false;
        if (mPopView != null) {
            mPopView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示悬浮窗
     */
    public void display() {
        if (mPopView != null) {
            mPopView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 悬浮窗点击的监听回调
     */
    public interface FloatingLayerListener {
        void onClick();

        void onClose();
    }

    /**
     * Stores the listener on this object but returns the current singleton, for chaining.
     */
    public SyFloatView setListener(FloatingLayerListener listener) {
        if (sFloatingLayer != null) {
            mListener = listener;
        }
        return sFloatingLayer;
    }

    // 动画任务
    public class AnimationTimerTask extends TimerTask {
        int mDestX, mStepX;

        public AnimationTimerTask() {
            // Snaps to the nearer half's edge. The step is a tenth of the starting distance: x 700
            // on a 1080 px width, for a 120 px ball, moves right by 26 per tick.
            if (mLayoutParams.x > mWidth / 2) { // 靠右吸附
                isNearLeft = false;
                mDestX = mWidth - mPopView.getWidth();
                mStepX = (mDestX - mLayoutParams.x) / 10;

            } else {// 靠左吸附
                isNearLeft = true;
                mDestX = 0;
                // x 300 gives a step of -30 per tick toward 0.
                mStepX = -(mLayoutParams.x / 10);
            }

        }

        @Override
        public void run() {
            // Under 10 px from the edge the step is 0: it lands there at once.
            if (mStepX == 0 || Math.abs(mDestX - mLayoutParams.x) <= Math.abs(mStepX)) {
                mLayoutParams.x = mDestX;
            } else {
                mLayoutParams.x += mStepX;
            }
            try {
                // The task runs on the Timer's thread, so the view update is posted to the
                // Handler's thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mWindowManager.updateViewLayout(mPopView, mLayoutParams);
                    }
                });
            } catch (Exception e) {
                Log.d(TAG, e.toString());
            }

            System.out.println(mLayoutParams.x + "==mDestX==" + mDestX);
            // Cancelling both the task and the Timer ends the Timer's thread.
            if (mLayoutParams.x == mDestX) {
                mAnimationTask.cancel();
                mAnimationTimer.cancel();
            }
        }
    }

    /**
     * Message 1 half-hides the ball after 2.5 s unless a new press removes it first.
     */
    public void sendMsgToHidePop() {
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessageDelayed(msg, 2500);
    }

    /**
     * Bound to the thread that built the instance; it handles only message 1.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                hidePop();
            }
        }
    };

    boolean isHalfHide = false;

    /**
     * A 120 px ball at x 0 moves to -60; at the right edge of a 1080 px screen, x 960 moves to
     * 1020. Since both params are the same object, the next drag starts from that x.
     */
    public void hidePop() {
        if (isclick) {
            return;
        }

        halfPop_mLayoutParams = mLayoutParams;
        System.out.println("== mLayoutParams==" + mLayoutParams.x);

        // If the ball is not at either edge, x is left unchanged and the layout update below
        // reapplies the same position.
        if (mLayoutParams.x <= 0) {
            isHalfHide = true;
            halfPop_mLayoutParams.x = -(mPopView.getWidth() / 2);
        } else if (mLayoutParams.x >= mWidth - mPopView.getWidth()) {
            halfPop_mLayoutParams.x = mLayoutParams.x + (mPopView.getWidth() / 2);
            stickRightWidth = halfPop_mLayoutParams.x;
            isHalfHide = true;
        }

        try {
            mWindowManager.updateViewLayout(mPopView, halfPop_mLayoutParams);
        } catch (Exception e) {
            Log.d(TAG, "hidePop E :" + e.toString());
        }
    }
}
