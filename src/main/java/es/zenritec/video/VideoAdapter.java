/*
 * Shows a list of videos in a RecyclerView, one row per VideoItemContainer with its title and
 * thumbnail. The row layout is light or dark depending on the theme string passed at construction.
 * Taps on the thumbnail, the play button or the whole row all go to one listener, with the item
 * and its position. setItems swaps the backing list and redraws every row.
 */
package es.zenritec.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.cumstomcomponents.CustomTextView;
import es.zenritec.util.ContextUtilsKt;
import es.zenritec.model.container.VideoItemContainer;
import es.zenritec.weatherapp.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    private List<VideoItemContainer> videos;
    private final OnVideoClickListener listener;
    private Context context;
    private String theme;

    public interface OnVideoClickListener {
        void onVideoSelected(VideoItemContainer video, int position);
    }

    public VideoAdapter(Context context, List<VideoItemContainer> videos, String theme,
            OnVideoClickListener listener) {
        this.videos = videos;
        this.context = context;
        this.theme = theme;
        this.listener = listener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v;
        // Only the exact string "blanco" selects the light layout; any other value, including a
        // different letter case, gets the dark one. theme must be non-null here.
        if (theme.equals("blanco")) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horizontal_videos_item, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horizontal_videos_item_dark, parent, false);
        }
        return new VideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder viewHolder, int position) {
        VideoItemContainer video = videos.get(position);
        viewHolder.title.setText(video.getTitle());
        ContextUtilsKt.loadImage(viewHolder.thumbnail, video.getImage(), null);
        // Click listeners are set again on every bind because holders are recycled. Each lambda
        // captures the position current at bind time.
        viewHolder.thumbnail.setOnClickListener(view -> onThumbnailClick(position, view));
        viewHolder.playButton.setOnClickListener(view -> onPlayClick(position, view));
        viewHolder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    /**
     * The three click handlers behave alike: each forwards the item at index together with index,
     * and the clicked View is not passed on.
     */
    private void onThumbnailClick(int index, View v) {
        listener.onVideoSelected(videos.get(index), index);
    }

    private void onPlayClick(int index, View v) {
        listener.onVideoSelected(videos.get(index), index);
    }

    private void onItemClick(int index, View v) {
        listener.onVideoSelected(videos.get(index), index);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Stores the given list reference as it is, then notifyDataSetChanged rebinds every visible
     * row.
     */
    void setItems(List<VideoItemContainer> contents) {
        videos = contents;
        notifyDataSetChanged();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private ImageView playButton;
        private CustomTextView title;

        /**
         * Both the light and the dark layout must contain these three ids, because the holder
         * serves either one.
         */
        VideoViewHolder(View item) {
            super(item);
            thumbnail = item.findViewById(R.id.iv_video_item);
            playButton = item.findViewById(R.id.play);
            title = item.findViewById(R.id.tv_video_item);
        }
    }
}
