/*
 * Provides one shared helper for user prompts: status-bar notifications, material and progress
 * dialogs, plain toasts and top-of-screen SnackToasts. The public pushNotification overloads build
 * an Intent and pass it to the private one. That method checks its arguments, then builds the
 * notification in a way that depends on the API level, and below Honeycomb it falls back to a
 * toast. The toast methods post their work to a main-looper Handler. They reuse one Toast and one
 * SnackToast, both created lazily, and the same lock guards both. The dialog methods build and
 * show the dialog right away in the calling code, and catch and log any failure to show it.
 */
package com.nd.sdp.live.impl.base.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;

public enum RemindUtils {

    /**
     * The single enum constant is the only instance, so every caller shares the handler, the
     * cached toasts and the lock below.
     */
    instance;

    private static final String TAG = "RemindUtils";

    /**
     * Serves both as the notification id and as the number shown on it. Every push therefore
     * replaces the previous notification, and cancelNotification removes it by the same id.
     */
    private static final int NOTIFICATION_FLAG = 1;

    /**
     * Bound to the main looper, so the toast methods can be called from any thread and still touch
     * views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created on the first showMessage call and then reused for the life of the enum, so a new
     * message replaces the text of the one on screen instead of stacking another toast.
     */
    private Toast toast = null;
    /**
     * Same reuse rule as toast, but for the custom top toast. It is created from the first
     * caller's context.
     */
    private SnackToast snackToast = null;

    /**
     * Read once when the enum is initialised and compared in the toast runnables to decide whether
     * to cancel before reusing.
     */
    private int sysVersion = Build.VERSION.SDK_INT;

    /**
     * Lock shared by the showMessage and showSnackToast runnables around their check-then-create
     * of the cached toast fields.
     */
    private Object synObj = new Object();

