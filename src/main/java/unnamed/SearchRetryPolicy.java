package unnamed;

import com.music.choice.main.activity.provider.SearchContentProvider;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

/**
 * Retries for the search-suggestion request, with RoboSpice's default counts.
 */
public class SearchRetryPolicy extends DefaultRetryPolicy {

    final SearchContentProvider provider;

    public SearchRetryPolicy(SearchContentProvider provider) {
        super();
        this.provider = provider;
    }
}
