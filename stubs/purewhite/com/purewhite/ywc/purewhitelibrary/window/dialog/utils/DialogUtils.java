// Stand-in for the purewhite base library's dialog builder: an android.app.Dialog showing a layout.
package com.purewhite.ywc.purewhitelibrary.window.dialog.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.purewhite.ywc.purewhitelibrary.window.anim.WindowAnimStyle;

public class DialogUtils {
    private final Dialog dialog;
    private final View.OnClickListener listener;

    private DialogUtils(Context context, Builder b) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(b.layoutId);
        listener = b.listener;
        if (b.anim == WindowAnimStyle.bottom_anim_window) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public DialogUtils setTextView(int id, CharSequence text, boolean clickable) {
        TextView tv = dialog.findViewById(id);
        if (tv != null) {
            tv.setText(text);
            if (clickable) tv.setOnClickListener(listener);
        }
        return this;
    }

    /** Window size as fractions of the screen; 0 wraps the content. */
    public DialogUtils setSplace(float widthFraction, float heightFraction) {
        android.util.DisplayMetrics dm = dialog.getContext().getResources().getDisplayMetrics();
        dialog.getWindow().setLayout(
                widthFraction > 0 ? (int) (dm.widthPixels * widthFraction) : ViewGroup.LayoutParams.WRAP_CONTENT,
                heightFraction > 0 ? (int) (dm.heightPixels * heightFraction) : ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public static class Builder {
        private int layoutId;
        private View.OnClickListener listener;
        private int anim;

        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAnim(int anim) {
            this.anim = anim;
            return this;
        }

        public DialogUtils buildDialog(Context context) {
            return new DialogUtils(context, this);
        }
    }
}
