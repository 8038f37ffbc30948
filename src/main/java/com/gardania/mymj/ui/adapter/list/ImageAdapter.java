/*
 * Shows a grid of picked image file paths plus one trailing add slot while fewer than max images
 * are held. Each cell's delete button reports the position to the listener and then drops that
 * path. Tapping the add slot only reports to the listener, which is expected to append to
 * getDataList and refresh. Images load through Picasso into a per-view target that only draws if
 * the view is still showing that load, so recycled cells do not receive stale bitmaps.
 */
package com.gardania.mymj.ui.adapter.list;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.gardania.mymj.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片上传(添加)适配
 */
public class ImageAdapter extends BaseAdapter {
    private ArrayList<String> dataList = new ArrayList<>();
    private LayoutInflater inflate;
    /**
     * Default cap of four images; the add slot disappears once this many paths are held.
     */
    private int max = 4;

    public ImageAdapter() {
    }

    public ImageAdapter(int max) {
        this.max = max;
    }

    @Override
    public int getCount() {
        int size = dataList.size();
        // Example with max 4: three paths give four cells, the last being the add slot, while four
        // paths give four cells and no add slot.
        if (size < max) size++;
        return size;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_upload_image, null, false);
        ImageView ivDelete = (ImageView) convertView.findViewById(R.id.ivDelete);
        ImageView ivImage = (ImageView) convertView.findViewById(R.id.ivImage);
        // position is fixed at bind time; the full refresh after removal rebinds every cell with
        // its new position.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the path is removed, so it can still read that
                // path from getDataList.
                if (listener != null) listener.onClickDeleteImage(v, position);
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdd(position) && listener != null) listener.onClickAddImage(v, position);
            }
        });
        if (isAdd(position)) {
            ivImage.setImageResource(R.drawable.ic_upload_picture);
            ivDelete.setVisibility(View.INVISIBLE);
            Log.e("Tag0", "position0:" + ivImage.getTag());
            // The "Add" tag makes any pending load for this view skip drawing over the add icon.
            ivImage.setTag("Add");
        } else {
            String uri = (String) getItem(position);
            ivImage.setTag("load");
            loadImage(ivImage, uri);
            ivDelete.setVisibility(View.VISIBLE);
            Log.e("Tag1", "position1:" + ivImage.getTag());
            ivImage.setTag(uri);
        }
        convertView.findViewById(R.id.tvAdd).setVisibility(isAdd(position) ? View.VISIBLE : View.INVISIBLE);
        convertView.findViewById(R.id.tvDelete).setVisibility(ivDelete.getVisibility());
        return convertView;
    }

    private void loadImage(final ImageView view, String uri) {
        // A 70dp square in pixels; at density 2.0 that is 140 by 140.
        int size = (int) (70 * view.getContext().getResources().getDisplayMetrics().density);

        MyTarger myTarger = new MyTarger(view);
        view.setTag(R.id.ivImage, myTarger); // Picasso holds targets weakly; the view keeps its latest one
        Picasso.with(view.getContext()).load(new File(uri))
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default)
                .resize(size, size)
                .centerCrop()
                .into(myTarger);
    }

    private boolean isAdd(int position) {
        // True only for the cell right after the last path, which is the add slot.
        return (dataList.size() == 0 && position == 0) || position == dataList.size();
    }

    public ArrayList<String> getDataList() {
        return dataList;
    }

    private ImageListener listener;

    public void setImageListener(ImageListener l) {
        listener = l;
    }

    public interface ImageListener {
        void onClickAddImage(View view, int position);

        void onClickDeleteImage(View view, int position);
    }

    private class MyTarger implements Target {
        private ImageView mImageView;

        public MyTarger(ImageView iv) {
            mImageView = iv;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Draws only if the view is not now the add slot and this target is still the latest
            // one stored on it.
            if (!"Add".equals(mImageView.getTag()) && mImageView.getTag(R.id.ivImage) == this) {
                mImageView.setImageBitmap(bitmap);
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }

}
