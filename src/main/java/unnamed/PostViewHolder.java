/*
 * Holds the card's child views so a reused row can be refilled without new lookups. The
 * constructor finds the views once and attaches itself as the card's click listener and tag. bind
 * fills the views from a post, and onClick hands the last bound post to the activity interface.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.facebook.Post;
import com.music.choice.utilities.CardInflater;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One Facebook post card: author, story or message, picture, like and comment counts. A tap on
 * the card opens the single post. Kept as the row's tag.
 */
public class PostViewHolder implements View.OnClickListener {

    final CardInflater inflater;
    final View card;
    final TextView nameView;
    final TextView messageView;
    final ImageView pictureView;
    final TextView countsView;
    Post post;
    UnifiedExperienceActivityInterface activityInterface;

    public PostViewHolder(CardInflater inflater, View card) {
        this.inflater = inflater;
        this.card = card;
        this.nameView = (TextView) card.findViewById(R.id.card_name);
        this.messageView = (TextView) card.findViewById(R.id.card_message);
        this.pictureView = (ImageView) card.findViewById(R.id.card_picture);
        this.countsView = (TextView) card.findViewById(R.id.card_counts);
        card.setOnClickListener(this);
        card.setTag(this);
    }

    /**
     * Replaces both the post and the interface, so a reused card always opens the post it last
     * displayed.
     */
    public void bind(Post post, UnifiedExperienceActivityInterface activityInterface) {
        this.post = post;
        this.activityInterface = activityInterface;
        nameView.setText(post.getFromUserRef() == null ? "" : post.getFromUserRef().getName());
        messageView.setText(post.getMessage() != null ? post.getMessage() : post.getStory());
        // Visibility is set in both branches, so a card reused from a post with a picture doesn't
        // keep showing the old image.
        if (post.getPictureUrl() != null) {
            pictureView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(post.getPictureUrl(), pictureView);
        } else {
            pictureView.setVisibility(View.GONE);
        }
        // A missing likes or comments object, or a missing summary, counts as 0. For example, 12
        // likes and no comments object gives "12 likes · 0 comments".
        int likes = post.getLikes() == null || post.getLikes().getSummary() == null ? 0 : post.getLikes().getSummary().getTotal_count();
        int comments = post.getComments() == null || post.getComments().getSummary() == null ? 0 : post.getComments().getSummary().getTotal_count();
        countsView.setText(likes + " likes \u00b7 " + comments + " comments");
    }

    @Override
    public void onClick(View v) {
        // Taps before the first bind are ignored. The post is stored as selected before the single
        // view is shown.
        if (activityInterface != null && post != null) {
            activityInterface.setSelectedPost(post);
            activityInterface.showSingleSelectedPost(post);
        }
    }
}
