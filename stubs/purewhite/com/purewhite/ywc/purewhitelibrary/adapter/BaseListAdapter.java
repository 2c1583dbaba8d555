// Stand-in for the purewhite base library's list adapter: a BaseAdapter binding one item layout per row through data binding.
package com.purewhite.ywc.purewhitelibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, DB extends ViewDataBinding> extends BaseAdapter {
    private final int layoutId;
    private final List<T> data = new ArrayList<>();
    private OnItemChildClickListener onItemChildClickListener;

    public BaseListAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void onBind(DB binding, T item, int position);

    public void flush(List<T> list) {
        flush(list, true);
    }

    /** true replaces the rows, false appends; null adds nothing. */
    public void flush(List<T> list, boolean flush) {
        if (flush) data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void addDataFlush(boolean flush, List<T> list, boolean state) {
        flush(list, flush);
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        // The binding is kept on the row under the layout id (an app resource id, as setTag requires).
        DB binding = convertView == null ? null : (DB) convertView.getTag(layoutId);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
            binding.getRoot().setTag(layoutId, binding);
        }
        onBind(binding, data.get(position), position);
        return binding.getRoot();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    protected void bindChildClick(View v, int position) {
        v.setOnClickListener(view -> {
            if (onItemChildClickListener != null) onItemChildClickListener.onItemChildClick(view, position);
        });
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View v, int position);
    }
}
