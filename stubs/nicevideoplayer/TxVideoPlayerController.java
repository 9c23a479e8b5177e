/*
 * Stand-in for NiceVideoPlayer (package nicevideoplayer), not served by Maven Central: the
 * controller over the video: cover image, title and the centre play/pause image.
 */
package nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Builds only a full-size cover image, a top-left title and a hidden centre image, while the
 * library's controller also carries playback controls such as a seek bar and a full-screen button.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final ImageView mImage;
    private final ImageView mCenterImage;
    private final TextView mTitle;

    public TxVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mCenterImage = new ImageView(context);
        mCenterImage.setVisibility(GONE);
        addView(mCenterImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** The cover image, shown until the video plays. */
    public ImageView imageView() {
        return mImage;
    }

    public ImageView getCenterImage() {
        return mCenterImage;
    }

    public void setCenterImage(int resId) {
        mCenterImage.setImageResource(resId);
    }

    void onPlayStateChanged(boolean playing) {
        mImage.setVisibility(playing ? GONE : VISIBLE);
    }
}
