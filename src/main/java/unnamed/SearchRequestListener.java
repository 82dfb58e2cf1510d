package unnamed;

import android.database.MatrixCursor;
import android.util.Log;

import com.music.choice.main.activity.provider.SearchContentProvider;
import com.music.choice.model.garmetia.SearchHits;
import com.music.choice.model.garmetia.SearchResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Turns the search hits into the provider's suggestion rows (in SearchContentProvider.getColumns
 * order: id, title, subtitle, intent action, intent data, icon, format) and ends the provider's
 * wait. An artist hit opens the artist's videos (its act id), any other hit plays the video (its
 * comp work id); the last column carries the same id for the search log. A failure gives no rows.
 */
public class SearchRequestListener implements RequestListener<SearchResponse> {

    private static final String TAG = SearchRequestListener.class.getSimpleName();

    final SearchContentProvider provider;

    public SearchRequestListener(SearchContentProvider provider, Object unused) {
        this.provider = provider;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(TAG, "Error getting search suggestions: " + e);
        SearchContentProvider.setCursor(provider, new MatrixCursor(SearchContentProvider.getColumns(), 10));
        SearchContentProvider.setSearchDone(provider, true);
    }

    @Override
    public void onRequestSuccess(SearchResponse response) {
        MatrixCursor cursor = new MatrixCursor(SearchContentProvider.getColumns(), 10);
        if (response != null && response.getHits() != null) {
            int row = 0;
            for (SearchHits hit : response.getHits()) {
                boolean artist = "Artist".equalsIgnoreCase(hit.getContentType());
                Long id = artist ? hit.getActId() : hit.getCompWorkId();
                if (id == null) {
                    continue;
                }
                String title = artist ? hit.getActName() : hit.getTitle();
                String subtitle = artist ? hit.getPrimaryText() : hit.getActName();
                cursor.addRow(new Object[]{row++, title, subtitle,
                        artist ? "com.music.choice.search.artist" : "com.music.choice.search.video",
                        String.valueOf(id), hit.getImageUrl(), String.valueOf(id)});
            }
        }
        SearchContentProvider.setCursor(provider, cursor);
        SearchContentProvider.setSearchDone(provider, true);
    }
}