    /**
     * 推送通知, 3.0 以下版本改为显示提示信息
     *
     * @param context
     * @param smallIconId
     * @param titleId
     * @param contentId
     * @param tickerId
     * @param intent
     */
    private void pushNotification(Context context, int smallIconId, int titleId, int contentId, int tickerId, Intent intent) {
        // A null context or intent, or any resource id of zero or less, logs an error and posts
        // nothing. All four string and icon ids must be real resources.
        if ((context == null) || (smallIconId <= 0) || (tickerId <= 0) || (contentId <= 0) || (titleId <= 0) || (intent == null)) {
            AppDebugUtils.loges(TAG, "pushNotification fail");
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        // The Jelly Bean and Honeycomb branches differ only in the final call: build() here and
        // getNotification() below. Keep the two in step when changing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {// 4.1 以上版本
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            notification = new Notification.Builder(context).setSmallIcon(smallIconId)
                    .setTicker(context.getResources().getString(tickerId))
                    .setContentTitle(context.getResources().getString(titleId))
                    .setContentText(context.getResources().getString(contentId))
                    .setContentIntent(resultPendingIntent)
                    .setNumber(NOTIFICATION_FLAG).build();
            // Standard pattern semantics: wait 0 ms, vibrate 100 ms, pause 200 ms, vibrate 300 ms,
            // played once.
            notification.vibrate = new long[]{0, 100, 200, 300};// 震动
            notification.flags |= Notification.FLAG_AUTO_CANCEL;// 点击后自动消失
            // Posting under the fixed id replaces any notification this class showed earlier
            // rather than adding a second one.
            notificationManager.notify(NOTIFICATION_FLAG, notification);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {// 3.0 以上版本
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            notification = new Notification.Builder(context).setSmallIcon(smallIconId)
                    .setTicker(context.getResources().getString(tickerId))
                    .setContentTitle(context.getResources().getString(titleId))
                    .setContentText(context.getResources().getString(contentId))
                    .setContentIntent(resultPendingIntent)
                    .setNumber(NOTIFICATION_FLAG).getNotification();
            notification.vibrate = new long[]{0, 100, 200, 300};// 震动
            notification.flags |= Notification.FLAG_AUTO_CANCEL;// 点击后自动消失
            notificationManager.notify(NOTIFICATION_FLAG, notification);
        } else {
            // Before Honeycomb only the content text appears, as a long toast through
            // showMessage(Context, int). The title, ticker and intent are dropped.
            showMessage(context, contentId);
        }
    }

    /**
     * 清除该推送通知
     *
     * @param context
     */
    public void cancelNotification(Context context) {
        // Cancels by the same fixed id used when posting. The context must be non-null because it
        // is dereferenced at once.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_FLAG);
    }

    public void destory() {
    }

    /**
     * 推送通知，自动清除
     *
     * @param context
     * @param smallIconId
     * @param titleId
     * @param contentId
     * @param tickerId
     * @param clazz
     */
    public void pushNotification(Context context, int smallIconId, int titleId, int contentId, int tickerId, Class<?> clazz) {
        // Wraps the target class in an explicit Intent so that tapping the notification opens that
        // component.
        pushNotification(context, smallIconId, titleId, contentId, tickerId, new Intent(context, clazz));
    }

    /**
     * 推送通知，自动清除
     *
     * @param context
     * @param smallIconId
     * @param titleId
     * @param contentId
     * @param tickerId
     * @param action
     */
    public void pushNotification(Context context, int smallIconId, int titleId, int contentId, int tickerId, String action) {
        // Wraps the action in an implicit Intent. Whatever activity resolves that action opens on
        // tap.
        pushNotification(context, smallIconId, titleId, contentId, tickerId, new Intent(action));
    }

    /**
     * 点击按钮时的操作, 不用写dismiss
     */
    public interface IOnClickListener {

        void onClick();

    }

    /**
     * 对话框被取消时的回调, 不用写dismiss
     */
    public interface IOnCancelListener {

        void onCancel();

    }

    /**
     * 显示对话框, 设置了取消按钮时对话框可被取消
     *
     * @param context
     * @param titleResId
     * @param contentResId
     * @param positiveResId
     * @param positiveListener
     * @param negativeResId
     * @param negativeListener
     */
    public void showMaterialDialog(Context context, int titleResId, int contentResId, int positiveResId, final IOnClickListener positiveListener, int negativeResId, final IOnClickListener negativeListener) {
        // A null context does nothing, without logging.
        if (context != null) {
            MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(context)
                    .title(titleResId)
                    .content(contentResId)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog materialDialog) {
                            // The superclass callback runs first, then the caller's listener if it
                            // is non-null. A button whose listener is null still responds but runs
                            // no caller code.
                            super.onPositive(materialDialog);
                            if (positiveListener != null) {
                                positiveListener.onClick();
                            }
                        }

                        @Override
                        public void onNegative(MaterialDialog materialDialog) {
                            super.onNegative(materialDialog);
                            if (negativeListener != null) {
                                negativeListener.onClick();
                            }
                        }
                    });
            // A button is added only for a positive id, so passing 0 omits it. For example,
            // negativeResId 0 gives a single-button dialog.
            if (positiveResId > 0) {
                materialDialog.positiveText(positiveResId)
                        .positiveColorRes(R.color.color14);
            }
            if (negativeResId > 0) {
                materialDialog.negativeText(negativeResId)
                        .negativeColorRes(R.color.color13);
            }
            MaterialDialog dialog = materialDialog.build();
            // Cancelability follows the negative button alone. With negativeResId 0 the dialog
            // cannot be dismissed by back or outside touch and must be closed with the positive
            // button.
            if (negativeResId > 0) {// 能取消
                dialog.setCancelable(true);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // HOME and BACK dismiss the dialog directly. Returning false still lets
                        // the dialog apply its own key handling afterwards.
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_HOME:
                                dialog.dismiss();
                                break;
                            case KeyEvent.KEYCODE_BACK:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });
            } else {// 不能取消
                dialog.setCancelable(false);
                // Clears any key listener so the non-cancelable dialog ignores keys beyond the
                // default behaviour.
                dialog.setOnKeyListener(null);
            }
            // Showing can throw, for example when the window token of the owning activity is no
            // longer valid. The error is logged instead of crashing the caller.
            try {
                dialog.show();
            } catch (Exception e) {
                AppDebugUtils.loges(TAG, "showMaterialDialog", e);
            }
        }
    }

    /**
     * Resolves the string with the caller's context, so the context must be non-null, and shows it
     * for the long duration.
     */
    public void showMessage(Context context, int messageId) {
        showMessage(context, context.getResources().getString(messageId), Toast.LENGTH_LONG);
    }

    /**
     * Text messages use the short duration, unlike the resource-id overload above, which uses the
     * long one.
     */
    public void showMessage(Context context, String message) {
        showMessage(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * A null message returns at once. Otherwise the work is posted, so the toast appears after the
     * current main-thread task ends even when this is called on the main thread.
     */
    public void showMessage(final Context ctx, final String msg, final int len) {
        if (msg == null)
            return;

        handler.post(new Runnable() {

            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast != null) {
                        // On Ice Cream Sandwich and older the showing toast is cancelled before
                        // its text changes. Newer versions update the text and duration in place.
                        if (sysVersion <= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            toast.cancel();// 复用单例 Toast, 旧版本先取消
                        }
                        toast.setText(msg);
                        toast.setDuration(len);
                    } else {
                        // ctx is used only here. The toast keeps the first caller's application
                        // context for the lifetime of the instance, and later contexts are ignored.
                        toast = Toast.makeText(ctx.getApplicationContext(), msg, len);
                    }
                    // Shown in both branches, so the first call and every reuse display the
                    // message.
                    toast.show();
                }
            }
        });
    }

    /**
     * 显示加载动画  【需要在外部控制关闭】
     *
     * @param context
     */
    public ProgressDialog showProgressDialog(Context context, int titleId, int messageId, final IOnCancelListener onCancle) {
        // Any failure, such as a bad resource id or a failed show, is logged and null is returned.
        // Callers must null-check the result and dismiss it themselves.
        try {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(context.getString(titleId));
            progressDialog.setMessage(context.getString(messageId));
            // With no listener the dialog cannot be cancelled by the user. With one, cancelling
            // calls onCancel, and the dialog closes without the listener calling dismiss.
            if (onCancle == null) {
                progressDialog.setCancelable(false);
            } else {
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onCancle.onCancel();
                    }
                });
            }
            progressDialog.show();
            return progressDialog;
        } catch (Exception e) {
            AppDebugUtils.loges(TAG, "showProgressDialog", e);
            return null;
        }
    }

    /**
     * Resolves the text with the caller's context, then shows it through the String overload.
     */
    public void showSnackToast(Context context, int messageId) {
        showSnackToast(context, context.getResources().getString(messageId));
    }

    /**
     * 弹窗提示
     *
     * @param ctx
     * @param msg
     */
    public void showSnackToast(final Context ctx, final String msg) {
        // Follows the same post, lock and reuse steps as showMessage. Here the text and duration
        // are set on every call, including the first, because the SnackToast is created without
        // text.
        handler.post(new Runnable() {

            @Override
            public void run() {
                synchronized (synObj) {
                    if (snackToast != null) {
                        if (sysVersion <= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            snackToast.cancel();// 复用单例 Toast, 旧版本先取消
                        }
                    } else {
                        snackToast = new SnackToast(ctx);
                    }
                    snackToast.setText(msg);
                    snackToast.setDuration(Toast.LENGTH_SHORT);
                    snackToast.show();
                }
            }
        });
    }

    /**
     * 弹窗提示
     *
     * @param ctx
     * @param msg
     */
    public void showSnackToast(final Context ctx, final String msg, final int yOffset) {
        // setPosition changes the shared instance, so the offset passed here persists. A later
        // two-argument call keeps showing at this offset, not at the constructor's 0.
        handler.post(new Runnable() {

            @Override
            public void run() {
                synchronized (synObj) {
                    if (snackToast != null) {
                        if (sysVersion <= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            snackToast.cancel();// 复用单例 Toast, 旧版本先取消
                        }
                    } else {
                        snackToast = new SnackToast(ctx);
                    }
                    snackToast.setText(msg);
                    snackToast.setDuration(Toast.LENGTH_SHORT);
                    snackToast.setPosition(0, yOffset);
                    snackToast.show();
                }
            }
        });
    }

}
