/*
 * Shows media picked through the PictureSelector library as a grid of thumbnails. While fewer than
 * maxSelectNum items are held, one add tile follows them. getItemCount and isAddPosition both
 * compare against data.size, so the add tile sits at index data.size and goes away once the limit
 * is reached. Each picture tile loads the cropped, compressed or original file with Glide, or a
 * placeholder for audio. Delete, click and long-click are wired to the listeners the caller set.
 * Deletes use the holder's current adapter position.
 */
package com.renvotro.loan.utils.picture;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.yongxinhua.charlies.R;

import app.common.DensityUtils;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public static final String TAG = "PictureSelector";
    public final static int TYPE_ADD = 1;
    public final static int TYPE_PICTURE = 2;

    /**
     * setData stores the caller's list itself rather than a copy, so removals here edit that list
     * in place.
     */
    public List<LocalMedia> data = new ArrayList<>();
    /**
     * Defaults to 9. Once data reaches this size, the add tile is dropped.
     */
    public int maxSelectNum = 9;

    public LayoutInflater inflater;
    public OnDeleteListener deleteListener;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public OnAddPictureClickListener addClickListener;

    public interface OnAddPictureClickListener {
        void onAddClick();
    }

    public GridImageAdapter(Context context, OnAddPictureClickListener l) {
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = l;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setData(List<LocalMedia> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Removes the item without any notify call, so the caller must refresh the adapter. Only the
     * upper bound of position is checked.
     */
    public void removeData(int position){
        if (data != null && position< data.size()){
            data.remove(position);
        }
    }

    public List<LocalMedia> getData() {
        // Returns a new empty list when data is null. Otherwise it returns the live list.
        return data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        }
        return TYPE_PICTURE;
    }

    @Override
    public int getItemCount() {
        // Example: with maxSelectNum 9 and 4 items there are 5 rows, the last one being the add
        // tile. With 9 items there are 9 rows and no add tile.
        if (data.size() < maxSelectNum) {
            return data.size() + 1;
        }
        return data.size();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The add tile reuses the picture layout with the upload icon, hides the delete button and
        // forwards taps to the listener given in the constructor.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.imageView.setImageResource(R.drawable.icon_updata_image);
            holder.imageView.setOnClickListener(v -> addClickListener.onAddClick());
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(view -> onDeleteClick(holder, view));
            LocalMedia media = data.get(position);
            // A null media, or one with an empty path, stops binding once the delete button has
            // been set up.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int mimeType = media.getChooseModel();
            final String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // File.length is divided by 1024 to log the size in KB. A missing file gives a
                // length of 0.
                Log.i(TAG, "压缩后文件大小::" + (new File(media.getCompressPath()).length() / 1024) + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The duration label is visible for video MIME types. The audio choose-model forces it
            // visible with the audio icon; in every other case the video icon is set, even when
            // the label is hidden.
            holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.durationView.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.imageView.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // Glide loads the chosen path as a file, center-cropped with 8 dp rounded corners.
                // The dp value is converted to pixels on each bind.
                com.bumptech.glide.Glide.with(holder.itemView.getContext())
                        .load(new File(path))
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(holder.itemView.getContext(),8F))))
                        .into(holder.imageView);
            }
            // Click and long-click are attached only if their listeners were set before this bind.
            // A listener set later reaches only rows bound after that.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> onItemClick2(holder, v));
            }
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> onItemLongClick(holder, v));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same layout. onBindViewHolder tells them apart by position.
        View itemView = inflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView durationView;
        public ImageView deleteView;
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.fiv);
            deleteView = view.findViewById(R.id.iv_del);
            durationView = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * True only for the index just past the data. When the list is full, getItemCount equals
     * data.size, so no position reaches it.
     */
    public final boolean isAddPosition(int position) {
        return position == data.size();
    }

    /**
     * Unlike removeData, this notifies the removal and rebinds the rows that follow. The
     * NO_POSITION guard and the try-catch turn a bad position into a no-op.
     */
    public void removeItem(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && data.size() > position) {
                data.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, data.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    private void onDeleteClick(ViewHolder holder, View v) {
        // getAdapterPosition gives the holder's current position rather than the one it was bound
        // at, so the right item is removed after earlier deletions. deleteListener is called even
        // when nothing was removed.
        int p = holder.getAdapterPosition();
        if (p != RecyclerView.NO_POSITION && data.size() > p) {
            data.remove(p);
            notifyItemRemoved(p);
            notifyItemRangeChanged(p, data.size());
        }
        if (deleteListener!=null){
            deleteListener.onDelete();
        }
    }

    private void onItemClick2(ViewHolder holder, View v) {
        // The position passed on can be NO_POSITION while the row is being removed.
        int p = holder.getAdapterPosition();
        itemClickListener.onItemClick(v, p);
    }

    private boolean onItemLongClick(ViewHolder holder, View v) {
        int p = holder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(holder, p, v);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
