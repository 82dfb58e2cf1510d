/*
 * Reads the fragment's comment field when the button is tapped and hands the trimmed text to the
 * fragment for posting.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.music.choice.main.activity.fragment.SingleFacebookFragment;

/**
 * The send button under the comments: a non-empty comment is posted.
 */
public class CloseCommentClickListener implements View.OnClickListener {

    final SingleFacebookFragment fragment;

    public CloseCommentClickListener(SingleFacebookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EditText field = SingleFacebookFragment.accessGetCommentEditText(fragment);
        // Trimming first means a field holding only spaces counts as empty, so nothing is posted
        // for it.
        String comment = field.getText().toString().trim();
        if (!comment.isEmpty()) {
            SingleFacebookFragment.accessCommentOnPost(fragment, comment);
        }
    }
}
