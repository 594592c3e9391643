/*
 * Makes RadioButtons at any depth of nested layouts behave as one exclusive group. After
 * inflation, bindRadioButtons walks the child tree recursively, gives each button without an id a
 * generated id, and attaches one shared listener. When a button is checked, that listener unchecks
 * the previously checked button, which it finds by id, then records the new id and notifies the
 * group listener. Buttons are bound only in onFinishInflate.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth inside nested layouts: checking one
 * unchecks the others.
 */
public class XRadioGroup extends LinearLayout {
    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Example: mCheckedId is A and the user checks B, so A is unchecked and B is recorded and
     * reported. Checking A again skips the uncheck but still reports A. The flag makes the
     * callback caused by unchecking A return at once, and unchecks are ignored anyway.
     */
    private final CompoundButton.OnCheckedChangeListener mChildListener = (button, isChecked) -> {
        if (mProtectFromCheckedChange || !isChecked) {
            return;
        }
        mProtectFromCheckedChange = true;
        if (mCheckedId != View.NO_ID && mCheckedId != button.getId()) {
            // findViewById searches the whole subtree, so a button nested in inner layouts is
            // still found.
            View old = findViewById(mCheckedId);
            if (old instanceof RadioButton) {
                ((RadioButton) old).setChecked(false);
            }
        }
        mProtectFromCheckedChange = false;
        setCheckedId(button.getId());
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindRadioButtons(this);
    }

    private void bindRadioButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                // The listener tracks buttons only by id, so a button left at NO_ID could never be
                // found later to be unchecked.
                if (button.getId() == View.NO_ID) {
                    button.setId(View.generateViewId());
                }
                // A button checked in XML is recorded by calling the listener directly. If several
                // are checked in XML, each later one unchecks the one recorded before it, so the
                // last one in tree order wins.
                if (button.isChecked()) {
                    mChildListener.onCheckedChanged(button, true);
                }
                button.setOnCheckedChangeListener(mChildListener);
            } else if (child instanceof ViewGroup) {
                bindRadioButtons((ViewGroup) child);
            }
        }
    }

    /**
     * Called on every check, including checks of buttons already checked in XML during inflation.
     */
    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    /** Id of the checked button, or View.NO_ID (-1) when none is checked. */
    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }
}
