/*
 * An ArrayList that holds at most a fixed number of elements and evicts the oldest from the front
 * when more arrive. It reports every add, remove and set to an optional listener with positions
 * and counts. Evictions are reported before the matching addition, so a listener can mirror the
 * list step by step, for example as an adapter.
 */
package com.nd.sdp.live.core.im.bean;

import com.nd.sdp.imapp.fix.Hack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 可以限制最大数量的List
 *
 * @param <T> 元素类型
 */
public class LimitList<T> extends ArrayList<T> {
    /**
     * The cap, also passed to ArrayList as the initial capacity.
     */
    private int mMaxSize;
    private OnListChangeListener mListChangeListener;

    public LimitList(int max) {
        super(max);
        mMaxSize = max;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public LimitList(int max, OnListChangeListener listener) {
        this(max);
        mListChangeListener = listener;

    }

    @Override
    public boolean add(T object) {
        boolean ret = false;
        // Null is rejected: the method returns false and nothing is reported.
        if (object != null) {
            // Full list, e.g. max 3 and size 3: remove(0) reports onRemoved(0, 1), then the add
            // reports onAdded(2, 1).
            if (size() >= mMaxSize) {
                remove(0);
            }
            ret = super.add(object);
            if (ret && null != mListChangeListener) {
                int index = size() - 1;
                mListChangeListener.onAdded(index, 1);
            }
        }
        return ret;
    }


    @Override
    public boolean addAll(Collection<? extends T> collection) {
        if (collection == null) {
            return false;
        }

        // The copy lets a subList be taken from any Collection type.
        List<T> addCollection = new ArrayList<>();
        addCollection.addAll(collection);
        // If more than the cap arrives, only the first elements are kept: max 10 and 15 incoming
        // keeps the first 10.
        if (addCollection.size() > mMaxSize) {
            addCollection = addCollection.subList(0, mMaxSize);
        }

        // Example: max 10, size 8, 5 incoming removes range 0 to 3, leaving 5, then 10 after the
        // add. When the total equals the cap exactly, the range is empty and onRemoved(0, 0) is
        // still reported.
        if (size() + addCollection.size() >= mMaxSize) {
            removeRange(0, size() + addCollection.size() - mMaxSize);
        }
        // An empty batch makes super.addAll return false, so no onAdded is reported.
        boolean ret = super.addAll(addCollection);
        if (ret && null != mListChangeListener) {
            // Position is the first added: ending at 10 elements after adding 5 reports
            // onAdded(5, 5).
            int index = size() - addCollection.size();
            mListChangeListener.onAdded(index, addCollection.size());
        }
        return ret;
    }

    @Override
    public T remove(int index) {
        T ret = super.remove(index);
        // Removing a null element is not reported.
        if (null != ret && null != mListChangeListener) {
            mListChangeListener.onRemoved(index, 1);
        }
        return ret;
    }

    @Override
    public boolean remove(Object object) {
        // The index is taken before removal, because afterwards indexOf would find a later match
        // or -1.
        int index = indexOf(object);
        boolean ret = super.remove(object);
        if (ret && null != mListChangeListener) {
            mListChangeListener.onRemoved(index, 1);
        }
        return ret;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        if (null != mListChangeListener) {
            // Reported even when the range is empty; the position is where the removed elements
            // started.
            mListChangeListener.onRemoved(fromIndex, toIndex - fromIndex);
        }
    }

    @Override
    public T set(int index, T object) {
        T ret = super.set(index, object);
        // Reported only when the replaced value was non-null; set itself does not reject null.
        if (null != ret && null != mListChangeListener) {
            mListChangeListener.onSeted(index);
        }
        return ret;
    }

    /**
     * For onAdded the position is the first new element after insertion; for onRemoved it is where
     * the removed elements were before removal.
     */
    public interface OnListChangeListener {
        void onAdded(int position, int count);

        void onSeted(int position);

        void onRemoved(int position, int count);
    }
}
