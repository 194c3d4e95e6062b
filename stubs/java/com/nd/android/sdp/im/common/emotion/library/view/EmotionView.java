package com.nd.android.sdp.im.common.emotion.library.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.nd.android.sdp.im.common.emotion.library.EmotionManager;
import com.nd.android.sdp.im.common.emotion.library.IEmotionEventV2;

/**
 * Stand-in for the emotion library's panel: a grid of the emotions; a tap puts the emotion's code
 * into the edit text at its cursor.
 */
public class EmotionView extends GridLayout {
    public EmotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(int columns, IEmotionEventV2 event, final EditText editText) {
        removeAllViews();
        setColumnCount(columns);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (final String code : EmotionManager.CODES) {
            TextView item = new TextView(getContext());
            item.setText(EmotionManager.getInstance().decode(code, size, size));
            item.setContentDescription(code);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Editable text = editText.getText();
                    text.insert(Math.max(0, editText.getSelectionStart()), code);
                    EmotionManager.getInstance().decode(text, (int) editText.getTextSize(), (int) editText.getTextSize());
                }
            });
            addView(item, new LayoutParams());
        }
    }
}
