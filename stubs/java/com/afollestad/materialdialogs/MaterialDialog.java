package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for material-dialogs: a plain dialog with a title, a text and up to two buttons, built
 * from what the builder holds when build() runs.
 */
public class MaterialDialog extends Dialog {

    MaterialDialog(final Builder builder) {
        super(builder.context);
        int pad = (int) (24 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        if (builder.title != 0) {
            // Set as the window's own title here; the library draws the title inside its own
            // layout instead.
            setTitle(builder.title);
        }
        if (builder.content != 0) {
            TextView content = new TextView(builder.context);
            content.setText(builder.content);
            root.addView(content);
        }
        LinearLayout buttons = new LinearLayout(builder.context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (builder.negativeText != 0) {
            buttons.addView(button(builder.negativeText, builder.negativeColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the callback runs here; the library calls onPositive or
                    // onNegative first and dismisses afterwards only when autoDismiss is on.
                    dismiss();
                    if (builder.callback != null) {
                        builder.callback.onNegative(MaterialDialog.this);
                    }
                }
            }));
        }
        if (builder.positiveText != 0) {
            buttons.addView(button(builder.positiveText, builder.positiveColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (builder.callback != null) {
                        builder.callback.onPositive(MaterialDialog.this);
                    }
                }
            }));
        }
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(int text, int color, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        if (color != 0) {
            button.setTextColor(ContextCompat.getColor(getContext(), color));
        }
        button.setOnClickListener(listener);
        return button;
    }

    public abstract static class ButtonCallback {
        public void onPositive(MaterialDialog dialog) {
        }

        public void onNegative(MaterialDialog dialog) {
        }
    }

    public static class Builder {
        private final Context context;
        private int title;
        private int content;
        private int positiveText;
        private int positiveColor;
        private int negativeText;
        private int negativeColor;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            title = titleRes;
            return this;
        }

        public Builder content(int contentRes) {
            content = contentRes;
            return this;
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder positiveText(int textRes) {
            positiveText = textRes;
            return this;
        }

        public Builder positiveColorRes(int colorRes) {
            positiveColor = colorRes;
            return this;
        }

        public Builder negativeText(int textRes) {
            negativeText = textRes;
            return this;
        }

        public Builder negativeColorRes(int colorRes) {
            negativeColor = colorRes;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
