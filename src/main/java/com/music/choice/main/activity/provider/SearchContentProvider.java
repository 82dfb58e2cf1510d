/*
 * Serves search suggestions by turning each typed query into a network search request and
 * returning a cursor of results. query matches the suggestion URI, cancels the previous request,
 * starts one for the lowercased last path segment and polls until searchDone is true. Other code
 * fills the shared cursor and raises searchDone through the static setters, which is what lets
 * query return. Writing operations throw UnsupportedOperationException.
 */
package com.music.choice.main.activity.provider;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.SearchResponse;
import com.music.choice.request.SearchRequest;
import com.music.choice.utilities.robospice.RequestConstants;
import com.octo.android.robospice.persistence.DurationInMillis;

import unnamed.SearchRetryPolicy;
import unnamed.SearchRequestListener;

/**
 * Content provider class for searching
 *
 */
public class SearchContentProvider extends ContentProvider implements RequestConstants {

	private static final Uri suggestUri = Uri.parse("content://com.music.choice.search_content_provider/search_suggest_query");
	/**
	 * Android cursor adapters need the _id column. The rest are SearchManager suggestion columns,
	 * and MatrixCursor rows must supply values in this order.
	 */
	private static final String[] columns = new String [] {"_id",
                                                           SearchManager.SUGGEST_COLUMN_TEXT_1,
                                                           SearchManager.SUGGEST_COLUMN_TEXT_2,
                                                           SearchManager.SUGGEST_COLUMN_INTENT_ACTION,
                                                           SearchManager.SUGGEST_COLUMN_INTENT_DATA,
                                                           SearchManager.SUGGEST_COLUMN_ICON_1,
                                                           SearchManager.SUGGEST_COLUMN_FORMAT};
	/**
	 * The bare suggestion path and the path with one more segment both map to code 1. Any other
	 * URI gets NO_MATCH and reaches the default branches.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		uriMatcher.addURI("com.music.choice.search_content_provider", "search_suggest_query", 1);
		uriMatcher.addURI("com.music.choice.search_content_provider", "search_suggest_query/*", 1);
	}

	/**
	 * volatile because the static setters write these from another thread while query polls them.
	 * Without it the loop might never see the change.
	 */
	private volatile MatrixCursor cursor;
	private volatile boolean searchDone = false;
	/**
	 * Touched only inside the synchronized query. It starts empty so the first search has nothing
	 * to cancel.
	 */
	private String lastQuery = "";

	/**
	 * Sets the cursor for the SearchContentProvider
	 * @param contentProvider SearchContentProvider
	 * @param cursor MatrixCursor
	 * @return MatrixCursor set for SearchContentProvider
	 */
	public static MatrixCursor setCursor(SearchContentProvider contentProvider, MatrixCursor cursor) {
		contentProvider.cursor = cursor;
		return cursor;
	}

	/**
	 * Sets the search done response
	 * @param contentProvider SearchContentProvider
	 * @param searchDone boolean Response, if search complete or not
	 * @return boolean Search done response
	 */
	public static boolean setSearchDone(SearchContentProvider contentProvider, boolean searchDone) {
		// Setting true is what releases the wait loop in query.
		contentProvider.searchDone = searchDone;
		return searchDone;
	}

	/**
	 * Gets the String array of column name constants
	 * @return String[] String array of column name constants
	 */
	public static String[] getColumns() {
		return columns;
	}

	/* (non-Javadoc)
	 * @see android.content.ContentProvider#delete(android.net.Uri, java.lang.String, java.lang.String[])
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see android.content.ContentProvider#getType(android.net.Uri)
	 */
	@Override
	public String getType(Uri uri) {
		switch (uriMatcher.match(uri)) {
        case 1:
          return "vnd.android.cursor.dir/vnd.android.search.suggest";
        default:
          throw new IllegalArgumentException("Unknown URL " + uri);
		}
	}

	/* (non-Javadoc)
	 * @see android.content.ContentProvider#insert(android.net.Uri, android.content.ContentValues)
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see android.content.ContentProvider#onCreate()
	 */
	@Override
	public boolean onCreate() {
		// 10 is only the initial capacity, since MatrixCursor grows as rows are added. Returning
		// true reports a successful load.
		cursor = new MatrixCursor(columns, 10);
		return true;
	}

	/* (non-Javadoc)
	 * @see android.content.ContentProvider#query(android.net.Uri, java.lang.String[], java.lang.String, java.lang.String[], java.lang.String)
	 */
	@Override
	public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Because query is synchronized, a second caller waits on the lock while one search is
		// pending and never shares its searchDone flag.
		switch (uriMatcher.match(uri)) {
        case 1:
          // For .../search_suggest_query/beat the segment is "beat". For the bare path it is
          // "search_suggest_query", which the next check treats like an empty query.
          String query = uri.getLastPathSegment().toLowerCase();
          if ((query.isEmpty() || query.equalsIgnoreCase(SearchManager.SUGGEST_URI_PATH_QUERY))) {
          	cursor = new MatrixCursor(columns, 10);
          } else {
          	if (!lastQuery.isEmpty()) {
          		// Uses the same key format as execute below, e.g. typing "ab" after "a" cancels
          		// the request keyed "search_json" + "a".
          		GarmeTiaApplication.getSpiceManager().cancel(SearchResponse.class, "search_json" + lastQuery);
          	}
          	lastQuery = query;
          	SearchRequest request = new SearchRequest(query);
          	request.setRetryPolicy(new SearchRetryPolicy(SearchContentProvider.this));
          	SearchRequestListener searchRequestListener = new SearchRequestListener(SearchContentProvider.this, null);
          	// The key includes the query, so a repeat within an hour may be served from the
          	// RoboSpice cache.
          	GarmeTiaApplication.getSpiceManager().execute(request, "search_json" + query, DurationInMillis.ONE_HOUR, searchRequestListener);
          	// block until the listener reports that the search finished
          	while (!searchDone) {
          		try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
          	}
          }
          // Cleared on both branches so the next search waits for its own completion rather than
          // seeing a stale true.
          searchDone = false;
          return cursor;
        default:
          throw new IllegalArgumentException("Unknown Uri: " + uri);
		}
	}

	/* (non-Javadoc)
	 * @see android.content.ContentProvider#update(android.net.Uri, android.content.ContentValues, java.lang.String, java.lang.String[])
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

}
