/*
 * Handles a tapped search suggestion. It reads the row at the tapped position from the search
 * view's suggestion cursor and records the search for that row. It then collapses the search item
 * when the menu has one and starts SearchActivity with the row's action and data.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.music.choice.R;
import com.music.choice.main.activity.MCBaseActivity;
import com.music.choice.main.activity.MCFullActionBarActivity;
import com.music.choice.main.activity.SearchActivity;

/**
 * A picked search suggestion: logs it and opens SearchActivity with the suggestion's action and
 * data, as submitting the first suggestion does.
 */
public class SuggestionClickListener implements SearchView.OnSuggestionListener {

    final MCFullActionBarActivity activity;
    final Menu menu;

    public SuggestionClickListener(MCFullActionBarActivity activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public boolean onSuggestionSelect(int position) {
        // Returning false leaves a selected but untapped suggestion to the SearchView's default
        // handling.
        return false;
    }

    @Override
    public boolean onSuggestionClick(int position) {
        SearchView searchView = MCFullActionBarActivity.getSearchView(activity);
        Cursor c = searchView.getSuggestionsAdapter().getCursor();
        // A null cursor or a position past the last row returns false, so nothing is recorded or
        // started and the SearchView handles the click itself.
        if (c == null || !c.moveToPosition(position)) {
            return false;
        }
        MCFullActionBarActivity.recordSearch(activity, c);

        Intent suggestionIntent = MCBaseActivity.createIntent(activity, SearchActivity.class);
        // Columns 3 and 4 are the intent action and data columns of
        // SearchContentProvider.getColumns; for example, "com.music.choice.search.artist" comes
        // with the act id as data.
        suggestionIntent.setAction(c.getString(3)); //SuggestionAction
        suggestionIntent.setData(Uri.parse(c.getString(4))); //SuggestionData
        MenuItem searchItem = menu.findItem(R.id.searchitem);
        if (searchItem != null) {
            MenuItemCompat.collapseActionView(searchItem);
        }
        activity.startActivity(suggestionIntent);
        return true;
    }
}
