/*
 * Holds one comment row's three text views, looked up once and kept as the row's tag, and fills
 * them from a comment when the row is bound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.model.facebook.CommentsData;
import com.music.choice.utilities.CommentInflater;

/**
 * One comment row: who wrote it, the text, when, and its likes. Kept as the row's tag.
 */
public class CommentViewHolder {

    final CommentInflater inflater;
    final TextView nameView;
    final TextView messageView;
    final TextView timeView;

    public CommentViewHolder(CommentInflater inflater, View row) {
        this.inflater = inflater;
        this.nameView = (TextView) row.findViewById(R.id.comment_name);
        this.messageView = (TextView) row.findViewById(R.id.comment_message);
        this.timeView = (TextView) row.findViewById(R.id.comment_time);
        // Storing the holder on the row lets it be read back from the tag later instead of
        // repeating the view lookups.
        row.setTag(this);
    }

    public void bind(CommentsData comment, Context context) {
        nameView.setText(comment.getFromUserRef() == null ? "" : comment.getFromUserRef().getName());
        messageView.setText(comment.getMessage());
        String time = comment.getCreated_time() == null ? "" : comment.getCreated_time();
        // Likes are appended only when there is at least one: a time of "5m" with 3 likes shows
        // "5m · 3 likes", while with 0 likes it shows just "5m".
        timeView.setText(comment.getLike_count() > 0 ? time + " \u00b7 " + comment.getLike_count() + " likes" : time);
    }
}
